/*
 * Declares the HTTP calls as Retrofit methods, each returning an unsent Call that runs once when
 * executed or enqueued. The return type names the envelope (BaseResponse, Base2Response or
 * BaseBaseResponse) and the model that a converter must produce. Request values come from @Query
 * parameters, a single @QueryMap, @Field pairs of a form-encoded POST, or a FormBody built by the
 * caller. Nullable ids such as avid and bvid rely on Retrofit dropping a null parameter, so a null
 * one never reaches the server. The Callback classes in this package match these return types;
 * SearchByTypeCallback, for example, fits both searchByType and searchByTypeWbi.
 */
package com.xx.blbl.network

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
import com.xx.blbl.model.player.PlayInfoModel
import com.xx.blbl.model.player.WatchingTotalNumberModel
import com.xx.blbl.model.proto.Dm
import com.xx.blbl.model.search.SearchAllResponseData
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

import okhttp3.FormBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The Retrofit service behind NetworkManager: one method per call it makes.
 * Full-URL calls take @Url; the others resolve against NetworkManager's API_BASE under a path
 * derived from the method's name ("api/<methodName>"). Signed (Wbi) calls take the signed map.
 */
interface ApiService {

    @GET
    fun retrieveHotWordForSearch(@Url url: String): Call<HotWordWrapper>

    /**
     * type, before and after are non-null Ints, so all three are sent on every call, even when 0.
     */
    @GET("api/getSeriesTimeLine")
    fun getSeriesTimeLine(
        @Query("type") type: Int,
        @Query("before") before: Int,
        @Query("after") after: Int
    ): Call<GetTimeLineWrapper>

    /**
     * A null season_id or ep_id is dropped from the query, so passing only one sends only that
     * key, and passing both null sends neither.
     */
    @GET("api/getVideoEpisodes")
    fun getVideoEpisodes(
        @Query("season_id") seasonId: Long?,
        @Query("ep_id") epId: Long?
    ): Call<Base2Response<EpisodesDetailModel?>>

    /**
     * Same parameters and reply type as getCinema; only the path differs, so one GetLaneWrapper
     * parser serves both.
     */
    @GET("api/getAnimations")
    fun getAnimations(@Query("page") page: Int, @Query("mid") mid: Long): Call<BaseResponse<GetLaneWrapper>>

    @GET("api/getCinema")
    fun getCinema(@Query("page") page: Int, @Query("mid") mid: Long): Call<BaseResponse<GetLaneWrapper>>

    @GET("api/getLaterWatch")
    fun getLaterWatch(): Call<BaseResponse<LaterWatchWrapper>>

    /**
     * The query holds exactly the map's entries, in the map's iteration order; this method adds
     * nothing.
     */
    @GET("api/getAllSeries")
    fun getAllSeries(@QueryMap params: Map<String, String>): Call<BaseResponse<GetAllSeriesWrapper>>

    /**
     * The caller builds the FormBody, so field names and values are set there; cancelFollowSeries
     * takes the same body type and gives the same reply type.
     */
    @POST("api/followSeries")
    fun followSeries(@Body body: FormBody): Call<Base2Response<FollowSeriesResult>>

    @POST("api/cancelFollowSeries")
    fun cancelFollowSeries(@Body body: FormBody): Call<Base2Response<FollowSeriesResult>>

    /**
     * Typed as Call<String>, so the reply arrives as raw text rather than a model, and any
     * decoding happens after the call.
     */
    @GET("api/getDanmaku")
    fun getDanmaku(@Query("oid") oid: Long): Call<String>

    /**
     * ts is non-null and always sent, while a null season_id or ep_id is left out.
     */
    @GET("api/checkSeriesUserStat")
    fun checkSeriesUserStat(
        @Query("season_id") seasonId: Long?,
        @Query("ep_id") epId: Long?,
        @Query("ts") ts: Long
    ): Call<Base2Response<CheckUserSeriesResult>>

    /**
     * Differs from getVideoPlayInfo in taking ep_id, client and extra, and in replying with
     * Base2Response. cid is nullable here but required there, and a null session is omitted in
     * both.
     */
    @GET("api/getVideoPlayPgcInfo")
    fun getVideoPlayPgcInfo(
        @Query("avid") avid: Long?,
        @Query("bvid") bvid: String?,
        @Query("ep_id") epid: Long?,
        @Query("cid") cid: Long?,
        @Query("qn") qn: Int,
        @Query("fnval") fnval: Int,
        @Query("fourk") fourk: Int,
        @Query("fnver") fnver: Int,
        @Query("session") session: String?,
        @Query("client") client: String,
        @Query("extra") extra: Int
    ): Call<Base2Response<PlayInfoModel?>>

    @GET
    fun getSignInQrCode(@Url url: String): Call<BaseResponse<ScanQrModel>>

    /**
     * Retrofit appends qrcode_key to whatever query the full URL already carries; each check needs
     * a new Call.
     */
    @GET
    fun checkSignInResult(@Url url: String, @Query("qrcode_key") key: String): Call<BaseResponse<SignInResultModel>>

    /**
     * Like getDanmaku, this call returns the body as a plain String.
     */
    @GET
    fun getCaptcha(@Url url: String, @Query("source") source: String): Call<String>

    /**
     * term and version are non-null and always sent; the reply uses the Base2Response envelope,
     * unlike the other search calls.
     */
    @GET
    fun getSearchSuggest(
        @Url url: String,
        @Query("term") term: String,
        @Query("version") version: String
    ): Call<Base2Response<SearchSuggestWrapper>>

    /**
     * Every parameter is non-null, so all nine are sent even when 0 or empty. searchByTypeWbi
     * reaches the same reply type with a caller-built map instead.
     */
    @GET("api/searchByType")
    fun searchByType(
        @Query("search_type") searchType: String,
        @Query("keyword") keyword: String,
        @Query("order") order: String,
        @Query("duration") duration: Int,
        @Query("tids") tids: Int,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("platform") platform: String,
        @Query("highlight") highlight: Int
    ): Call<BaseResponse<SearchResponseWrapper>>

    @GET("api/searchByTypeWbi")
    fun searchByTypeWbi(@QueryMap params: Map<String, String>): Call<BaseResponse<SearchResponseWrapper>>

    /**
     * Shares its reply type with searchAll, so either SearchAllCallback or SearchAllWbiCallback
     * can take its Call.
     */
    @GET("api/searchAllWbi")
    fun searchAllWbi(@QueryMap params: Map<String, String>): Call<BaseResponse<SearchAllResponseData>>

    @GET("api/searchAll")
    fun searchAll(
        @Query("keyword") keyword: String,
        @Query("platform") platform: String,
        @Query("highlight") highlight: Int,
        @Query("page_size") pageSize: Int,
        @Query("page") page: Int
    ): Call<BaseResponse<SearchAllResponseData>>

    /**
     * The cursor is a Long, the same type HistoryVideoModel.getCursor returns from an entry's
     * view_at.
     */
    @GET("api/getHistory")
    fun getHistory(@Query("cursor") cursor: Long, @Query("page_size") pageSize: Int): Call<BaseResponse<HistoryListResponse>>

    /**
     * Pages by an Int offset on a full URL, unlike getFollowing, which pages by page and page_size
     * on API_BASE.
     */
    @GET
    fun getUserFollowing(@Url url: String, @Query("offset") offset: Int): Call<BaseResponse<FollowingResponse>>

    @GET("api/getFollowing")
    fun getFollowing(
        @Query("user_id") userId: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Call<BaseResponse<GetFollowUserWrapper>>

    @GET("api/getFollower")
    fun getFollower(
        @Query("user_id") userId: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Call<BaseResponse<GetFollowUserWrapper>>

    @GET("api/checkUserRelation")
    fun checkUserRelation(@Query("target_mid") targetMid: String): Call<BaseResponse<CheckRelationModel>>

    /**
     * Replies with BaseBaseResponse, an envelope with no data type parameter, which is the type
     * UserRelationModifyCallback takes.
     */
    @POST("api/userRelationModify")
    fun userRelationModify(@Body body: FormBody): Call<BaseBaseResponse>

    @GET("api/getZoneInfo")
    fun getZoneInfo(): Call<BaseResponse<ZoneModel?>>

    @GET("api/getUserStat")
    fun getUserStat(): Call<BaseResponse<UserStatModel?>>

    @GET("api/getUserDynamic")
    fun getUserDynamic(
        @Query("user_id") userId: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Call<BaseResponse<UserDynamicResponse?>>

    @GET("api/getUserSpace")
    fun getUserSpace(@QueryMap params: Map<String, String>): Call<BaseResponse<UserSpaceInfo?>>

    @GET("api/getUserDetailInfo")
    fun getUserDetailInfo(): Call<BaseResponse<UserDetailInfoModel>>

    @GET("api/getUserInfo")
    fun getUserInfo(): Call<BaseResponse<UserInfoModel?>>

    /**
     * A null offset is left out of the query, while page is always sent.
     */
    @GET("api/getAllDynamic")
    fun getAllDynamic(@Query("offset") offset: Long?, @Query("page") page: Int): Call<BaseResponse<AllDynamicResponse>>

    /** id is the avid as text, or the bvid. */
    @GET("api/hasCollection")
    fun hasCollection(@Query("id") id: String): Call<BaseResponse<CheckFavoriteModel?>>

    /**
     * cid is required here, while avid and bvid are nullable and dropped when null.
     */
    @GET("api/getPlayerInfo")
    fun getPlayerInfo(
        @Query("avid") avid: Long?,
        @Query("bvid") bvid: String?,
        @Query("cid") cid: Long
    ): Call<BaseResponse<PlayerInfoDataWrapper>>

    @GET("api/getPlayerInfoWbi")
    fun getPlayerInfoWbi(@QueryMap params: Map<String, String>): Call<BaseResponse<PlayerInfoDataWrapper>>

    /**
     * The reply's data is a nullable Int, not a Boolean, so null and each number must be handled.
     */
    @GET("api/hasLike")
    fun hasLike(@Query("avid") avid: Long?, @Query("bvid") bvid: String?): Call<BaseResponse<Int?>>

    @GET("api/hasGiveCoin")
    fun hasGiveCoin(@Query("avid") avid: Long?, @Query("bvid") bvid: String?): Call<BaseResponse<CheckGiveCoinModel?>>

    /**
     * The reply type is the protobuf message Dm.DmSegMobileReply rather than a JSON envelope, so
     * this Call needs a converter for that message; getVideoCommentWbi returns the same type.
     */
    @GET("api/getVideoComment")
    fun getVideoComment(
        @Query("type") type: Int,
        @Query("oid") oid: Long,
        @Query("pid") pid: Long,
        @Query("segment_index") segmentIndex: Int
    ): Call<Dm.DmSegMobileReply?>

    @GET("api/getVideoCommentWbi")
    fun getVideoCommentWbi(@QueryMap params: Map<String, String>): Call<Dm.DmSegMobileReply?>

    @POST("api/collection")
    fun collection(@Body body: FormBody): Call<BaseResponse<CollectionResultModel>>

    /**
     * All seven parameters are non-null, so each one is sent, including an empty order or format
     * string.
     */
    @GET("api/getFavoriteFolderDetail")
    fun getFavoriteFolderDetail(
        @Query("media_id") mediaId: Long,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("order") order: String,
        @Query("type") type: Int,
        @Query("platform") platform: String,
        @Query("format") format: String
    ): Call<BaseResponse<FavoriteFolderDetailWrapper>>

    @GET("api/getFavoriteDetail")
    fun getFavoriteDetail(@Query("media_id") mediaId: Long): Call<BaseResponse<FolderDetailModel>>

    @GET("api/getFavoritesFolder")
    fun getFavoritesFolder(@Query("uid") uid: Long, @Query("type") type: Int): Call<BaseResponse<FavoriteFoldersWrapper>>

    @FormUrlEncoded
    @POST("api/tripleAction")
    fun tripleAction(
        @Field("avid") avid: Long?,
        @Field("bvid") bvid: String?,
        @Field("csrf") csrf: String
    ): Call<BaseResponse<TripleActionResultModel>>

    /**
     * multiply and like go into the form as numbers; for example, 2 and 1 are sent as multiply=2
     * and like=1 next to the id and csrf.
     */
    @FormUrlEncoded
    @POST("api/giveCoin")
    fun giveCoin(
        @Field("avid") avid: Long?,
        @Field("bvid") bvid: String?,
        @Field("multiply") multiply: Int,
        @Field("like") like: Int,
        @Field("csrf") csrf: String
    ): Call<BaseResponse<GiveCoinResultModel?>>

    @FormUrlEncoded
    @POST("api/like")
    fun like(
        @Field("avid") avid: Long?,
        @Field("bvid") bvid: String?,
        @Field("like") like: Int,
        @Field("csrf") csrf: String
    ): Call<BaseResponse<Int?>>

    /**
     * Takes a prebuilt FormBody, unlike like and giveCoin, whose fields are declared here, so this
     * body's field names are set by the caller.
     */
    @POST("api/playVideoHeartbeat")
    fun playVideoHeartbeat(@Body body: FormBody): Call<BaseResponse<String?>>

    /**
     * Accepts any RequestBody on a full URL; SignOutCallback matches its reply type.
     */
    @POST
    fun signOut(@Url url: String, @Body body: RequestBody): Call<BaseResponse<SignOutModel>>

    /**
     * The data is a list whose items may be null, so each item needs a null check.
     */
    @GET("api/getVideoPv")
    fun getVideoPv(@Query("avid") avid: Long?, @Query("bvid") bvid: String?): Call<BaseResponse<List<VideoPvModel?>>>

    /**
     * offset is a non-null String, so an empty offset still sends offset= with no value.
     */
    @GET("api/getVideoByNewChannel")
    fun getVideoByNewChannel(
        @Query("channel_id") channelId: Long,
        @Query("type") type: Int,
        @Query("offset") offset: String,
        @Query("page_size") pageSize: Int
    ): Call<BaseResponse<GetVideoByChannelWrapper?>>

    @GET("api/getVideoPlayInfo")
    fun getVideoPlayInfo(
        @Query("avid") avid: Long?,
        @Query("bvid") bvid: String?,
        @Query("cid") cid: Long,
        @Query("qn") qn: Int,
        @Query("fnval") fnval: Int,
        @Query("fourk") fourk: Int,
        @Query("fnver") fnver: Int,
        @Query("session") session: String?
    ): Call<BaseResponse<PlayInfoModel?>>

    @GET("api/getVideoPlayInfoWbi")
    fun getVideoPlayInfoWbi(@QueryMap params: Map<String, String>): Call<BaseResponse<PlayInfoModel?>>

    /**
     * Uses the key aid, where the other video calls use avid.
     */
    @GET("api/watchingTotalNumber")
    fun watchingTotalNumber(
        @Query("aid") aid: Long?,
        @Query("bvid") bvid: String?,
        @Query("cid") cid: Long
    ): Call<BaseResponse<WatchingTotalNumberModel?>>

    /**
     * graph_version and edge_id are non-null and always sent, beside the nullable id pair.
     */
    @GET("api/getInteractionVideoInfo")
    fun getInteractionVideoInfo(
        @Query("avid") avid: Long?,
        @Query("bvid") bvid: String?,
        @Query("graph_version") graphVersion: String,
        @Query("edge_id") edgeId: Long
    ): Call<BaseResponse<InteractionModel>>

    @GET("api/getVideoDetail")
    fun getVideoDetail(@Query("avid") avid: Long?, @Query("bvid") bvid: String?): Call<BaseResponse<VideoDetailModel?>>

    /**
     * All the live calls take a full URL, so they do not go through API_BASE.
     */
    @GET
    fun getLiveArea(@Url url: String): Call<BaseResponse<List<LiveAreaCategoryParent>>>

    @GET
    fun getLiveCategoryDetailList(
        @Url url: String,
        @Query("platform") platform: String,
        @Query("area_id") areaId: Long,
        @Query("parent_id") parentId: Long,
        @Query("page") page: Int
    ): Call<BaseResponse<LiveCategoryDetailListWrapper>>

    @GET
    fun getLiveList(@Url url: String, @Query("platform") platform: String): Call<BaseResponse<LiveListWrapper>>

    @GET
    fun getLivePlayInfo(
        @Url url: String,
        @Query("room_id") roomId: Long,
        @Query("platform") platform: String,
        @Query("qn") qn: Int
    ): Call<BaseResponse<LivePlayUrlDataModel>>

    @GET
    fun getLiveChatRoomUrl(@Url url: String, @Query("room_id") roomId: Long): Call<BaseResponse<ChatRoomWrapper>>

    /**
     * The page comes back as raw text, with no envelope or model.
     */
    @GET
    fun getMainPage(@Url url: String): Call<String>

    @GET("api/getRanking")
    fun getRanking(@Query("rid") rid: Int, @Query("type") type: String): Call<BaseResponse<ListDataModel<VideoModel>>>

    @GET("api/getHotList")
    fun getHotList(@Query("page") page: Int, @Query("page_size") pageSize: Int): Call<BaseResponse<ListDataModel<VideoModel>>>

    /**
     * The data is a plain List rather than the ListDataModel that getRanking and getHotList
     * return.
     */
    @GET("api/getRelated")
    fun getRelated(@Query("avid") avid: Long?, @Query("bvid") bvid: String?): Call<BaseResponse<List<VideoModel>>>

    @GET("api/getRecommendList")
    fun getRecommendList(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("version") version: String,
        @Query("refresh_page") refreshPage: Int,
        @Query("type") type: Int
    ): Call<BaseResponse<RecommendListDataModel<VideoModel>>>

    /**
     * All six parameters are non-null and sent on every call.
     */
    @GET("api/getMyFollowingSeries")
    fun getMyFollowingSeries(
        @Query("page") page: Int,
        @Query("status") status: Int,
        @Query("page_size") pageSize: Int,
        @Query("type") type: Int,
        @Query("mid") mid: Long,
        @Query("ts") ts: Long
    ): Call<BaseResponse<MyFollowingResponseWrapper>>

    /**
     * Full URL and no envelope: the reply parses directly into SubtitleResponse, unlike most calls
     * here, which wrap their data in BaseResponse.
     */
    @GET
    fun getSubtitle(@Url url: String): Call<SubtitleResponse>
}
