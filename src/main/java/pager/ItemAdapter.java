/*
 * Feeds a pager of tab pages from a list of untyped items and builds a new page fragment for each
 * position from that item and the adapter's type. setItems or setData replace the list and clear
 * empties it, and each one ends with notifyDataSetChanged so the pager asks getCount and getItem
 * again. getPageTitle names tabs from CategoryModel or LiveAreaCategoryParent items. The
 * superclass is given BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on screen reaches
 * the resumed state.
 */
package pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.xx.blbl.model.CategoryModel;
import com.xx.blbl.model.live.LiveAreaCategoryParent;
import com.xx.blbl.ui.fragment.main.category.CategorySubFragment;
import com.xx.blbl.ui.fragment.main.home.HotFragment;
import com.xx.blbl.ui.fragment.main.home.LaneFragment;
import com.xx.blbl.ui.fragment.main.home.RecommendFragment;
import com.xx.blbl.ui.fragment.main.live.LiveAreaFragment;
import com.xx.blbl.ui.fragment.main.live.LiveRecommendFragment;
import com.xx.blbl.ui.fragment.main.me.FavoriteFragment;
import com.xx.blbl.ui.fragment.main.me.HistoryFragment;
import com.xx.blbl.ui.fragment.main.me.LaterWatchFragment;
import com.xx.blbl.ui.fragment.main.me.MyFollowingSeriesFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter of the tab screens. type 0 builds the category pages, 1 the home pages (recommend,
 * hot, animation lanes, film and TV lanes), 2 the live pages (recommended rooms, then one page per
 * parent area) and 3 the pages of the Me tab.
 */
public final class ItemAdapter extends FragmentStatePagerAdapter {
    /**
     * Set once in the constructor. getItem casts items by it, so the list must hold CategoryModel
     * for types 0, 1 and 3, and LiveAreaCategoryParent for type 2 past position 0. Any other class
     * throws ClassCastException.
     */
    public final int type;
    /**
     * A change made directly to this public list is not reported to the pager; only setItems and
     * clear call notifyDataSetChanged.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    public ItemAdapter(FragmentManager fragmentManager, int type) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.type = type;
    }

    public final void setItems(List<?> list) {
        items.clear();
        // A null list leaves the adapter empty, just as clear does.
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public final void setData(List<?> list) {
        setItems(list);
    }

    public final void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Object item = items.get(position);
        if (item instanceof CategoryModel) {
            return ((CategoryModel) item).getName();
        }
        if (item instanceof LiveAreaCategoryParent) {
            return ((LiveAreaCategoryParent) item).getName();
        }
        // Items of any other class get an empty tab title instead of null.
        return "";
    }

    @Override
    public Fragment getItem(int position) {
        Object item = items.get(position);
        Bundle args = new Bundle();
        Fragment fragment;
        switch (type) {
            case 0:
                fragment = new CategorySubFragment();
                args.putSerializable("model", (CategoryModel) item);
                break;
            case 1:
                // Ids 0 and 1 give fixed pages. Any other id gives a LaneFragment whose "type"
                // argument is 1 for id 2 and 2 for every other id; for example, id 3 gives type 2.
                int homeId = ((CategoryModel) item).getId();
                if (homeId == 0) {
                    fragment = new RecommendFragment();
                } else if (homeId == 1) {
                    fragment = new HotFragment();
                } else {
                    fragment = new LaneFragment();
                    args.putInt("type", homeId == 2 ? 1 : 2);
                }
                break;
            case 2:
                // The first live page is always LiveRecommendFragment, whatever item sits at
                // position 0; that item is never cast or passed on.
                if (position == 0) {
                    fragment = new LiveRecommendFragment();
                } else {
                    fragment = new LiveAreaFragment();
                    args.putSerializable("category", (LiveAreaCategoryParent) item);
                }
                break;
            default:
                // Ids 0, 1 and 4 give HistoryFragment, FavoriteFragment and LaterWatchFragment.
                // Every other id gives MyFollowingSeriesFragment with "type" 1 for id 2 and 2
                // otherwise, so ids 3 and 7 both give 2.
                int meId = ((CategoryModel) item).getId();
                if (meId == 0) {
                    fragment = new HistoryFragment();
                } else if (meId == 1) {
                    fragment = new FavoriteFragment();
                } else if (meId == 4) {
                    fragment = new LaterWatchFragment();
                } else {
                    fragment = new MyFollowingSeriesFragment();
                    args.putInt("type", meId == 2 ? 1 : 2);
                }
                break;
        }
        // Every branch reaches this line, so each page gets a Bundle, even when it is empty.
        fragment.setArguments(args);
        return fragment;
    }
}
