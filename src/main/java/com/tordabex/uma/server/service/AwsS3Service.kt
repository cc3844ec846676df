/*
 * Downloads from and uploads to absolute URLs through a Retrofit client, where each call's @Url
 * replaces the configured base URL. Downloads hand the raw response body to the caller's callback.
 * Uploads first write the bitmap as a PNG to a new temporary file, send that file as the body of a
 * PUT, and delete the file whichever way the request ends. Upload results are never returned to
 * the caller; failures are only logged.
 */
package com.tordabex.uma.server.service

import android.graphics.Bitmap

import com.tordabex.uma.common.Logger

import java.io.File
import java.io.FileOutputStream

import kotlin.random.Random

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Url

object AwsS3Service {

    interface AwsS3Interface {
        @GET
        fun download(@Url url: String): Call<ResponseBody>

        @PUT
        fun uploadBitmap(
            @Url url: String,
            @Body file: RequestBody,
        ): Call<ResponseBody>
    }

    private val service: AwsS3Interface = Retrofit.Builder()
        .baseUrl(System.getProperty("uma.server.storage.url", "https://storage-bucket.example"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(AwsS3Interface::class.java)

    fun requestDownloadFromUrl(url: String, callback: Callback<ResponseBody>) {
        service.download(url).enqueue(callback)
    }

    fun requestUploadToUrl(url: String, bitmap: Bitmap, tmpFilePath: String) {
        val time = System.currentTimeMillis()
        val rand = Random.nextInt(0, 100000)

        // The path is a plain string join, so tmpFilePath needs its own trailing separator:
        // "/cache/" with time 1700000000000 and rand 42 gives "/cache/1700000000000-42". The
        // random part lowers the chance of two uploads started in the same millisecond sharing a
        // file.
        val tmpFile = File(tmpFilePath + time + "-" + rand)
        tmpFile.createNewFile()
        // use closes the stream before the request body reads the file, so the whole PNG is on
        // disk when the upload starts.
        FileOutputStream(tmpFile).use { bos -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos) }

        // request
        val body = RequestBody.create(MediaType.parse("image/png"), tmpFile)
        val call = service.uploadBitmap(url, body)

        // The file is deleted only in these callbacks, after the request has finished with it, so
        // it exists for the whole upload.
        call.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                tmpFile.delete()
                Logger.error(t.message ?: t.toString())
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                tmpFile.delete()
                if (!response.isSuccessful) {
                    Logger.error("requestUploadToUrl 실패 / ${response.code()} : ${response.errorBody()}")
                }
            }
        })
    }
}
