/*
 * Routes search-screen network results and word clicks into a SearchFragment. The int passed to
 * the constructor picks the behaviour of every callback method. Type 0 handles the hot-word list
 * and clicks that search with pageIndex 1. Type 1 handles typed suggestions. Any other value
 * handles full search results and clicks that search with pageIndex 2. Each method writes the
 * fragment's fields directly, and onResponse casts its argument without checking, so each instance
 * must be built with the type that matches the response class it will receive.
 */
package com.xx.blbl.ui.fragment.main;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.xx.blbl.model.search.HotWordModel;
import com.xx.blbl.model.search.SearchAllResponseData;
import com.xx.blbl.model.search.SearchSuggestModel;
import com.xx.blbl.network.NetResultCallback;
import com.xx.blbl.network.response.Base2Response;
import com.xx.blbl.network.response.BaseResponse;
import com.xx.blbl.network.response.HotWordWrapper;
import com.xx.blbl.network.response.SearchSuggestWrapper;
import com.xx.blbl.ui.adapter.search.SearchResultAdapter;
import com.xx.blbl.ui.adapter.search.SearchWordAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import listener.ItemClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SearchFragmentCallback<T> implements NetResultCallback<T>, ItemClickListener {

    /**
     * Selects the branch in onClick, onFailure and onResponse; 0 and 1 are named cases and every
     * other value falls to the default branch.
     */
    public final int type;
    public final SearchFragment fragment;

    public SearchFragmentCallback(SearchFragment searchFragment, int i7) {
        this.type = i7;
        this.fragment = searchFragment;
    }

    @Override
    public void onClick(View view, int position) {
        final SearchFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                // A click acts only when the view carries a String tag, which becomes the keyword;
                // a null view, a missing tag or a non-String tag is ignored.
                if (view != null) {
                    Object tag = view.getTag();
                    if (tag == null) {
                        return;
                    }
                    if (tag instanceof String) {
                        // Page index, keyword and edit text are all set before search() runs, so
                        // that search() reads the new values.
                        fragment.pageIndex = 1;
                        fragment.keyword = (String) tag;
                        TextView textView = fragment.searchEdit;
                        if (textView != null) {
                            textView.setText((CharSequence) tag);
                        }
                        fragment.search();
                        return;
                    }
                    return;
                }
                return;
            default:
                if (view != null) {
                    Object tag2 = view.getTag();
                    if (tag2 == null) {
                        return;
                    }
                    if (tag2 instanceof String) {
                        // Same flow as type 0, except that pageIndex is set to 2 instead of 1.
                        fragment.pageIndex = 2;
                        fragment.keyword = (String) tag2;
                        TextView textView2 = fragment.searchEdit;
                        if (textView2 != null) {
                            textView2.setText((CharSequence) tag2);
                        }
                        fragment.search();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void onFailure(Throwable error) {
        final SearchFragment fragment = this.fragment;
        switch (this.type) {
            // Hot-word and suggestion failures are dropped and the current lists stay as they are;
            // only a failed search clears the loading state.
            case 0:
            case 1:
                return;
            default:
                fragment.setLoading(false);
                return;
        }
    }

    @Override
    public void onResponse(T obj) {
        final SearchFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                // Hot words replace the whole hot-word list; a null wrapper, list or adapter
                // leaves the screen unchanged.
                HotWordWrapper hotWordWrapper = (HotWordWrapper) obj;
                if (hotWordWrapper != null) {
                    List<HotWordModel> list = hotWordWrapper.getList();
                    if (list != null) {
                        SearchWordAdapter searchWordAdapter = fragment.hotWordAdapter;
                        if (searchWordAdapter != null) {
                            searchWordAdapter.replaceItems(list);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Base2Response base2Response = (Base2Response) obj;
                if (base2Response != null) {
                    SearchSuggestWrapper searchSuggestWrapper = (SearchSuggestWrapper) base2Response.getResult();
                    if (searchSuggestWrapper != null) {
                        List<SearchSuggestModel> list2 = searchSuggestWrapper.getTag();
                        if (list2 != null) {
                            // The suggestion list is shown and the hot-word and result panels are
                            // hidden whenever a non-null list arrives, even an empty one.
                            View view = fragment.suggestRecycler;
                            if (view != null) {
                                view.setVisibility(View.VISIBLE);
                            }
                            View view2 = fragment.hotSearchView;
                            if (view2 != null) {
                                view2.setVisibility(View.GONE);
                            }
                            View view3 = fragment.searchResultView;
                            if (view3 != null) {
                                view3.setVisibility(View.GONE);
                            }
                            // Names arrive with HTML markup, so each one is reduced to plain text
                            // before display; the model objects are changed in place.
                            for (SearchSuggestModel searchSuggestModel : list2) {
                                searchSuggestModel.setName(Html.fromHtml(searchSuggestModel.getName()).toString());
                            }
                            SearchWordAdapter searchWordAdapter2 = fragment.suggestAdapter;
                            if (searchWordAdapter2 != null) {
                                searchWordAdapter2.replaceItems(list2);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                BaseResponse baseResponse = (BaseResponse) obj;
                fragment.setLoading(false);
                // A completed search resets pageIndex to 0 whether or not data came back.
                fragment.pageIndex = 0;
                ArrayList arrayList = fragment.searchHistory;
                int size = arrayList.size();
                // Removes the first entry equal to the keyword, so the append below moves that
                // keyword to the end instead of duplicating it. The break also matters because
                // size was read before the removal.
                for (int i7 = 0; i7 < size; i7++) {
                    if (Intrinsics.areEqual(arrayList.get(i7), fragment.keyword)) {
                        arrayList.remove(i7);
                        break;
                    }
                }
                // Drop the oldest entry once the stored keywords exceed 90 characters in total
                int i8 = 0;
                // The total is taken after the duplicate is dropped and before the new keyword is
                // added, and at most one entry is removed per search. For example, stored lengths
                // 40, 30 and 25 give 95, which is over 90, so the 40-character entry at index 0
                // goes; after the append the total can still exceed 90.
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    i8 += ((String) it.next()).length();
                }
                if (i8 > 90) {
                    arrayList.remove(0);
                }
                arrayList.add(fragment.keyword);
                // History is saved before the response is checked, so it is kept even when the
                // search returned no data.
                new SearchSaveRecentSearchLambda(fragment).invoke();
                if (baseResponse != null) {
                    SearchAllResponseData searchAllResponseData = (SearchAllResponseData) baseResponse.getData();
                    if (searchAllResponseData != null) {
                        Context contextL = fragment.getContext();
                        if (contextL != null) {
                            SearchResultAdapter searchResultAdapter = fragment.resultPagerAdapter;
                            if (searchResultAdapter != null) {
                                // Tabs are rebuilt only when the fragment has a context, but the
                                // panels below are switched even if that rebuild was skipped.
                                searchResultAdapter.buildCategories(contextL, fragment.keyword, searchAllResponseData);
                            }
                        }
                        View view4 = fragment.hotSearchView;
                        if (view4 != null) {
                            view4.setVisibility(View.GONE);
                        }
                        View view5 = fragment.searchResultView;
                        if (view5 != null) {
                            view5.setVisibility(View.VISIBLE);
                        }
                        View view6 = fragment.suggestRecycler;
                        if (view6 != null) {
                            view6.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
