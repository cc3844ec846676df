/*
 * Checks the API service's requests against StubServer, which is started and reset before each
 * test with ANDROID_ID set to a known device. The call() helper turns a callback request into a
 * blocking one: the callback puts either the Response or the Throwable on a queue, and the test
 * thread waits up to 20 s for it. The tests cover issuing a local id, the 409 answer when the
 * stored id meets a different ANDROID_ID, the important-only notice filter, and creating a report
 * whose bitmaps are uploaded after the success callback.
 */
package com.tordabex.uma.server.service

import android.graphics.Bitmap
import android.provider.Settings
import com.tordabex.uma.common.AndroidDeviceInfo
import com.tordabex.uma.server.dto.CreateReportAndroidDto
import com.tordabex.uma.server.dto.InitAndroidUserDto
import com.tordabex.uma.server.dto.NoticeDto
import com.tordabex.uma.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.tordabex.uma.AppTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(AppTestRunner::class)
class UmaAssistantApiServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
        // Reset gives each test the same server data, whatever earlier tests created.
        server.reset()
        // The 409 test shows that the server ties issued local ids to this value.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-a")
    }

    private fun <T> call(request: (Callback<T>) -> Unit): Response<T> {
        val result = LinkedBlockingQueue<Any>()
        request(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) { result.add(response) }
            override fun onFailure(call: Call<T>, t: Throwable) { result.add(t) }
        })
        // After 20 s poll gives null, and the cast below then throws, which fails the test.
        val response = result.poll(20, TimeUnit.SECONDS)
        // Network failures are rethrown so that the test shows their cause.
        if (response is Throwable) throw response
        @Suppress("UNCHECKED_CAST")
        return response as Response<T>
    }

    private fun initUser() = call<InitAndroidUserDto> { UmaAssistantApiService.requestInitAndroidUser(context, it) }

    @Test
    fun initAndroidUser_givesALocalIdThatTheDeviceKeeps() {
        val first = initUser().body()!!
        assertTrue(first.isFirst)
        // The id is stored so that the next init request carries it, and the server then answers
        // with the same id and isFirst false.
        AndroidDeviceInfo.setReceivedLocalId(context, first.localId)
        val again = initUser().body()!!
        assertFalse(again.isFirst)
        assertEquals(first.localId, again.localId)
        assertEquals(first.localId, AndroidDeviceInfo.getLocalId(context))
    }

    @Test
    fun initAndroidUser_409ForAnotherDevicesId_thenResetLocalIdGetsANewOne() {
        val first = initUser().body()!!
        AndroidDeviceInfo.setReceivedLocalId(context, first.localId)
        // the stored id came to another device (e.g. restored app data)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-b")
        // The stored id now belongs to device-a, so the request from device-b is refused with 409.
        assertEquals(409, initUser().code())

        // Clearing the stored id makes the next request look like a new user, who gets a fresh id.
        AndroidDeviceInfo.resetLocalId(context)
        val retry = initUser().body()!!
        assertTrue(retry.isFirst)
        assertNotEquals(first.localId, retry.localId)
    }

    @Test
    fun getNotices_importantOnly() {
        val notices = call<List<NoticeDto>> { UmaAssistantApiService.requestGetNotices(it, true) }.body()!!
        // Only notices 1 and 3 of the server's set are flagged important.
        assertEquals(listOf(1, 3), notices.map { it.noticeId })
        assertTrue(notices.all { it.isImportant })
    }

    @Test
    fun reportAndroid_createsTheReportAndUploadsEachBitmap() {
        val done = LinkedBlockingQueue<String>()
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // Four bitmap slots are passed, one of them null; the upload checks below expect init.png
        // to be missing, which matches that null slot. The success callback adds "ok" and the
        // error callback adds its message.
        UmaAssistantApiService.requestReportAndroid(
            CreateReportAndroidDto("device-a", "description", "raw", "keyword"),
            bitmap, bitmap, null, bitmap, context.cacheDir.toString() + "/tmp",
            { done.add("ok") }, { done.add(it) }, "JPN")
        assertEquals("ok", done.poll(20, TimeUnit.SECONDS))
        val report = server.reports().single()
        assertEquals("keyword", report["resultKeyword"].asString)
        assertEquals("JPN", report["lang"].asString)

        val url = server.baseUrl + "/storage/reports/1/"
        // The uploads can finish after the success callback, so the three files are polled every
        // 20 ms for up to 20 s.
        val end = System.currentTimeMillis() + 20000
        while (listOf("full", "extracted", "extra").any { server.uploaded("$url$it.png") == null }) {
            check(System.currentTimeMillis() < end) { "uploads missing" }
            Thread.sleep(20)
        }
        assertNull(server.uploaded(url + "init.png"))
    }
}
