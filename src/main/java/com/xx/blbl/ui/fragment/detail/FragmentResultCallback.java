package com.xx.blbl.ui.fragment.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.p0_2;

import com.xx.blbl.AppController;
import com.xx.blbl.model.live.LiveRoomItem;
import com.xx.blbl.model.video.HistoryVideoModel;
import com.xx.blbl.network.NetResultCallback;
import com.xx.blbl.network.NetworkManager;
import com.xx.blbl.network.response.BaseResponse;
import com.xx.blbl.network.response.FavoriteFolderDetailWrapper;
import com.xx.blbl.network.response.GetLaneWrapper;
import com.xx.blbl.network.response.GetVideoByChannelWrapper;
import com.xx.blbl.network.response.LiveCategoryDetailListWrapper;
import com.xx.blbl.ui.ItemListAdapter;
import com.talbelia.ui.fragment.BaseListFragment;
import com.xx.blbl.ui.fragment.main.category.ApplyResponseAction;
import com.xx.blbl.ui.fragment.main.category.CategorySubFragment;
import com.xx.blbl.ui.fragment.main.category.LoadPageAction;
import com.xx.blbl.ui.fragment.main.home.HotFragment;
import com.xx.blbl.ui.fragment.main.home.HotPageResultHandler;
import com.xx.blbl.ui.fragment.main.home.LaneFragment;
import com.xx.blbl.ui.fragment.main.home.LaneLoadFinishedHandler;
import com.xx.blbl.ui.fragment.main.home.LaneResponseHandler;
import com.xx.blbl.ui.fragment.main.home.RecommendFragment;
import com.xx.blbl.ui.fragment.main.home.RecommendLoadFinishedHandler;
import com.xx.blbl.ui.fragment.main.home.RecommendResponseHandler;
import com.xx.blbl.ui.fragment.main.home.ShowErrorAction;
import com.xx.blbl.ui.fragment.main.live.LiveCategoryDetailFragment;
import com.xx.blbl.ui.fragment.main.me.FavoriteFolderDetailFragment;
import com.xx.blbl.ui.fragment.main.me.HistoryFragment;
import com.xx.blbl.ui.fragment.main.me.HistoryListLoader;
import com.xx.blbl.ui.fragment.main.me.HistoryPageRefreshCoroutine;
import com.xx.blbl.ui.fragment.main.me.LaterWatchFragment;
import com.xx.blbl.ui.fragment.main.me.LaterWatchPageRefresher;
import com.xx.blbl.ui.fragment.main.me.LaterWatchResponseHandler;
import com.xx.blbl.ui.fragment.main.me.MyFollowingSeriesFragment;
import com.xx.blbl.ui.fragment.main.me.MyFollowingSeriesPageRefresher;
import com.xx.blbl.ui.fragment.main.me.MyFollowingSeriesResponseHandler;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

/**
 * One network callback shared by several list fragments. type selects the fragment class: 0 is
 * NewChannelDetailFragment through 8 LaterWatchFragment, and any other value is
 * MyFollowingSeriesFragment. A fragment of a different class throws ClassCastException on the
 * cast. page is the page the request asked for.
 */
public final class FragmentResultCallback implements NetResultCallback {

    public final int type;

    public final BaseListFragment fragment;

    public final int page;

    public FragmentResultCallback(BaseListFragment fragment, int page, int type) {
        this.type = type;
        this.fragment = fragment;
        this.page = page;
    }

    /**
     * Applies a successful result. baseResponse may be null; the inline code here then skips its
     * cursor, list and load-more updates.
     */
    public final void handleResponse(BaseResponse baseResponse) {
        int type = this.type;
        boolean hasMore = true;
        int page = this.page;
        BaseListFragment baseListFragment = this.fragment;
        switch (type) {
            case 0:
                NewChannelDetailFragment newChannelDetailFragment = (NewChannelDetailFragment) baseListFragment;
                newChannelDetailFragment.unusedFlag = false;
                BuildersKt.launch$default(newChannelDetailFragment.scope, null, null, new ChannelVideosAppendLambda(baseResponse, newChannelDetailFragment, page, null), 3, null);
                if (baseResponse != null) {
                    GetVideoByChannelWrapper wrapper = (GetVideoByChannelWrapper) baseResponse.getData();
                    if (wrapper != null) {
                        String offset = wrapper.getOffset();
                        // The cursor is kept when the response has no offset, so the next request
                        // reuses the previous one.
                        if (offset != null) {
                            newChannelDetailFragment.cursor = offset;
                        }
                    }
                }
                if (baseResponse != null) {
                    GetVideoByChannelWrapper wrapper = (GetVideoByChannelWrapper) baseResponse.getData();
                    if (wrapper != null) {
                        // Load-more follows the server's has_more flag. A response without data
                        // leaves it as it was.
                        newChannelDetailFragment.setLoadMoreEnabled(wrapper.getHas_more());
                    }
                }
                break;
            case 1:
                CategorySubFragment categorySubFragment = (CategorySubFragment) baseListFragment;
                categorySubFragment.unusedFlag = false;
                // Category results get no page number; the handler receives only the response.
                BuildersKt.launch$default(categorySubFragment.scope, null, null, new ApplyResponseAction(baseResponse, categorySubFragment, null), 3, null);
                break;
            case 2:
                HotFragment hotFragment = (HotFragment) baseListFragment;
                hotFragment.unusedFlag = false;
                BuildersKt.launch$default(hotFragment.scope, null, null, new HotPageResultHandler(hotFragment, baseResponse, page, null), 3, null);
                break;
            case 3:
                LaneFragment laneFragment = (LaneFragment) baseListFragment;
                laneFragment.unusedFlag = false;
                BuildersKt.launch$default(laneFragment.scope, null, null, new LaneResponseHandler(laneFragment, baseResponse, page, null), 3, null);
                if (baseResponse != null) {
                    GetLaneWrapper getLaneWrapper = (GetLaneWrapper) baseResponse.getData();
                    if (getLaneWrapper != null) {
                        // Unlike the channel cursor, nextCursor is overwritten with whatever the
                        // response holds, including null.
                        laneFragment.nextCursor = getLaneWrapper.getNext_cursor();
                    }
                }
                // Lane type 1 also requests the series timeline on every successful response.
                if (laneFragment.laneType == 1) {
                    ((NetworkManager) laneFragment.networkManager.getValue()).getSeriesTimeLine(new p0_2(laneFragment, 5));
                }
                break;
            case 4:
                RecommendFragment recommendFragment = (RecommendFragment) baseListFragment;
                recommendFragment.unusedFlag = false;
                BuildersKt.launch$default(recommendFragment.scope, null, null, new RecommendResponseHandler(recommendFragment, baseResponse, page, null), 3, null);
                break;
            case 5:
                LiveCategoryDetailFragment liveCategoryDetailFragment = (LiveCategoryDetailFragment) baseListFragment;
                liveCategoryDetailFragment.unusedFlag = false;
                // Loading is cleared before the data is checked, so a null or empty list still
                // ends the loading state.
                liveCategoryDetailFragment.setLoading(false);
                if (baseResponse != null) {
                    LiveCategoryDetailListWrapper liveCategoryDetailListWrapper = (LiveCategoryDetailListWrapper) baseResponse.getData();
                    List<LiveRoomItem> list = liveCategoryDetailListWrapper != null ? liveCategoryDetailListWrapper.getList() : null;
                    // A null or empty list changes nothing else: the current items and load-more
                    // state stay.
                    if (list != null && !list.isEmpty()) {
                        liveCategoryDetailFragment.showContent();
                        if (page == 1) {
                            // A first page shorter than 20 items is taken as the whole list and
                            // load-more is switched off. For example, 12 rooms means no further
                            // pages.
                            if (list.size() < 20) {
                                hasMore = false;
                            }
                            liveCategoryDetailFragment.setLoadMoreEnabled(hasMore);
                            ItemListAdapter adapter = liveCategoryDetailFragment.adapter;
                            // adapter must already be initialized, otherwise an
                            // uninitialized-property error is thrown.
                            if (adapter == null) {
                                Intrinsics.throwUninitializedProperty("adapter");
                                throw null;
                            }
                            // Page 1 replaces the adapter contents and moves focus to the list.
                            // Later pages append instead.
                            adapter.replaceItems(list);
                            View view = liveCategoryDetailFragment.recyclerView;
                            if (view != null) {
                                view.requestFocus();
                            }
                        } else if (list.isEmpty()) {
                            liveCategoryDetailFragment.setLoadMoreEnabled(false);
                        } else {
                            // Any non-empty later page keeps load-more on. Here only a page-1
                            // result shorter than 20 turns it off.
                            liveCategoryDetailFragment.setLoadMoreEnabled(true);
                            ItemListAdapter adapter = liveCategoryDetailFragment.adapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedProperty("adapter");
                                throw null;
                            }
                            adapter.appendItems(list);
                        }
                    }
                }
                break;
            case 6:
                FavoriteFolderDetailFragment favoriteFolderDetailFragment = (FavoriteFolderDetailFragment) baseListFragment;
                // As with live rooms, loading ends even when medias is null or empty.
                favoriteFolderDetailFragment.setLoading(false);
                favoriteFolderDetailFragment.unusedFlag = false;
                if (baseResponse != null) {
                    FavoriteFolderDetailWrapper favoriteFolderDetailWrapper = (FavoriteFolderDetailWrapper) baseResponse.getData();
                    List<HistoryVideoModel> medias = favoriteFolderDetailWrapper != null ? favoriteFolderDetailWrapper.getMedias() : null;
                    if (medias != null && !medias.isEmpty()) {
                        favoriteFolderDetailFragment.showContent();
                        if (page == 1) {
                            // Enabled before the size check below, which may turn it off again for
                            // a short page. Swapping the order would re-enable load-more after a
                            // short first page.
                            favoriteFolderDetailFragment.setLoadMoreEnabled(true);
                            ItemListAdapter adapter = favoriteFolderDetailFragment.adapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedProperty("adapter");
                                throw null;
                            }
                            adapter.replaceItems(medias);
                            View view = favoriteFolderDetailFragment.recyclerView;
                            if (view != null) {
                                view.requestFocus();
                            }
                            // Remember the first non-empty cover as the folder's cover image
                            Iterator<HistoryVideoModel> iterator = medias.iterator();
                            // Stays empty when no media has a cover, and that empty string is then
                            // stored.
                            String cover = "";
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                HistoryVideoModel media = iterator.next();
                                if (!TextUtils.isEmpty(media.getCover())) {
                                    cover = media.getCover();
                                    break;
                                }
                            }
                            Context context = AppController.companion.getAppContext();
                            // One key per folder, so folderId 42 gives "fav42" in the "BLBL"
                            // preferences file. apply writes in the background.
                            String key = "fav" + favoriteFolderDetailFragment.folderId;
                            Intrinsics.checkNotNullParameter(key, "key");
                            Intrinsics.checkNotNullParameter(cover, "value");
                            context.getSharedPreferences("BLBL", 0).edit().putString(key, cover).apply();
                        } else {
                            ItemListAdapter adapter = favoriteFolderDetailFragment.adapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedProperty("adapter");
                                throw null;
                            }
                            adapter.appendItems(medias);
                        }
                        // A page shorter than pageSize ends paging, for example pageSize 20 with
                        // 12 items. This applies to the first and later pages alike.
                        if (medias.size() < favoriteFolderDetailFragment.pageSize) {
                            favoriteFolderDetailFragment.setLoadMoreEnabled(false);
                        }
                    }
                }
                break;
            case 7:
                HistoryFragment historyFragment = (HistoryFragment) baseListFragment;
                historyFragment.unusedFlag = false;
                BuildersKt.launch$default(historyFragment.scope, null, null, new HistoryListLoader(historyFragment, baseResponse, page, null), 3, null);
                break;
            case 8:
                LaterWatchFragment laterWatchFragment = (LaterWatchFragment) baseListFragment;
                laterWatchFragment.unusedFlag = false;
                BuildersKt.launch$default(laterWatchFragment.scope, null, null, new LaterWatchResponseHandler(laterWatchFragment, baseResponse, null), 3, null);
                break;
            default:
                MyFollowingSeriesFragment myFollowingSeriesFragment = (MyFollowingSeriesFragment) baseListFragment;
                myFollowingSeriesFragment.unusedFlag = false;
                BuildersKt.launch$default(myFollowingSeriesFragment.scope, null, null, new MyFollowingSeriesResponseHandler(myFollowingSeriesFragment, baseResponse, page, null), 3, null);
                break;
        }
    }

    /**
     * The request failed. Most types hand page to a handler in the fragment's scope; live
     * categories and favourite folders handle it inline.
     */
    @Override // com.xx.blbl.network.NetResultCallback
    public final void onFailure(Throwable error) {
        int type = this.type;
        int page = this.page;
        BaseListFragment baseListFragment = this.fragment;
        switch (type) {
            case 0:
                NewChannelDetailFragment newChannelDetailFragment = (NewChannelDetailFragment) baseListFragment;
                BuildersKt.launch$default(newChannelDetailFragment.scope, null, null, new ChannelPageFinishLambda(page, newChannelDetailFragment, null), 3, null);
                newChannelDetailFragment.unusedFlag = false;
                break;
            case 1:
                CategorySubFragment categorySubFragment = (CategorySubFragment) baseListFragment;
                BuildersKt.launch$default(categorySubFragment.scope, null, null, new LoadPageAction(page, categorySubFragment, null), 3, null);
                categorySubFragment.unusedFlag = false;
                break;
            case 2:
                HotFragment hotFragment = (HotFragment) baseListFragment;
                hotFragment.unusedFlag = false;
                BuildersKt.launch$default(hotFragment.scope, null, null, new ShowErrorAction(page, hotFragment, error, null), 3, null);
                break;
            case 3:
                LaneFragment laneFragment = (LaneFragment) baseListFragment;
                laneFragment.unusedFlag = false;
                BuildersKt.launch$default(laneFragment.scope, null, null, new LaneLoadFinishedHandler(page, laneFragment, null), 3, null);
                break;
            case 4:
                RecommendFragment recommendFragment = (RecommendFragment) baseListFragment;
                BuildersKt.launch$default(recommendFragment.scope, null, null, new RecommendLoadFinishedHandler(page, recommendFragment, null), 3, null);
                recommendFragment.unusedFlag = false;
                break;
            case 5:
                LiveCategoryDetailFragment liveCategoryDetailFragment = (LiveCategoryDetailFragment) baseListFragment;
                liveCategoryDetailFragment.unusedFlag = false;
                liveCategoryDetailFragment.setLoading(false);
                // Only a failed first page shows an error; a failed later page keeps the items
                // already shown. error may be null, and then showError gets a null message.
                if (page == 1) {
                    liveCategoryDetailFragment.showError(error != null ? error.getMessage() : null);
                }
                break;
            case 6:
                // Same rule as for live rooms: only page 1 shows the network error.
                if (page == 1) {
                    ((FavoriteFolderDetailFragment) baseListFragment).showNetError();
                }
                FavoriteFolderDetailFragment favoriteFolderDetailFragment = (FavoriteFolderDetailFragment) baseListFragment;
                favoriteFolderDetailFragment.setLoading(false);
                favoriteFolderDetailFragment.unusedFlag = false;
                break;
            case 7:
                HistoryFragment historyFragment = (HistoryFragment) baseListFragment;
                BuildersKt.launch$default(historyFragment.scope, null, null, new HistoryPageRefreshCoroutine(page, historyFragment, null), 3, null);
                historyFragment.unusedFlag = false;
                break;
            case 8:
                LaterWatchFragment laterWatchFragment = (LaterWatchFragment) baseListFragment;
                BuildersKt.launch$default(laterWatchFragment.scope, null, null, new LaterWatchPageRefresher(page, laterWatchFragment, null), 3, null);
                laterWatchFragment.unusedFlag = false;
                break;
            default:
                MyFollowingSeriesFragment myFollowingSeriesFragment = (MyFollowingSeriesFragment) baseListFragment;
                BuildersKt.launch$default(myFollowingSeriesFragment.scope, null, null, new MyFollowingSeriesPageRefresher(page, myFollowingSeriesFragment, null), 3, null);
                break;
        }
    }

    @Override // com.xx.blbl.network.NetResultCallback
    public final void onResponse(Object obj) {
        switch (this.type) {
            case 0:
                handleResponse((BaseResponse) obj);
                break;
            case 1:
                handleResponse((BaseResponse) obj);
                break;
            case 2:
                handleResponse((BaseResponse) obj);
                break;
            case 3:
                handleResponse((BaseResponse) obj);
                break;
            case 4:
                handleResponse((BaseResponse) obj);
                break;
            case 5:
                handleResponse((BaseResponse) obj);
                break;
            case 6:
                handleResponse((BaseResponse) obj);
                break;
            case 7:
                handleResponse((BaseResponse) obj);
                break;
            case 8:
                handleResponse((BaseResponse) obj);
                break;
            default:
                handleResponse((BaseResponse) obj);
                break;
        }
    }
}
