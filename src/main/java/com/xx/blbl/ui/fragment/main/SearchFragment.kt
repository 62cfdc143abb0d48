package com.xx.blbl.ui.fragment.main

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.x2_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bl.blxx.R
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.tabs.TabLayout
import com.xx.blbl.model.search.SearchVideoOrder
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.ui.BaseFragment
import com.xx.blbl.ui.adapter.search.SearchResultAdapter
import com.xx.blbl.ui.adapter.search.SearchWordAdapter
import com.xx.blbl.ui.dialog.OptionClickListener
import com.xx.blbl.ui.view.WrapContentGirdLayoutManager
import org.koin.android.ext.android.inject
import state.UserState
import androidx.appcompat.app.l_2

class SearchFragment : BaseFragment(), View.OnClickListener {
    var backButton2: AppCompatImageView? = null
    var clearButton: AppCompatImageView? = null
    var searchEdit: AppCompatEditText? = null
    var hotSearchRecycler: RecyclerView? = null
    var hotSearchView: LinearLayoutCompat? = null
    var recentTitle: AppCompatTextView? = null
    var flexLayout: FlexboxLayout? = null
    var searchResultView: ConstraintLayout? = null
    var suggestRecycler: RecyclerView? = null
    var resultTabLayout: TabLayout? = null
    var resultViewPager: ViewPager2? = null
    var orderButton: LinearLayoutCompat? = null
    var orderText: AppCompatTextView? = null

    var hotWordAdapter: SearchWordAdapter? = null
    var suggestAdapter: SearchWordAdapter? = null
    var resultPagerAdapter: SearchResultAdapter? = null
    val networkManager: Lazy<NetworkManager> = inject()
    val settingsModel: Lazy<UserState> = inject()
    var keyboardListenerHolder: ib.b_2? = null

    var keyword = ""
    val searchHistory = ArrayList<Any?>()
    var pageIndex = 0

    override fun getLayoutId(): Int = R.layout.fragment_search

    /**
     * This removes the layout listener added in initView. If either stored reference no longer
     * returns an object, removal is skipped, but both references are still cleared.
     */
    override fun C() {
        keyboardListenerHolder?.let {
            val activity = it.a.get() as Activity?
            val listener = it.b.get() as ViewTreeObserver.OnGlobalLayoutListener?
            if (activity != null && listener != null) {
                val contentView = activity.findViewById<View>(android.R.id.content) as ViewGroup
                contentView.rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
            it.a.clear()
            it.b.clear()
        }
        super.C()
    }

    override fun initView(view: View) {
        hotSearchRecycler = view.findViewById(R.id.recyclerViewHotSearch)
        suggestRecycler = view.findViewById(R.id.recyclerViewSuggest)
        hotSearchView = view.findViewById(R.id.view_hot_search)
        searchResultView = view.findViewById(R.id.view_search_result)
        resultTabLayout = view.findViewById(R.id.tab_search_result)
        resultViewPager = view.findViewById(R.id.view_pager_result)
        orderButton = view.findViewById(R.id.button_order)
        orderText = view.findViewById(R.id.text_order)
        recentTitle = view.findViewById(R.id.title_recent)
        flexLayout = view.findViewById(R.id.view_flex_layout)

        hotWordAdapter = SearchWordAdapter(0)
        suggestAdapter = SearchWordAdapter(2)
        suggestRecycler?.adapter = suggestAdapter
        hotSearchRecycler?.adapter = hotWordAdapter
        // Hot search words are laid out in two columns, while suggestions use a single vertical
        // list.
        hotSearchRecycler?.layoutManager = GridLayoutManager(view.context, 2)
        suggestRecycler?.layoutManager = LinearLayoutManager(view.context)
        backButton2 = view.findViewById(R.id.button_back_1)
        backButton2?.setOnClickListener(this)
        clearButton = view.findViewById(R.id.button_clear)
        clearButton?.setOnClickListener(this)
        orderButton = view.findViewById(R.id.button_order)
        orderButton?.setOnClickListener(this)
        orderText = view.findViewById(R.id.text_order)
        searchEdit = view.findViewById(R.id.edit_search)

        context
        WrapContentGirdLayoutManager(4)

        searchEdit?.addTextChangedListener(x2_2(this, 2))
        searchEdit?.setOnFocusChangeListener(SearchEditFocusListener())
        searchEdit?.setOnEditorActionListener(SearchEditorActionListener(this, 0))
        searchEdit?.setOnKeyListener(SearchKeyListener(this))

        hotWordAdapter?.payload = SearchFragmentCallback(this, 0)
        suggestAdapter?.payload = SearchFragmentCallback(this, 1)

        // The hot-word request uses a callback with the same tag, 0, as the hot-word adapter's
        // payload.
        networkManager.value.getSearchHotWord(SearchFragmentCallback(this, 0))
        j8.f_2.I(
            getLazyScope(),
            SearchLoadRecentSearchLambda(this, null)
        )

        // Watch the activity's root view layout to detect the soft keyboard showing or hiding
        val fragmentActivity = activity
        val keyboardListener = SearchCategoryCallback(this)
        // A detached fragment aborts initView with an exception instead of skipping keyboard
        // detection.
        if (fragmentActivity == null) {
            throw NullPointerException("Parameter:activity must not be null")
        }
        val window = fragmentActivity.window
        // The adjust bits are compared against 0x30, which is SOFT_INPUT_ADJUST_NOTHING. With that
        // mode the window never resizes, so the layout listener could never detect the keyboard.
        // Setup fails here rather than running without detection.
        if ((window.attributes.softInputMode and 0x30) == 48) {
            throw IllegalArgumentException("Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized")
        }
        val rootView = (fragmentActivity.findViewById<View>(android.R.id.content) as ViewGroup).rootView
        // The same listener instance added below must be the one stored in the holder. Otherwise
        // the removal in C would not match it.
        val layoutListener = ib.a(fragmentActivity, keyboardListener)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // The activity and listener are kept together so C can unregister the same listener from
        // the same root view.
        keyboardListenerHolder = ib.b_2(fragmentActivity, layoutListener)

        resultPagerAdapter = SearchResultAdapter(0)
        resultViewPager?.adapter = resultPagerAdapter
        resultTabLayout?.let { tl ->
            resultViewPager?.let { vp ->
                f6.o_2(tl, vp, SearchCategoryCallback(this)).a()
            }
        }
        // Register a page change callback on the result pager
        resultViewPager?.let { pager ->
            (pager.c.b as MutableList<Any?>).add(androidx.viewpager2.widget.b_2(this, 1))
        }
        // This runs later on the main thread, after the rest of this setup has finished.
        resultViewPager?.post(SearchFragmentRunnable(this, 0))
    }

    fun search() {
        val keyword = searchEdit?.text.toString()
        // An empty keyword only shows a message: no request is sent and the stored keyword is left
        // unchanged.
        if (TextUtils.isEmpty(keyword)) {
            activity?.let { context ->
                com.bumptech.glide.c_2.l(context, getString(R.string.empty_keyword)).show()
            }
        } else {
            val searchKeyword = keyword
            // The keyword is saved to the field before searchAll is called.
            this.keyword = searchKeyword
            networkManager.value.searchAll(searchKeyword, SearchFragmentCallback(this, 2))
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            backButton2 -> {
                mainActivity?.onBackPressed()
            }
            clearButton -> {
                searchEdit?.text?.clear()
            }
            orderButton -> {
                context?.let { context ->
                    val array = arrayOf(
                        SearchVideoOrder.TotalRank.showName,
                        SearchVideoOrder.Click.showName,
                        SearchVideoOrder.PubDate.showName,
                        SearchVideoOrder.Dm.showName,
                        SearchVideoOrder.MostCollection.showName,
                        SearchVideoOrder.MostComment.showName
                    )
                    l_2(context).apply {
                        b(R.string.video_order)
                        // The same array is passed to the listener, so the chosen position maps
                        // back to the names in the order listed above. Reordering the list changes
                        // which order each position selects.
                        a(array, OptionClickListener(this@SearchFragment, array, 1))
                        c()
                    }
                }
            }
        }
    }


    companion object {
        const val REQUEST_NONE = 0
    }
}
