/*
 * Builds a tabbed pager of category pages. initView looks up the tab strip and pager in the
 * inflated layout, attaches a pager adapter backed by the child fragment manager, links the tabs
 * to the pager, and then hands the adapter a fixed list of id-and-label pairs. onDestroyView
 * undoes this: it empties the adapter and detaches it before the base class tears the view down,
 * then drops the three view references so none outlives the view.
 */
package com.xx.blbl.ui.fragment.main;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bl.blxx.R;
import com.google.android.material.tabs.TabLayout;
import com.xx.blbl.model.CategoryModel;
import com.talbelia.ui.fragment.BaseContentFragment;

import java.util.ArrayList;

import pager.ItemAdapter;

public final class CategoryFragment extends BaseContentFragment {
    /**
     * These three fields are set in initView and nulled in onDestroyView. Each use is null-checked
     * because findViewById returns null when the id is missing from the layout.
     */
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ItemAdapter pagerAdapter;

    @Override
    public final void onDestroyView() {
        // The adapter is cleared and the pager's children and adapter removed before
        // super.onDestroyView, while the fields still hold the views; the fields are nulled only
        // afterwards.
        ItemAdapter itemAdapter = this.pagerAdapter;
        if (itemAdapter != null) {
            itemAdapter.clear();
        }
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            viewPager.removeAllViews();
        }
        ViewPager viewPager2 = this.viewPager;
        if (viewPager2 != null) {
            viewPager2.setAdapter(null);
        }
        super.onDestroyView();
        this.tabLayout = null;
        this.pagerAdapter = null;
        this.viewPager = null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    public final void initView(View view) {
        this.tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        this.viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        this.pagerAdapter = new ItemAdapter(childFragmentManager, 0);
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            viewPager.setAdapter(this.pagerAdapter);
        }
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout != null) {
            // This runs after the adapter is attached, so the tab strip follows the pager's
            // adapter and picks up later changes to it, such as the setItems call below.
            tabLayout.setupWithViewPager(this.viewPager);
        }
        ViewPager viewPager2 = this.viewPager;
        if (viewPager2 != null) {
            // A limit of 1 keeps one page on each side of the current one alive.
            viewPager2.setOffscreenPageLimit(1);
        }
        // Tabs follow insertion order. Each CategoryModel pairs an id with a localized label, and
        // the ids are neither sequential nor sorted (the fourth entry is 129, the fifth is 4), so
        // a tab's position is not its id.
        ArrayList<CategoryModel> items = new ArrayList<>();
        String allWeb = getString(R.string.allWeb);
        items.add(new CategoryModel(0, allWeb));
        String cartoon = getString(R.string.cartoon);
        items.add(new CategoryModel(1, cartoon));
        String music = getString(R.string.music);
        items.add(new CategoryModel(3, music));
        String dance = getString(R.string.dance);
        items.add(new CategoryModel(129, dance));
        String game = getString(R.string.game);
        items.add(new CategoryModel(4, game));
        String knowledgeText = getString(R.string.knowledge);
        items.add(new CategoryModel(36, knowledgeText));
        String science = getString(R.string.science);
        items.add(new CategoryModel(188, science));
        String sport = getString(R.string.sport);
        items.add(new CategoryModel(234, sport));
        String auto = getString(R.string.auto);
        items.add(new CategoryModel(223, auto));
        String lifeStyle = getString(R.string.lifestyle);
        items.add(new CategoryModel(160, lifeStyle));
        String food = getString(R.string.food);
        items.add(new CategoryModel(211, food));
        String pet = getString(R.string.pet);
        items.add(new CategoryModel(217, pet));
        String kichiku = getString(R.string.kichiku);
        items.add(new CategoryModel(119, kichiku));
        String fashion = getString(R.string.fashion);
        items.add(new CategoryModel(155, fashion));
        String entainment = getString(R.string.entainment);
        items.add(new CategoryModel(5, entainment));
        String ent = getString(R.string.film_and_television);
        items.add(new CategoryModel(181, ent));
        String documentary = getString(R.string.documentary);
        items.add(new CategoryModel(177, documentary));
        String movie = getString(R.string.movie);
        items.add(new CategoryModel(23, movie));
        String series = getString(R.string.series);
        items.add(new CategoryModel(11, series));
        // The list reaches the adapter only if initView created it; setItems runs after the pager
        // and tabs are already linked.
        ItemAdapter itemAdapter = this.pagerAdapter;
        if (itemAdapter != null) {
            itemAdapter.setItems(items);
        }
    }
}
