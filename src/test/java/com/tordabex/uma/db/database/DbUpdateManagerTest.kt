/*
 * Runs DbUpdateManager.updateAndSetDb against StubServer and checks which callbacks fire, which
 * file is written and what DbService.version reports. manager() records each callback's name in
 * events. Its download callback runs a test's beforeDownload hook before calling download(), so a
 * test can change the server in between. update() clears events and then polls until the run has
 * finished.
 */
package com.tordabex.uma.db.database

import android.content.Context
import com.tordabex.uma.R
import com.tordabex.uma.common.DbLang
import com.tordabex.uma.common.Lang
import com.tordabex.uma.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.tordabex.uma.AppTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.Collections

@RunWith(AppTestRunner::class)
class DbUpdateManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    /**
     * The list is synchronized because callbacks can add to it from other threads while update()
     * reads it on the test thread.
     */
    private val events: MutableList<String> = Collections.synchronizedList(mutableListOf())

    @Before
    fun setUp() {
        server = StubServer.start()
        // reset() puts the server back to its sample data, so each test starts with the same
        // versions.
        server.reset()
        Lang.setDbLang(context, DbLang.KOR)
    }

    private fun manager(beforeDownload: () -> Unit = {}) = DbUpdateManager(context,
        { upToDate -> events.add("init $upToDate") },
        { download -> events.add("download"); beforeDownload(); download() },
        { events.add("version failed") },
        { events.add("download failed") })

    /** Runs updateAndSetDb and waits until it has cleared the processing flag and called back. */
    private fun update(manager: DbUpdateManager) {
        events.clear()
        manager.updateAndSetDb()
        val prefs = context.getSharedPreferences(context.getString(R.string.preference_file_key), Context.MODE_PRIVATE)
        val end = System.currentTimeMillis() + 20000
        // A missing processing flag counts as still running. The run counts as done only when the
        // flag is false and the last event is a final one, that is, neither nothing yet nor just
        // "download". The wait gives up after 20 s.
        while (prefs.getBoolean(context.getString(R.string.is_db_processing), true) || events.lastOrNull() in listOf(null, "download")) {
            check(System.currentTimeMillis() < end) { "updateAndSetDb did not end: $events" }
            Thread.sleep(20)
        }
    }

    @Test
    fun updateAndSetDb_downloadsAndOpensTheDb_thenKeepsIt() {
        val manager = manager()
        update(manager)
        // A first run downloads the KOR file and opens it; version 230 is what the server's sample
        // data serves.
        assertEquals(listOf("download", "init true"), events)
        assertTrue(File(context.filesDir, "KOR_231124.db").exists())
        assertEquals(230, DbService.version!!.versionNumber)
        assertTrue(manager.isNewDbVersion())

        update(manager)
        // A second run with the same server version opens the kept file without downloading again.
        assertEquals(listOf("init true", "init true"), events)
    }

    @Test
    fun otherServerVersionOrLanguage_downloadsAndOpensTheNewFile() {
        val manager = manager()
        update(manager)
        // A new KOR row with version 240 makes the next run download.
        server.execute("INSERT INTO db_version VALUES (?, ?, ?, ?, ?, 0, 0, '')", 3, 240, "2023.12.01", "", "KOR")
        update(manager)
        assertEquals(listOf("init true", "download", "init true"), events)
        assertEquals(240, DbService.version!!.versionNumber)

        Lang.setDbLang(context, DbLang.JPN)
        update(manager)
        // Changing the db language alone also triggers a download, of that language's file.
        assertEquals(listOf("download", "init true"), events)
        assertEquals("JPN", DbService.version!!.versionLanguage)
    }

    @Test
    fun failedVersionRequestOrDownload_reachesItsCallbackAndEndsProcessing() {
        server.execute("DELETE FROM db_version WHERE version_language = ?", "KOR")
        update(manager())
        // With no KOR version on the server, only the version-failure callback runs and no
        // download starts.
        assertEquals(listOf("version failed"), events)

        server.reset()
        // the server moves on to a newer file between the version answer and the download
        val manager = manager {
            server.execute("INSERT INTO db_version VALUES (?, ?, ?, ?, ?, 0, 0, '')", 3, 240, "2023.12.01", "", "KOR")
        }
        update(manager)
        assertEquals(listOf("download", "download failed"), events)
        // A server that changes between the version answer and the download makes the download
        // fail, and isNewDbVersion stays false.
        assertFalse(manager.isNewDbVersion())

        // the downloaded file cannot be written (a folder with a file stands in its place)
        server.reset()
        val dbFile = File(context.filesDir, "KOR_231124.db").apply { delete() }
        // A folder holding a file sits where the db file should go, so writing the download fails.
        update(manager { File(dbFile, "in-the-way").apply { parentFile!!.mkdirs() }.writeText("") })
        assertEquals(listOf("download", "download failed"), events)
        dbFile.deleteRecursively()
    }
}
