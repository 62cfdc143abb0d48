/*
 * Routes one network result back into one of several list fragments. The type code chosen at
 * construction decides which fragment subclass the shared BaseListFragment is cast to, and which
 * response or failure handler runs. The page number tells first-page loads, which replace content,
 * from later pages, which append. onResponse casts the result to BaseResponse and hands it to
 * handleResponse. onFailure dispatches on the same type code to per-fragment finish or error
 * handlers.
 */
package com.xx.blbl.ui.fragment.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;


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
import com.xx.blbl.ui.LoadMoreAdapter;
import com.talbelia.ui.fragment.BaseListFragment;
import com.xx.blbl.ui.fragment.main.category.ApplyResponseActionKt;
import com.xx.blbl.ui.fragment.main.category.CategorySubFragment;
import com.xx.blbl.ui.fragment.main.category.LoadPageActionKt;
import com.xx.blbl.ui.fragment.main.home.HotFragment;
import com.xx.blbl.ui.fragment.main.home.HotPageResultHandler;
import com.xx.blbl.ui.fragment.main.home.LaneFragment;
import com.xx.blbl.ui.fragment.main.home.LaneLoadFinishedHandler;
import com.xx.blbl.ui.fragment.main.home.LaneResponseHandler;
import com.xx.blbl.ui.fragment.main.home.RecommendFragment;
import com.xx.blbl.ui.fragment.main.home.RecommendLoadFinishedHandler;
import com.xx.blbl.ui.fragment.main.home.RecommendResponseHandler;
import com.xx.blbl.ui.fragment.main.home.ShowErrorActionKt;
import com.xx.blbl.ui.fragment.main.home.TimelineLaneCallback;
import com.xx.blbl.ui.fragment.main.live.LiveCategoryDetailFragment;
import com.xx.blbl.ui.fragment.main.me.FavoriteFolderDetailFragment;
import com.xx.blbl.ui.fragment.main.me.HistoryFragment;
import com.xx.blbl.ui.fragment.main.me.HistoryListLoaderKt;
import com.xx.blbl.ui.fragment.main.me.HistoryPageRefreshCoroutineKt;
import com.xx.blbl.ui.fragment.main.me.LaterWatchFragment;
import com.xx.blbl.ui.fragment.main.me.LaterWatchPageRefresher;
import com.xx.blbl.ui.fragment.main.me.LaterWatchResponseHandler;
import com.xx.blbl.ui.fragment.main.me.MyFollowingSeriesFragment;
import com.xx.blbl.ui.fragment.main.me.MyFollowingSeriesPageRefresher;
import com.xx.blbl.ui.fragment.main.me.MyFollowingSeriesResponseHandler;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentResultCallback<T> implements NetResultCallback<T> {

    /**
     * Type codes: 0 is NewChannelDetailFragment, 1 is CategorySubFragment, 2 is HotFragment, 3 is
     * LaneFragment, 4 is RecommendFragment, 5 is LiveCategoryDetailFragment, 6 is
     * FavoriteFolderDetailFragment, 7 is HistoryFragment, 8 is LaterWatchFragment, and any other
     * value is MyFollowingSeriesFragment. A fragment that does not match its code fails with
     * ClassCastException at the cast.
     */
    public final int type;

    public final BaseListFragment fragment;

    /**
     * This is the page that was requested. Several branches treat 1 as a fresh load that replaces
     * items and takes focus, and any other value as a load-more append.
     */
    public final int page;

    public FragmentResultCallback(BaseListFragment fragment, int page, int type) {
        this.type = type;
        this.fragment = fragment;
        this.page = page;
    }

    /**
     * baseResponse may be null. The inline branches check it before reading data, while the
     * delegated handlers receive it as is.
     */
    public final void handleResponse(BaseResponse baseResponse) {
        int type = this.type;
        boolean hasMore = true;
        int page = this.page;
        BaseListFragment baseListFragment = this.fragment;
        switch (type) {
            case 0:
                NewChannelDetailFragment newChannelDetailFragment = (NewChannelDetailFragment) baseListFragment;
                newChannelDetailFragment.setUnusedFlag(false);
                // The items are appended first. Then the response's offset becomes the cursor for
                // the next request; a null offset leaves the previous cursor unchanged. Load-more
                // follows the server's has_more flag.
                new ChannelVideosAppendLambda(baseResponse, newChannelDetailFragment, page).run();
                if (baseResponse != null) {
                    GetVideoByChannelWrapper wrapper = (GetVideoByChannelWrapper) baseResponse.getData();
                    if (wrapper != null) {
                        String offset = wrapper.getOffset();
                        if (offset != null) {
                            newChannelDetailFragment.setCursor(offset);
                        }
                    }
                }
                if (baseResponse != null) {
                    GetVideoByChannelWrapper wrapper = (GetVideoByChannelWrapper) baseResponse.getData();
                    if (wrapper != null) {
                        newChannelDetailFragment.setLoadMoreEnabled(wrapper.getHas_more());
                    }
                }
                break;
            case 1:
                CategorySubFragment categorySubFragment = (CategorySubFragment) baseListFragment;
                categorySubFragment.setUnusedFlag(false);
                ApplyResponseActionKt.applyResponseAction(categorySubFragment, baseResponse);
                break;
            case 2:
                HotFragment hotFragment = (HotFragment) baseListFragment;
                hotFragment.setUnusedFlag(false);
                new HotPageResultHandler(hotFragment, baseResponse, page).handle();
                break;
            case 3:
                LaneFragment laneFragment = (LaneFragment) baseListFragment;
                laneFragment.setUnusedFlag(false);
                new LaneResponseHandler(laneFragment, baseResponse, page).handle();
                if (baseResponse != null) {
                    GetLaneWrapper getLaneWrapper = (GetLaneWrapper) baseResponse.getData();
                    if (getLaneWrapper != null) {
                        // The next cursor is stored even when it is null. For lane type 1, a
                        // second request fetches the series timeline, and TimelineLaneCallback
                        // handles its result.
                        laneFragment.setNextCursor(getLaneWrapper.getNext_cursor());
                    }
                }
                if (laneFragment.getLaneType() == 1) {
                    ((NetworkManager) laneFragment.getNetworkManager().getValue()).getSeriesTimeLine(new TimelineLaneCallback(laneFragment));
                }
                break;
            case 4:
                RecommendFragment recommendFragment = (RecommendFragment) baseListFragment;
                recommendFragment.setUnusedFlag(false);
                new RecommendResponseHandler(recommendFragment, baseResponse, page).handle();
                break;
            case 5:
                LiveCategoryDetailFragment liveCategoryDetailFragment = (LiveCategoryDetailFragment) baseListFragment;
                liveCategoryDetailFragment.setUnusedFlag(false);
                // Loading is cleared before the data is checked, so a null or empty response still
                // ends the loading state. It leaves the view otherwise unchanged.
                liveCategoryDetailFragment.setLoading(false);
                if (baseResponse != null) {
                    LiveCategoryDetailListWrapper liveCategoryDetailListWrapper = (LiveCategoryDetailListWrapper) baseResponse.getData();
                    List<LiveRoomItem> list = liveCategoryDetailListWrapper != null ? liveCategoryDetailListWrapper.getList() : null;
                    if (list != null && !list.isEmpty()) {
                        liveCategoryDetailFragment.showContent();
                        if (page == 1) {
                            // On the first page, fewer than 20 rooms is taken as the whole list.
                            // For example, 15 rooms disables load-more, while 20 or more keeps it
                            // on.
                            if (list.size() < 20) {
                                hasMore = false;
                            }
                            liveCategoryDetailFragment.setLoadMoreEnabled(hasMore);
                            LoadMoreAdapter adapter = liveCategoryDetailFragment.adapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedProperty("adapter");
                                throw null;
                            }
                            // The first page replaces the adapter contents and moves focus to the
                            // list.
                            adapter.replaceItems(list);
                            View view = liveCategoryDetailFragment.getRecyclerView();
                            if (view != null) {
                                view.requestFocus();
                            }
                        } else if (list.isEmpty()) {
                            liveCategoryDetailFragment.setLoadMoreEnabled(false);
                        } else {
                            // A non-empty later page keeps load-more on and appends its rooms,
                            // whatever their count.
                            liveCategoryDetailFragment.setLoadMoreEnabled(true);
                            LoadMoreAdapter adapter = liveCategoryDetailFragment.adapter;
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
                favoriteFolderDetailFragment.setLoading(false);
                favoriteFolderDetailFragment.setUnusedFlag(false);
                if (baseResponse != null) {
                    FavoriteFolderDetailWrapper favoriteFolderDetailWrapper = (FavoriteFolderDetailWrapper) baseResponse.getData();
                    List<HistoryVideoModel> medias = favoriteFolderDetailWrapper != null ? favoriteFolderDetailWrapper.getMedias() : null;
                    if (medias != null && !medias.isEmpty()) {
                        favoriteFolderDetailFragment.showContent();
                        if (page == 1) {
                            // Load-more is switched on here and may be switched off again by the
                            // page-size check below. With a page size of 20 and 12 items, the list
                            // ends up with load-more disabled.
                            favoriteFolderDetailFragment.setLoadMoreEnabled(true);
                            LoadMoreAdapter adapter = favoriteFolderDetailFragment.adapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedProperty("adapter");
                                throw null;
                            }
                            adapter.replaceItems(medias);
                            View view = favoriteFolderDetailFragment.getRecyclerView();
                            if (view != null) {
                                view.requestFocus();
                            }
                            // Remember the first non-empty cover as the folder's cover image
                            Iterator<HistoryVideoModel> iterator = medias.iterator();
                            // If no media has a non-empty cover, the stored value stays at this
                            // empty default.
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
                            // Each folder gets its own preference key, "fav" followed by the
                            // folder id. The cover is saved in the "BLBL" preferences in private
                            // mode, and apply writes it to disk asynchronously.
                            String key = "fav" + favoriteFolderDetailFragment.getFolderId();
                            Intrinsics.checkNotNullParameter(key, "key");
                            Intrinsics.checkNotNullParameter(cover, "value");
                            context.getSharedPreferences("BLBL", 0).edit().putString(key, cover).apply();
                        } else {
                            LoadMoreAdapter adapter = favoriteFolderDetailFragment.adapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedProperty("adapter");
                                throw null;
                            }
                            adapter.appendItems(medias);
                        }
                        // This check runs for first and later pages alike, so any short page ends
                        // paging.
                        if (medias.size() < favoriteFolderDetailFragment.getPageSize()) {
                            favoriteFolderDetailFragment.setLoadMoreEnabled(false);
                        }
                    }
                }
                break;
            case 7:
                HistoryFragment historyFragment = (HistoryFragment) baseListFragment;
                historyFragment.setUnusedFlag(false);
                HistoryListLoaderKt.historyListLoader(historyFragment, baseResponse, page);
                break;
            case 8:
                LaterWatchFragment laterWatchFragment = (LaterWatchFragment) baseListFragment;
                laterWatchFragment.setUnusedFlag(false);
                new LaterWatchResponseHandler(laterWatchFragment, baseResponse).handle();
                break;
            default:
                MyFollowingSeriesFragment myFollowingSeriesFragment = (MyFollowingSeriesFragment) baseListFragment;
                myFollowingSeriesFragment.setUnusedFlag(false);
                new MyFollowingSeriesResponseHandler(myFollowingSeriesFragment, baseResponse, page).handle();
                break;
        }
    }

    /**
     * Each type runs its own cleanup. Only types 2 and 5 use the error itself; the others receive
     * just the page number.
     */
    @Override // com.xx.blbl.network.NetResultCallback
    public final void onFailure(Throwable error) {
        int type = this.type;
        int page = this.page;
        BaseListFragment baseListFragment = this.fragment;
        switch (type) {
            case 0:
                NewChannelDetailFragment newChannelDetailFragment = (NewChannelDetailFragment) baseListFragment;
                new ChannelPageFinishLambda(page, newChannelDetailFragment).run();
                newChannelDetailFragment.setUnusedFlag(false);
                break;
            case 1:
                CategorySubFragment categorySubFragment = (CategorySubFragment) baseListFragment;
                LoadPageActionKt.loadPageAction(categorySubFragment, page);
                categorySubFragment.setUnusedFlag(false);
                break;
            case 2:
                HotFragment hotFragment = (HotFragment) baseListFragment;
                hotFragment.setUnusedFlag(false);
                ShowErrorActionKt.showErrorAction(hotFragment, page, error);
                break;
            case 3:
                LaneFragment laneFragment = (LaneFragment) baseListFragment;
                laneFragment.setUnusedFlag(false);
                new LaneLoadFinishedHandler(page, laneFragment).finish();
                break;
            case 4:
                RecommendFragment recommendFragment = (RecommendFragment) baseListFragment;
                new RecommendLoadFinishedHandler(page, recommendFragment).finish();
                recommendFragment.setUnusedFlag(false);
                break;
            case 5:
                LiveCategoryDetailFragment liveCategoryDetailFragment = (LiveCategoryDetailFragment) baseListFragment;
                liveCategoryDetailFragment.setUnusedFlag(false);
                liveCategoryDetailFragment.setLoading(false);
                // Only a failed first page replaces the screen with an error message. A failed
                // later page only clears loading, so rooms already shown stay visible.
                if (page == 1) {
                    liveCategoryDetailFragment.showError(error != null ? error.getMessage() : null);
                }
                break;
            case 6:
                // As with live rooms, only a first-page failure shows the network error view. The
                // loading flag is cleared in either case.
                if (page == 1) {
                    ((FavoriteFolderDetailFragment) baseListFragment).showNetError();
                }
                FavoriteFolderDetailFragment favoriteFolderDetailFragment = (FavoriteFolderDetailFragment) baseListFragment;
                favoriteFolderDetailFragment.setLoading(false);
                favoriteFolderDetailFragment.setUnusedFlag(false);
                break;
            case 7:
                HistoryFragment historyFragment = (HistoryFragment) baseListFragment;
                HistoryPageRefreshCoroutineKt.historyPageRefreshCoroutine(page, historyFragment);
                historyFragment.setUnusedFlag(false);
                break;
            case 8:
                LaterWatchFragment laterWatchFragment = (LaterWatchFragment) baseListFragment;
                new LaterWatchPageRefresher(page, laterWatchFragment).refresh();
                laterWatchFragment.setUnusedFlag(false);
                break;
            default:
                MyFollowingSeriesFragment myFollowingSeriesFragment = (MyFollowingSeriesFragment) baseListFragment;
                new MyFollowingSeriesPageRefresher(page, myFollowingSeriesFragment).refresh();
                break;
        }
    }

    /**
     * Each case performs the same cast and call. A result that is not a BaseResponse throws
     * ClassCastException here before any fragment state changes.
     */
    @Override // com.xx.blbl.network.NetResultCallback
    public final void onResponse(T obj) {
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
