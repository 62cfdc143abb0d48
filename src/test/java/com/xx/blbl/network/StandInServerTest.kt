/*
 * Exercises NetworkManager, resolved from the app's Koin container, against a StubServer whose
 * answers depend on the request. setUp starts the server, points ApiHost.address at the base it
 * returns, then resolves the manager. tearDown undoes this and stops Koin so that the next test's
 * application can start it again. The tests cover paging and cursors, search by keyword and type,
 * QR sign-in with its cookies and the write calls that need them, live rooms per area, and a play
 * URL whose media the server serves. All calls go through the shared await helper, so a failed
 * call shows up as null.
 */
package com.xx.blbl.network

import app.koin.KoinHolder
import com.xx.blbl.model.live.LiveAreaCategoryParent
import com.xx.blbl.model.player.PlayInfoModel
import com.xx.blbl.model.search.SearchType
import com.xx.blbl.model.user.ScanQrModel
import com.xx.blbl.model.user.SignInResultModel
import com.xx.blbl.model.user.SignOutModel
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.network.response.Base2Response
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.GetVideoByChannelWrapper
import com.xx.blbl.network.response.ListDataModel
import com.xx.blbl.network.response.LiveCategoryDetailListWrapper
import com.xx.blbl.network.response.SearchResponseWrapper
import com.xx.blbl.network.response.SearchSuggestWrapper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stub.StubServer

/**
 * The app's NetworkManager, resolved from Koin as the app resolves it, gets answers from the
 * stand-in server (stubs/server) that depend on what it sent: one test per group of endpoints.
 */
@RunWith(RobolectricTestRunner::class)
class StandInServerTest {
    private val server = StubServer()
    private lateinit var base: String
    private lateinit var manager: NetworkManager

    @Before
    fun setUp() {
        // The returned base ends with a slash: the sign-in test appends stub/confirm to it
        // directly and expects a 200.
        base = server.start()
        ApiHost.address = base
        // KoinHolder.koin is already set here because the Robolectric application started Koin
        // before setUp runs.
        manager = KoinHolder.koin!!.get(NetworkManager::class)
    }

    @After
    fun tearDown() {
        ApiHost.address = null
        server.stop()
        KoinHolder.koin = null
        GlobalContext.stopKoin()
    }

    /**
     * Page size 5, so the first two pages give ten aids, which must not overlap.
     */
    private fun hot(page: Int) =
        await<BaseResponse<ListDataModel<VideoModel>>> { manager.getHotVideos(page, 5, it) }!!.getData().getList()

    @Test
    fun pagesAndCursorsGiveTheNextItems() {
        val first = hot(1).map { it.getAid() }
        val second = hot(2).map { it.getAid() }
        assertEquals(5, first.size)
        assertEquals(5, second.size)
        assertTrue(first.intersect(second.toSet()).isEmpty())

        val channel = 7001L
        // An empty offset asks for the first page of the channel; the offset in the answer is the
        // cursor passed to the next call.
        val start = await<BaseResponse<GetVideoByChannelWrapper?>> { manager.getVideosByNewChannel(channel, "", 2, it) }!!.getData()!!
        assertEquals(2, start.getList().size)
        val next = await<BaseResponse<GetVideoByChannelWrapper?>> {
            manager.getVideosByNewChannel(channel, start.getOffset(), 2, it)
        }!!.getData()!!
        assertTrue(next.getList().isNotEmpty())
        // The ids of the two cursor pages must be disjoint, which shows the cursor advances rather
        // than returning the first page again.
        assertTrue(start.getList().map { it.getId() }.intersect(next.getList().map { it.getId() }.toSet()).isEmpty())
    }

    @Test
    fun searchFollowsKeywordAndType() {
        // Local helper: asks for page 1 sorted by totalrank and returns only the result list.
        fun search(type: SearchType, keyword: String) = await<BaseResponse<SearchResponseWrapper>> {
            manager.searchByType(type, keyword, 1, "totalrank", it)
        }!!.getData().getResult()

        val dance = search(SearchType.Video, "dance")
        assertTrue(dance.isNotEmpty())
        // Each video hit must mention the keyword in its title, tag, description or author,
        // ignoring case; the joined text is the failure message.
        dance.forEach { item ->
            val text = listOf(item.getTitle(), item.getTag(), item.getDesc(), item.getAuthor()).joinToString(" ")
            assertTrue(text, text.contains("dance", ignoreCase = true))
        }
        val piano = search(SearchType.Video, "piano")
        assertTrue(piano.isNotEmpty())
        // Disjoint aid sets for the two keywords show that the results follow the keyword, not a
        // fixed list.
        assertTrue(dance.map { it.getAid() }.intersect(piano.map { it.getAid() }.toSet()).isEmpty())
        // The same keyword for another type gives items of that type.
        val users = search(SearchType.User, "dance")
        assertTrue(users.isNotEmpty())
        users.forEach { assertEquals("bili_user", it.getType()) }

        // Each suggestion for the prefix pia must contain it, and a different prefix must give a
        // different list of values.
        val suggest = await<Base2Response<SearchSuggestWrapper>> { manager.getSearchSuggest("pia", it) }!!.getResult().getTag()
        assertTrue(suggest.isNotEmpty())
        suggest.forEach { assertTrue(it.getValue(), it.getValue().contains("pia", ignoreCase = true)) }
        val other = await<Base2Response<SearchSuggestWrapper>> { manager.getSearchSuggest("bre", it) }!!.getResult().getTag()
        assertNotEquals(suggest.map { it.getValue() }, other.map { it.getValue() })
    }

    @Test
    fun qrSignInThenWriteCallsNeedTheSession() {
        val qr = await<BaseResponse<ScanQrModel>> { manager.getQRLoginInfo(it) }!!.getData()
        val key = qr.getQrcode_key()
        // Each poll is a new request for the same key, so it reports the state at that moment.
        fun poll() = await<BaseResponse<SignInResultModel>> { manager.checkSignInResult(key, it) }!!.getData()

        // Before the confirm step, the poll answers with a non-zero code and no SESSDATA cookie
        // has been stored yet.
        assertNotEquals(0, poll().getCode())
        assertTrue(manager.getCookiePersistor().loadAll().none { it.name == "SESSDATA" })

        // The phone's part: confirm the key through the stand-in's own URL.
        val confirm = OkHttpClient().newCall(Request.Builder().url(base + "stub/confirm?key=" + key).build()).execute()
        // A 200 means the stub accepted the key; closing the response releases its body.
        assertEquals(200, confirm.code)
        confirm.close()
        // Once the key is confirmed, the poll succeeds and leaves both SESSDATA and bili_jct in
        // the cookie store, whose names are printed on failure.
        assertEquals(0, poll().getCode())
        val names = manager.getCookiePersistor().loadAll().map { it.name }
        assertTrue(names.toString(), names.containsAll(listOf("SESSDATA", "bili_jct")))

        val aid = hot(1)[0].getAid()
        assertEquals(0, await<BaseResponse<Int?>> { manager.like(aid, null, 1, it) }!!.getCode())

        assertEquals(0, await<BaseResponse<SignOutModel>> { manager.signOut(it) }!!.getCode())
        // After signOut, the same write must be refused, either as a non-zero code or as a failed
        // call that await turns into null.
        val refused = await<BaseResponse<Int?>> { manager.like(aid, null, 0, it) }
        assertTrue(refused == null || refused.getCode() != 0)
    }

    @Test
    fun liveRoomsBelongToTheAskedArea() {
        // Only the first parent area and its first two child areas are checked; every room
        // returned must carry the child area's id as its area_v2_id.
        val parents = await<BaseResponse<List<LiveAreaCategoryParent>>> { manager.getLiveArea(it) }!!.getData()
        val parent = parents[0]
        val areas = parent.getList()
        assertTrue(areas.size >= 2)
        for (area in areas.take(2)) {
            val rooms = await<BaseResponse<LiveCategoryDetailListWrapper>> {
                manager.getLiveCategoryDetailList(parent.getId(), area.getId(), 1, it)
            }!!.getData().getList()
            assertTrue(rooms.isNotEmpty())
            rooms.forEach { assertEquals(area.getId(), it.getArea_v2_id()) }
        }
    }

    @Test
    fun playUrlPointsAtServedMedia() {
        val video = hot(1)[0]
        val play = await<BaseResponse<PlayInfoModel?>> {
            // Asks for quality 80; the answer's quality is compared with that request below.
            manager.getVideoPlayInfo(video.getAid(), null, video.getCid(), 80, 16, 1, it)
        }!!.getData()!!
        // Not signed in: the best quality offered is below the 80 asked for.
        assertTrue(play.getQuality() < 80)
        val url = play.getDash().getVideo()[0].getBase_url()
        // The media URL must name the video's cid; it is then fetched directly with a fresh
        // OkHttpClient that has no app cookies.
        assertTrue(url, url.contains("cid=" + video.getCid()))
        val media = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
        assertEquals(200, media.code)
        // In an MP4 file, bytes 4 to 7 of the first box hold its type, so ftyp there shows that
        // real MP4 data was served.
        val head = media.body!!.bytes().copyOfRange(4, 8)
        assertEquals("ftyp", String(head))
        assertFalse(play.getDash().getAudio().isEmpty())
    }
}
