/*
 * Runs the search screen. initView binds the views and word adapters, then asks NetworkManager for
 * hot words and loads recent searches in a coroutine on lazyScope. It also watches the activity's
 * root layout to detect the soft keyboard. That watcher is kept in keyboardListenerHolder so that
 * onDestroyView can remove it, because the root view outlives this fragment. Typing, editor
 * actions and key presses go to helper listeners that hold this fragment. search() takes the edit
 * text, stores it in keyword and asks searchAll for results, which fill the tabbed result pager.
 * The order button picks one of six video sort orders.
 */
package com.xx.blbl.ui.fragment.main

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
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
import androidx.appcompat.app.AlertDialog
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch

class SearchFragment : BaseFragment(), View.OnClickListener {
    @JvmField var backButton2: AppCompatImageView? = null
    @JvmField var clearButton: AppCompatImageView? = null
    @JvmField var searchEdit: AppCompatEditText? = null
    @JvmField var hotSearchRecycler: RecyclerView? = null
    @JvmField var hotSearchView: LinearLayoutCompat? = null
    @JvmField var recentTitle: AppCompatTextView? = null
    @JvmField var flexLayout: FlexboxLayout? = null
    @JvmField var searchResultView: ConstraintLayout? = null
    @JvmField var suggestRecycler: RecyclerView? = null
    @JvmField var resultTabLayout: TabLayout? = null
    @JvmField var resultViewPager: ViewPager2? = null
    @JvmField var orderButton: LinearLayoutCompat? = null
    @JvmField var orderText: AppCompatTextView? = null

    @JvmField var hotWordAdapter: SearchWordAdapter? = null
    @JvmField var suggestAdapter: SearchWordAdapter? = null
    @JvmField var resultPagerAdapter: SearchResultAdapter? = null
    @JvmField val networkManager: Lazy<NetworkManager> = inject()
    @JvmField val settingsModel: Lazy<UserState> = inject()
    /**
     * Holds the activity and the layout listener as references that are read with get() and
     * cleared. It is set only at the end of the keyboard setup in initView.
     */
    @JvmField var keyboardListenerHolder: KeyboardListenerHolder? = null

    /**
     * This is the last keyword sent to searchAll, set only by search() after the empty check.
     */
    @JvmField var keyword = ""
    @JvmField val searchHistory = ArrayList<Any?>()
    @JvmField var pageIndex = 0

    override fun getLayoutId(): Int = R.layout.fragment_search

    override fun onDestroyView() {
        // The holder is null if initView never got as far as registering the listener, and then
        // there is nothing to remove.
        keyboardListenerHolder?.let {
            val activity = it.activity.get()
            val listener = it.listener.get()
            // If either reference has already gone, removal is skipped, but both references are
            // still cleared.
            if (activity != null && listener != null) {
                val contentView = activity.findViewById<View>(android.R.id.content) as ViewGroup
                contentView.rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
            it.activity.clear()
            it.listener.clear()
        }
        super.onDestroyView()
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
        // Hot words are laid out in a two-column grid, and suggestions in a single vertical list.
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
        WrapContentGirdLayoutManager(requireContext(), 4)

        searchEdit?.addTextChangedListener(SearchTextWatcher(this))
        searchEdit?.setOnFocusChangeListener(SearchFocusKeyboardListener())
        searchEdit?.setOnEditorActionListener(SearchEditorActionListener(this, 0))
        searchEdit?.setOnKeyListener(SearchKeyListener(this))

        // Both adapters get the same callback type, with second argument 0 for hot words and 1 for
        // suggestions.
        hotWordAdapter?.extra = SearchFragmentCallback<Any>(this, 0)
        suggestAdapter?.extra = SearchFragmentCallback<Any>(this, 1)

        // The hot-word request reuses the callback type with argument 0, like the hot-word
        // adapter.
        networkManager.value.getSearchHotWord(SearchFragmentCallback(this, 0))
        lazyScope.launch {
            SearchLoadRecentSearchLambda(this@SearchFragment).invoke()
        }

        // Watch the activity's root view layout to detect the soft keyboard showing or hiding
        val fragmentActivity = activity
        val keyboardListener = SearchCategoryCallback(this)
        if (fragmentActivity == null) {
            // The fragment must be attached here, because the listener is registered on the
            // activity's window.
            throw NullPointerException("Parameter:activity must not be null")
        }
        val window = fragmentActivity.window
        // The keyboard is detected through window resizes, so a window whose adjust mode is
        // adjust-nothing would never trigger the listener.
        if ((window.attributes.softInputMode and 0x30) == 48) {
            throw IllegalArgumentException("Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized")
        }
        // The listener goes on the top-level root view, not on the content view, so it sees the
        // whole window being resized.
        val rootView = (fragmentActivity.findViewById<View>(android.R.id.content) as ViewGroup).rootView
        val layoutListener = KeyboardLayoutWatcher(fragmentActivity, keyboardListener)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // This keeps the exact listener instance, since removeOnGlobalLayoutListener needs the
        // same object in onDestroyView.
        keyboardListenerHolder = KeyboardListenerHolder(fragmentActivity, layoutListener)

        resultPagerAdapter = SearchResultAdapter(0)
        resultViewPager?.adapter = resultPagerAdapter
        // The mediator is attached only when both the tab layout and the pager were found.
        resultTabLayout?.let { tl ->
            resultViewPager?.let { vp ->
                TabLayoutMediator(tl, vp, SearchCategoryCallback(this)).attach()
            }
        }
        // Register a page change callback on the result pager
        resultViewPager?.let { pager ->
            pager.registerOnPageChangeCallback(SearchResultPageCallback(orderButton))
        }
        // Posting waits until the pager has been laid out before the runnable runs.
        resultViewPager?.post(FragmentRunnable(this, 0))
    }

    /** Loads the stored recent searches and shows them as tags. */
    fun getRecentSearch() = SearchLoadRecentSearchLambda(this).invoke()

    fun search() {
        val keyword = searchEdit?.text.toString()
        // An empty keyword shows a toast and sends no request, and the previous keyword is kept.
        if (TextUtils.isEmpty(keyword)) {
            activity?.let { context ->
                util.ToastUtils.makeToast(context, getString(R.string.empty_keyword)).show()
            }
        } else {
            val searchKeyword = keyword
            this.keyword = searchKeyword
            // The results callback uses argument 2, unlike the hot-word and suggestion callbacks.
            networkManager.value.searchAll(searchKeyword, SearchFragmentCallback(this, 2))
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            backButton2 -> {
                mainActivity?.onBackPressed()
            }
            clearButton -> {
                // Clearing goes through the edit text, so the attached SearchTextWatcher sees the
                // change.
                searchEdit?.text?.clear()
            }
            orderButton -> {
                // No dialog is shown once the fragment is detached and context is null.
                context?.let { context ->
                    val array = arrayOf(
                        SearchVideoOrder.TotalRank.showName,
                        SearchVideoOrder.Click.showName,
                        SearchVideoOrder.PubDate.showName,
                        SearchVideoOrder.Dm.showName,
                        SearchVideoOrder.MostCollection.showName,
                        SearchVideoOrder.MostComment.showName
                    )
                    AlertDialog.Builder(context).apply {
                        setTitle(R.string.video_order)
                        // The listener gets the same array the dialog displays, so a tapped index
                        // maps back to its order name.
                        setItems(array, OptionClickListener(this@SearchFragment, array, 1))
                        show()
                    }
                }
            }
        }
    }


    companion object {
        const val REQUEST_NONE = 0
    }
}
