/*
 * Wraps the app's HTTP API in one class. Its init builds a single OkHttp client and a Retrofit
 * ApiService, and each public method turns its arguments into query values, form bodies or
 * parameter maps, then enqueues the call with a callback adapter around the caller's
 * NetResultCallback. Every write action reads the persisted cookies first, takes the bili_jct
 * value as csrf, and reports failure without sending anything when no cookies are stored. The
 * Wbi-named methods and getUserSpace pass their map through wbiGenerator together with the two
 * keys that setWbiInfo extracts, so those keys come only from setWbiInfo. A network interceptor
 * saves Set-Cookie headers to preferences and inflates raw-deflate bodies, and the overloads near
 * the end offer the same endpoints as unwrapped NetworkCallbackWithError calls and as suspend
 * functions.
 */
package com.xx.blbl.network

import android.content.Context
import android.text.TextUtils

import adapter.NetCallAdapterFactory

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.google.gson.Gson
import com.xx.blbl.AppController
import com.xx.blbl.model.WbiImage
import com.xx.blbl.model.common.CheckFavoriteModel
import com.xx.blbl.model.common.CheckGiveCoinModel
import com.xx.blbl.model.common.CollectionResultModel
import com.xx.blbl.model.common.GiveCoinResultModel
import com.xx.blbl.model.common.TripleActionResultModel
import com.xx.blbl.model.common.ZoneModel
import com.xx.blbl.model.favorite.FolderDetailModel
import com.xx.blbl.model.interaction.InteractionModel
import com.xx.blbl.model.live.LiveAreaCategoryParent
import com.xx.blbl.model.live.LivePlayUrlDataModel
import com.xx.blbl.model.live.LiveRoomItem
import com.xx.blbl.model.player.PlayInfoModel
import com.xx.blbl.model.player.WatchingTotalNumberModel
import com.xx.blbl.model.proto.Dm
import com.xx.blbl.model.search.SearchAllResponseData
import com.xx.blbl.model.search.SearchType
import com.xx.blbl.model.series.AllSeriesFilterModel
import com.xx.blbl.model.series.CheckUserSeriesResult
import com.xx.blbl.model.series.EpisodesDetailModel
import com.xx.blbl.model.series.FollowSeriesResult
import com.xx.blbl.model.user.CheckRelationModel
import com.xx.blbl.model.user.ScanQrModel
import com.xx.blbl.model.user.SignInResultModel
import com.xx.blbl.model.user.SignOutModel
import com.xx.blbl.model.user.UserDetailInfoModel
import com.xx.blbl.model.user.UserInfoModel
import com.xx.blbl.model.user.UserSpaceInfo
import com.xx.blbl.model.user.UserStatModel
import com.xx.blbl.model.video.HistoryVideoModel
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.model.video.VideoPvModel
import com.xx.blbl.model.video.detail.VideoDetailModel
import com.xx.blbl.network.response.AllDynamicResponse
import com.xx.blbl.network.response.Base2Response
import com.xx.blbl.network.response.BaseBaseResponse
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.ChatRoomWrapper
import com.xx.blbl.network.response.FavoriteFolderDetailWrapper
import com.xx.blbl.network.response.FavoriteFoldersWrapper
import com.xx.blbl.network.response.FollowingResponse
import com.xx.blbl.network.response.GetAllSeriesWrapper
import com.xx.blbl.network.response.GetFollowUserWrapper
import com.xx.blbl.network.response.GetLaneWrapper
import com.xx.blbl.network.response.GetTimeLineWrapper
import com.xx.blbl.network.response.GetVideoByChannelWrapper
import com.xx.blbl.network.response.HistoryListResponse
import com.xx.blbl.network.response.HotWordWrapper
import com.xx.blbl.network.response.LaterWatchWrapper
import com.xx.blbl.network.response.ListDataModel
import com.xx.blbl.network.response.LiveCategoryDetailListWrapper
import com.xx.blbl.network.response.LiveListWrapper
import com.xx.blbl.network.response.MyFollowingResponseWrapper
import com.xx.blbl.network.response.PlayerInfoDataWrapper
import com.xx.blbl.network.response.RecommendListDataModel
import com.xx.blbl.network.response.SearchResponseWrapper
import com.xx.blbl.network.response.SearchSuggestWrapper
import com.xx.blbl.network.response.SubtitleResponse
import com.xx.blbl.network.response.UserDynamicResponse
import com.xx.blbl.util.SharedPrefsCookiePersistor

import danmaku.DanmakuItem

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream

import kotlinx.coroutines.CancellationException

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.await
import retrofit2.awaitResponse
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.protobuf.ProtoConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Query

/**
 * Each instance builds its own client, cookie cache and key fields in init, so state such as the
 * keys from setWbiInfo or the result of loadCookie belongs only to the instance it was applied to.
 */
class NetworkManager {
    companion object {
        /**
         * Read-only public view of the API base that Retrofit resolves relative endpoint paths
         * against; the other hosts stay private and are prepended by the methods below to build
         * full addresses.
         */
        val baseUrl get() = API_BASE
        private const val API_BASE = "https://api.bilibili.com/"
        private const val API_VC = "https://api.vc.bilibili.com/"
        private const val API_PASSPORT = "https://passport.bilibili.com/"
        private const val API_LIVE = "https://api.live.bilibili.com/"
        private const val API_SEARCH = "https://s.search.bilibili.com/"
    }

    /**
     * Added as a network interceptor, so it handles the response as it comes back from the
     * connection, before the call returns it to Retrofit.
     */
    inner class HttpCacheInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val response = chain.proceed(request)
            // Only a response that sets at least one cookie touches the preferences, and
            // putStringSet then replaces the stored "cookies" set with this response's raw
            // Set-Cookie header values rather than adding to it.
            if (response.headers.values("Set-Cookie").any()) {
                val prefs =
                    AppController.getAppContext().getSharedPreferences("BLBL", Context.MODE_PRIVATE)
                // A HashSet drops header values that repeat exactly, so two identical Set-Cookie
                // lines are stored once.
                val targetCookie = HashSet<String>()
                response.headers.values("Set-Cookie").forEach {
                    targetCookie.add(it)
                }
                prefs.edit().putStringSet("cookies", targetCookie).apply()
            }
            val responseBody = response.body
            // bytes() reads the whole body into memory and consumes the stream, so every 200
            // response with a body must be rebuilt with a fresh body below, deflated or not; other
            // codes are returned untouched with their stream unread.
            if (response.code == 200 && responseBody != null) {
                val contentType = responseBody.contentType()
                var realByteArray = responseBody.bytes()
                val headers = response.headers
                // A deflate mark in either header triggers inflation. The break after the first
                // match keeps a response that carries both headers from being inflated twice.
                for (headerFieldName in headers.names()) {
                    if ((headerFieldName.equals("Accept-Encoding", ignoreCase = true)
                                && headers[headerFieldName]!!.contains("deflate"))
                        || (headerFieldName.equals("Content-Encoding", ignoreCase = true)
                                && headers[headerFieldName]!!.contains("deflate"))
                    ) {
                        // Raw deflate data without zlib header; an empty body is passed on as it is
                        if (realByteArray.isNotEmpty()) {
                            val byteArrayOutputStream = ByteArrayOutputStream()
                            val `in`: InputStream = ByteArrayInputStream(realByteArray)
                            val inflater = Inflater(true)
                            try {
                                val iis: InputStream = InflaterInputStream(
                                    `in`,
                                    inflater
                                )
                                // Reads at most 256 bytes per pass until read returns -1 at end of
                                // stream. The last chunk can be shorter, so only n bytes are
                                // written each time.
                                val buf = ByteArray(0x100)
                                var n: Int
                                while (iis.read(buf).also { n = it } >= 0) {
                                    byteArrayOutputStream.write(buf, 0, n)
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                throw e
                            } finally {
                                // Frees the inflater's native memory whether inflation finished or
                                // threw.
                                inflater.end()
                            }
                            // The fully inflated body replaces the original bytes; a failed
                            // inflation fails the call instead.
                            realByteArray = byteArrayOutputStream.toByteArray()
                        }
                        break
                    }
                }
                // Keeps the original content type; the new body's length is taken from
                // realByteArray, which is the inflated data when inflation ran.
                return response.newBuilder()
                    .body(realByteArray.toResponseBody(contentType))
                    .build()
            }
            return response
        }
    }

    /**
     * In-memory cookie store that cookieJar consults for requests; loadCookie adds the persisted
     * cookies into it.
     */
    private val cookieCache = SetCookieCache()
    /**
     * Date text that init sets from the device clock; setServiceTime overwrites it and
     * getServiceTime returns it.
     */
    private var serviceTime = ""
    /**
     * Set only by setWbiInfo and read by every call that goes through wbiGenerator, so those calls
     * use whichever keys were stored last.
     */
    private var wbiImageKey = ""
    private var wbiSubKey = ""
    private val wbiGenerator = WbiGenerator()

    /**
     * The csrf and SESSDATA lookups below read this persisted store directly, not the in-memory
     * cookieCache, and getCookiePersistor hands the same instance to other code.
     */
    private val cookiePersistor: SharedPrefsCookiePersistor
    private val cookieJar: PersistentCookieJar
    private val netService: ApiService
    private val gson: Gson

    init {
        // The pattern yields eight digits with the year first, for example four year digits, then
        // two for the month and two for the day.
        val formatter = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        serviceTime = formatter.format(Date())
        cookiePersistor = SharedPrefsCookiePersistor(AppController.getAppContext())
        cookieJar = PersistentCookieJar(cookieCache, cookiePersistor)
        val builder = OkHttpClient.Builder()
        builder.cookieJar(cookieJar)

        // OkHttp runs application interceptors such as ApiHost.interceptor before network
        // interceptors on a request, and runs network interceptors first on the response that
        // comes back.
        builder.addNetworkInterceptor(HttpCacheInterceptor())
        builder.addInterceptor(ApiHost.interceptor)
        builder.retryOnConnectionFailure(true)
        builder.connectTimeout(30, TimeUnit.SECONDS)
        // callTimeout limits the whole call, including any reconnect that retryOnConnectionFailure
        // allows, while the connect and read timeouts limit the individual steps.
        builder.callTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        netService = Retrofit.Builder().apply {
            client(builder.build())
            // Retrofit tries converters in the order they were added: scalars takes String and
            // primitive types, protobuf takes message types, and Gson, which accepts any type, is
            // added last so it cannot claim the others.
            addConverterFactory(ScalarsConverterFactory.create())
            addConverterFactory(ProtoConverterFactory.create())
            addConverterFactory(GsonConverterFactory.create(Gson()))
            addCallAdapterFactory(NetCallAdapterFactory())
            baseUrl(API_BASE)
        }.build().create(ApiService::class.java)

        gson = Gson()
    }

    fun getSearchHotWord(callback: NetResultCallback<HotWordWrapper>) {
        // The full address on the search host is passed in, so this request does not use the API
        // base.
        netService.retrieveHotWordForSearch(API_SEARCH + "main/hotword")
            .enqueue(GetSearchHotWordCallback(callback))
    }

    fun getSeriesTimeLine(callback: NetResultCallback<GetTimeLineWrapper>) {
        netService.getSeriesTimeLine(1, 6, 6)
            .enqueue(GetSeriesTimeLineCallback(callback))
    }


    fun getVideoEpisodes(
        @Query("season_id") seasonId: Long?,
        @Query("ep_id") epId: Long?,
        callback: NetResultCallback<Base2Response<EpisodesDetailModel?>>
    ) {
        netService.getVideoEpisodes(seasonId, epId)
            .enqueue(
                GetVideoEpisodesCallback(callback)
            )
    }

    fun getLane(
        type: Int,
        page: Int,
        mid: Long,
        callback: NetResultCallback<BaseResponse<GetLaneWrapper>>
    ) {
        // Only type 2 selects the cinema lane; every other value, unknown ones included, goes to
        // the animation lane.
        if (type == 2) {
            getCinema(page, mid, callback)
        } else {
            getAnimation(page, mid, callback)
        }
    }

    private fun getAnimation(
        page: Int,
        mid: Long,
        callback: NetResultCallback<BaseResponse<GetLaneWrapper>>
    ) {
        netService.getAnimations(page, mid)
            .enqueue(
                GetAnimationCallback(callback)
            )
    }

    private fun getCinema(
        page: Int,
        mid: Long,
        callback: NetResultCallback<BaseResponse<GetLaneWrapper>>
    ) {
        netService.getCinema(page, mid).enqueue(GetCinemaCallback(callback))
    }

    fun getLaterWatch(callback: NetResultCallback<BaseResponse<LaterWatchWrapper>>) {
        netService.getLaterWatch()
            .enqueue(
                GetLaterWatchCallback(callback)
            )
    }

    fun getAllSeries(
        page: Int, type: Int, filters: List<AllSeriesFilterModel>,
        callback: NetResultCallback<BaseResponse<GetAllSeriesWrapper>>
    ) {
        // Fixed defaults come first: both st and season_type get the type, the page size is 24,
        // and type and sort are fixed at 1 and 0.
        val map = HashMap<String, String>()
        map["st"] = "${type}"
        map["season_type"] = "${type}"
        map["page"] = "${page}"
        map["pagesize"] = "24"
        map["type"] = "1"
        map["sort"] = "0"

        // A filter is applied only when it has options and its selected index is inside them. With
        // options [a, b, c] and index 1, map[key] becomes b's value; an index of -1 or 3 skips the
        // filter. A filter key equal to a default key overwrites that default.
        filters.forEach {
            if (it.getOptions() != null && it.getCurrentSelect() >= 0 && it.getCurrentSelect() < it.getOptions()!!.size) {
                map[it.getKey()] = it.getOptions()!![it.getCurrentSelect()].getValue()
            }
        }
        netService.getAllSeries(map)
            .enqueue(
                GetAllSeriesCallback(callback)
            )
    }

    /**
     * Sends a form with season_id and csrf. Without any stored cookie it fails at once with "No
     * cookies" and makes no request.
     */
    fun followSeries(seasonId: Long, callback: NetResultCallback<Base2Response<FollowSeriesResult>>) {
        val cookieList = cookiePersistor.loadAll()
        if (cookieList.isEmpty()) {
            callback.onFailure(Throwable("No cookies"))
            return
        }

        // forEach keeps overwriting targetCsrf, so when several bili_jct cookies are stored the
        // last one in loadAll order wins. When none is stored, csrf stays empty and is sent as it
        // is.
        var csrf = cookieList.let {
            var targetCsrf = ""
            cookieList.forEach { cookie ->
                if (cookie.name == "bili_jct") {
                    targetCsrf = cookie.value
                }
            }
            targetCsrf
        }
        val params = FormBody.Builder()
        params.add("season_id", seasonId.toString())
        params.add("csrf", csrf)
        netService.followSeries(params.build())
            .enqueue(
                FollowSeriesCallback(callback)
            )
    }

    /**
     * The cookie check and csrf lookup match followSeries; only the endpoint differs.
     */
    fun cancelFollowSeries(seasonId: Long, callback: NetResultCallback<Base2Response<FollowSeriesResult>>) {
        val cookieList = cookiePersistor.loadAll()
        if (cookieList.isEmpty()) {
            callback.onFailure(Throwable("No cookies"))
            return
        }

        var csrf = cookieList.let {
            var targetCsrf = ""
            cookieList.forEach { cookie ->
                if (cookie.name == "bili_jct") {
                    targetCsrf = cookie.value
                }
            }
            targetCsrf
        }
        val params = FormBody.Builder()
        params.add("season_id", seasonId.toString())
        params.add("csrf", csrf)
        netService.cancelFollowSeries(params.build())
            .enqueue(
                CancelFollowSeriesCallback(callback)
            )
    }

    fun getDm(
        oid: Long,
        callback: NetResultCallback<List<DanmakuItem>>
    ) {
        netService.getDanmaku(oid)
            .enqueue(
                GetDmCallback(callback)
            )
    }

    fun checkSeriesUserState(
        @Query("season_id") seasonId: Long?,
        @Query("ep_id") epId: Long?,
        callback: NetResultCallback<Base2Response<CheckUserSeriesResult>>
    ) {
        // Passes the current time in milliseconds as the last argument, so consecutive calls carry
        // different values.
        netService.checkSeriesUserStat(seasonId, epId, System.currentTimeMillis())
            .enqueue(
                CheckSeriesUserStateCallback(callback)
            )
    }


    fun getVideoPlayPgcInfo(
        avid: Long?, bvid: String?, epid: Long?, cid: Long?, qn: Int, fnval: Int, fourk: Int,
        callback: NetResultCallback<Base2Response<PlayInfoModel?>>
    ) {
        // SESSDATA is looked up as csrf is elsewhere, with the last match winning, but a missing
        // cookie list is no failure here: sessData stays null and is passed as null.
        var sessData: String? = null
        val cookieList = cookiePersistor.loadAll()
        if (cookieList.isNotEmpty()) {
            cookieList.forEach { cookie ->
                if (cookie.name == "SESSDATA") {
                    sessData = cookie.value
                }
            }
        }

        netService.getVideoPlayPgcInfo(
            avid, bvid, epid, cid, qn, fnval, fourk, 0, sessData, "BROWSER", 0
        )
            .enqueue(
                GetVideoPlayPgcInfoCallback(callback)
            )
    }

    fun getQRLoginInfo(callback: NetResultCallback<BaseResponse<ScanQrModel>>) {
        // Both QR sign-in calls address the passport host directly; checkSignInResult sends the
        // caller's key to the poll endpoint.
        netService.getSignInQrCode(API_PASSPORT + "x/passport-login/web/qrcode/generate")
            .enqueue(
                GetQRLoginInfoCallback(callback)
            )
    }

    fun checkSignInResult(
        key: String,
        callback: NetResultCallback<BaseResponse<SignInResultModel>>
    ) {
        netService.checkSignInResult(
            API_PASSPORT + "x/passport-login/web/qrcode/poll", key
        ).enqueue(
            CheckSignInResultCallback(callback)
        )
    }

    fun getCaptcha(callback: NetResultCallback<String>) {
        netService.getCaptcha(API_PASSPORT + "x/passport-login/captcha", "main_web")
            .enqueue(
                GetCaptchaCallback(callback)
            )
    }


    /**
     * Overwrites the date text that init derived from the device clock.
     */
    fun setServiceTime(serviceTime: String) {
        this.serviceTime = serviceTime
    }

    fun getSearchSuggest(
        term: String, callback: NetResultCallback<Base2Response<SearchSuggestWrapper>>
    ) {
        netService.getSearchSuggest(API_SEARCH + "main/suggest", term, "v1")
            .enqueue(
                GetSearchSuggestCallback(callback)
            )
    }

    fun searchByType(
        searchType: SearchType, keyword: String, page: Int, order: String,
        callback: NetResultCallback<BaseResponse<SearchResponseWrapper>>
    ) {
        // The unsigned search sends 20 results per page, with the duration and tids filters and
        // highlight set to 0.
        netService.searchByType(
            searchType.getValue(),
            keyword,
            order,
            0,
            0,
            page,
            20,
            "pc",
            0
        )
            .enqueue(
                SearchByTypeCallback(callback)
            )
    }

    fun searchByTypeWbi(
        searchType: SearchType, keyword: String, page: Int, order: String,
        callback: NetResultCallback<BaseResponse<SearchResponseWrapper>>
    ) {
        // The signed search sends 42 results per page, twice the unsigned searchByType. Every
        // value is stored as a string because the map is signed as a whole.
        val params = HashMap<String, String>()
        params["search_type"] = searchType.getValue()
        params["keyword"] = keyword
        params["order"] = order
        params["web_location"] = "1430654"
        params["duration"] = "0"
        params["tids"] = "0"
        params["page"] = "$page"
        params["page_size"] = "42"
        params["platform"] = "pc"
        params["highlight"] = "0"
        // generatorWbi receives the map together with the keys last stored by setWbiInfo, and
        // whatever it returns is what ApiService sends.
        netService.searchByTypeWbi(wbiGenerator.generatorWbi(params, wbiImageKey, wbiSubKey))
            .enqueue(
                SearchByTypeWbiCallback(callback)
            )
    }

    fun searchAllWbi(
        keyword: String,
        callback: NetResultCallback<BaseResponse<SearchAllResponseData>>
    ) {
        // Always asks for the first page, sorted by click, with 42 results.
        val params = HashMap<String, String>()
        params["keyword"] = keyword
        params["platform"] = "pc"
        params["highlight"] = "0"
        params["page_size"] = "42"
        params["page"] = "1"
        params["__refresh__"] = "true"
        params["order"] = "click"
        params["web_location"] = "1430654"
        params["source_tag"] = "3"
        netService.searchAllWbi(wbiGenerator.generatorWbi(params, wbiImageKey, wbiSubKey))
            .enqueue(
                SearchAllWbiCallback(callback)
            )
    }

    fun searchAll(
        keyword: String,
        callback: NetResultCallback<BaseResponse<SearchAllResponseData>>
    ) {
        // Unsigned form of searchAllWbi: first page only, 20 results.
        netService.searchAll(
            keyword,
            "pc",
            0,
            20,
            1
        )
            .enqueue(
                SearchAllCallback(callback)
            )
    }

    fun getHistory(
        cursor: Long, pageSize: Int,
        callback: NetResultCallback<BaseResponse<HistoryListResponse>>
    ) {
        // Paging uses a cursor, not a page number; the caller supplies both the cursor and the
        // page size.
        netService.getHistory(
            cursor,
            pageSize
        )
            .enqueue(
                GetHistoryCallback(callback)
            )
    }

    fun getFollowing(callback: NetResultCallback<BaseResponse<FollowingResponse>>) {
        // The overload without arguments reads the following list from the vc host; the one below
        // pages through a given user's followings.
        netService.getUserFollowing(API_VC + "dynamic_svr/v1/dynamic_svr/w_dyn_uplist", 0)
            .enqueue(
                GetFollowingCallback(callback)
            )
    }

    fun getFollowing(
        userId: String, page: Int,
        callback: NetResultCallback<BaseResponse<GetFollowUserWrapper>>
    ) {
        // Fixed at 50 users per page, as getFollower is.
        netService.getFollowing(userId, page, 50)
            .enqueue(
                GetFollowingUsersCallback(callback)
            )
    }

    fun getFollower(
        userId: String, page: Int,
        callback: NetResultCallback<BaseResponse<GetFollowUserWrapper>>
    ) {
        netService.getFollower(userId, page, 50)
            .enqueue(
                GetFollowerCallback(callback)
            )
    }

    fun checkUserRelation(
        targetMid: String,
        callback: NetResultCallback<BaseResponse<CheckRelationModel>>
    ) {
        netService.checkUserRelation(
            targetMid
        )
            .enqueue(
                CheckUserRelationCallback(callback)
            )
    }

    /**
     * act goes into the form as text next to fid, which is targetMid. Like the other write
     * actions, it fails with "No cookies" before any request when nothing is stored.
     */
    fun userRelationModify(
        targetMid: String, act: Int, callback: NetResultCallback<BaseBaseResponse>
    ) {
        val cookieList = cookiePersistor.loadAll()
        if (cookieList.isEmpty()) {
            callback.onFailure(Throwable("No cookies"))
            return
        }

        var csrf = cookieList.let {
            var targetCsrf = ""
            cookieList.forEach { cookie ->
                if (cookie.name == "bili_jct") {
                    targetCsrf = cookie.value
                }
            }
            targetCsrf
        }
        val params = FormBody.Builder()
        params.add("fid", targetMid)
        params.add("act", "$act")
        params.add("csrf", csrf)
        params.add("re_src", "14")
        netService.userRelationModify(params.build())
            .enqueue(
                UserRelationModifyCallback(callback)
            )
    }

    fun getZoneInfo(callback: NetResultCallback<BaseResponse<ZoneModel?>>) {
        netService.getZoneInfo()
            .enqueue(
                GetZoneInfoCallback(callback)
            )
    }

    fun getUserStat(callback: NetResultCallback<BaseResponse<UserStatModel?>>) {
        netService.getUserStat()
            .enqueue(
                GetUserStatCallback(callback)
            )
    }

    fun getUserDynamic(
        userId: String, page: Int, pageSize: Int,
        callback: NetResultCallback<BaseResponse<UserDynamicResponse?>>
    ) {
        netService.getUserDynamic(userId, page, pageSize)
            .enqueue(
                GetUserDynamicCallback(callback)
            )
    }

    fun getUserSpace(
        mid: String, callback: NetResultCallback<BaseResponse<UserSpaceInfo?>>
    ) {
        // Signed like the Wbi calls; mid is sent as text along with fixed platform and location
        // values.
        val map = HashMap<String, String>()
        map["mid"] = mid
        map["platform"] = "web"
        map["web_location"] = "1550101"
        map["token"] = ""
        netService.getUserSpace(wbiGenerator.generatorWbi(map, wbiImageKey, wbiSubKey))
            .enqueue(
                GetUserSpaceCallback(callback)
            )
    }

    fun getUserDetailInfo(callback: NetResultCallback<BaseResponse<UserDetailInfoModel>>) {
        netService.getUserDetailInfo()
            .enqueue(
                GetUserDetailInfoCallback(callback)
            )
    }

    fun getUserInfo(callback: NetResultCallback<BaseResponse<UserInfoModel?>>) {
        netService.getUserInfo()
            .enqueue(
                GetUserInfoCallback(callback)
            )
    }

    fun getAllDynamic(
        page: Int, offset: Long?,
        callback: NetResultCallback<BaseResponse<AllDynamicResponse>>
    ) {
        // ApiService takes offset before page; offset may be null.
        netService.getAllDynamic(offset, page).enqueue(
            GetAllDynamicCallback(callback)
        )
    }

    fun hasCollection(avid: Long?, bvid: String?, callback: NetResultCallback<BaseResponse<CheckFavoriteModel?>>) {
        // A non-empty bvid wins over avid; otherwise avid is sent as text, or "0" when it is null.
        // For example avid 170001 with bvid null sends "170001". TextUtils.isEmpty accepts null,
        // so bvid!! runs only when bvid is non-empty.
        netService.hasCollection(
            if (TextUtils.isEmpty(bvid)) "${if (avid != null) avid.toString() else "0"}" else bvid!!
        ).enqueue(
            HasCollectionCallback(callback)
        )
    }

    fun getPlayerInfo(
        avid: Long?, bvid: String?, cid: Long,
        callback: NetResultCallback<BaseResponse<PlayerInfoDataWrapper>>
    ) {
        netService.getPlayerInfo(
            avid, bvid, cid
        ).enqueue(
            GetPlayerInfoCallback(callback)
        )
    }

    fun getPlayerInfoWbi(
        avid: Long?, bvid: String?, cid: Long,
        callback: NetResultCallback<BaseResponse<PlayerInfoDataWrapper>>
    ) {
        // Each id goes into the signed map only when it is non-null, so a call with only a bvid
        // sends bvid and cid.
        val map = HashMap<String, String>()
        if (avid != null) {
            map["avid"] = "${avid}"
        }
        if (bvid != null) {
            map["bvid"] = bvid
        }
        map["cid"] = "${cid}"
        netService.getPlayerInfoWbi(
            wbiGenerator.generatorWbi(map, wbiImageKey, wbiSubKey)
        ).enqueue(
            GetPlayerInfoWbiCallback(callback)
        )
    }


    fun hasLike(avid: Long?, bvid: String?, callback: NetResultCallback<BaseResponse<Int?>>) {
        netService.hasLike(avid, bvid).enqueue(
            HasLikeCallback(callback)
        )
    }

    fun hasGiveCoin(
        avid: Long?, bvid: String?,
        callback: NetResultCallback<BaseResponse<CheckGiveCoinModel?>>
    ) {
        netService.hasGiveCoin(avid, bvid).enqueue(
            HasGiveCoinCallback(callback)
        )
    }

    fun getVideoComment(oid: Long, pid: Long, segmentIndex: Int, callback: NetResultCallback<Dm.DmSegMobileReply?>) {
        // The unsigned variant passes type 1 ahead of oid, pid and segmentIndex; the Wbi variant
        // below sends the same four values as a signed map.
        netService.getVideoComment(1, oid, pid, segmentIndex)
            .enqueue(
                GetVideoCommentCallback(callback)
            )
    }
    fun getVideoCommentWbi(oid: Long, pid: Long, segmentIndex: Int, callback: NetResultCallback<Dm.DmSegMobileReply?>) {
        val map = HashMap<String, String>()
        map["type"] = "1"
        map["oid"] = "${oid}"
        map["pid"] = "${pid}"
        map["segment_index"] = "${segmentIndex}"
        netService.getVideoCommentWbi(wbiGenerator.generatorWbi(map, wbiImageKey, wbiSubKey))
            .enqueue(
                GetVideoCommentWbiCallback(callback)
            )
    }

    /**
     * fid goes into add_media_ids when addMediaIds is true and into del_media_ids otherwise, so
     * one call only adds or only removes. The rid is the avid, and the form also carries type "2"
     * and csrf.
     */
    fun collection(avid: Long, addMediaIds: Boolean, fid: String,
                   callback: NetResultCallback<BaseResponse<CollectionResultModel>>) {
        val cookieList = cookiePersistor.loadAll()
        if (cookieList.isEmpty()) {
            callback.onFailure(Throwable("No cookies"))
            return
        }

        var csrf = cookieList.let {
            var targetCsrf = ""
            cookieList.forEach { cookie ->
                if (cookie.name == "bili_jct") {
                    targetCsrf = cookie.value
                }
            }
            targetCsrf
        }
        val params = FormBody.Builder()
        params.add("rid", avid.toString())
        params.add("type", "2")
        params.add("csrf", csrf)
        params.add("platform", "web")
        params.add("eab_x", "1")
        params.add("gaia_source", "web_normal")
        params.add("ga", "1")
        if (addMediaIds) {
            params.add("add_media_ids", fid)
        } else {
            params.add("del_media_ids", fid)
        }
        netService.collection(params.build())
            .enqueue(
                CollectionCallback(callback)
            )
    }
    fun getFavoriteFolderDetail(
        mediaId: Long, page: Int, pageSize: Int,
        callback: NetResultCallback<BaseResponse<FavoriteFolderDetailWrapper>>
    ) {
        // Sorts by mtime, with the other arguments fixed and only the folder, page and page size
        // taken from the caller.
        netService.getFavoriteFolderDetail(
            mediaId,
            page,
            pageSize,
            "mtime",
            0,
            "web",
            "jsonp"
        )
            .enqueue(
                GetFavoriteFolderDetailCallback(callback)
            )
    }

    fun getFavoriteDetail(
        mediaId: Long,
        callback: NetResultCallback<BaseResponse<FolderDetailModel>>
    ) {
        netService.getFavoriteDetail(mediaId)
            .enqueue(
                GetFavoriteDetailCallback(callback)
            )
    }

    fun getFavoriteFolders(
        uid: Long,
        callback: NetResultCallback<BaseResponse<FavoriteFoldersWrapper>>
    ) {
        // The second argument is fixed at 2.
        netService.getFavoritesFolder(uid, 2)
            .enqueue(
                GetFavoriteFoldersCallback(callback)
            )
    }

    /**
     * Sends avid and bvid as given, either of which may be null, together with the csrf found in
     * the cookies.
     */
    fun tripleAction(
        avid: Long?, bvid: String?,
        callback: NetResultCallback<BaseResponse<TripleActionResultModel>>
    ) {
        val cookieList = cookiePersistor.loadAll()
        if (cookieList.isEmpty()) {
            callback.onFailure(Throwable("No cookies"))
            return
        }

        var csrf = cookieList.let {
            var targetCsrf = ""
            cookieList.forEach { cookie ->
                if (cookie.name == "bili_jct") {
                    targetCsrf = cookie.value
                }
            }
            targetCsrf
        }
        netService.tripleAction(avid, bvid, csrf)
            .enqueue(
                TripleActionCallback(callback)
            )
    }

    /**
     * multiply is forwarded unchanged; the 1 after it is a fixed value.
     */
    fun giveCoin(avid: Long?, bvid:String?, multiply: Int, callback: NetResultCallback<BaseResponse<GiveCoinResultModel?>>) {
        val cookieList = cookiePersistor.loadAll()
        if (cookieList.isEmpty()) {
            callback.onFailure(Throwable("No cookies"))
            return
        }

        var csrf = cookieList.let {
            var targetCsrf = ""
            cookieList.forEach { cookie ->
                if (cookie.name == "bili_jct") {
                    targetCsrf = cookie.value
                }
            }
            targetCsrf
        }
        netService.giveCoin(avid, bvid, multiply, 1, csrf)
            .enqueue(
                GiveCoinCallback(
                    callback
                )
            )
    }

    /**
     * like is forwarded unchanged, so the caller's value selects the action; the cookie and csrf
     * steps match the other write actions.
     */
    fun like(
        avid: Long?,
        bvid: String?,
        like: Int,
        callback: NetResultCallback<BaseResponse<Int?>>
    ) {
        val cookieList = cookiePersistor.loadAll()
        if (cookieList.isEmpty()) {
            callback.onFailure(Throwable("No cookies"))
            return
        }

        var csrf = cookieList.let {
            var targetCsrf = ""
            cookieList.forEach { cookie ->
                if (cookie.name == "bili_jct") {
                    targetCsrf = cookie.value
                }
            }
            targetCsrf
        }
        netService.like(avid, bvid, like, csrf)
            .enqueue(
                LikeCallback(callback)
            )
    }

    /**
     * Builds the form from the video model first and checks cookies afterwards, so a model without
     * ids is reported as "Missing id" even when no cookies are stored.
     */
    fun playHeartbeat(
        model: VideoModel, mid: Long, playedTime: Long, playType: Int, startTs: Long, subType: Int,
        callback: NetResultCallback<BaseResponse<String?>>
    ) {
        val params = FormBody.Builder()
        var hasBvid = false
        // getBvid is added only when non-empty.
        if (!TextUtils.isEmpty(model.getBvid())) {
            params.add("bvid", model.getBvid())
            hasBvid = true
        }
        // A model needs a non-zero aid or a non-empty bvid. With aid 0 and an empty bvid the call
        // fails with "Missing id" and nothing is sent.
        if (model.getAid() != 0L) {
            params.add("aid", model.getAid().toString())
        } else if (!hasBvid) {
            callback.onFailure(Throwable("Missing id"))
            return
        }
        // Each zero id is left out of the form rather than sent as 0. For example cid 5 with epid
        // 0 and sid 0 adds only cid, and type becomes "3".
        if (model.getCid() != 0L) {
            params.add("cid", model.getCid().toString())
        }
        if (model.getEpid() != 0L) {
            params.add("epid", model.getEpid().toString())
        }
        if (model.getSid() != 0L) {
            params.add("sid", model.getSid().toString())
        }
        if (mid != 0L) {
            params.add("mid", mid.toString())
        }
        // played_time and realtime both carry the same playedTime value.
        params.add("played_time", playedTime.toString())
        params.add("realtime", playedTime.toString())
        params.add("start_ts", startTs.toString())
        // 3 for ordinary videos, 4 for episodes of a series
        params.add("type", if (model.getEpid() == 0L && model.getSid() == 0L) "3" else "4")
        // sub_type is sent only when it is non-zero.
        if (subType != 0) {
            params.add("sub_type", subType.toString())
        }
        params.add("refer_url", "https://www.bilibili.com/")
        params.add("play_type", playType.toString())

        val cookieList = cookiePersistor.loadAll()
        if (cookieList.isEmpty()) {
            callback.onFailure(Throwable("No cookies"))
            return
        }

        var csrf = cookieList.let {
            var targetCsrf = ""
            cookieList.forEach { cookie ->
                if (cookie.name == "bili_jct") {
                    targetCsrf = cookie.value
                }
            }
            targetCsrf
        }
        // Unlike the other write actions, an empty csrf is omitted instead of sent as an empty
        // field.
        if (!TextUtils.isEmpty(csrf)) {
            params.add("csrf", csrf)
        }
        val formBody = params.build()
        netService.playVideoHeartbeat(formBody)
            .enqueue(
                PlayHeartbeatCallback(callback)
            )
    }

    /**
     * Posts to the passport host's exit endpoint, failing first with "No cookies" and then with
     * "Missing bilibili csrf" when no bili_jct value is found.
     */
    fun signOut(callback: NetResultCallback<BaseResponse<SignOutModel>>) {
        val cookieList = cookiePersistor.loadAll()
        if (cookieList.isEmpty()) {
            callback.onFailure(Throwable("No cookies"))
            return
        }

        var csrf = cookieList.let {
            var targetCsrf = ""
            cookieList.forEach { cookie ->
                if (cookie.name == "bili_jct") {
                    targetCsrf = cookie.value
                }
            }
            targetCsrf
        }
        if (TextUtils.isEmpty(csrf)) {
            callback.onFailure(Throwable("Missing bilibili csrf"))
            return
        }
        // The form body is written by hand as one field, so csrf goes into it unchanged.
        val body = "biliCSRF=$csrf".toRequestBody(
            "application/x-www-form-urlencoded; charset=utf-8".toMediaTypeOrNull()
        )
        netService.signOut(API_PASSPORT + "login/exit/v2", body)
            .enqueue(
                SignOutCallback(callback)
            )
    }

    fun getVideoPv(
        avid: Long?, bvid: String?,
        callback: NetResultCallback<BaseResponse<List<VideoPvModel?>>>
    ) {
        // An avid of 0 is sent as null and an empty bvid as null, so zero and empty ids reach
        // ApiService the same way as missing ones.
        netService.getVideoPv(
            if (avid != null && avid == 0L) {
                null
            } else {
                avid
            },
            if (TextUtils.isEmpty(bvid)) {
                null
            } else {
                bvid
            }
        )
            .enqueue(
                GetVideoPvCallback(
                    callback
                )
            )
    }

    fun getVideosByNewChannel(
        channelId: Long, offset: String, pageSize: Int,
        callback: NetResultCallback<BaseResponse<GetVideoByChannelWrapper?>>
    ) {
        // The 0 between channelId and offset is fixed; offset is the caller's cursor string.
        netService.getVideoByNewChannel(channelId, 0, offset, pageSize)
            .enqueue(
                GetVideosByNewChannelCallback(callback)
            )
    }

    fun getVideoPlayInfo(
        avid: Long?, bvid: String?, cid: Long, qn: Int, fnval: Int, fourk: Int,
        callback: NetResultCallback<BaseResponse<PlayInfoModel?>>
    ) {
        // Same SESSDATA lookup as getVideoPlayPgcInfo: no stored cookies is not a failure, and
        // sessData stays null.
        var sessData: String? = null
        val cookieList = cookiePersistor.loadAll()
        if (cookieList.isNotEmpty()) {
            cookieList.forEach { cookie ->
                if (cookie.name == "SESSDATA") {
                    sessData = cookie.value
                }
            }
        }
        netService.getVideoPlayInfo(
            avid, bvid, cid, qn, fnval, fourk, 0, sessData
        )
            .enqueue(
                GetVideoPlayInfoCallback(callback)
            )
    }
    fun getVideoPlayInfoWbi(
        avid: Long?, bvid: String?, cid: Long, qn: Int, fnval: Int, fourk: Int,
        callback: NetResultCallback<BaseResponse<PlayInfoModel?>>
    ) {
        var sessData: String? = null
        val cookieList = cookiePersistor.loadAll()
        if (cookieList.isNotEmpty()) {
            cookieList.forEach { cookie ->
                if (cookie.name == "SESSDATA") {
                    sessData = cookie.value
                }
            }
        }
        // Only non-null ids enter the signed map, and session is added only when a SESSDATA cookie
        // was found, so a user without cookies gets a map with no session entry.
        val map = HashMap<String, String>()
        if (avid != null) {
            map["avid"] = avid.toString()
        }
        if (bvid != null) {
            map["bvid"] = bvid
        }
        map["cid"] = "${cid}"
        map["qn"] = "${qn}"
        map["fnver"] = "0"
        map["fnval"] = "${fnval}"
        map["fourk"] = "${fourk}"
        if (sessData != null) {
            // sessData is a local var written inside the forEach lambda, so Kotlin cannot
            // smart-cast it and needs the !!, which the null check above keeps from throwing.
            map["session"] = sessData!!
        }
        netService.getVideoPlayInfoWbi(
            wbiGenerator.generatorWbi(map, wbiImageKey, wbiSubKey)
        )
            .enqueue(
                GetVideoPlayInfoWbiCallback(callback)
            )
    }

    /**
     * 获取视频的在线观看人数
     * @param aid 视频的aid
     * @param bvid 视频的bvid
     * @param cid 当前观看的分集的cid
     * @param callback 观看人数的数据回调
     */
    fun getWatchingNumber(
        aid: Long?, bvid: String?, cid: Long,
        callback: NetResultCallback<BaseResponse<WatchingTotalNumberModel?>>
    ) {
        netService.watchingTotalNumber(aid, bvid, cid)
            .enqueue(
                GetWatchingNumberCallback(callback)
            )
    }

    /**
     * 获取互动视频信息
     * @param avid 视频id
     * @param bvid 视频id
     * @param graph_version 视频构建版本
     * @param edgeId 视频的edgeId
     * @param callback 互动视频信息的回调
     */
    fun getInteractionVideoInfo(
        avid: Long?, bvid: String?, graph_version: String,
        edgeId: Long,
        callback: NetResultCallback<BaseResponse<InteractionModel>>
    ) {
        netService.getInteractionVideoInfo(
            avid, bvid, graph_version, edgeId
        )
            .enqueue(
                GetInteractionVideoInfoCallback(callback)
            )
    }


    /**
     * 获取视频的详细信息
     * @param avid 按av去请求
     * @param bvid 按bv去请求
     * @param callback 视频详细信息的回调
     */
    fun getVideoDetail(
        avid: Long?, bvid: String?,
        callback: NetResultCallback<BaseResponse<VideoDetailModel?>>
    ) {
        netService.getVideoDetail(avid, bvid)
            .enqueue(
                GetVideoDetailCallback(callback)
            )
    }

    /** 获取直播分区
     * @param callback 分区列表回调
     */
    fun getLiveArea(callback: NetResultCallback<BaseResponse<List<LiveAreaCategoryParent>>>) {
        // Live calls name the live host in full, so they do not use the API base.
        netService.getLiveArea(API_LIVE + "room/v1/Area/getList")
            .enqueue(
                GetLiveAreaCallback(callback)
            )
    }

    /**
     * 获取直播分区下的直播列表
     * @param parentId 该分区的parentId
     * @param areaId 区id
     * @param page 请求的分页
     * @param callback 列表的回调
     */
    fun getLiveCategoryDetailList(
        parentId: Long, areaId: Long, page: Int,
        callback: NetResultCallback<BaseResponse<LiveCategoryDetailListWrapper>>
    ) {
        netService.getLiveCategoryDetailList(
            API_LIVE + "xlive/web-interface/v1/second/getList",
            "web",
            areaId,
            parentId,
            page
        )
            .enqueue(
                GetLiveCategoryDetailListCallback(callback)
            )
    }

    /**
     * 获取在线直播列表
     * @param callback 在线直播列表回调
     */
    fun getLiveList(callback: NetResultCallback<BaseResponse<LiveListWrapper>>) {
        netService.getLiveList(API_LIVE + "xlive/web-interface/v1/index/getList", "web")
            .enqueue(
                GetLiveListCallback(callback)
            )
    }

    /**
     * 获取直播间地址
     * @param roomId 直播间Id
     * @param qn 视频画质
     * @param callback 直播间地址回调
     */
    fun getLiveUrl(
        roomId: Long, qn: Int,
        callback: NetResultCallback<BaseResponse<LivePlayUrlDataModel>>
    ) {
        // Sends the room id, platform "web" and the quality qn to the live host's playUrl
        // endpoint.
        netService.getLivePlayInfo(API_LIVE + "room/v1/Room/playUrl", roomId, "web", qn)
            .enqueue(
                GetLiveUrlCallback(callback)
            )
    }

    /**
     * 获取直播websocket链接
     * @param roomId 房间号
     * @param callback url回调
     */
    fun getLiveChatRoomUrl(
        roomId: Long, callback: NetResultCallback<BaseResponse<ChatRoomWrapper>>
    ) {
        netService.getLiveChatRoomUrl(
            API_LIVE + "xlive/web-room/v1/index/getDanmuInfo", roomId
        )
            .enqueue(
                GetLiveChatRoomUrlCallback(callback)
            )
    }

    fun getMainPage() {
        // Takes no caller callback; the response goes only to GetMainPageCallback.
        netService.getMainPage("https://www.bilibili.com/").enqueue(
            GetMainPageCallback()
        )
    }

    /**
     * @param rid 分区id
     * @param callback 根据rid获取的分区具体信息
     */
    fun getRanking(rid: Int, callback: NetResultCallback<BaseResponse<ListDataModel<VideoModel>>>) {
        // The second argument is fixed at "all".
        netService.getRanking(rid, "all").enqueue(
            GetRankingCallback(callback)
        )
    }

    fun getHotVideos(
        page: Int,
        pageSize: Int,
        callback: NetResultCallback<BaseResponse<ListDataModel<VideoModel>>>
    ) {
        netService.getHotList(page, pageSize).enqueue(
            GetHotVideosCallback(callback)
        )
    }

    fun getRelatedVideo(
        avid: Long?, bvid: String?,
        callback: NetResultCallback<BaseResponse<List<VideoModel>>>
    ) {
        netService.getRelated(avid, bvid).enqueue(
            GetRelatedVideoCallback(callback)
        )
    }

    fun getRecommendVideos(
        page: Int,
        pageSize: Int,
        callback: NetResultCallback<BaseResponse<RecommendListDataModel<VideoModel>>>
    ) {
        // page is passed twice, in the first and fourth positions, next to the fixed "V1" and 1.
        netService.getRecommendList(
            page,
            pageSize,
            "V1",
            page,
            1
        ).enqueue(
            GetRecommendVideosCallback(callback)
        )
    }

    fun getMyFollowingSeries(
        type: Int, page: Int, pageSize: Int, mid: Long,
        callback: NetResultCallback<BaseResponse<MyFollowingResponseWrapper>>
    ) {
        // Adds the current time in milliseconds as the last argument, as checkSeriesUserState
        // does.
        netService.getMyFollowingSeries(
            page, 0, pageSize, type, mid, System.currentTimeMillis()
        )
            .enqueue(
                GetMyFollowingSeriesCallback(callback)
            )
    }

    /**
     * Adds every persisted cookie to the in-memory cache that cookieJar reads, so cookies written
     * to cookiePersistor outside the jar reach later requests.
     */
    fun loadCookie() {
        val cookie = cookiePersistor.loadAll()
        cookieCache.addAll(cookie)
    }

    fun getCookiePersistor(): SharedPrefsCookiePersistor {
        return cookiePersistor
    }

    fun getServiceTime(): String {
        return serviceTime
    }

    /**
     * Each key is the text between "wbi/" and the next dot after it, for example
     * ".../wbi/abcd1234.png" gives "abcd1234". An empty URL leaves its key as it was, so one key
     * can be updated without the other.
     */
    fun setWbiInfo(wbiImage: WbiImage) {
        if (!TextUtils.isEmpty(wbiImage.getImg_url())) {
            val start = wbiImage.getImg_url().indexOf("wbi/")
            val end = wbiImage.getImg_url().indexOf(".", start)
            wbiImageKey = wbiImage.getImg_url().substring(start + 4, end)
        }
        if (!TextUtils.isEmpty(wbiImage.getSub_url())) {
            val start = wbiImage.getSub_url().indexOf("wbi/")
            val end = wbiImage.getSub_url().indexOf(".", start)
            wbiSubKey = wbiImage.getSub_url().substring(start + 4, end)
        }
    }

    fun getSubtitle(url: String, callback: NetResultCallback<SubtitleResponse>) {
        // url is the caller's full address, passed to ApiService unchanged.
        netService.getSubtitle(url).enqueue(
            GetSubtitleCallback(callback)
        )
    }

    // The calls below give the UI's other two forms: NetworkCallbackWithError overloads (the data
    // unwrapped from its envelope) and suspend calls.

    fun getAllSeries(
        page: Int, type: Int, filters: List<AllSeriesFilterModel>,
        callback: (BaseResponse<GetAllSeriesWrapper>?) -> Unit
    ) = getAllSeries(page, type, filters, object : NetResultCallback<BaseResponse<GetAllSeriesWrapper>> {
        // Both a failure and a null response reach the lambda as null, so the caller cannot tell
        // them apart.
        override fun onResponse(response: BaseResponse<GetAllSeriesWrapper>?) = callback(response)
        override fun onFailure(throwable: Throwable) = callback(null)
    })

    fun getLiveList(callback: NetworkCallbackWithError<List<LiveRoomItem>>) {
        // Keeps only getRecommend_room_list from the envelope's data; a null data gives a null
        // list.
        netService.getLiveList(API_LIVE + "xlive/web-interface/v1/index/getList", "web")
            .enqueueUnwrapped(callback) { it?.getRecommend_room_list() }
    }

    fun getLiveCategoryDetailList(
        id: Long, parentId: Long, page: Int, callback: NetworkCallbackWithError<List<LiveRoomItem>>
    ) {
        // The first argument is the area id, passed before parentId, matching the order used by
        // the NetResultCallback overload.
        netService.getLiveCategoryDetailList(
            API_LIVE + "xlive/web-interface/v1/second/getList", "web", id, parentId, page
        ).enqueueUnwrapped(callback) { it?.getList() }
    }

    fun getFavoriteFolderDetail(
        mediaId: Long, pn: Int, ps: Int, callback: NetworkCallbackWithError<List<HistoryVideoModel>>
    ) {
        netService.getFavoriteFolderDetail(mediaId, pn, ps, "mtime", 0, "web", "jsonp")
            .enqueueUnwrapped(callback) { it?.getMedias() }
    }

    /** The items of the default favourite folder, the one MainNetCallback keeps in prefs "BLBL". */
    fun getFavoriteItems(callback: NetworkCallbackWithError<List<HistoryVideoModel>>) {
        // With no stored defaultFavoriteId the folder id is 0. Only the first page of 20 items is
        // loaded.
        val folderId = AppController.getAppContext().getSharedPreferences("BLBL", Context.MODE_PRIVATE)
            .getLong("defaultFavoriteId", 0L)
        getFavoriteFolderDetail(folderId, 1, 20, callback)
    }

    fun getHistory(cursor: Long, callback: NetworkCallbackWithError<List<HistoryVideoModel>>) {
        // Fixed at 20 items per page; the cursor is the only paging input.
        netService.getHistory(cursor, 20).enqueueUnwrapped(callback) { it?.getList() }
    }

    /**
     * awaitResponse returns HTTP errors as a response, so the status code is always reported and
     * Page is null when the body or its data is missing. Network failures are thrown to the
     * caller.
     */
    suspend fun channelVideos(channelId: Long, pageSize: Int, cursor: String): ChannelVideosResponse {
        val response = netService.getVideoByNewChannel(channelId, 0, cursor, pageSize).awaitResponse()
        val data = response.body()?.data
        return ChannelVideosResponse(
            response.code(),
            data?.let { ChannelVideosResponse.Page(it.getList(), it.getOffset(), it.getHas_more()) }
        )
    }

    suspend fun getSsid(seasonId: Long): NetworkResult<EpisodesDetailModel?> = getEpisodes(seasonId, null)

    suspend fun getEpid(epId: Long): NetworkResult<EpisodesDetailModel?> = getEpisodes(null, epId)

    private suspend fun getEpisodes(seasonId: Long?, epId: Long?): NetworkResult<EpisodesDetailModel?> =
        try {
            val response = netService.getVideoEpisodes(seasonId, epId).await()
            // Only envelope code 0 counts as success; any other code yields an Error with the
            // server message.
            if (response.getCode() == 0) NetworkResult.Success(response.getResult())
            else NetworkResult.Error(response.getMessage())
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops; catching it like other
            // exceptions would return an Error from a cancelled coroutine.
            if (e is CancellationException) throw e
            NetworkResult.Error(e.toString())
        }

    /** The watch-later list comes whole; page is not sent. */
    suspend fun getWatchLater(page: Int): BaseResponse<LaterWatchWrapper> = netService.getLaterWatch().await()

    /**
     * No catch here: await throws on a non-2xx status or a network failure, and the caller has to
     * handle that.
     */
    suspend fun getFollowingSeriesList(
        type: Int, mid: Long, page: Int, pageSize: Int
    ): BaseResponse<MyFollowingResponseWrapper> =
        netService.getMyFollowingSeries(page, 0, pageSize, type, mid, System.currentTimeMillis()).await()

    /**
     * Hands the callback the part of the envelope's data that pick selects; a reply without a
     * body or with a non-zero code is a failure, and so is an I/O or parse error (code -1).
     */
    private fun <T, R> Call<BaseResponse<T>>.enqueueUnwrapped(
        callback: NetworkCallbackWithError<R>, pick: (T?) -> R?
    ) = enqueue(object : Callback<BaseResponse<T>> {
        override fun onResponse(call: Call<BaseResponse<T>>, response: retrofit2.Response<BaseResponse<T>>) {
            val body = response.body()
            when {
                // No body, for example on HTTP 404, passes the HTTP status and message instead of
                // an envelope code.
                body == null -> callback.onFailure(response.code(), response.message())
                // A null server message becomes an empty string, so callbacks never get null text.
                body.getCode() != 0 -> callback.onFailure(body.getCode(), body.getMessage() ?: "")
                else -> callback.onSuccess(pick(body.getData()))
            }
        }

        // Transport or parse failures carry code -1 and the exception text.
        override fun onFailure(call: Call<BaseResponse<T>>, t: Throwable) = callback.onFailure(-1, t.toString())
    })
}
