/*
 * Sets up the home tab pager the same way as the category screen, with four fixed pages, and then
 * chooses which page opens first. The start page comes from the saved "defaultStartPage"
 * preference and falls back to page 1 on any error. It is applied after the items are set so the
 * pager has pages to select. A TabClickListener of type 0 is added last, so reselecting a tab
 * posts an event carrying its position.
 */
package com.xx.blbl.ui.fragment.main;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bl.blxx.R;
import com.google.android.material.tabs.TabLayout;
import com.xx.blbl.AppController;
import com.xx.blbl.model.CategoryModel;
import com.talbelia.ui.fragment.BaseContentFragment;

import java.util.ArrayList;

import pager.ItemAdapter;

public final class HomeFragment extends BaseContentFragment {
    /**
     * A value of -1 means no override; any other value replaces the page chosen from preferences.
     */
    public final int defaultPage = -1;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ItemAdapter pagerAdapter;

    @Override
    public final void onDestroyView() {
        // Unlike the category screen, the pager's child views are not removed here; the adapter is
        // only emptied and detached before super.onDestroyView.
        ItemAdapter itemAdapter = this.pagerAdapter;
        if (itemAdapter != null) {
            itemAdapter.clear();
        }
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            viewPager.setAdapter(null);
        }
        super.onDestroyView();
        this.tabLayout = null;
        this.pagerAdapter = null;
        this.viewPager = null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public final void initView(View view) {
        this.tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        this.viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        FragmentManager childFragmentManager = getChildFragmentManager();
        this.pagerAdapter = new ItemAdapter(childFragmentManager, 1);
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            viewPager.setAdapter(this.pagerAdapter);
        }
        ViewPager viewPager2 = this.viewPager;
        if (viewPager2 != null) {
            viewPager2.setOffscreenPageLimit(1);
        }
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(this.viewPager);
        }
        // Page ids 0 to 3 match their positions, so the index later passed to setCurrentItem lines
        // up with these entries.
        ArrayList<CategoryModel> items = new ArrayList<>();
        String strP = getString(R.string.recommend);
        items.add(new CategoryModel(0, strP));
        String strP2 = getString(R.string.hot);
        items.add(new CategoryModel(1, strP2));
        String strP3 = getString(R.string.animation);
        items.add(new CategoryModel(2, strP3));
        String strP4 = getString(R.string.film_and_television);
        items.add(new CategoryModel(3, strP4));
        ItemAdapter itemAdapter = this.pagerAdapter;
        if (itemAdapter != null) {
            itemAdapter.setItems(items);
        }
        // Only a stored value of 0 selects the first page. Any other stored value, a missing key,
        // or an exception reading the preferences leaves page 1; for example, a stored 2 still
        // opens page 1.
        int defaultPage = 1;
        try {
            if (AppController.companion.getInstance().getSharedPreferences("BLBL", 0).getInt("defaultStartPage", 1) == 0) {
                defaultPage = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        int i = this.defaultPage;
        if (i != -1) {
            defaultPage = i;
        }
        ViewPager viewPager3 = this.viewPager;
        if (viewPager3 != null) {
            // Runs after setItems because ViewPager clamps the index to the current page count.
            viewPager3.setCurrentItem(defaultPage);
        }
        TabLayout tabLayout2 = this.tabLayout;
        if (tabLayout2 != null) {
            tabLayout2.addOnTabSelectedListener(new TabClickListener(0));
        }
    }
}
