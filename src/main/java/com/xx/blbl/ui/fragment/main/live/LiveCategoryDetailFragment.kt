/*
 * Shows the live rooms of one area in a paged list, with the area ids and the title read from the
 * fragment arguments in onCreate. BaseListFragment drives the loading: onFirstLoad starts from the
 * beginning only when the user is signed in, and otherwise asks the main activity for sign-in.
 * loadData sends both area ids and the page number to NetworkManager. Every outcome, success or
 * failure, goes back through handleData.
 */
package com.xx.blbl.ui.fragment.main.live

import state.UserState
import android.os.Bundle
import android.view.View
import com.xx.blbl.model.live.LiveRoomItem
import com.xx.blbl.network.NetworkCallbackWithError
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.ui.LoadMoreAdapter
import com.xx.blbl.ui.adapter.CellTypeAdapter
import com.talbelia.ui.fragment.BaseListFragment
import org.koin.android.ext.android.inject

class LiveCategoryDetailFragment : BaseListFragment<LiveRoomItem>() {
    private val networkManager: NetworkManager by inject()
    private val account: UserState by inject()

    lateinit var adapter: CellTypeAdapter
    private var title: String = ""
    private var areaId: Long = 0L
    private var areaParentId: Long = 0L

    override fun shouldShowTopBar(): Boolean = true

    /**
     * The adapter field is set as a side effect here, so it is only ready after the base class has
     * asked for its adapter.
     */
    override fun createAdapter(): LoadMoreAdapter = CellTypeAdapter(2).also { adapter = it }

    override fun onFirstLoad() {
        if (account.isLoggedIn) {
            resetAndLoad()
            return
        }
        // When signed out, no request is made; if mainActivity is null, nothing happens at all.
        mainActivity?.showSignIn()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            areaId = bundle.getLong("areaId")
            areaParentId = bundle.getLong("areaParentId")
            title = bundle.getString("title").toString()
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        setTitle(title)
        // This runs after the base setup, so whatever the base enables here is switched off for
        // this list.
        setLoadMoreEnabled(false)
    }

    override fun loadData(page: Int) {
        // The flag is raised before the request and stays raised until handleData deals with the
        // reply.
        isLoading = true
        networkManager.getLiveCategoryDetailList(
            id = areaId,
            parentId = areaParentId,
            page = page,
            callback = object : NetworkCallbackWithError<List<LiveRoomItem>> {
                override fun onSuccess(result: List<LiveRoomItem>?) {
                    // A null result is shown as an empty list. Paging goes on until an empty page,
                    // unlike HistoryFragment, which passes whether a cursor remains.
                    val list = result.orEmpty()
                    handleData(list, list.isNotEmpty())
                }

                override fun onFailure(code: Int, msg: String) {
                    // A failure passes no data and no further pages, together with the server code
                    // and message.
                    handleData(null, false, code, msg)
                }
            }
        )
    }
}
