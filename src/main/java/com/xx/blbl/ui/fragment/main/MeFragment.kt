/*
 * Shows the user's account page: an avatar button above a tab strip and pager of five personal
 * lists (history, collection, followed animation, followed series, watch later). The views are
 * found in initView, nulled in onDestroyView, and used in between. The avatar comes from the
 * injected UserState and is refreshed when a "signIn" or "updateUserInfo" EventBus string arrives,
 * which can only happen between onStart and onStop. The opening tab comes from the shared
 * "defaultStartPage" preference.
 */
package com.xx.blbl.ui.fragment.main

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager
import com.bl.blxx.R
import com.talbelia.ui.fragment.BaseContentFragment
import com.google.android.material.tabs.TabLayout
import com.xx.blbl.AppController
import com.xx.blbl.model.CategoryModel
import com.xx.blbl.ui.dialog.UserInfoDialog
import com.xx.blbl.util.ImageLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import state.UserState
import pager.ItemAdapter

class MeFragment : BaseContentFragment(), View.OnClickListener {
    val userInfoModel: Lazy<UserState> = inject()
    var avatarView: AppCompatImageView? = null
    var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null
    var pagerAdapter: ItemAdapter? = null

    override fun onStart() {
        super.onStart()
        // The fragment hears sign-in events only while it is started, and onStop unregisters it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_me

    override fun initView(view: View) {
        avatarView = view.findViewById<AppCompatImageView>(R.id.image_avatar)?.apply {
            setOnClickListener(this@MeFragment)
        }
        
        tabLayout = view.findViewById(R.id.tabLayout)
        viewPager = view.findViewById(R.id.viewPager)
        // The pager uses the child fragment manager, so its pages live and die with this
        // fragment's view.
        pagerAdapter = ItemAdapter(childFragmentManager, 3)
        viewPager?.adapter = pagerAdapter
        viewPager?.offscreenPageLimit = 1
        tabLayout?.setupWithViewPager(viewPager)
        
        updateAvatar()
        
        val items = ArrayList<CategoryModel>()
        items.add(CategoryModel(0, getString(R.string.history)))
        items.add(CategoryModel(1, getString(R.string.collection)))
        items.add(CategoryModel(2, getString(R.string.following_animation)))
        items.add(CategoryModel(3, getString(R.string.following_series)))
        items.add(CategoryModel(4, getString(R.string.later_watch)))
        // The categories get ids 0 to 4 in tab order, so tab position matches id.
        pagerAdapter?.setData(items)
        // The saved start page is shifted by 4 to get this fragment's tab; lower values open the first tab
        var defaultStartPage = 0
        try {
            // For example, a stored value of 6 opens tab 2, while the default of 1 gives -3.
            defaultStartPage = AppController.getInstance().getSharedPreferences("BLBL", 0).getInt("defaultStartPage", 1) - 4
            if (defaultStartPage < 0) defaultStartPage = 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewPager?.currentItem = defaultStartPage

        tabLayout?.addOnTabSelectedListener(TabClickListener(2))
    }

    fun updateAvatar() {
        // Events can arrive when no view exists, and then there is nothing to draw into.
        if (avatarView == null) return
        if (userInfoModel.value.isLoggedIn) {
            val url = userInfoModel.value.avatarUrl
            // A signed-in user with an empty URL keeps whatever image the view already shows.
            if (!TextUtils.isEmpty(url)) {
                ImageLoader.loadAvatar(url, avatarView!!, true)
            }
        } else {
            ImageLoader.loadDefaultAvatar(avatarView!!)
        }
    }

    override fun onDestroyView() {
        // The adapter is cleared and detached before super tears the view down, and the view
        // fields are nulled only afterwards.
        pagerAdapter?.clear()
        viewPager?.adapter = null
        super.onDestroyView()
        tabLayout = null
        pagerAdapter = null
        viewPager = null
        avatarView = null
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when (v) {
            avatarView -> {
                if (userInfoModel.value.isLoggedIn) {
                    UserInfoDialog(v.context).show()
                } else {
                    mainActivity?.showSignIn()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        // Any other string posted on the bus is ignored.
        if (event == "signIn" || event == "updateUserInfo") {
            updateAvatar()
        }
    }
}
