package com.xx.blbl.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.xx.blbl.host.Host;
import com.xx.blbl.ui.MainActivity;
import com.xx.blbl.ui.fragment.main.SearchNewFragment;
import com.xx.blbl.ui.fragment.main.category.CategorySubFragment;
import com.xx.blbl.ui.fragment.main.home.HotFragment;
import com.xx.blbl.model.video.VideoModel;

import androidx.viewpager.widget.ViewPager;
import com.bl.blxx.R;
import org.robolectric.shadows.ShadowToast;
import com.xx.blbl.ui.fragment.user.SignInFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The screens against the stand-in server: the home tab's hot grid and its next page, and the QR
 * sign-in (key drawn, confirmed at the stand-in, the app signed in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-mdpi")
public class ScreensTest {
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        base = Host.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        Host.stopServer();
    }

    @After
    public void stopKoin() {
        Host.stopKoin();
    }

    private static MainActivity start() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("BLBL", 0);
        prefs.edit().putBoolean("userAgree", true).commit();
        Host.remoteMode();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        return activity;
    }

    /** Settles until condition holds (network answers come from other threads), at most about 15 s. */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 30 && !condition.getAsBoolean(); i++) {
            Thread.sleep(200);
            Host.settle();
        }
    }

    private static HotFragment hot(FragmentActivity activity) {
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("tab0");
        assertNotNull("home tab", home);
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            if (page instanceof HotFragment) {
                return (HotFragment) page;
            }
        }
        throw new AssertionError("no hot page");
    }

    @Test
    public void hotGridShowsVideosAndPagesOn() throws Exception {
        MainActivity activity = start();
        HotFragment hot = hot(activity);
        // The first page does not fill the screen; with the end of the grid in view (as the focus
        // reaching it scrolls it there) the next page is appended.
        waitFor(() -> !hot.isLoading && hot.adapter.items.size() >= hot.getPageSize3());
        if (hot.adapter.items.size() <= hot.getPageSize3()) {
            hot.getRecyclerView().scrollToPosition(hot.adapter.getItemCount() - 1);
            waitFor(() -> hot.adapter.items.size() > hot.getPageSize3());
        }
        assertTrue("the stand-in's hot videos, more than one page: " + hot.adapter.items.size(),
                hot.adapter.items.size() > hot.getPageSize3());
    }

    @Test
    public void qrSignInSignsTheAppIn() throws Exception {
        MainActivity activity = start();
        activity.showSignIn();
        Host.settle();
        SignInFragment signIn = (SignInFragment) activity.getSupportFragmentManager().findFragmentByTag("signIn");
        assertNotNull("sign-in screen", signIn);
        assertFalse("a key from the stand-in", signIn.getQrcodeKey().isEmpty());
        assertNotNull("the QR image", signIn.qrImage.getDrawable());
        assertEquals(0L, RuntimeEnvironment.getApplication().getSharedPreferences("BLBL", 0).getLong("user_mid", 0L));

        HttpURLConnection phone = (HttpURLConnection) new URL(base + "stub/confirm?key=" + signIn.getQrcodeKey()).openConnection();
        try (InputStream in = phone.getInputStream()) {
            in.readAllBytes();
        }
        // The screen polls every 1.5 s; the answer arrives within a few polls.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("BLBL", 0);
        for (int i = 0; i < 10 && prefs.getLong("user_mid", 0L) == 0L; i++) {
            Thread.sleep(500);
            Host.settle();
        }
        assertNotEquals("signed in", 0L, prefs.getLong("user_mid", 0L));
        assertTrue("the sign-in screen closed", signIn.isRemoving() || !signIn.isAdded());
    }

    private static java.util.List<String> ranking(MainActivity activity, int index, int id) throws Exception {
        Fragment category = activity.getSupportFragmentManager().findFragmentByTag("tab1");
        ViewPager pager = category.getView().findViewById(R.id.viewPager);
        pager.setCurrentItem(index);
        Host.settle();
        for (Fragment page : category.getChildFragmentManager().getFragments()) {
            if (page instanceof CategorySubFragment && ((CategorySubFragment) page).getCategory().getId() == id) {
                java.util.List<String> titles = new java.util.ArrayList<>();
                for (Object item : ((CategorySubFragment) page).getAdapter3().items) {
                    titles.add(((VideoModel) item).getTitle());
                }
                return titles;
            }
        }
        throw new AssertionError("no category page " + id);
    }

    @Test
    public void eachCategoryShowsItsOwnRanking() throws Exception {
        MainActivity activity = start();
        activity.selectTab(1);
        Host.settle();
        waitFor(() -> {
            try {
                return !ranking(activity, 0, 0).isEmpty();
            } catch (Exception e) {
                return false;
            }
        });
        java.util.List<String> all = ranking(activity, 0, 0);
        java.util.List<String> music = ranking(activity, 2, 3);
        assertFalse("the whole site's ranking", all.isEmpty());
        assertFalse("the music ranking", music.isEmpty());
        assertNotEquals(all, music);
    }

    @Test
    public void searchShowsResultsAndAnEmptyKeywordAsksForOne() throws Exception {
        MainActivity activity = start();
        activity.selectTab(5);
        Host.settle();
        SearchNewFragment search = (SearchNewFragment) activity.getSupportFragmentManager().findFragmentByTag("tab5");
        search.submitSearch();
        Host.settle();
        assertEquals(activity.getString(R.string.empty_keyword), ShadowToast.getTextOfLatestToast());

        search.appendKeyword("cat");
        search.keyword = "cat";
        search.submitSearch();
        waitFor(() -> search.getSearchResultView().getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, search.getSearchResultView().getVisibility());
        assertFalse("result tabs", search.getPagerAdapter().items.isEmpty());
        assertTrue("kept in the history", search.hotWords.contains("cat"));
    }

    /** Signs in through the QR screen, confirming the key at the stand-in as the phone would. */
    private static void signIn(MainActivity activity) throws Exception {
        activity.showSignIn();
        Host.settle();
        SignInFragment signIn = (SignInFragment) activity.getSupportFragmentManager().findFragmentByTag("signIn");
        HttpURLConnection phone = (HttpURLConnection) new URL(base + "stub/confirm?key=" + signIn.getQrcodeKey()).openConnection();
        try (InputStream in = phone.getInputStream()) {
            in.readAllBytes();
        }
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("BLBL", 0);
        for (int i = 0; i < 10 && prefs.getLong("user_mid", 0L) == 0L; i++) {
            Thread.sleep(500);
            Host.settle();
        }
    }

    @Test
    public void signedInTheFollowingFeedAndHistoryShow() throws Exception {
        MainActivity activity = start();
        activity.selectTab(2);
        Host.settle();
        com.xx.blbl.ui.fragment.main.DynamicFragment dynamic =
                (com.xx.blbl.ui.fragment.main.DynamicFragment) activity.getSupportFragmentManager().findFragmentByTag("tab2");
        assertTrue("signed out: nothing listed", dynamic.rightAdapter == null || dynamic.rightAdapter.items.isEmpty());

        signIn(activity);
        activity.selectTab(2);
        waitFor(() -> dynamic.leftAdapter.items.size() > 1 && !dynamic.rightAdapter.items.isEmpty());
        assertTrue("followed uploaders after \"all\"", dynamic.leftAdapter.items.size() > 1);
        assertFalse("their videos", dynamic.rightAdapter.items.isEmpty());

        // One uploader chosen in the left column: only that uploader's videos.
        dynamic.leftAdapter.selectedPosition = 1;
        String uid = dynamic.leftAdapter.getSelectedUid();
        ((listener.ItemClickListener) dynamic.leftAdapter.extra).onClick(null, 1);
        Host.settle();
        waitFor(() -> !dynamic.loading);
        assertFalse("the uploader's videos", dynamic.rightAdapter.items.isEmpty());
        for (VideoModel video : dynamic.rightAdapter.items) {
            assertEquals(uid, String.valueOf(video.getOwner().getMid()));
        }

        activity.selectTab(4);
        Host.settle();
        Fragment me = activity.getSupportFragmentManager().findFragmentByTag("tab4");
        com.xx.blbl.ui.fragment.main.me.HistoryFragment history = null;
        for (Fragment page : me.getChildFragmentManager().getFragments()) {
            if (page instanceof com.xx.blbl.ui.fragment.main.me.HistoryFragment) {
                history = (com.xx.blbl.ui.fragment.main.me.HistoryFragment) page;
            }
        }
        assertNotNull("history page", history);
        assertFalse("what was played", history.adapter.items.isEmpty());
    }

    @Test
    public void allSeriesFilterReloadsAFilteredList() throws Exception {
        MainActivity activity = start();
        com.xx.blbl.ui.fragment.detail.AllSeriesFragment index = new com.xx.blbl.ui.fragment.detail.AllSeriesFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("seasonType", 1);
        index.setArguments(args);
        activity.pushFragment(index, "allSeries");
        Host.settle();
        waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) index.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 2);
        com.xx.blbl.ui.adapter.CellTypeAdapter grid = (com.xx.blbl.ui.adapter.CellTypeAdapter)
                ((androidx.recyclerview.widget.RecyclerView) index.getView().findViewById(R.id.recyclerView)).getAdapter();
        int all = grid.items.size();
        assertTrue("the index lists series", all > 1);

        // The status filter set to "finished", as the filter panel does, then the panel's listener.
        for (Object filter : (java.util.List<?>) index.adapterFilter.data) {
            com.xx.blbl.model.series.AllSeriesFilterModel model = (com.xx.blbl.model.series.AllSeriesFilterModel) filter;
            if ("is_finish".equals(model.getKey())) {
                model.setCurrentSelect(1);
            }
        }
        index.adapterFilter.listener.onClick(null, 0);
        Host.settle();
        assertTrue("fewer series", grid.items.size() < all && !grid.items.isEmpty());
    }

    @Test
    public void clearingTheCacheShrinksTheShownSize() throws Exception {
        MainActivity activity = start();
        // A file of the app's own list cache (UserState's disk cache directory).
        java.io.File dir = new java.io.File(activity.getCacheDir(), "BLBL");
        dir.mkdirs();
        java.io.File junk = new java.io.File(dir, "junk.bin");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(junk)) {
            out.write(new byte[3 * 1024 * 1024]);
        }
        com.talbelia.ui.fragment.SettingsFragment settings = new com.talbelia.ui.fragment.SettingsFragment();
        activity.pushFragment(settings, "setting");
        Host.settle();
        String before = ((com.xx.blbl.model.SettingModel) settings.getDataSourceCommon().get(0)).getInfo();
        assertTrue("the cache holds the 3 MB file: " + before, before.contains("MB"));

        // Row 0 of the common group is "clear cache".
        settings.getCommonListener().onClick(settings.getView(), 0);
        Host.settle();
        String after = ((com.xx.blbl.model.SettingModel) settings.getDataSourceCommon().get(0)).getInfo();
        assertFalse("cleared: " + after, after.contains("MB"));
        assertFalse(junk.exists());
    }
}
