/*
 * Supplies device identifiers and build details. The companion keeps an app-local id in a private
 * SharedPreferences file whose file name and key are the same string resource. getLocalId creates
 * and stores a random id the first time it runs, resetLocalId overwrites it, and
 * setReceivedLocalId stores an id given by the caller. Each instance reads the SSAID, the local id
 * and the Build fields once into properties.
 */
package com.tordabex.uma.common

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.tordabex.uma.R

class AndroidDeviceInfo(applicationContext: Context) {
    companion object {
        /**
         * Draws 16 characters one at a time from a pool of 62 (26 lowercase, 26 uppercase, 10
         * digits), so every generated id is 16 characters long.
         */
        private fun getNewLocalId(): String {
            val charPool : List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')
            val randomString = ArrayList<Char>()
            for (i in 1..16) {
                randomString.add(charPool.random())
            }
            return randomString.joinToString("")
        }

        // 새로운 값 설정이 필요한 경우 기본 로컬 아이디 리셋으로 성공
        fun resetLocalId(context: Context) {
            val sharedPref = context.getSharedPreferences(
                context.getString(R.string.preference_local_id), Context.MODE_PRIVATE)
            with(sharedPref.edit()) {
                putString(context.getString(R.string.preference_local_id), getNewLocalId())
                // commit writes synchronously, unlike apply, so the new id is stored before this
                // returns.
                commit()
            }
        }

        fun setReceivedLocalId(context: Context, localId: String): String {
            val storedLocalId = getLocalId(context)
            // Writes only when the id differs. getLocalId may first create and store a random id,
            // which is then replaced. The argument is returned in either case.
            if (localId != storedLocalId) {
                val sharedPref = context.getSharedPreferences(
                    context.getString(R.string.preference_local_id), Context.MODE_PRIVATE)
                with (sharedPref.edit()) {
                    putString(context.getString(R.string.preference_local_id), localId)
                    commit()
                }
            }
            return localId
        }

        // 이 App 자체 기기정보. 만약 없다면 기본 로컬 아이디를 새로 만들어서 저장
        fun getLocalId(context: Context): String {
            val sharedPref = context.getSharedPreferences(
                context.getString(R.string.preference_local_id), Context.MODE_PRIVATE)
            val localId = sharedPref.getString(context.getString(R.string.preference_local_id), null)
            localId?.let { return localId}
            val newLocalId = getNewLocalId()
            with (sharedPref.edit()) {
                putString(context.getString(R.string.preference_local_id), newLocalId)
                commit()
            }
            return newLocalId
        }

        @SuppressLint("HardwareIds")
        fun getSSAID(applicationContext: Context): String {
            return Settings.Secure.getString(
                applicationContext.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }

    }

    // 디바이스 자체의 ID
    val ssaid = getSSAID(applicationContext)
    // App 자체 기기 정보. 만약 없다면 기본 로컬 아이디를 새로 만들어서 저장
    val localId = getLocalId(applicationContext)
    // 안드로이드 디바이스 제조사
    val manufacturer: String = Build.MANUFACTURER.toString()
    // 안드로이드 디바이스 브랜드
    val deviceBrand: String = Build.BRAND.toString()
    // 안드로이드 디바이스 모델명
    val deviceModel: String = Build.MODEL.toString()
    // 안드로이드 OS 버전
    val osVersion: String = Build.VERSION.RELEASE.toString()
    // 안드로이드 SDK 버전
    val sdkVersion: String = Build.VERSION.SDK_INT.toString()
}
