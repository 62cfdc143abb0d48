/*
 * Lists the videos of one favorite folder, whose id and title come from the fragment arguments.
 * Pages of pageSize items are fetched through BaseListFragment. The sign-in state is checked
 * twice. onFirstLoad prompts for sign-in, and loadData shows a need-sign-in error view without
 * sending a request. While the fragment is started and visible, sign-in, user-info and tab-click
 * events on EventBus restart the list from the beginning through resetAndLoad.
 */
package com.xx.blbl.ui.fragment.main.me

import state.UserState
import android.os.Bundle
import android.view.View
import com.bl.blxx.R
import com.xx.blbl.model.video.HistoryVideoModel
import com.xx.blbl.network.NetworkCallbackWithError
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.ui.LoadMoreAdapter
import com.xx.blbl.ui.adapter.favorite.FavoriteFolderDetailAdapter
import com.talbelia.ui.fragment.BaseListFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class FavoriteFolderDetailFragment : BaseListFragment<HistoryVideoModel>() {
    private val networkManager: NetworkManager by inject()
    private val account: UserState by inject()

    lateinit var adapter: FavoriteFolderDetailAdapter
    /**
     * Filled from the "id" argument and sent as mediaId. A missing key leaves it at 0.
     */
    var folderId: Long = 0L
    private var title: String = ""
    /**
     * Used twice: sent as the page size ps, and compared against the reply to decide whether
     * another page exists.
     */
    val pageSize: Int = 20

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun shouldShowTopBar(): Boolean = true

    override fun createAdapter(): LoadMoreAdapter = FavoriteFolderDetailAdapter().also { adapter = it }

    override fun onFirstLoad() {
        if (account.isLoggedIn) {
            resetAndLoad()
            return
        }
        mainActivity?.showSignIn()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            folderId = bundle.getLong("id")
            title = bundle.getString("title").toString()
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        setTitle(title)
    }

    override fun loadData(page: Int) {
        // A signed-out user gets the error view. isLoading is never raised, so no request is
        // started.
        if (!account.isLoggedIn) {
            val msg = getString(R.string.need_sign_in)
            showErrorView(R.mipmap.empty, msg)
            return
        }
        isLoading = true
        networkManager.getFavoriteFolderDetail(
            mediaId = folderId,
            pn = page,
            ps = pageSize,
            callback = object : NetworkCallbackWithError<List<HistoryVideoModel>> {
                override fun onSuccess(result: List<HistoryVideoModel>?) {
                    // With pageSize 20, a reply of 20 items reports more pages and one of 13
                    // reports none. A last page of exactly 20 costs one extra request, which comes
                    // back empty and ends the paging.
                    val list = result.orEmpty()
                    // A full page means more may follow.
                    handleData(list, list.size >= pageSize)
                }

                override fun onFailure(code: Int, msg: String) {
                    // A failure ends the paging and passes the code and message on to the base
                    // list.
                    handleData(null, false, code, msg)
                }
            }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: String) {
        when (msg) {
            "signIn", "updateUserInfo", "clickTab4" -> {
                // Only a visible fragment reloads, and it always restarts from page one instead of
                // appending.
                if (!isHidden) resetAndLoad()
            }
        }
    }
}
