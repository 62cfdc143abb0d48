/*
 * Shows a user's space as a four-column grid. onCreate takes mid and name from the arguments, and
 * initView hands them to a UserSpaceAdapter and attaches a UserSpaceScrollListener. The first
 * request is posted to the RecyclerView. loadUserDynamic marks the fragment as loading and asks
 * for 20 dynamics of the current page, and UserSpaceDynamicCallback receives the result. The
 * scroll listener and the callback both get the fragment itself, whose page, hasMore, isLoading
 * and loadMoreThreshold fields are public.
 */
package com.xx.blbl.ui.fragment.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bl.blxx.R
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.ui.BaseFragment
import com.xx.blbl.ui.adapter.user.UserSpaceAdapter
import com.xx.blbl.ui.view.WrapContentGirdLayoutManager
import org.koin.android.ext.android.inject

class UserSpaceFragment : BaseFragment() {
    companion object {
    }
    
    private val networkManager: NetworkManager by inject()
    private var recyclerView: RecyclerView? = null
    var adapter: UserSpaceAdapter? = null
    var layoutManager: WrapContentGirdLayoutManager? = null
    var hasMore: Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_series_detail

    private var pageCount: Int = 0
    @JvmField var isLoading: Boolean = false
    private var userMid: String = ""
    private var userName: String = ""
    var page: Int = 1
    val loadMoreThreshold: Int = 12
    
    override fun initView(view: View) {
        val backButton = view.findViewById<AppCompatImageView>(R.id.button_back_1)
        backButton?.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        
        recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        layoutManager = WrapContentGirdLayoutManager(view.context, 4)
        layoutManager?.spanSizeLookup = HeaderSpanSizeLookup(4)
        
        recyclerView?.layoutManager = layoutManager
        
        adapter = UserSpaceAdapter()
        recyclerView?.adapter = adapter

        // The adapter is created empty, so mid and name are set afterwards and row 0 is redrawn
        // with them.
        adapter?.userMid = userMid
        adapter?.userName = userName
        adapter?.notifyItemChanged(0)

        recyclerView?.addOnScrollListener(UserSpaceScrollListener(this))

        // Posted so the first request runs from the view's message queue after initView returns,
        // not during it.
        recyclerView?.post { loadUserDynamic() }

        adapter?.dialogListener = DetailFocusListener { recyclerView }
    }

    fun loadUserDynamic() {
        // isLoading is set before every request, while the full loading state is shown only for
        // page 1.
        isLoading = true

        if (page == 1) {
            setLoading(true)
        }


        networkManager.getUserDynamic(userMid, page, 20, UserSpaceDynamicCallback(this))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // When the fragment is shown again, focus goes back to the adapter's header view if there
        // is one.
        if (!hidden) {
            adapter?.headerView?.requestFocus()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("mid")?.let { mid -> userMid = mid }
        }
        arguments?.let {
            it.getString("name")?.let { name -> userName = name }
        }
    }
}
