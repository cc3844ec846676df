package com.tordabex.uma.db

import android.content.Context
import com.tordabex.uma.db.database.DbService
import java.io.File
import java.sql.DriverManager

/** Opens the server stand-in's sample event data (KOR and JPN rows) through DbService. */
object SampleEventDb {
    fun open(context: Context) {
        val file = File(context.cacheDir, "sample.db")
        file.delete()
        DriverManager.getConnection("jdbc:sqlite:$file").use { db ->
            for (name in listOf("schema.sql", "events.sql")) {
                val script = javaClass.getResource("/stubserver/$name")!!.readText()
                    .lines().filterNot { it.startsWith("--") }.joinToString("\n")
                db.createStatement().use { st ->
                    script.split(Regex(";\\s*\n")).filter { it.isNotBlank() }.forEach { st.executeUpdate(it) }
                }
            }
        }
        context.deleteDatabase("sample.db")
        DbService.init(context, "sample.db", file)
    }
}
