/*
 * Keeps two process-wide language choices, the app display language and the database language, and
 * saves both as enum ordinals in one private SharedPreferences file. initLang must run first: it
 * takes each value from saved preferences or the device locale and writes the result back. Until
 * then appLang reads JPN and dbLang reads KOR. The setters update memory and then commit, so a
 * later initLang reads what they stored.
 */
package com.tordabex.uma.common

import android.content.Context
import com.tordabex.uma.R
import java.util.Locale

enum class Lang {
    KOR,
    JPN,
    ENG;

    companion object {
        var appLang: Lang = JPN
            private set
        var dbLang: DbLang = DbLang.KOR
            private set

        /**
         * Any ordinal outside 0..2, such as a stored 5, falls back to KOR.
         */
        private fun fromInt(i: Int): Lang {
            return values().firstOrNull { it.ordinal == i } ?: KOR
        }

        /**
         * Only the language code is checked, so ja-JP still gives JPN, and any unlisted language
         * such as fr also gives JPN.
         */
        private fun getFromLocale(): Lang {
            return when (Locale.getDefault().language) {
                "ko" -> KOR
                "ja" -> JPN
                "en" -> ENG
                else -> JPN
            }
        }

        /**
         * Any other string, including lowercase "kor", maps to KOR, and getDbLangString turns each
         * case back into its string.
         */
        fun getDbLangByString(lang: String): DbLang {
            return when (lang) {
                "KOR" -> DbLang.KOR
                "JPN" -> DbLang.JPN
                else -> DbLang.KOR
            }
        }

        fun getDbLangString(lang: DbLang): String {
            return when (lang) {
                DbLang.KOR -> "KOR"
                DbLang.JPN -> "JPN"
            }
        }

        fun initLang(context: Context) {
            var sharedPref = context.getSharedPreferences(
                context.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE
            )

            val isFollowDeviceLang = sharedPref.getBoolean(
                context.getString(R.string.preference_is_follow_device_language),
                true
            )

            Logger.info("isFollowDeviceLang $isFollowDeviceLang")

            if (isFollowDeviceLang) {
                // Following the device also saves the locale result as the app language, so
                // turning the flag off later keeps the last device language.
                appLang = getFromLocale()
                setAppLang(context, appLang)
            } else {
                // KOR is used only when no app language has ever been saved.
                val savedAppLang = fromInt(
                    sharedPref.getInt(
                        context.getString(R.string.preference_app_language),
                        KOR.ordinal
                    )
                )

                appLang = savedAppLang
            }

            // The default is a Lang ordinal passed to DbLang.fromInt; for example, a Japanese
            // device with no saved region passes 1.
            dbLang = DbLang.fromInt(
                sharedPref.getInt(
                    context.getString(R.string.preference_server_region),
                    getFromLocale().ordinal
                )
            )

            // Writing the value back saves the default, so the locale decides the region only on a
            // run with nothing saved.
            setDbLang(context, dbLang)

            Logger.info("lang setting appLang $appLang dbLang $dbLang")
        }

        /**
         * Saves the ordinal, so reordering the enum entries would change what saved values mean.
         */
        fun setAppLang(context: Context, lang: Lang) {
            appLang = lang

            var sharedPref = context.getSharedPreferences(
                context.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE
            )
            var editor = sharedPref.edit()
            editor.putInt(
                context.getString(R.string.preference_app_language),
                lang.ordinal
            )
            // commit writes at once and waits for the write to finish before returning.
            editor.commit()
        }

        fun setDbLang(context: Context, lang: DbLang) {
            dbLang = lang

            var sharedPref = context.getSharedPreferences(
                context.getString(R.string.preference_file_key),
                Context.MODE_PRIVATE
            )
            var editor = sharedPref.edit()
            editor.putInt(
                context.getString(R.string.preference_server_region),
                lang.ordinal
            )
            editor.commit()
        }
    }
}
