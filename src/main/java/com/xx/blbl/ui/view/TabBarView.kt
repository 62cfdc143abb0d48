/*
 * Builds a navigation bar from R.layout.view_tab_bar: five tab icons plus a search icon that all
 * act as selectable tabs, and settings and avatar icons that open screens through MainActivity.
 * Every click goes to one onClick. For a tab, it retints the icons with selectTab and then reports
 * the tab's index to onTabClick. Selected and normal tint colors come from theme attributes
 * resolved once in init. A tab's index is its position in tabViews, so the order in which init
 * adds views fixes the indices the listener receives.
 */
package com.xx.blbl.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.bl.blxx.R
import com.xx.blbl.ui.MainActivity
import com.xx.blbl.ui.dialog.UserInfoDialog
import com.talbelia.ui.fragment.SettingsFragment
import com.xx.blbl.util.ImageLoader
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import state.UserState

class TabBarView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), View.OnClickListener, KoinComponent {

    /**
     * Injected through Koin. Supplies the login flag and avatar URL for the avatar icon.
     */
    private val tempManager: UserState by inject()

    /**
     * Holds home, category, dynamic, live and me at indices 0 to 4, then search at 5.
     */
    private val tabViews = ArrayList<View>()
    private val selectedColorValue = TypedValue()
    private val normalColorValue = TypedValue()

    /**
     * Receives indices 0 to 5. When null, clicks still move the highlight but report nothing.
     */
    var onTabClick: OnTabClickListener? = null
    private val buttonSearch: AppCompatImageView
    private val buttonSetting: AppCompatImageView

    private val imageAvatar: AppCompatImageView

    init {
        inflate(context, R.layout.view_tab_bar, this)

        val buttonHome = findViewById<AppCompatImageView>(R.id.button_home)!!
        tabViews.add(buttonHome)
        
        val buttonCategory = findViewById<AppCompatImageView>(R.id.button_category)!!
        tabViews.add(buttonCategory)
        
        val buttonDynamic = findViewById<AppCompatImageView>(R.id.button_dynamic)!!
        tabViews.add(buttonDynamic)
        
        val buttonLive = findViewById<AppCompatImageView>(R.id.button_live)!!
        tabViews.add(buttonLive)
        
        val buttonMe = findViewById<AppCompatImageView>(R.id.button_me)!!
        tabViews.add(buttonMe)

        buttonHome.setOnClickListener(this)
        buttonCategory.setOnClickListener(this)
        buttonDynamic.setOnClickListener(this)
        buttonLive.setOnClickListener(this)
        buttonMe.setOnClickListener(this)

        // With resolveRefs set to true, data holds the final value, and setTabSelected applies it
        // as a color filter.
        context.theme.resolveAttribute(R.attr.tabBarSelected, selectedColorValue, true)
        context.theme.resolveAttribute(R.attr.tabBarNormal, normalColorValue, true)

        // Home starts highlighted, and all other tabs start with the normal tint.
        setTabSelected(buttonHome, true)
        setTabSelected(buttonCategory, false)
        setTabSelected(buttonDynamic, false)
        setTabSelected(buttonLive, false)
        setTabSelected(buttonMe, false)

        // Search is added after the five tabs, so it gets index 5. Settings and avatar are never
        // added, so selectTab never tints them.
        buttonSearch = findViewById<AppCompatImageView>(R.id.button_search)!!
        buttonSearch.setOnClickListener(this)
        tabViews.add(buttonSearch)
        setTabSelected(buttonSearch, false)

        buttonSetting = findViewById<AppCompatImageView>(R.id.button_setting)!!
        buttonSetting.setOnClickListener(this)

        imageAvatar = findViewById<AppCompatImageView>(R.id.image_avatar)!!
        imageAvatar.setOnClickListener(this)

        updateAvatar()
    }

    /**
     * Compares every entry with index, so an index with no match, such as -1, leaves all tabs
     * unselected.
     */
    fun selectTab(index: Int) {
        tabViews.forEachIndexed { i, view ->
            setTabSelected(view, index == i)
        }
    }

    fun setTabSelected(view: View, selected: Boolean) {
        // Views other than AppCompatImageView are left untouched.
        if (view is AppCompatImageView) {
            view.setColorFilter(when {
                selected -> selectedColorValue.data
                else -> normalColorValue.data
            })
            view.isSelected = selected
        }
    }

    fun updateAvatar() {
        // When logged in with an empty avatar URL, the current image stays as it is.
        if (tempManager.isLoggedIn) {
            val avatarUrl = tempManager.avatarUrl
            if (!TextUtils.isEmpty(avatarUrl)) {
                ImageLoader.loadAvatar(avatarUrl, imageAvatar, true)
            }
        } else {
            ImageLoader.showDefaultAvatar(imageAvatar)
        }
    }

    /**
     * Tab branches 0 to 4 do not return when a listener is set. Execution then reaches the shared
     * callback below, and the elvis return stops it early when there is no listener. Search,
     * settings and avatar handle everything in their own branch and return.
     */
    override fun onClick(view: View) {
        when (view) {
            tabViews[0] -> {
                selectTab(0)
                onTabClick ?: return
            }
            tabViews[1] -> {
                selectTab(1)
                onTabClick ?: return
            }
            tabViews[2] -> {
                selectTab(2)
                onTabClick ?: return
            }
            tabViews[3] -> {
                selectTab(3)
                onTabClick ?: return
            }
            tabViews[4] -> {
                selectTab(4)
                onTabClick ?: return
            }
            buttonSearch -> {
                selectTab(5)
                onTabClick?.onTabSelected(5)
                return
            }
            buttonSetting -> {
                // With any other context, the click does nothing.
                if (context is MainActivity) {
                    (context as MainActivity).pushFragment(SettingsFragment(), "setting")
                }
                return
            }

            imageAvatar -> {
                if (tempManager.isLoggedIn) {
                    UserInfoDialog(context).show()
                } else {
                    if (context is MainActivity) {
                        (context as MainActivity).showSignIn()
                    }
                }
                return
            }
        }
        // 统一调用回调
        onTabClick?.onTabSelected(when (view) {
            tabViews[0] -> 0
            tabViews[1] -> 1
            tabViews[2] -> 2
            tabViews[3] -> 3
            tabViews[4] -> 4
            else -> return
        })
    }


}
