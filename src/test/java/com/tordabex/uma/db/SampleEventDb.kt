/*
 * Rebuilds sample.db from scratch with four events, each with one item, writes Korean and Japanese
 * search keyword rows for them, and then hands the file to DbService.init. Callers get a database
 * that DbService has already opened, so they can query at once.
 */
package com.tordabex.uma.db

import android.content.Context
import androidx.room.Room
import com.tordabex.uma.db.database.AppDatabase
import com.tordabex.uma.db.database.DbService

/**
 * Opens, through DbService, a database file with AppDatabase_Impl's schema (Room creates it) and
 * four events of the server stand-in's sample data, keyworded as the server does.
 */
object SampleEventDb {
    private class Event(val id: Int, val kor: String, val jpn: String, val itemKor: String, val itemJpn: String)

    private val events = listOf(
        Event(1, "새해의 포부", "新年の抱負", "올해도 정상을 노린다", "今年も頂点を目指す"),
        Event(2, "여름 합숙 시작!", "夏合宿スタート！", "기초 체력을 기르자", "基礎体力をつけよう"),
        Event(5, "도서관에서 공부", "図書館で勉強会", "전략을 공부한다", "作戦を勉強する"),
        Event(8, "여름 축제의 밤", "夏祭りの夜", "금붕어 건지기", "金魚すくい"),
    )

    fun open(context: Context) {
        /**
         * Deleting the file first lets every open start empty, so the fixed ids never clash with
         * rows left from an earlier test.
         */
        context.deleteDatabase("sample.db")
        val source = Room.databaseBuilder(context, AppDatabase::class.java, "sample.db").build()
        val db = source.openHelper.writableDatabase
        for (e in events) {
            // The title id, item id and event id are all e.id, so a keyword hit maps straight back
            // to its event.
            db.execSQL("INSERT INTO event_title VALUES (?, ?, ?, '', '', '', '', 'NORMAL', 'SITUATION', 'COMMON', 0, 0, 0, '')",
                arrayOf(e.id, e.kor, e.jpn))
            db.execSQL("INSERT INTO event_item VALUES (?, ?, ?, ?, '', 1, 0, 0, '')", arrayOf(e.id, e.id, e.itemKor, e.itemJpn))
            // as written, and the Korean ones also without spaces and marks
            for ((keyword, lang) in listOf(e.kor to "KOR", e.kor.replace(Regex("[ !()]"), "") to "KOR", e.jpn to "JPN")) {
                db.execSQL("INSERT INTO search_keyword_fts VALUES (?, ?, ?)", arrayOf(e.id, keyword, lang))
            }
            for ((keyword, lang) in listOf(e.itemKor to "KOR", e.itemKor.replace(" ", "") to "KOR", e.itemJpn to "JPN")) {
                db.execSQL("INSERT INTO search_keyword_event_item_fts VALUES (?, ?, ?, ?)", arrayOf(e.id, e.id, keyword, lang))
            }
        }
        source.close()
        /**
         * The file is closed before DbService opens it, so Room's connection does not stay open
         * alongside it.
         */
        DbService.init(context, "main", context.getDatabasePath("sample.db"))
    }
}
