/*
 * Hosts the app's window: a side tab bar that switches six tab fragments in one container, and a
 * back-stacked layer of pages pushed over them. onCreate picks a theme before inflating the
 * layout, then recovers or creates the tab fragments under the tags "tabN". On a fresh start it
 * opens the start tab; after recreation it re-syncs the highlight instead. selectTab swaps tabs
 * without touching the back stack, while pushFragment hides everything, adds to the back stack and
 * hides the tab bar. onBackPressed undoes page-specific states first, then pops the stack or asks
 * for a second press to exit.
 */
package com.xx.blbl.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.bl.blxx.R
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.microsoft.appcenter.distribute.Distribute
import com.microsoft.appcenter.distribute.UpdateTrack
import com.xx.blbl.network.NetworkManager
import com.talbelia.ui.fragment.BaseContentFragment
import com.xx.blbl.ui.fragment.PlayerFragment
import com.xx.blbl.ui.fragment.detail.AllSeriesFragment
import com.xx.blbl.ui.fragment.main.CategoryFragment
import com.xx.blbl.ui.fragment.main.DynamicFragment
import com.xx.blbl.ui.fragment.main.HomeFragment
import com.xx.blbl.ui.fragment.main.LiveFragment
import com.xx.blbl.ui.fragment.main.MeFragment
import com.xx.blbl.ui.fragment.main.SearchFragment
import com.xx.blbl.ui.fragment.main.SearchNewFragment
import com.xx.blbl.ui.fragment.user.SignInFragment
import com.xx.blbl.ui.view.TabBarView
import device.DeviceInfo
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import app.report.EventTracker
import state.UserState
import app.font.BitBuffer
import com.microsoft.appcenter.AppCenter

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Calendar

class MainActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; its highlight is separate from the shown fragment, so callers that
     * switch tabs call both leftTabView.selectTab and selectTab.
     */
    lateinit var leftTabView: TabBarView
    private lateinit var divide: View

    /**
     * Position i holds the fragment tagged "tab$i", in the order set in onCreate: 0 Home, 1
     * Category, 2 Dynamic, 3 Live, 4 Me, 5 SearchNew.
     */
    private val tabFragments = ArrayList<Fragment>()

    /**
     * Must name the tab fragment that is currently shown, because selectTab and pushFragment hide
     * tabFragments[currentTab] without checking it.
     */
    private var currentTab = START_TAB

    /**
     * Starts at 0, so the first back press at the root always shows the exit toast rather than
     * finishing.
     */
    private var lastBackPressTime: Long = 0

    val networkManager: NetworkManager by inject()
    val appConfig: UserState by inject()
    /**
     * Built at field initialisation with the activity; onCreate reads its size before setTheme.
     */
    val themeSettings = BitBuffer(this)
    val weakReference = WeakReference(this)


    companion object {
        // Base of the tab tags; "tab${START_TAB + 5}" is the new search tab.
        const val START_TAB = 0
    }

    /**
     * Each stage below returns as soon as it consumes the press, in the order player, old search,
     * new search, series filter, back stack, exit.
     */
    override fun onBackPressed() {
        // If handleBackPressed throws, the exception is only printed and the press falls through
        // to the later stages.
        val videoPlayerFragment = supportFragmentManager.findFragmentByTag("videoPlayer")
        if (videoPlayerFragment != null && videoPlayerFragment is PlayerFragment && videoPlayerFragment.isVisible) {
            try {
                val handled = videoPlayerFragment.handleBackPressed()
                if (handled) {
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val searchFragment = supportFragmentManager.findFragmentByTag("search")
        if (searchFragment != null && searchFragment is SearchFragment && searchFragment.isVisible) {
            val resultView = searchFragment.searchResultView
            val suggestRecycler = searchFragment.suggestRecycler
            // Old search unwinds one level per press: results first (also reloading recent
            // searches in the fragment's scope), then suggestions, each time showing the
            // hot-search view again.
            if (resultView?.visibility == View.VISIBLE) {
                resultView?.visibility = View.GONE
                searchFragment.hotSearchView?.visibility = View.VISIBLE
                searchFragment.scope.launch { searchFragment.getRecentSearch() }
                return
            } else if (suggestRecycler?.visibility == View.VISIBLE) {
                suggestRecycler?.visibility = View.GONE
                searchFragment.hotSearchView?.visibility = View.VISIBLE
                return
            }
        }

        // 新搜索页：返回时如结果区可见，先回到搜索主页
        val searchFragmentNew = supportFragmentManager.findFragmentByTag("tab${START_TAB + 5}")
        // The new search page is tab 5 and has no back-stack entry, so back either clears visible
        // results and reloads hot words, or switches to tab 0.
        if (searchFragmentNew != null && searchFragmentNew is SearchNewFragment && searchFragmentNew.isVisible) {
            val resultView = searchFragmentNew.searchResultView
            val resultVisible = resultView != null && resultView.visibility == View.VISIBLE
            if (resultVisible) {
                searchFragmentNew.setResultVisible(false)
                searchFragmentNew.searchEditText?.setText("")
                searchFragmentNew.loadHotWords()
                return
            } else {
                leftTabView.selectTab(START_TAB)
                selectTab(START_TAB)
                return
            }
        }

        val allSeriesFragment = supportFragmentManager.findFragmentByTag("allSeries")
        // Only consumes the press while the filter panel is shown.
        if (allSeriesFragment != null && allSeriesFragment is AllSeriesFragment && allSeriesFragment.isVisible && allSeriesFragment.filterShown) {
            allSeriesFragment.setFilterVisible(false)
            return
        }

        // If the top fragment is not a BaseFragment the cast gives null and no focus is requested.
        val currentFragment =
            supportFragmentManager.fragments.last() as? BaseFragment
        currentFragment?.rootView?.requestFocus()

        // With at most one entry, this pop lands on a tab, so the bar is shown first; e.g. count 1
        // shows the bar, then super pops the one pushed page.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            setTabBarVisible(true)
        }

        // Check if we can go back in the fragment stack
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        } else {
            // If no fragments to go back to, show exit message
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                if (!isFinishing) {
                    util.ToastUtils.makeToast(this, getString(R.string.app_exit)).show()
                }
                lastBackPressTime = System.currentTimeMillis()
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView so the inflated views use
        // it. Values 1 to 6 pick fixed styles and others fall back to dark. 0 follows the clock:
        // hours 6 to 17 give light, so 18:30 gives dark.
        val currentTheme = when (themeSettings.size) {
            1 -> R.style.DarkTheme
            3 -> R.style.PinkTheme
            4 -> R.style.BlueTheme
            5 -> R.style.PurpleTheme
            6 -> R.style.RedTheme
            2 -> R.style.LightTheme
            0 -> {
                val i = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                if (6 <= i && i < 18) {
                    R.style.LightTheme
                } else {
                    R.style.DarkTheme
                }
            }

            else -> R.style.DarkTheme
        }
        setTheme(currentTheme)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Missing key means true; decor stops fitting system windows here, and the bars are hidden
        // further down.
        var fullscreenEnable =
            getSharedPreferences("BLBL", MODE_PRIVATE).getBoolean("fullscreenEnable", true);
        if (fullscreenEnable) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        // The !! throws if the layout lacks these ids.
        leftTabView = findViewById<TabBarView>(R.id.myTabView)!!
        leftTabView.onTabClick = TabClickListener(this)
        divide = findViewById<View>(R.id.divide)!!

        val fragmentManager = supportFragmentManager

        // Reusing the instance the fragment manager restored under the same tag avoids adding a
        // second copy after recreation; a missing or differently typed tag gives a new instance.
        tabFragments.add(
            (fragmentManager.findFragmentByTag("tab${START_TAB + 0}") as? HomeFragment)
                ?: HomeFragment()
        )
        tabFragments.add(
            (fragmentManager.findFragmentByTag("tab${START_TAB + 1}") as? CategoryFragment)
                ?: CategoryFragment()
        )
        tabFragments.add(
            (fragmentManager.findFragmentByTag("tab${START_TAB + 2}") as? DynamicFragment)
                ?: DynamicFragment()
        )
        tabFragments.add(
            (fragmentManager.findFragmentByTag("tab${START_TAB + 3}") as? LiveFragment)
                ?: LiveFragment()
        )
        tabFragments.add(
            (fragmentManager.findFragmentByTag("tab${START_TAB + 4}") as? MeFragment) ?: MeFragment()
        )
        tabFragments.add(
            (fragmentManager.findFragmentByTag("tab${START_TAB + 5}") as? SearchNewFragment)
                ?: SearchNewFragment()
        )

        // 开机启动页
        var defaultTab = 0
        try {
            val defaultIndex = getSharedPreferences("BLBL", MODE_PRIVATE).getInt(
                "defaultStartPage",
                1
            )
            // The stored value defaults to 1 and maps as follows: below 2 gives 0, 2 gives 1, 3
            // gives 2, 4 to 8 give 4, and anything else gives 0. For example, 6 opens the Me tab.
            // Tabs 3 and 5 are never chosen here, and a read failure leaves 0.
            defaultTab =
                if (defaultIndex < 0) {
                    0
                } else if (defaultIndex < 2) {
                    0
                } else if (defaultIndex == 2) {
                    1
                } else if (defaultIndex == 3) {
                    2
                } else if (4 <= defaultIndex && defaultIndex < 9) {
                    4
                } else {
                    0
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Only a fresh start opens the start page; a recreated activity (a theme change) keeps the
        // tab and pages it restored, so a pushed page stays on top of a hidden tab.
        if (supportFragmentManager.fragments.isEmpty()) {
            leftTabView.selectTab(defaultTab)
            selectTab(defaultTab)
        } else {
            var restoredFragment: BaseContentFragment? = null
            // The loop prefers the BaseContentFragment that is not hidden, else the last one added.
            // Only the highlight and currentTab are synced; no transaction is run.
            for (i in supportFragmentManager.fragments.indices.reversed()) {
                if (supportFragmentManager.fragments[i] is BaseContentFragment &&
                    (restoredFragment == null || !supportFragmentManager.fragments[i].isHidden)
                ) {
                    restoredFragment = supportFragmentManager.fragments[i] as BaseContentFragment
                }
            }
            if (restoredFragment != null) {
                // A BaseContentFragment that is none of these six types changes neither the
                // highlight nor currentTab.
                when (restoredFragment) {
                    is HomeFragment -> {
                        leftTabView.selectTab(0)
                        currentTab = 0
                    }

                    is CategoryFragment -> {
                        leftTabView.selectTab(1)
                        currentTab = 1
                    }

                    is DynamicFragment -> {
                        leftTabView.selectTab(2)
                        currentTab = 2
                    }

                    is LiveFragment -> {
                        leftTabView.selectTab(3)
                        currentTab = 3
                    }

                    is MeFragment -> {
                        leftTabView.selectTab(4)
                        currentTab = 4
                    }

                    is SearchNewFragment -> {
                        leftTabView.selectTab(5)
                        currentTab = 5
                    }
                }
            }
            // A pushed page on top means pushFragment had hidden the bar, so that state is
            // restored.
            if (supportFragmentManager.fragments.last() !is BaseContentFragment) setTabBarVisible(
                false
            )
        }

        // The update track, listener and disabled automatic check are configured before
        // AppCenter.start, and the single explicit check runs after it.
        Distribute.setUpdateTrack(UpdateTrack.PUBLIC)
        Distribute.setListener(TabClickListener(this))
        Distribute.disableAutomaticCheckForUpdate()
        AppCenter.start(
            this.application,
            Analytics::class.java,
            Crashes::class.java,
            Distribute::class.java
        )
        Distribute.checkForUpdate()



        try {
            // Any exception here is only printed and skips the remaining steps, including the
            // fullscreen setup.
            appConfig.deviceId = DeviceInfo.getId(this)
            appConfig.deviceName = DeviceInfo.getName(this)
            EventTracker.setup(appConfig.deviceId, appConfig.deviceName)
            if (fullscreenEnable) {
                val window = this.window
                val decorView = this.window.decorView
                val windowInsetsController = WindowCompat.getInsetsController(
                    window, decorView
                )
                windowInsetsController.let {
                    // Status and navigation bars are hidden and come back only briefly on a swipe.
                    it.hide(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())
                    it.systemBarsBehavior =
                        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
                this.window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 用户协议
        val isUserAgree =
            getSharedPreferences("BLBL", MODE_PRIVATE).getBoolean("userAgree", false)
        // The dialog cannot be cancelled, so a button must be chosen; the listener gets 0 for
        // reject and 1 for accept.
        if (!isUserAgree) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.user_agree_title)
            builder.setMessage(R.string.user_agree)
            builder.setCancelable(false)
            builder.setNegativeButton(
                R.string.reject,
                AgreementClickListener(this, 0)
            )
            builder.setPositiveButton(
                R.string.accept,
                AgreementClickListener(this, 1)
            )
            builder.show()
        }

        // User info is also requested in onResume and on a "signIn" event, so a normal launch
        // requests it twice.
        networkManager.getUserDetailInfo(
            MainNetCallback(
                this,
                0
            )
        )

        // The scope is created for this call and kept nowhere, so the cleanup is not cancelled
        // with the activity.
        ScopeProvider.IO_SCOPE.newScope().launch { clearCacheIfOverLimit() }
    }

    /**
     * Receives String events on the main thread only while registered between onStart and onStop;
     * only "signIn" triggers a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        if (event == "signIn") {
            networkManager.getUserDetailInfo(MainNetCallback(this, 0))
        }
    }

    override fun onPause() {
        super.onPause()
        // Analytics is paused and resumed in step with the activity's foreground state.
        Analytics.pause()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes user info every time the activity returns to the foreground.
        networkManager.getUserDetailInfo(MainNetCallback(this, 0))
        Analytics.resume()
    }

    /**
     * Hides the previous tab, adds the target once under "tab$index", and shows it with nav
     * animations. It changes neither the highlight nor the back stack. An index outside 0 to 5
     * throws. Reselecting the current tab hides and shows the same fragment, which ends visible.
     */
    fun selectTab(index: Int) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // 设置动画
        transaction.setCustomAnimations(
            R.anim.nav_default_enter_anim,
            R.anim.nav_default_exit_anim,
            R.anim.nav_default_pop_enter_anim,
            R.anim.nav_default_pop_exit_anim
        )

        val fragment: BaseFragment = this.tabFragments[index] as BaseFragment
        val currentFragment: BaseFragment = this.tabFragments[this.currentTab] as BaseFragment
        this.currentTab = index
        transaction.hide(currentFragment)
        // Checking both isAdded and the tag covers a restored fragment that this list instance
        // does not reflect.
        if (!fragment.isAdded && supportFragmentManager.findFragmentByTag("tab$index") == null) {
            transaction.add(R.id.container, fragment, "tab$index")
        }
        transaction.show(fragment)
        transaction.commit()

        EventTracker.logEvent("clickTab$index", "tab$index")
    }

    fun setTabBarVisible(visible: Boolean) {
        // Acts only on a real change, so the slide animation is not replayed; the divider follows
        // the bar.
        if (visible && leftTabView.visibility == View.GONE) {
            leftTabView.visibility = View.VISIBLE
            divide.visibility = View.VISIBLE
            leftTabView.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.slide_in_to_left
                )
            )
        } else if (!visible && leftTabView.visibility == View.VISIBLE) {
            leftTabView.visibility = View.GONE
            divide.visibility = View.GONE
            leftTabView.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.slide_out_to_left
                )
            )
        }
    }

    /**
     * Same as pushFragment.
     */
    fun showFragment(fragment: Fragment, tag: String) = pushFragment(fragment, tag)

    fun showSignIn() {
        pushFragment(SignInFragment(), "signIn")
    }

    /**
     * The hide operations are recorded in the back-stacked transaction, so popping it shows the
     * hidden tab and pages again.
     */
    fun pushFragment(fragment: Fragment, tag: String) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()

        val currentFragment: Fragment = this.tabFragments[this.currentTab]
        if (currentFragment.isVisible) {
            transaction.hide(currentFragment)
        }

        (supportFragmentManager.fragments.last() as? BaseFragment)?.rootView?.clearFocus()

        for (f in supportFragmentManager.fragments) {
            if (!f.isVisible) continue
            transaction.hide(f)
        }

        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.add(R.id.container, fragment, tag)
        // The same tag names the fragment and its stack entry; onBackPressed finds pages by the
        // tags "videoPlayer", "search" and "allSeries".
        transaction.addToBackStack(tag)
        transaction.show(fragment)
        transaction.commit()
        // Hide the side tab bar
        setTabBarVisible(false)

        EventTracker.logEvent("startFragment", tag)
    }



    override fun onDestroy() {
        // The list holds only references; the fragments themselves are kept by the fragment
        // manager and re-collected by tag in onCreate.
        tabFragments.clear()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null && event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_MENU -> {
                    // The Menu key is broadcast as "keyMenuPress", and the event still reaches
                    // super for default handling.
                    EventBus.getDefault().post("keyMenuPress")
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        super.onStart()
        // 注册事件总线
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // 取消事件总线
        EventBus.getDefault().unregister(this)
    }
}
