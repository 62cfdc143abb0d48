/*
 * Shows live areas as tabs over a ViewPager. initView builds an ItemAdapter on
 * childFragmentManager and links the TabLayout to the pager. It then seeds a list with one
 * recommended entry, turns loading on, and requests the live areas through DispatchingCallback,
 * which gets 2, the fragment and that list.
 */
package com.xx.blbl.ui.fragment.main

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.bl.blxx.R
import com.google.android.material.tabs.TabLayout
import com.xx.blbl.model.live.LiveAreaCategoryParent
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.ui.dialog.DispatchingCallback
import com.talbelia.ui.fragment.BaseContentFragment
import org.koin.android.ext.android.inject
import pager.ItemAdapter

class LiveFragment : BaseContentFragment() {
    
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    @JvmField
    var pagerAdapter: ItemAdapter? = null
    private val networkManager: NetworkManager by inject()
    
    override fun getLayoutId(): Int = R.layout.fragment_category
    
    override fun initView(view: View) {
        tabLayout = view.findViewById(R.id.tabLayout)
        viewPager = view.findViewById(R.id.viewPager)
        
        val adapter = ItemAdapter(childFragmentManager, 2)
        pagerAdapter = adapter
        viewPager?.adapter = pagerAdapter
        tabLayout?.setupWithViewPager(viewPager)
        // A limit of 1 keeps one page on each side of the current one alive.
        viewPager?.offscreenPageLimit = 1
        
        // 加载直播分区
        val items = arrayListOf(
            LiveAreaCategoryParent().apply { name = getString(R.string.recommend) }
        )
        
        setLoading(true)
        networkManager.getLiveArea(DispatchingCallback(2, this, items))
        
        tabLayout?.addOnTabSelectedListener(TabClickListener(1))
    }
}
