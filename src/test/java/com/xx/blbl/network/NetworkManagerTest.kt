/*
 * Runs NetworkManager against a local MockWebServer. ApiHost.address points at that server for
 * each test and is cleared after it. Each test queues canned responses, makes a call through the
 * await helper, then pulls the recorded request with takeRequest to check its path, cookie header,
 * form body or query. The tests cover moving calls onto the set host, keeping cookies across
 * manager instances, and the signed query with wts and w_rid. await turns the callback API into a
 * blocking call while running the Robolectric main looper, so callbacks posted there still arrive.
 */
package com.xx.blbl.network

import android.os.Looper
import app.koin.KoinHolder
import com.xx.blbl.model.WbiImage
import com.xx.blbl.model.user.UserSpaceInfo
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.HotWordWrapper
import com.xx.blbl.network.response.ListDataModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.security.MessageDigest
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** NetworkManager's calls reach a local server through the host setting (ApiHost). */
@RunWith(RobolectricTestRunner::class)
class NetworkManagerTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        ApiHost.address = server.url("/").toString()
    }

    @After
    fun tearDown() {
        // Cleared before shutdown so that no later test inherits the address of a server that is
        // gone.
        ApiHost.address = null
        server.shutdown()
        // The application started Koin for this test; the next test's application starts it again.
        KoinHolder.koin = null
        GlobalContext.stopKoin()
    }

    @Test
    fun callsReachTheSetHost() {
        server.enqueue(MockResponse().setBody("""{"code":0,"message":"0","data":{"list":[{"aid":7,"title":"first"}],"no_more":false}}"""))
        // The hot-word call only needs some object back, so a body with just a code is enough.
        server.enqueue(MockResponse().setBody("""{"code":0}"""))
        val manager = NetworkManager()

        val hot = await<BaseResponse<ListDataModel<VideoModel>>> { manager.getHotVideos(2, 20, it) }
        // takeRequest returns requests in arrival order, so the first request taken is the
        // getHotVideos call that got the first queued body.
        assertEquals("/api/getHotList?page=2&page_size=20", server.takeRequest().path)
        assertEquals("first", hot!!.getData().getList()[0].getTitle())

        // A call made with a full URL on another named host is moved to the same address.
        assertTrue(await<HotWordWrapper> { manager.getSearchHotWord(it) } != null)
        assertEquals("/main/hotword", server.takeRequest().path)
    }

    @Test
    fun cookieTheServerSetsOutlivesTheJar() {
        server.enqueue(MockResponse().setBody("""{"code":0}""")
            .addHeader("Set-Cookie", "bili_jct=token42; Max-Age=3600; Path=/"))
        server.enqueue(MockResponse().setBody("""{"code":0,"data":1}"""))
        await<BaseResponse<ListDataModel<VideoModel>>> { NetworkManager().getHotVideos(1, 20, it) }
        server.takeRequest()

        // A new manager builds a new jar from the persisted cookies, and the write call reads them.
        await<BaseResponse<Int?>> { NetworkManager().like(5L, null, 1, it) }
        val request = server.takeRequest()
        // Only this one cookie was set, so the whole Cookie header equals it, and the form body
        // must carry the same token as csrf.
        assertEquals("bili_jct=token42", request.getHeader("Cookie"))
        assertTrue(request.body.readUtf8().contains("csrf=token42"))
    }

    @Test
    fun signedQueryCarriesWtsAndWRid() {
        server.enqueue(MockResponse().setBody("""{"code":0}"""))
        val manager = NetworkManager()
        manager.setWbiInfo(WbiImage().apply {
            setImg_url("http://img.example/wbi/imagekey.png")
            setSub_url("http://img.example/wbi/subkey.png")
        })
        await<BaseResponse<UserSpaceInfo?>> { manager.getUserSpace("42", it) }

        val url = server.takeRequest().requestUrl!!
        assertEquals("/api/getUserSpace", url.encodedPath)
        // Recomputes the signature: every query parameter except w_rid, sorted by name, joined as
        // name=value with &, then MD5 over that string followed by the img_url and sub_url file
        // names without extension, in that order.
        val signed = url.queryParameterNames.filter { it != "w_rid" }.sorted()
            .joinToString("&") { it + "=" + url.queryParameter(it)!! }
        val md5 = MessageDigest.getInstance("MD5").digest((signed + "imagekey" + "subkey").toByteArray())
            .joinToString("") { "%02x".format(it) }
        assertEquals("42", url.queryParameter("mid"))
        assertTrue(url.queryParameter("wts")!!.isNotEmpty())
        assertEquals(md5, url.queryParameter("w_rid"))
    }
}

/** Runs a NetworkManager call and waits for its callback; the main looper is kept running meanwhile. */
internal fun <T> await(call: (NetResultCallback<T>) -> Unit): T? {
    val latch = CountDownLatch(1)
    var result: T? = null
    call(object : NetResultCallback<T> {
        override fun onResponse(response: T) {
            result = response
            latch.countDown()
        }

        override fun onFailure(throwable: Throwable) {
            latch.countDown()
        }
    })
    val deadline = System.currentTimeMillis() + 10_000
    // Waiting in 20 ms slices lets the loop idle the main looper between waits; a callback posted
    // to the main thread runs only when this thread idles it.
    while (!latch.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
    }
    return result
}
