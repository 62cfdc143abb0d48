/*
 * Carries out one of six deferred UI actions, picked by the type given at construction, on a
 * target object that run casts to the matching class. Types 0 and 1 replay a search from the
 * fragment's "keyword" argument, and type 2 loads a live area's sub-category list into its
 * adapter. Types 3 and 4 focus the first child of a layout, and any other type scans a cache
 * directory, publishing total size, file count and per-file modification times into the target's
 * holders. The target must match the type, or the cast in run throws ClassCastException.
 */
package com.xx.blbl.ui.fragment.main;

import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.xx.blbl.model.live.LiveAreaCategory;
import com.xx.blbl.model.live.LiveAreaCategoryParent;
import com.xx.blbl.ui.adapter.favorite.FavoriteAdapter;
import com.xx.blbl.ui.fragment.main.live.LiveAreaFragment;

import app.mediasource.CacheScanState;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class FragmentRunnable implements Runnable {
    public final int type;
    /**
     * Untyped so one class can serve every action; the caller pairs it with the type.
     */
    public final Object target;

    public FragmentRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Loop index for the directory scan; the other branches do not use it.
        int i = 0;
        switch (this.type) {
            case 0:
                SearchFragment searchFragment = (SearchFragment) this.target;
                BaseBundle baseBundle = searchFragment.getArguments();
                // Nothing happens when there are no arguments or the keyword is null or empty.
                if (baseBundle != null) {
                    String keyword = baseBundle.getString("keyword");
                    if (keyword != null && !TextUtils.isEmpty(keyword)) {
                        // Paging restarts at 0 so results begin from the first page, and the edit
                        // box is filled first so it shows the replayed keyword.
                        searchFragment.pageIndex = 0;
                        searchFragment.keyword = keyword;
                        TextView textView = searchFragment.searchEdit;
                        if (textView != null) {
                            textView.setText(keyword);
                        }
                        searchFragment.search();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                SearchNewFragment searchNewFragment = (SearchNewFragment) this.target;
                BaseBundle baseBundle2 = searchNewFragment.getArguments();
                if (baseBundle2 != null) {
                    String keyword2 = baseBundle2.getString("keyword");
                    if (keyword2 != null && !TextUtils.isEmpty(keyword2)) {
                        // Unlike type 0, this path resets no page index before submitSearch.
                        searchNewFragment.keyword = keyword2;
                        AppCompatEditText appCompatEditText = searchNewFragment.searchEditText;
                        if (appCompatEditText != null) {
                            appCompatEditText.setText(searchNewFragment.keyword);
                        }
                        searchNewFragment.submitSearch();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                LiveAreaFragment liveAreaFragment = (LiveAreaFragment) this.target;
                LiveAreaCategoryParent liveAreaCategoryParent = liveAreaFragment.category;
                // A missing category or sub-list leaves the adapter untouched.
                if (liveAreaCategoryParent != null) {
                    List<LiveAreaCategory> list = liveAreaCategoryParent.getList();
                    if (list != null) {
                        FavoriteAdapter favoriteAdapter = liveAreaFragment.adapter;
                        if (favoriteAdapter != null) {
                            favoriteAdapter.setItems(list);
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                LinearLayout bottomLayout = (LinearLayout) this.target;
                int defaultState = 0;
                // getChildAt(0) returns null for an empty layout, so this assumes the layout has
                // at least one child; type 4 relies on the same.
                bottomLayout.getChildAt(0).requestFocus();
                return;
            case 4:
                ViewGroup handleView = (ViewGroup) this.target;
                int defaultState2 = 0;
                handleView.getChildAt(0).requestFocus();
                return;
            default:
                // Sum up sizes and record last-modified times of the files in the cache directory
                CacheScanState cacheScanState = (CacheScanState) this.target;
                // listFiles returns null when the path is not a directory or cannot be read, and
                // then none of the holders is updated.
                File[] files = ((File) cacheScanState.directory).listFiles();
                if (files != null) {
                    int length = files.length;
                    long totalSize = 0;
                    int fileCount = 0;
                    // Totals are built in locals and published once after the loop, so the atomic
                    // holders never show a half-counted value, while map entries appear file by
                    // file. For example, files of 1000 and 2500 bytes give a size of 3500 and a
                    // count of 2.
                    while (i < length) {
                        File file = files[i];
                        totalSize = file.length() + totalSize;
                        fileCount++;
                        ((Map) cacheScanState.lastModifiedTimes).put(file, file.lastModified());
                        i++;
                    }
                    ((AtomicLong) cacheScanState.totalSize).set(totalSize);
                    ((AtomicInteger) cacheScanState.fileCount).set(fileCount);
                    return;
                }
                return;
        }
    }
}
