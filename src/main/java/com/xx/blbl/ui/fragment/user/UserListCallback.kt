package com.xx.blbl.ui.fragment.user

import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.GetFollowUserWrapper

/**
 * One page of a user's followers (kind 0) or followings (kind 1) for
 * [FollowingFollowerUserFragment]. A failed first page shows the error view.
 */
class UserListCallback(
    private val fragment: FollowingFollowerUserFragment,
    private val page: Int,
    private val kind: Int
) : NetResultCallback<BaseResponse<GetFollowUserWrapper>> {
    override fun onResponse(response: BaseResponse<GetFollowUserWrapper>?) {
        if (!fragment.isAdded) return
        fragment.isLoading = false
        fragment.setLoading(false)
        fragment.showContent()
        FollowingFollowerUserFragment.handleFollowResult(fragment, page, response?.data)
    }

    override fun onFailure(throwable: Throwable?) {
        if (!fragment.isAdded) return
        fragment.isLoading = false
        fragment.setLoading(false)
        if (page == 1) fragment.showError(throwable?.message)
    }
}
