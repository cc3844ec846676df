package com.tordabex.uma.db.database

import android.content.Context
import android.util.Log
import androidx.room.Room
import com.tordabex.uma.common.Lang
import com.tordabex.uma.db.entity.DbVersion
import java.io.File
import java.util.concurrent.Executors

object DbService {
    var appDatabase: AppDatabase? = null
    private val queryCallbackExecutor = Executors.newFixedThreadPool(2)

    /**
     * Rethrows any build failure after deleting the database files of older names (kor.db, jpn.db,
     * main230327.db); the current language's file stays.
     */
    fun init(context: Context, dbName: String, dbFile: File) {
        try {
            val builder = Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                dbName
            )
            // database file to copy from
            builder.createFromFile(dbFile)
            builder.fallbackToDestructiveMigration()
            builder.allowMainThreadQueries()
            // log every SQL query with its arguments
            builder.setQueryCallback({ sqlQuery, bindArgs ->
                Log.d("SQL query", "$sqlQuery / $bindArgs")
            }, queryCallbackExecutor)
            // appDatabase stays null if building fails, and getVersion then returns null.
            appDatabase = builder.build()
        } catch (e: Throwable) {
            File(context.filesDir, "kor.db").delete()
            File(context.filesDir, "jpn.db").delete()
            File(context.filesDir, "main230327.db").delete()
            File(context.filesDir, "main230327.db").delete()
            throw e
        }
    }

    val version: DbVersion? get() {
        if (appDatabase != null) {
            return appDatabase!!.dbVersionDao()
                .getCurrentVersion(Lang.getDbLangString(Lang.dbLang))
        }
        return null
    }
}
