/*
 * Talks to the app's backend through a single Retrofit client to fetch the latest database version
 * for a language, fetch notices, register the Android device and submit reports. Every request
 * goes through AppInterceptor, which adds app version headers, and JSON is read and written with a
 * Gson that uses a fixed date pattern. A report is sent in two stages: the POST response carries
 * upload URLs, and each screenshot the caller supplied is then passed to
 * AwsS3Service.requestUploadToUrl. onSuccess fires once those uploads are queued, not once they
 * finish.
 */
package com.tordabex.uma.server.service

import android.content.Context
import android.graphics.Bitmap

import com.tordabex.uma.common.AndroidDeviceInfo
import com.tordabex.uma.common.Logger
import com.tordabex.uma.server.dto.CreateReportAndroidDto
import com.tordabex.uma.server.dto.InitAndroidUserDto
import com.tordabex.uma.server.dto.LastDbVersionDto
import com.tordabex.uma.server.dto.NoticeDto
import com.tordabex.uma.server.dto.UploadReportDto

import com.google.gson.GsonBuilder

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.internal.http.RealInterceptorChain

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object UmaAssistantApiService {

    /**
     * DTO dates use second-resolution local timestamps with no zone offset, and values in any
     * other shape fail to parse.
     */
    private val gson = GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        .create()

    /**
     * Base URL comes from the "uma.server.api.url" system property with a fallback. Because each
     * endpoint path starts with "/", it resolves from the host root, and any path in the base URL
     * is dropped.
     */
    private val service: UmaAssistantApiInterface = Retrofit.Builder()
        .baseUrl(System.getProperty("uma.server.api.url", "https://api-dev.backend.example/"))
        .client(provideOkHttpClient(AppInterceptor()))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(UmaAssistantApiInterface::class.java)

    private fun provideOkHttpClient(interceptor: AppInterceptor?): OkHttpClient {
        val client = OkHttpClient.Builder()
        // The only caller passes a new AppInterceptor, so this check guards against the nullable
        // parameter type rather than a real case.
        if (interceptor == null) throw IllegalArgumentException("interceptor == null")
        client.interceptors().add(interceptor)
        return client.build()
    }

    interface UmaAssistantApiInterface {
        @GET("/db/versions/last")
        fun getLastVersion(
            @Query("lang") lang: String
        ): Call<LastDbVersionDto>

        @POST("/user/init/android")
        fun initAndroidUser(
            @Body deviceInfo: AndroidDeviceInfo
        ): Call<InitAndroidUserDto>

        @GET("/notices")
        fun getNotices(
            @Query("isImportantOnly") isImportantOnly: Boolean,
        ): Call<List<NoticeDto>>

        @POST("/reports/android")
        fun reportAndroid(
            @Body body: CreateReportAndroidDto,
            @Query("lang") lang: String,
        ): Call<UploadReportDto>
    }

    /**
     * lang defaults to "KOR" and goes to the server as the "lang" query parameter. The log line is
     * a fixed string.
     */
    fun requestGetLastVersion(callback: Callback<LastDbVersionDto>, lang: String = "KOR") {
        Logger.info("BuildConfig.VERSION_CODE 191")
        service.getLastVersion(lang).enqueue(callback)
    }

    fun requestGetNotices(callback: Callback<List<NoticeDto>>, isImportantOnly: Boolean) {
        service.getNotices(isImportantOnly).enqueue(callback)
    }

    /**
     * The device info is built from the application context and sent as the JSON request body.
     */
    fun requestInitAndroidUser(applicationContext: Context, callback: Callback<InitAndroidUserDto>) {
        val deviceInfo = AndroidDeviceInfo(applicationContext)
        service.initAndroidUser(deviceInfo).enqueue(callback)
    }

    fun requestReportAndroid(
        dto: CreateReportAndroidDto,
        fullScreenshot: Bitmap?,
        extractedScreenshot: Bitmap?,
        initScreenshot: Bitmap?,
        extraScreenshot: Bitmap?,
        tmpFilePath: String,
        onSuccess: () -> Unit,
        onFailed: (String) -> Unit,
        lang: String = "KOR",
    ) {
        service.reportAndroid(dto, lang).enqueue(object : Callback<UploadReportDto> {
            override fun onFailure(call: Call<UploadReportDto>, t: Throwable) {
                Logger.error(t.message ?: t.toString())
                // t.message.toString() turns a null message into the text "null", so onFailed
                // always gets a string.
                onFailed(t.message.toString())
            }

            override fun onResponse(
                call: Call<UploadReportDto>,
                response: Response<UploadReportDto>,
            ) {
                if (response.isSuccessful) {
                    val body = response.body()
                    // A successful response with no body calls neither onSuccess nor onFailed.
                    if (body != null) {
                        // Each non-null screenshot starts its own upload to its own URL, and null
                        // ones are skipped. Upload failures are only logged by AwsS3Service and
                        // never reach onFailed.
                        fullScreenshot?.run {
                            AwsS3Service.requestUploadToUrl(
                                body.fullScreenshotUploadUrl, this, tmpFilePath
                            )
                        }
                        extractedScreenshot?.run {
                            AwsS3Service.requestUploadToUrl(
                                body.extractedScreenshotUploadUrl, this, tmpFilePath
                            )
                        }
                        initScreenshot?.run {
                            AwsS3Service.requestUploadToUrl(
                                body.initScreenshotUploadUrl, this, tmpFilePath
                            )
                        }
                        extraScreenshot?.run {
                            AwsS3Service.requestUploadToUrl(
                                body.extraScreenshotUploadUrl, this, tmpFilePath
                            )
                        }
                        // This runs right after the uploads are queued, before any of them has
                        // completed.
                        onSuccess()
                    }
                } else {
                    Logger.error("reportAndroid 실패 / ${response.code()} : ${response.errorBody()}")
                    onFailed("${response.code()} : ${response.errorBody()}")
                }
            }
        })
    }

    /**
     * Adds the fixed values "2.5.12" and "191" as version headers to every request this client
     * sends. The same code "191" appears in the log line of requestGetLastVersion.
     */
    class AppInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val realChain = chain as RealInterceptorChain
            val request = realChain.request()
            val requestBuilder = request.newBuilder()
            // addHeader appends, so a header of the same name already on the request is kept next
            // to this one.
            requestBuilder.addHeader("app-version", "2.5.12")
            requestBuilder.addHeader("app-version-code", "191")
            return realChain.proceed(requestBuilder.build())
        }
    }
}
