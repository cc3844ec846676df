/*
 * Tests Lang's conversions between strings, ordinals and DbLang, and how initLang picks the app
 * language and the db region from the device locale and stored preferences. Tests change Locale's
 * default, and restoreLocale puts it back after each test.
 */
package com.tordabex.uma.common

import android.content.Context
import com.tordabex.uma.R
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.tordabex.uma.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class LangTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    private fun prefs() = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE)

    @Test
    fun stringsAndOrdinalsFallBack() {
        assertEquals(DbLang.JPN, Lang.getDbLangByString("JPN"))
        // A string with no DbLang of its own, such as ENG, falls back to KOR.
        assertEquals(DbLang.KOR, Lang.getDbLangByString("ENG"))
        assertEquals("JPN", Lang.getDbLangString(DbLang.JPN))
        // Ordinal 0 gives KOR and 2 gives JPN.
        assertEquals(DbLang.KOR, DbLang.fromInt(0))
        assertEquals(DbLang.JPN, DbLang.fromInt(2))
    }

    @Test
    fun firstStartFollowsTheDeviceLocaleAndKeepsTheRegion() {
        Locale.setDefault(Locale.KOREAN)
        Lang.initLang(context)
        assertEquals(Lang.KOR, Lang.appLang)
        assertEquals(DbLang.KOR, Lang.dbLang)
        // an English device has no server of its own: Japan's
        prefs().edit().clear().commit()
        Locale.setDefault(Locale.ENGLISH)
        Lang.initLang(context)
        assertEquals(Lang.ENG, Lang.appLang)
        assertEquals(DbLang.JPN, Lang.dbLang)
        // the stored region wins over the locale from then on
        Locale.setDefault(Locale.KOREAN)
        Lang.initLang(context)
        assertEquals(DbLang.JPN, Lang.dbLang)
    }

    @Test
    fun savedAppLanguageIsUsedWhenNotFollowingTheDevice() {
        // The stored app language is used only when following the device language is turned off.
        // With this preference false, ENG wins over a Japanese locale.
        prefs().edit().putBoolean(context.getString(R.string.preference_is_follow_device_language), false).commit()
        Lang.setAppLang(context, Lang.ENG)
        Locale.setDefault(Locale.JAPANESE)
        Lang.initLang(context)
        assertEquals(Lang.ENG, Lang.appLang)
    }
}
