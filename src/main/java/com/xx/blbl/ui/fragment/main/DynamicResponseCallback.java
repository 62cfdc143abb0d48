/*
 * Handles network results for the dynamic screen, with one class serving four requests selected by
 * the type given at construction. Each outcome writes back into shared DynamicFragment state: type
 * 2 fills or extends the right-hand video grid according to currentPage, the default type appends
 * followed users to the left list, and types 0 and 1 hand the response to helper handlers. The
 * loading, hasMore, visibleFlag, initialized and scrollOffset values it sets are the ones
 * DynamicScrollListener reads to decide whether to fetch the next page, so the success and failure
 * paths reset them to let the next fetch start.
 */
package com.xx.blbl.ui.fragment.main;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.xx.blbl.model.user.UserInfoModel;
import com.xx.blbl.model.user.following.BaseUserModel;
import com.xx.blbl.model.user.following.FollowingProfileModel;
import com.xx.blbl.model.user.following.FollowingProfileModelWrapper;
import com.xx.blbl.model.video.VideoModel;
import com.xx.blbl.network.NetResultCallback;
import com.xx.blbl.network.response.BaseResponse;
import com.xx.blbl.network.response.GetFollowUserWrapper;
import com.xx.blbl.network.response.UserDynamicResponse;
import com.xx.blbl.ui.adapter.FollowingAdapter;
import com.xx.blbl.ui.adapter.DynamicVideoListAdapter;

import java.util.ArrayList;
import java.util.List;

import util.ToastUtils;

public final class DynamicResponseCallback<T> implements NetResultCallback<T> {

    /**
     * Selects the request kind: 0, 1, 2, or any other value for a page of followed users. It is
     * fixed for the callback's life.
     */
    public final int type;

    public final DynamicFragment fragment;

    public DynamicResponseCallback(DynamicFragment dynamicFragment, int i) {
        this.type = i;
        this.fragment = dynamicFragment;
    }

    /**
     * Every type arrives here from onResponse after the cast to BaseResponse, and the switch on
     * type picks the handling. On path 2 and the default path, a null response or null data is
     * tolerated and only skips the list update.
     */
    public final void handleResponse(BaseResponse baseResponse) {
        DynamicFragment dynamicFragment = this.fragment;
        switch (this.type) {
            case 0:
                DynamicResponseHandlerKt.DynamicResponseHandler(baseResponse, dynamicFragment);
                return;
            case 1:
                dynamicFragment.loading = true;
                new DynamicFollowingResponseHandler(baseResponse, dynamicFragment).invoke();
                return;
            case 2:
                if (baseResponse != null) {
                    UserDynamicResponse userDynamicResponse = (UserDynamicResponse) baseResponse.getData();
                    if (userDynamicResponse != null) {
                        List<VideoModel> archives = userDynamicResponse.getArchives();
                        if (archives != null) {
                            // Page 1 is a fresh load that replaces the grid, re-enables paging and
                            // scrolls back to the top; later pages append. For example,
                            // currentPage 3 with 20 archives appends them after the existing
                            // items.
                            if (dynamicFragment.currentPage == 1) {
                                dynamicFragment.hasMore = true;
                                DynamicVideoListAdapter rightAdapter = dynamicFragment.rightAdapter;
                                if (rightAdapter != null) {
                                    rightAdapter.setItems(archives);
                                }
                                LinearLayoutManager linearLayoutManager = dynamicFragment.rightLayoutManager;
                                if (linearLayoutManager != null) {
                                    linearLayoutManager.scrollToPosition(0);
                                }
                            } else {
                                DynamicVideoListAdapter rightAdapter = dynamicFragment.rightAdapter;
                                if (rightAdapter != null) {
                                    rightAdapter.appendItems(archives);
                                }
                            }
                            // An empty page, whether first or later, stops the scroll listener
                            // from asking for more.
                            if (archives.isEmpty()) {
                                dynamicFragment.hasMore = false;
                            }
                        }
                    }
                }
                // Both the field and setLoading are reset whether or not data arrived, so a
                // response without archives does not block the next scroll-triggered load.
                dynamicFragment.loading = false;
                dynamicFragment.setLoading(false);
                return;
            default:
                // Cleared first so the left-list scroll listener can request the next page of
                // followed users once this one is handled.
                dynamicFragment.visibleFlag = false;
                ArrayList<FollowingProfileModelWrapper> wrappers = new ArrayList<>();
                if (baseResponse != null) {
                    GetFollowUserWrapper getFollowUserWrapper = (GetFollowUserWrapper) baseResponse.getData();
                    if (getFollowUserWrapper != null) {
                        List<UserInfoModel> list = getFollowUserWrapper.getList();
                        if (list != null) {
                            // An empty page marks the followed-users list as exhausted by clearing
                            // initialized, which the scroll listener requires before it fetches
                            // more.
                            if (list.isEmpty()) {
                                dynamicFragment.initialized = false;
                            } else {
                                for (UserInfoModel next : list) {
                                    // Skip users that are already shown
                                    if (!dynamicFragment.items.contains(next.getMid())) {
                                        // Each new user is rewrapped into the nested wrapper,
                                        // profile and base-user shape the following adapter holds,
                                        // copying only id, name and face.
                                        FollowingProfileModelWrapper followingProfileModelWrapper = new FollowingProfileModelWrapper();
                                        FollowingProfileModel followingProfileModel = new FollowingProfileModel();
                                        BaseUserModel baseUserModel = new BaseUserModel();
                                        baseUserModel.setUid(next.getMid());
                                        baseUserModel.setUname(next.getUname());
                                        baseUserModel.setFace(next.getFace());
                                        followingProfileModel.setInfo(baseUserModel);
                                        followingProfileModelWrapper.setUser_profile(followingProfileModel);
                                        wrappers.add(followingProfileModelWrapper);
                                    }
                                }
                            }
                        }
                    }
                }
                // Nothing is appended when the page was empty or every user on it was already
                // shown.
                if (!wrappers.isEmpty()) {
                    FollowingAdapter followingAdapter = dynamicFragment.leftAdapter;
                    if (followingAdapter != null) {
                        followingAdapter.appendItems(wrappers);
                    }
                }
                // The first following page (scrollOffset 1) also starts DynamicFragment.loadPage
                // while the grid is still empty (the retry path); else the feed is loaded already.
                if (dynamicFragment.scrollOffset == 1 && (dynamicFragment.rightAdapter == null || dynamicFragment.rightAdapter.items.isEmpty())) {
                    DynamicFragment.loadPage(dynamicFragment);
                }
                return;
        }
    }

    @Override // com.xx.blbl.network.NetResultCallback
    public final void onFailure(Throwable th) {
        DynamicFragment dynamicFragment = this.fragment;
        switch (this.type) {
            case 0:
                dynamicFragment.loading = false;
                ErrorToastActionKt.ErrorToastAction(dynamicFragment, th);
                return;
            case 1:
                new DynamicErrorToastLambda(dynamicFragment, th).invoke();
                return;
            case 2:
                Context contextL = dynamicFragment.getContext();
                if (contextL != null) {
                    ToastUtils.showToast(th != null ? th.getMessage() : null, contextL);
                }
                dynamicFragment.loading = false;
                dynamicFragment.setLoading(false);
                return;
            default:
                // Clears the in-flight flag and rolls back the page counter that the scroll
                // listener bumped before the request, so the same page is asked for again on the
                // next trigger. For example, a failure at scrollOffset 3 returns it to 2, and the
                // next scroll requests 3 again.
                dynamicFragment.visibleFlag = false;
                dynamicFragment.scrollOffset--;
                return;
        }
    }

    @Override // com.xx.blbl.network.NetResultCallback
    public final void onResponse(T obj) {
        switch (this.type) {
            case 0:
                handleResponse((BaseResponse) obj);
                return;
            case 1:
                handleResponse((BaseResponse) obj);
                return;
            case 2:
                handleResponse((BaseResponse) obj);
                return;
            default:
                handleResponse((BaseResponse) obj);
                return;
        }
    }
}
