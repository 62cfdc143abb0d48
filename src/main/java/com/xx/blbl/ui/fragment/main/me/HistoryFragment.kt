/*
 * Shows the user's watch history with cursor-based paging instead of page numbers. Each request
 * sends the current cursor, and the cursor field then takes the value from the last item of the
 * reply. Page 1 resets it to zero, and a reply that yields zero ends the paging. The fragment
 * listens on EventBus while started. Some strings reload the list when it is visible, and
 * "playUgc|aid|cid|progress" messages update the saved progress of one video in place. When the
 * fragment is shown again, the adapter puts focus back where it was.
 */
package com.xx.blbl.ui.fragment.main.me

import state.UserState
import com.bl.blxx.R
import com.xx.blbl.model.video.HistoryVideoModel
import com.xx.blbl.network.NetworkCallbackWithError
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.ui.LoadMoreAdapter
import com.xx.blbl.ui.adapter.VideoListAdapter
import com.talbelia.ui.fragment.BaseListFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import kotlinx.coroutines.launch

class HistoryFragment : BaseListFragment<HistoryVideoModel>() {
    val networkManager: NetworkManager by inject()
    private val account: UserState by inject()
    lateinit var adapter: VideoListAdapter
    /**
     * Shared between loadData and its callback. Zero means start from the newest entry, or, after
     * a reply, that nothing remains.
     */
    var cursor: Long = 0L
    val pageSize: Int = 20


    /**
     * Runs only on becoming visible again, so focus returns to the item selected before the tab
     * was left.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            adapter.restoreFocus()
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun getCacheName() = "historyCacheList"

    /**
     * The adapter field is assigned here and used later by onHiddenChanged and the progress
     * updates.
     */
    override fun createAdapter(): LoadMoreAdapter = VideoListAdapter(1).also { adapter = it }

    @Suppress("UNCHECKED_CAST")
    override fun onDataReceived(data: Any?) {
        if (data is List<*>) {
            try {
                // Cached data replaces the whole list instead of being appended to it.
                adapter.replaceItems(data as List<HistoryVideoModel>)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onFirstLoad() {
        if (account.isLoggedIn) {
            resetAndLoad()
        } else {
            mainActivity?.showSignIn()
        }
    }

    override fun loadData(page: Int) {
        if (!account.isLoggedIn) {
            val msg = getString(R.string.need_sign_in)
            showErrorView(R.mipmap.empty, msg)
            return
        }
        // 第一页时重置游标
        if (page == 1) {
            cursor = 0L
            // loadIfNeeded is called only for the first page and never while paging further.
            loadIfNeeded()
        }
        isLoading = true
        // The cursor is read when the coroutine runs, so the reset above must come first or page 1
        // would continue from an old position.
        lazyScope.launch {
            networkManager.getHistory(cursor = cursor, callback = object : NetworkCallbackWithError<List<HistoryVideoModel>> {
                override fun onSuccess(result: List<HistoryVideoModel>?) {
                    // For example, if the last item carries cursor 1700, the next page sends 1700
                    // and more pages are reported. An empty or null reply gives 0, which ends the
                    // paging and leaves the cursor at its start value.
                    val respcursor = result?.lastOrNull()?.cursor ?: 0L
                    cursor = respcursor
                    handleData(result, respcursor != 0L)
                }

                override fun onFailure(code: Int, msg: String) {
                    handleData(null, false, code, msg)
                }
            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: String?) {
        when (msg) {
            "signIn", "updateUserInfo", "clickTab4", "clickTopTab0", "keyMenuPress" -> {
                if (!isHidden) {
                    resetAndLoad()
                    // Returning here skips the progress parsing below. A hidden fragment falls
                    // through, but these strings never start with "playUgc".
                    return
                }
            }
        }
        // 消息格式: playUgc|aid|cid|progress
        if (msg != null && msg.startsWith("playUgc")) {
            try {
                val segs = msg.split("|")
                // For "playUgc|123|456|30", aid is 123, cid is 456 and progress is 30. Any other
                // number of fields is ignored.
                if (segs.size == 4) {
                    val aid = segs[1].toLong()
                    val cid = segs[2].toLong()
                    val progress = segs[3].toLong()
                    // 使用 VideoListAdapter 的 updateHistoryPosition 方法更新进度
                    adapter.updateHistoryPosition(aid, cid, progress)
                }
            } catch (e: Exception) {
                // A field that is not a number throws while parsing. The exception is printed, and
                // the message is dropped without changing the list.
                e.printStackTrace()
            }
        }
    }
}
