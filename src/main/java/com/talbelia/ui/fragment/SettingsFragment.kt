/*
 * Builds a settings screen in which five category buttons switch one RecyclerView between three
 * fixed lists of SettingModel rows, an about panel and a device-info list. initView must run
 * first, because it creates the adapter, the three lists and the button references that onClick
 * and updateSettingInfo read. A click swaps the adapter's data and listener, marks only the
 * clicked button as selected and, for the three setting lists, records the category in
 * currentCategory. updateSettingInfo writes a new info text into both the shown adapter row and
 * that category's stored list, so the text is still there when the list is shown again.
 */
package com.talbelia.ui.fragment

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bl.blxx.R
import com.xx.blbl.model.SettingModel
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.ui.BaseFragment
import com.xx.blbl.ui.adapter.MultiTypeAdapter
import com.xx.blbl.ui.view.DividerItemDecoration
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import state.UserState

/**
 * The fragment itself receives the clicks of all five category buttons through onClick.
 */
class SettingsFragment : BaseFragment(), View.OnClickListener {
    companion object {
        private const val CATEGORY_COMMON = 0

        /**
         * Sets the info text of a setting in the given category and refreshes
         * the list item when that category is currently shown.
         */
        fun updateSettingInfo(fragment: SettingsFragment, category: Int, position: Int, info: String) {
            // Only the list on screen needs a visible refresh. While About or device info is
            // shown, currentCategory still holds the last list category, because only the three
            // list branches of onClick set it.
            if (fragment.currentCategory == category) {
                val adapter = fragment.adapter
                // A row is only touched when the index fits the shown list. With the seven common
                // rows, position 6 passes and position 7 is skipped.
                if (position in 0..<(adapter.data as List<*>).size) {
                    ((adapter.data as List<*>)[position] as SettingModel).info = info
                    // Makes the RecyclerView rebind just that row, so the new info text appears
                    // without rebuilding the list.
                    adapter.notifyItemChanged(position)
                }
            }
            // The stored list is updated whichever category is on screen, chosen by category
            // number 0, 1 or 2. Any other number changes nothing here.
            when (category) {
                CATEGORY_COMMON -> fragment.dataSourceCommon[position].info = info
                1 -> fragment.dataSourcePlayer[position].info = info
                2 -> fragment.dataSourceDm[position].info = info
                else -> {}
            }
        }
    }

    /**
     * Koin resolves this as soon as the fragment is constructed, while networkManager below is
     * resolved lazily on first use.
     */
    val settingsRepository: UserState = get()
    /**
     * The device-info branch of onClick hands this same list object to the adapter, so rows added
     * to it are what that view shows.
     */
    private val emptyList = arrayListOf<SettingModel>()

    /** The device-info rows; loadSettingsInfo fills them, the device-info view shows them. */
    val spec get() = emptyList

    private val networkManager: NetworkManager by inject()

    /**
     * Public so that updateSettingInfo can reach it. Reading it before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: MultiTypeAdapter
    /**
     * Row order defines the positions that updateSettingInfo takes, so index 0 of dataSourceCommon
     * is the clear-cache row.
     */
    lateinit var dataSourceCommon: List<SettingModel>
    lateinit var dataSourcePlayer: List<SettingModel>
    lateinit var dataSourceDm: List<SettingModel>

    val commonListener = SettingsClickListener(this, 0)
    private val playerListener = SettingsClickListener(this, 2)
    private val dmListener = SettingsClickListener(this, 1)

    private lateinit var recyclerViewSettings: RecyclerView
    private lateinit var buttonCategoryDeviceInfo: LinearLayoutCompat

    lateinit var buttonCategoryCommon: LinearLayoutCompat
    private lateinit var buttonCategoryPlayer: LinearLayoutCompat
    private lateinit var buttonCategoryDm: LinearLayoutCompat
    private lateinit var buttonCategoryAbout: LinearLayoutCompat

    private lateinit var viewAbout: LinearLayoutCompat

    /**
     * Starts at the common category, matching the list and the selected button that initView sets.
     */
    var currentCategory = CATEGORY_COMMON

    override fun getLayoutId() = R.layout.fragment_settings

    override fun initView(view: View) {
        setTitle(getString(R.string.setting))

        // The !! makes a missing view id fail here with a NullPointerException rather than at a
        // later use.
        recyclerViewSettings = view.findViewById<RecyclerView>(R.id.recyclerViewSetting)!!
        recyclerViewSettings.layoutManager = LinearLayoutManager(view.context)
        adapter = MultiTypeAdapter(0)
        recyclerViewSettings.adapter = adapter
        recyclerViewSettings.addItemDecoration(DividerItemDecoration(view.context))

        // The second value of each row is the info text shown before any updateSettingInfo call
        // replaces it.
        dataSourceCommon = listOf(
            SettingModel(getString(R.string.clear_cache), "0.0kb"),
            SettingModel(getString(R.string.cache_limit), "不限制"),
            SettingModel(getString(R.string.check_version), "1.4.9"),
            SettingModel(getString(R.string.default_start_page), "热门"),
            SettingModel(getString(R.string.image_quality), "中尺寸"),
            SettingModel(getString(R.string.theme), "黑色"),
            SettingModel(getString(R.string.fullscreen_app), "开"),
        )

        dataSourcePlayer = listOf(
            SettingModel(getString(R.string.default_video_quality), "1080P"),
            SettingModel(getString(R.string.default_audio_track), "192kbps"),
            SettingModel(getString(R.string.default_play_speed), "1.0"),
            SettingModel(getString(R.string.after_play), "开"),
            SettingModel(getString(R.string.play_finish_exit_player), "开"),
            SettingModel(getString(R.string.show_re_ff), "关"),
            SettingModel(getString(R.string.video_codec), "AVC"),
            SettingModel(getString(R.string.show_subtitle_default), "关"),
            SettingModel(getString(R.string.subtitle_text_size), "40"),
            SettingModel(getString(R.string.show_debug), "关"),
            SettingModel(getString(R.string.show_video_detail), "关"),
            SettingModel(getString(R.string.show_bottom_progress_bar), "关"),
            SettingModel(getString(R.string.simple_key_press), "关"),
            SettingModel(getString(R.string.give_coin_number), "2"),
            SettingModel(getString(R.string.show_next_previous), "关"),
            SettingModel(getString(R.string.show_dm_switch), "关"),
        )

        dataSourceDm = listOf(
            SettingModel(getString(R.string.dm_switch), "开"),
            SettingModel(getString(R.string.dm_alpha), "0.8"),
            SettingModel(getString(R.string.dm_text_size), "中号"),
            SettingModel(getString(R.string.dm_screen_area), "1/2"),
            SettingModel(getString(R.string.dm_speed), "4"),
            SettingModel(getString(R.string.dm_allow_top), "关"),
            SettingModel(getString(R.string.dm_allow_bottom), "关"),
            SettingModel(getString(R.string.dm_filter_weight), "关"),
            SettingModel(getString(R.string.allow_vip_colorful_dm), "关"),
        )

        // Shows the common list first, in line with currentCategory and the common button marked
        // selected below.
        adapter.setData(dataSourceCommon)
        adapter.setListener(commonListener)

        viewAbout = view.findViewById<LinearLayoutCompat>(R.id.container_about)!!

        buttonCategoryCommon = view.findViewById<LinearLayoutCompat>(R.id.button_setting_common)!!
        buttonCategoryCommon.setOnClickListener(this)
        buttonCategoryCommon.isSelected = true

        buttonCategoryPlayer = view.findViewById<LinearLayoutCompat>(R.id.button_setting_play)!!
        buttonCategoryPlayer.setOnClickListener(this)

        buttonCategoryDm = view.findViewById<LinearLayoutCompat>(R.id.button_setting_dm)!!
        buttonCategoryDm.setOnClickListener(this)

        buttonCategoryAbout = view.findViewById<LinearLayoutCompat>(R.id.button_setting_about)!!
        buttonCategoryAbout.setOnClickListener(this)

        buttonCategoryDeviceInfo = view.findViewById<LinearLayoutCompat>(R.id.button_setting_device)!!
        buttonCategoryDeviceInfo.setOnClickListener(this)

        try {
            // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when that
            // lifecycle is destroyed. It is launched only after the lists and buttons above exist.
            lifecycleScope.launch { loadSettingsInfo(view) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View) {
        // Each branch is picked by comparing the clicked view with the stored button references.
        // Every branch sets isSelected on all five buttons, so exactly one stays selected.
        when (view) {
            buttonCategoryCommon -> {
                recyclerViewSettings.visibility = View.VISIBLE
                viewAbout.visibility = View.GONE
                currentCategory = CATEGORY_COMMON

                adapter.setData(dataSourceCommon)
                adapter.setListener(commonListener)

                buttonCategoryCommon.isSelected = true
                buttonCategoryPlayer.isSelected = false
                buttonCategoryDm.isSelected = false
                buttonCategoryAbout.isSelected = false
                buttonCategoryDeviceInfo.isSelected = false
            }

            buttonCategoryPlayer -> {
                recyclerViewSettings.visibility = View.VISIBLE
                viewAbout.visibility = View.GONE
                currentCategory = 1

                adapter.setData(dataSourcePlayer)
                adapter.setListener(playerListener)
                // Unlike the common branch, the player and Dm branches also clear adapter.video.
                adapter.video = null

                buttonCategoryCommon.isSelected = false
                buttonCategoryPlayer.isSelected = true
                buttonCategoryDm.isSelected = false
                buttonCategoryAbout.isSelected = false
                buttonCategoryDeviceInfo.isSelected = false
            }

            buttonCategoryDm -> {
                recyclerViewSettings.visibility = View.VISIBLE
                viewAbout.visibility = View.GONE
                currentCategory = 2

                adapter.setData(dataSourceDm)
                adapter.setListener(dmListener)
                adapter.video = null

                buttonCategoryCommon.isSelected = false
                buttonCategoryPlayer.isSelected = false
                buttonCategoryDm.isSelected = true
                buttonCategoryAbout.isSelected = false
                buttonCategoryDeviceInfo.isSelected = false
            }

            // About hides the list but leaves the adapter's data, its listener and currentCategory
            // unchanged, so the last list is still loaded behind the panel.
            buttonCategoryAbout -> {
                recyclerViewSettings.visibility = View.GONE
                viewAbout.visibility = View.VISIBLE

                buttonCategoryCommon.isSelected = false
                buttonCategoryPlayer.isSelected = false
                buttonCategoryDm.isSelected = false
                buttonCategoryAbout.isSelected = true
                buttonCategoryDeviceInfo.isSelected = false
            }

            buttonCategoryDeviceInfo -> {
                recyclerViewSettings.visibility = View.VISIBLE
                viewAbout.visibility = View.GONE

                // The device-info rows replace the settings list, and no click listener is set for
                // them.
                adapter.setData(emptyList)
                adapter.setListener(null)
                adapter.video = null

                buttonCategoryCommon.isSelected = false
                buttonCategoryPlayer.isSelected = false
                buttonCategoryDm.isSelected = false
                buttonCategoryAbout.isSelected = false
                buttonCategoryDeviceInfo.isSelected = true

                // The zone lookup is sent again each time this button is clicked, and its callback
                // is given this fragment.
                networkManager.getZoneInfo(ZoneInfoCallback(this))
            }
        }
    }
}
