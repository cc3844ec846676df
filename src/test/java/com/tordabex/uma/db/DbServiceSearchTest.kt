/*
 * Builds a small database file with Room's schema, then opens it through DbService in either
 * language to test SearchEventService.totalSearchEvents and DbService.version. buildDbFile creates
 * source.db with Room, writes rows with positional INSERTs and closes it. openAs sets the db
 * language first and then hands the file to DbService.init.
 */
package com.tordabex.uma.db

import android.content.Context
import androidx.room.Room
import com.tordabex.uma.common.DbLang
import com.tordabex.uma.common.Lang
import com.tordabex.uma.db.database.AppDatabase
import com.tordabex.uma.db.database.DbService
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.tordabex.uma.AppTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class DbServiceSearchTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var dbFile: File

    /** A database file with AppDatabase_Impl's schema (Room creates it) and a few rows. */
    @Before
    fun buildDbFile() {
        val source = Room.databaseBuilder(context, AppDatabase::class.java, "source.db")
            .allowMainThreadQueries().build()
        val db = source.openHelper.writableDatabase
        // The vararg is passed on as execSQL's bind-argument array.
        fun exec(sql: String, vararg args: Any) = db.execSQL(sql, args)
        // Positional VALUES lists must match the column order and count of Room's generated
        // tables. A schema change breaks these inserts.
        val title = "INSERT INTO event_title VALUES (?, ?, ?, '', '', '', '', 'NORMAL', 'CHARACTER', 'CHARACTER', 0, 0, 0, '')"
        exec(title, 1, "추억의 선물", "思い出の贈り物")
        exec(title, 2, "새해 참배", "初詣")
        val item = "INSERT INTO event_item VALUES (?, ?, ?, ?, '', ?, 0, 0, '')"
        exec(item, 11, 1, "고맙게 받는다", "ありがたく受け取る", 1)
        exec(item, 21, 2, "소원을 빈다", "願い事をする", 1)
        // Title keywords exist only in Korean and item keywords only in Japanese, so the Japanese
        // hits below come from item keywords or title names.
        exec("INSERT INTO search_keyword_fts VALUES (?, ?, 'KOR')", 1, "추억의 선물")
        exec("INSERT INTO search_keyword_fts VALUES (?, ?, 'KOR')", 2, "새해 참배")
        exec("INSERT INTO search_keyword_event_item_fts VALUES (?, ?, ?, 'JPN')", 11, 1, "思い出の贈り物")
        exec("INSERT INTO search_keyword_event_item_fts VALUES (?, ?, ?, 'JPN')", 21, 2, "初詣")
        // The second value is the version number. KOR has 1 and 3 and JPN has 2, so the highest
        // version for KOR is 3, stored with id 2, not the latest id.
        val version = "INSERT INTO db_version VALUES (?, ?, ?, '', ?, 0, 0, '')"
        exec(version, 1, 1, "kor v1", "KOR")
        exec(version, 2, 3, "kor v3", "KOR")
        exec(version, 3, 2, "jpn v2", "JPN")
        source.close()
        dbFile = context.getDatabasePath("source.db")
    }

    private fun openAs(lang: DbLang) {
        Lang.setDbLang(context, lang)
        DbService.init(context, "main", dbFile)
    }

    /**
     * distinct() collapses repeated results for the same title into one id.
     */
    private fun titlesOf(keyword: String) =
        SearchEventService.totalSearchEvents(keyword).map { it.eventTitle.eventTitleId }.distinct()

    @Test
    fun typedKeywordFindsEventInKoreanAndJapanese() {
        openAs(DbLang.KOR)
        assertEquals(listOf(1), titlesOf("추억"))
        assertEquals("추억의 선물", SearchEventService.totalSearchEvents("추억")[0].eventTitle.localeOriginName)
        openAs(DbLang.JPN)
        assertEquals(listOf(2), titlesOf("初"))
        assertEquals("初詣", SearchEventService.totalSearchEvents("初")[0].eventTitle.localeOriginName)
    }

    @Test
    fun titleNameMatchIsFoundWhereTheKeywordPrefixIsNot() {
        openAs(DbLang.KOR)
        // "억의" sits inside "추억의 선물" but is not its start, yet title 1 is still found.
        assertEquals(listOf(1), titlesOf("억의"))
        openAs(DbLang.JPN)
        assertEquals(listOf(1), titlesOf("贈り"))
        // A keyword with no match gives an empty list, not an error.
        assertEquals(emptyList<Int>(), titlesOf("없는"))
    }

    @Test
    fun versionIsTheHighestOfTheDbLanguage() {
        // With no open database, version is null instead of throwing.
        DbService.appDatabase = null
        assertNull(DbService.version)
        openAs(DbLang.KOR)
        assertEquals(3, DbService.version!!.versionNumber)
        // The version follows the current db language without reopening the database: switching to
        // JPN reads "jpn v2".
        Lang.setDbLang(context, DbLang.JPN)
        assertEquals("jpn v2", DbService.version!!.versionTitle)
    }
}
