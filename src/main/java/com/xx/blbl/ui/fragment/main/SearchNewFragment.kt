/*
 * Runs a search screen driven by an on-screen keyboard. KeyboardView reports key presses through
 * KeySelectListener, and appendKeyword and deleteLastChar edit the text box. appendKeyword asks
 * NetworkManager for suggestions once the text has two or more characters. The center list shows
 * search history loaded from UserState into hotWords, and it is refreshed when the text is
 * cleared. setResultVisible switches between the keyboard with its word lists and the tabbed
 * result pager, whose order button opens a dialog of sort orders.
 */
package com.xx.blbl.ui.fragment.main

import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bl.blxx.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.xx.blbl.model.search.HotWordModel
import com.xx.blbl.model.search.SearchVideoOrder
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.ui.adapter.search.SearchResultAdapter
import com.xx.blbl.ui.adapter.search.SearchWordAdapter
import com.xx.blbl.ui.dialog.OptionClickListener
import com.talbelia.ui.fragment.BaseContentFragment
import com.xx.blbl.ui.view.keyboard.KeyboardView
import app.keyboard.KeySelectListener
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import state.UserState

class SearchNewFragment : BaseContentFragment(), KeySelectListener, View.OnClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val networkManager: NetworkManager by inject()
    /**
     * Kept as a Lazy and read through value only inside loadHotWords.
     */
    val searchRepository: Lazy<UserState> = inject()

    @JvmField var searchEditText: AppCompatEditText? = null
    var keyboardView: KeyboardView? = null
    @JvmField var centerRecyclerView: RecyclerView? = null
    var endRecyclerView: RecyclerView? = null
    @JvmField var centerAdapter: SearchWordAdapter? = null
    @JvmField var endAdapter: SearchWordAdapter? = null
    var searchResultView: ConstraintLayout? = null
    var resultTabLayout: TabLayout? = null
    var resultViewPager: ViewPager2? = null
    var orderButton: LinearLayoutCompat? = null
    var orderText: AppCompatTextView? = null
    var pagerAdapter: SearchResultAdapter? = null

    /**
     * submitSearch sends nothing and shows a toast while this is empty.
     */
    @JvmField var keyword: String = ""
    /**
     * Buffer shared by loadHotWords, which refills it, and showHistoryWords, which turns it into
     * list items.
     */
    @JvmField val hotWords = ArrayList<String>()
    /**
     * One listener instance is given to both word adapters at the end of initView.
     */
    val searchItemListener = SearchNewFragmentRef(this)

    // Shows the stored keywords in the center list as hot word items
    fun showHistoryWords() {
        // Each stored string is used as both keyword and display name, with the same fixed hot_id
        // of -1.
        val list = ArrayList<HotWordModel>()
        for (s in hotWords) {
            val model = HotWordModel()
            model.keyword = s
            model.show_name = s
            model.hot_id = "-1"
            list.add(model)
        }
        // The list is built first, and only the adapter swap and the visibility change run inside
        // scope; an empty history hides the center list rather than showing an empty one.
        scope.launch {
            centerAdapter?.replaceItems(list)
            if (list.size > 0) {
                centerRecyclerView?.visibility = View.VISIBLE
            } else {
                centerRecyclerView?.visibility = View.GONE
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_search_new

    override fun initView(view: View) {
        searchEditText = view.findViewById(R.id.edit_text)
        keyboardView = view.findViewById(R.id.view_keyboard)
        keyboardView?.setKeySelectListener(this)

        centerRecyclerView = view.findViewById(R.id.recycler_view_center)
        centerRecyclerView?.layoutManager = LinearLayoutManager(view.context)
        centerAdapter = SearchWordAdapter(1)
        centerRecyclerView?.adapter = centerAdapter

        endRecyclerView = view.findViewById(R.id.recycler_view_end)
        endRecyclerView?.layoutManager = LinearLayoutManager(view.context)
        endAdapter = SearchWordAdapter(1)
        endRecyclerView?.adapter = endAdapter

        searchResultView = view.findViewById(R.id.view_search_result)
        resultTabLayout = view.findViewById(R.id.tab_search_result)
        resultViewPager = view.findViewById(R.id.view_pager_result)
        orderButton = view.findViewById(R.id.button_order)
        orderButton?.setOnClickListener(this)
        orderText = view.findViewById(R.id.text_order)

        pagerAdapter = SearchResultAdapter(0)
        resultViewPager?.adapter = pagerAdapter
        // The mediator is attached only when both the tab layout and the pager were found.
        resultTabLayout?.let { tabLayout ->
            resultViewPager?.let { viewPager ->
                TabLayoutMediator(tabLayout, viewPager, SearchCategoryListener(this)).attach()
            }
        }
        resultViewPager?.registerOnPageChangeCallback(SearchResultPageCallback(orderButton))

        // Both the hot word request and the local history load start when the view is created.
        networkManager.getSearchHotWord(SearchNewFragmentCallback(this, 0))
        loadHotWords()
        endAdapter?.extra = searchItemListener
        centerAdapter?.extra = searchItemListener

        resultViewPager?.post(FragmentRunnable(this, 1))
        searchEditText?.setOnEditorActionListener(SearchEditorActionListener(this, 1))
    }

    override fun onClick(v: View?) {
        // Only the order button is handled; any other view passed in is ignored.
        if (v == orderButton) {
            val context = context
            if (context != null) {
                // The same array goes to OptionClickListener, so a picked index maps back to one
                // of these six names in this order.
                val items = arrayOf(
                    SearchVideoOrder.TotalRank.showName, SearchVideoOrder.Click.showName,
                    SearchVideoOrder.PubDate.showName, SearchVideoOrder.Dm.showName,
                    SearchVideoOrder.MostCollection.showName, SearchVideoOrder.MostComment.showName
                )
                AlertDialog.Builder(context)
                    .setTitle(R.string.video_order)
                    .setItems(items, OptionClickListener(this, items, 2))
                    .show()
            }
        }
    }

    fun loadHotWords() {
        // History is cleared and refilled before showHistoryWords runs, so the shown list holds
        // only the latest stored entries.
        lazyScope.launch {
            hotWords.clear()
            hotWords.addAll(searchRepository.value.getSearchHistory())
            showHistoryWords()
        }
    }

    override fun deleteLastChar() {
        // The text is trimmed before the last character is dropped, so trailing spaces go too: "ab
        // " becomes "a". Empty text does nothing.
        searchEditText?.text.toString().trim().takeIf { it.isNotEmpty() }?.apply {
            substring(0, length - 1).apply {
                searchEditText?.setText(this)
                // Once the last character is removed, the history list is reloaded.
                if (isEmpty()) {
                    searchEditText?.setText("")
                    loadHotWords()
                }
            }
        }
    }

    override fun appendKeyword(k: String) {
        val text = searchEditText?.text.toString().trim()
        // The placeholder text is not part of the keyword
        val builder = StringBuilder(if (text == getString(R.string.search)) "" else text)
        builder.append(k)
        searchEditText?.setText(builder)
        // Suggestions are requested only from two characters on: text "a" plus key "b" gives "ab",
        // length 2, which sends a request, while a lone "a" does not.
        if (builder.length > 1) {
            networkManager.getSearchSuggest(builder.toString(), SearchNewFragmentCallback(this, 1))
        }
    }

    fun setResultVisible(visible: Boolean) {
        // Showing results hides the keyboard and both word lists; hiding results brings all three
        // back.
        if (visible){
            searchResultView?.visibility = View.VISIBLE
            keyboardView?.visibility = View.GONE
            centerRecyclerView?.visibility = View.GONE
            endRecyclerView?.visibility = View.GONE
        }else{
            searchResultView?.visibility = View.GONE
            keyboardView?.visibility = View.VISIBLE
            centerRecyclerView?.visibility = View.VISIBLE
            endRecyclerView?.visibility = View.VISIBLE
        }
    }

    fun submitSearch() {
        // An empty keyword shows a toast only while the fragment still has an activity; any other
        // keyword goes to searchAll.
        if (TextUtils.isEmpty(keyword)) {
            activity?.let {
                util.ToastUtils.makeToast(it, getString(R.string.empty_keyword)).show()
            }
        }else{
            networkManager.searchAll(keyword, SearchNewFragmentCallback(this, 2))
        }
    }
}
