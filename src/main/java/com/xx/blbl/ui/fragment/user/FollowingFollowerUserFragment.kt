/*
 * Shows a paged grid of users that an account follows or that follow it: the "type" argument 1
 * selects followers and anything else selects following. loadData requests a page from
 * NetworkManager with a UserListCallback, and handleFollowResult fills the shared CellTypeAdapter.
 * Page 1 replaces the items and later pages append, and the handler also turns load-more on or
 * off.
 */
package com.xx.blbl.ui.fragment.user

import android.os.Bundle
import android.view.View
import com.bl.blxx.R
import com.xx.blbl.model.user.UserInfoModel
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.network.response.GetFollowUserWrapper
import com.xx.blbl.ui.LoadMoreAdapter
import com.xx.blbl.ui.adapter.CellTypeAdapter
import com.talbelia.ui.fragment.BaseListFragment
import org.koin.android.ext.android.inject

class FollowingFollowerUserFragment : BaseListFragment<UserInfoModel>() {
    override fun shouldShowTopBar(): Boolean = true

    companion object {
        fun handleFollowResult(
            fragment: FollowingFollowerUserFragment,
            page: Int,
            wrapper: GetFollowUserWrapper?
        ) {
            // A null wrapper or null list changes nothing, so both the items and the load-more
            // state stay as they were.
            val list = wrapper?.list ?: return
            // The first page only allows loading more when it came back full (50 items)
            val hasMore = if (page == 1) {
                fragment.userAdapter?.replaceItems(list)
                list.size >= 50
            } else {
                // On later pages an empty list ends paging, while a non-empty one is appended and
                // returns early, leaving load-more as it was.
                if (list.isEmpty()) {
                    false
                } else {
                    fragment.userAdapter?.appendItems(list)
                    return
                }
            }
            fragment.setLoadMoreEnabled(hasMore)
        }
    }
    private val networkManager: NetworkManager by inject()
    var userAdapter: CellTypeAdapter? = null
    private var listType = 0
    private var userId = "0"

    override fun getSpanCount(): Int = 8

    override fun initView(view: View) {
        super.initView(view)
        val titleRes = if (listType == 1) R.string.my_follower else R.string.my_following
        setTitle(getString(titleRes))
        setLoadMoreEnabled(false)
    }

    override fun createAdapter(): LoadMoreAdapter {
        val adapter = CellTypeAdapter(6)
        userAdapter = adapter
        return adapter
    }

    override fun loadData(page: Int) {
        if (page == 1) {
            setLoading(true)
        }
        if (listType == 1) {
            networkManager.getFollower(userId, page, UserListCallback(this, page, 0))
        } else {
            networkManager.getFollowing(userId, page, UserListCallback(this, page, 1))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt gives 0 when "type" is missing, so the let is skipped only when there are
        // no arguments at all.
        arguments?.getString("userId")?.let { userId = it }
        arguments?.getInt("type")?.let { listType = it }
    }
}
