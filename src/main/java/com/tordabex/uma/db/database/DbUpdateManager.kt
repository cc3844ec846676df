/*
 * Keeps a per-language database file in the app's files directory in step with the version
 * published by a server. Construction deletes an obsolete file. Then updateAndSetDb marks a
 * processing flag in shared preferences and opens any local file. It asks the server for the
 * latest version number and download URL, and either reopens the current file or hands the caller
 * a continuation that downloads and opens a new one. Each path clears the flag, except one where
 * the caller never runs that continuation, and reports through the constructor callbacks.
 */
package com.tordabex.uma.db.database

import android.content.Context
import android.util.Log

import com.tordabex.uma.R
import com.tordabex.uma.common.AmplitudeTool
import com.tordabex.uma.common.Lang
import com.tordabex.uma.common.Logger
import com.tordabex.uma.server.dto.LastDbVersionDto
import com.tordabex.uma.server.service.AwsS3Service
import com.tordabex.uma.server.service.UmaAssistantApiService

import okhttp3.ResponseBody

import retrofit2.Call

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * onDbInit receives whether the opened file matches the server version. onDbDownloadRequired
 * receives a lambda that starts the download only when called. The two failure callbacks receive
 * the exception message, which may be null.
 */
class DbUpdateManager (private val context: Context,
                       val onDbInit: (Boolean) -> Unit,
                       val onDbDownloadRequired: (() -> Unit) -> Unit,
                       val onFailedRequestVersion: (String?) -> Unit,
                       val onFailedDownload: (String?) -> Unit) {
    /**
     * Stays null until a version response arrives, so isNewDbVersion returns false before then.
     */
    var dbServerVersionNumber: Int? = null

    init {
        destroyOldDb()
    }

    private fun getDbName(): String {
        // The language prefix gives each language its own file, e.g. dbLang "ko" yields
        // "ko_231124.db", so switching language points at a different file.
        return "${Lang.dbLang}_231124.db"
    }

    private fun getDbFile(): File = File(context.filesDir, getDbName())

    private fun getOldDbFile(): File = File(context.filesDir, OLD_DB_FILE_NAME)

    private fun isDbFileExist(): Boolean {
        return getDbFile().exists()
    }

    private fun isDbProcessing(): Boolean {
        val sharedPref = context.getSharedPreferences(
            context.getString(R.string.preference_file_key), Context.MODE_PRIVATE
        )
        // A missing key defaults to true, so on a first run updateAndSetDb treats the state as
        // interrupted and deletes any files before starting.
        return sharedPref.getBoolean(context.getString(R.string.is_db_processing), true)
    }

    private fun declareDbProcessEnd() {
        val sharedPref = context.getSharedPreferences(
            context.getString(R.string.preference_file_key), Context.MODE_PRIVATE
        )
        with(sharedPref.edit()) {
            putBoolean(context.getString(R.string.is_db_processing), false)
            // commit writes synchronously, so the flag is on disk before the download begins.
            commit()
        }
    }

    private fun declareDbProcessStart() {
        val sharedPref = context.getSharedPreferences(
            context.getString(R.string.preference_file_key), Context.MODE_PRIVATE
        )
        with(sharedPref.edit()) {
            putBoolean(context.getString(R.string.is_db_processing), true)
            commit()
        }
    }

    private fun destroyOldDb() {
        if(getOldDbFile().exists()) {
            Logger.info("구 DB 제거, oldDbFile.delete()")
            getOldDbFile().delete()
        }
    }

    private fun requestServerVersion(onSuccess: (LastDbVersionDto) -> Unit,
                                     onFailed: (Throwable) -> Unit) {
        // The current database language string is sent as the request argument, so each language
        // is versioned separately.
        UmaAssistantApiService.requestGetLastVersion(object : retrofit2.Callback<LastDbVersionDto> {
            override fun onFailure(call: Call<LastDbVersionDto>, t: Throwable) {
                Log.e("UmaAssistant HTTP", t.message.toString())
                onFailed(t)
            }

            override fun onResponse(call: Call<LastDbVersionDto>,
                                    response: retrofit2.Response<LastDbVersionDto>) {
                Log.d("UmaAssistant HTTP", "${response.code()} : ${response.body().toString()}")
                if(!response.isSuccessful) {
                    onFailed.invoke(IllegalStateException(response.errorBody().toString()))
                    return
                }
                val body = response.body()
                // A successful status with no body is reported as a failure, so onSuccess always
                // receives a non-null DTO.
                if (body == null) {
                    onFailed.invoke(IllegalStateException("response의 body가 없습니다."))
                    return
                }
                onSuccess.invoke(body)
            }
        }, Lang.getDbLangString(Lang.dbLang))
    }

    private fun downloadDb(url: String, onSuccess: () -> Unit, onFailed: (Throwable) -> Unit) {
        AwsS3Service.requestDownloadFromUrl(url, object: retrofit2.Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e("UmaAssistant HTTP", t.message.toString())
                onFailed(t)
            }

            override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                Log.d("UmaAssistant HTTP", "${response.code()} : ${response.body().toString()}")
                if(!response.isSuccessful) {
                    onFailed.invoke(IllegalStateException(response.errorBody().toString()))
                    return
                }

                val body = response.body()
                if(body == null) {
                    onFailed.invoke(IllegalStateException("response의 body가 없습니다."))
                    return
                }

                val inputStream = body.byteStream()

                // The use block closes the input stream even if the copy throws; a failed copy goes
                // to onFailed.
                try {
                    inputStream.use { input ->
                        val dbFile = getDbFile()

                        // The existing DB is deleted before the copy starts; a failed copy's partial
                        // file is deleted below.
                        getDbFile().delete()

                        FileOutputStream(dbFile).use { output ->
                            //실제로 다운로드 한다..
                            input.copyTo(output)
                        }
                    }
                } catch (e: IOException) {
                    getDbFile().delete()
                    onFailed(e)
                    return
                }
                // Reached only after the copy finished and both streams closed, so the file is
                // complete when initDbService opens it.
                onSuccess()
            }
        })
    }

    private fun initDbService() {
        // Room copies dbFile only when its database is missing, so the copy of an older file or of
        // the other language goes first.
        DbService.appDatabase?.close()
        // The "main" database lives in the app's databases directory, not filesDir, so deleting it
        // leaves the downloaded file in place.
        context.deleteDatabase("main")
        DbService.init(context = context, dbName = "main", dbFile = getDbFile())
        // During step 2 of the first updateAndSetDb call the server version is still null, so this
        // first report is false even for an up-to-date file.
        onDbInit(isNewDbVersion())
    }

    fun isNewDbVersion(): Boolean {
        if(!isDbFileExist()) return false
        if(DbService.version == null || dbServerVersionNumber == null) return false
        // Only equality counts, so a local version that is higher or lower than the server's also
        // triggers a download.
        return DbService.version!!.versionNumber == dbServerVersionNumber!!
    }

    fun updateAndSetDb() {
        // 1. DB state 체크
        if(isDbProcessing()) {
            // A flag still true here means an earlier run never reached declareDbProcessEnd, so
            // the current file may be partial and is discarded along with the obsolete one.
            File(context.filesDir, getDbName()).delete()
            File(context.filesDir, OLD_DB_FILE_NAME).delete()
            declareDbProcessEnd()
        }
        declareDbProcessStart()

        // 2. DB 초기화
        if(isDbFileExist()) initDbService()

        // 3. DB version 수신
        requestServerVersion(onSuccess = { dto ->
            Log.d("UmaAssistant", "DB 버전 수신 완료 : ${dto.versionNumber}")
            dbServerVersionNumber = dto.versionNumber

            // 4. DB 다운로드 처리
            if(!isNewDbVersion()) onDbDownloadRequired {
                // DB 다운로드
                downloadDb(dto.downloadUrl, {
                    // DB 다운로드 성공
                    initDbService()
                    // This runs only if the caller invokes the lambda passed to
                    // onDbDownloadRequired. If it never does, the flag stays true and the next
                    // call deletes the files. The flag is cleared only after the new file is
                    // opened.
                    declareDbProcessEnd()
                }, { e ->
                    // DB 다운로드 실패
                    Logger.error(e.message ?: e.toString())
                    AmplitudeTool.track("DB 다운로드 오류", mapOf(Pair("errMsg", e.message?:"")))
                    // The flag is cleared before notifying, so a retry from onFailedDownload does
                    // not treat this run as interrupted.
                    declareDbProcessEnd()
                    onFailedDownload.invoke(e.message)
                })
            }
            // DB 최신 버전인 경우 그대로 사용
            else {
                // The file opened in step 2 is closed and reopened here, and onDbInit now receives
                // true because the server version is known.
                initDbService()
                declareDbProcessEnd()
            }
        }, onFailed = { e ->
            // 버전 수신 오류
            Logger.error(e.message ?: e.toString())
            AmplitudeTool.track("서버 db 버전 요청 오류", mapOf(Pair("errMsg", e.message?:"")))
            declareDbProcessEnd()
            onFailedRequestVersion(e.message)
        })
    }
    companion object {
        /**
         * This fixed-name file is deleted both at construction and when an interrupted run is
         * detected.
         */
        const val OLD_DB_FILE_NAME = "main230327.db"
    }
}
