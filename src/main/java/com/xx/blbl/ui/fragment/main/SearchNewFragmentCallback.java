/*
 * Delivers network results to a SearchNewFragment, with the int given to the constructor choosing
 * what onResponse and onFailure do. Type 0 fills the end word list with hot words. Type 1 turns
 * search suggestions into word items for the center list. Any other type moves the keyword to the
 * end of the fragment's hotWords list, saves that list and shows the categorised results.
 * onResponse casts without checking, so each type must be paired with its matching response class.
 */
package com.xx.blbl.ui.fragment.main;

import android.content.Context;
import android.text.Html;
import android.view.View;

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

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SearchNewFragmentCallback<T> implements NetResultCallback<T> {
    /**
     * 0 and 1 are named cases; any other value takes the search-result branch.
     */
    public final int type;
    public final SearchNewFragment fragment;

    public SearchNewFragmentCallback(SearchNewFragment searchNewFragment, int i7) {
        this.type = i7;
        this.fragment = searchNewFragment;
    }

    @Override
    public final void onFailure(Throwable th) {
        final SearchNewFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
            // Failures of the two word lists are ignored; only a failed search turns loading off.
            case 1:
                return;
            default:
                fragment.setLoading(false);
                return;
        }
    }

    @Override
    public final void onResponse(T obj) {
        final SearchNewFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                HotWordWrapper hotWordWrapper = (HotWordWrapper) obj;
                if (hotWordWrapper != null) {
                    List<HotWordModel> list = hotWordWrapper.getList();
                    if (list != null) {
                        // Hot words replace the end list's items as a whole.
                        SearchWordAdapter searchWordAdapter = fragment.endAdapter;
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
                            // Each suggestion becomes a HotWordModel for centerAdapter, taking its
                            // keyword from the suggestion value and its display name from the
                            // HTML-stripped name, with hot_id fixed to "0".
                            ArrayList arrayList = new ArrayList();
                            for (SearchSuggestModel searchSuggestModel : list2) {
                                HotWordModel hotWordModel = new HotWordModel();
                                hotWordModel.setKeyword(searchSuggestModel.getValue());
                                hotWordModel.setShow_name(Html.fromHtml(searchSuggestModel.getName()).toString());
                                hotWordModel.setHot_id("0");
                                arrayList.add(hotWordModel);
                            }
                            SearchWordAdapter searchWordAdapter2 = fragment.centerAdapter;
                            if (searchWordAdapter2 != null) {
                                searchWordAdapter2.replaceItems(arrayList);
                            }
                            // The center list is made visible only when there is at least one
                            // suggestion; an empty result leaves its visibility as it was.
                            if (arrayList.size() > 0) {
                                View view = fragment.centerRecyclerView;
                                if (view != null) {
                                    view.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
                return;
            default:
                BaseResponse baseResponse = (BaseResponse) obj;
                fragment.setLoading(false);
                ArrayList arrayList2 = fragment.hotWords;
                int size = arrayList2.size();
                // Drops an earlier copy of the keyword, so the append below moves it to the end;
                // the break keeps the loop within the size read before removal.
                for (int i7 = 0; i7 < size; i7++) {
                    if (Intrinsics.areEqual(arrayList2.get(i7), fragment.keyword)) {
                        arrayList2.remove(i7);
                        break;
                    }
                }
                // Drop the oldest entry once the stored keywords exceed 90 characters in total
                int i8 = 0;
                // With stored lengths 50 and 45 the total is 95, so only the 50-character first
                // entry is removed before the keyword is appended; at most one entry goes per
                // search.
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    i8 += ((String) it.next()).length();
                }
                if (i8 > 90) {
                    arrayList2.remove(0);
                }
                arrayList2.add(fragment.keyword);
                // The list is saved before the response is inspected, so a search with null data
                // still records its keyword.
                new SearchNewSaveRecentSearchLambda(fragment).invoke();
                if (baseResponse != null) {
                    SearchAllResponseData searchAllResponseData = (SearchAllResponseData) baseResponse.getData();
                    if (searchAllResponseData != null) {
                        Context contextL = fragment.getContext();
                        if (contextL != null) {
                            SearchResultAdapter searchResultAdapter = fragment.getPagerAdapter();
                            if (searchResultAdapter != null) {
                                searchResultAdapter.buildCategories(contextL, fragment.keyword, searchAllResponseData);
                            }
                        }
                        // Results are made visible whenever data is present, even if a missing
                        // context or pager adapter kept the tabs from being rebuilt.
                        fragment.setResultVisible(true);
                    }
                }
                return;
        }
    }
}
