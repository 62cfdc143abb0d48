package com.xx.blbl.ui.fragment;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.xx.blbl.host.Host;
import com.xx.blbl.ui.MainActivity;
import com.xx.blbl.util.NavigationHelper;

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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-mdpi")
public class ExploreTmpTest {
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception { base = Host.startServer(); }

    @AfterClass
    public static void stopServer() throws Exception { Host.stopServer(); }

    @After
    public void stopKoin() { Host.stopKoin(); }

    static void texts(View v, StringBuilder sb, int depth) {
        if (v.getVisibility() != View.VISIBLE || depth > 40) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) sb.append(t).append(" | ");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), sb, depth + 1);
        }
    }

    static void dump(MainActivity a, String label) throws Exception {
        Host.settle();
        StringBuilder sb = new StringBuilder();
        texts(a.getWindow().getDecorView(), sb, 0);
        String s = sb.toString();
        System.out.println("EXPLORE " + label + ": " + (s.length() > 600 ? s.substring(0, 600) : s));
    }

    static void page(MainActivity a, String tab, int index, String label) throws Exception {
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(tab);
        ViewPager vp = f.getView().findViewById(com.bl.blxx.R.id.viewPager);
        vp.setCurrentItem(index);
        dump(a, label);
    }

    @Test
    public void explore() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("BLBL", 0);
        prefs.edit().putBoolean("userAgree", true).commit();
        Host.remoteMode();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        String[] steps = System.getProperty("explore", "home").split(",");
        for (String step : steps) {
            try {
                switch (step) {
                    case "home":
                        for (int i = 0; i < 4; i++) page(a, "tab0", i, "home" + i);
                        break;
                    case "cat":
                        a.selectTab(1); dump(a, "cat0"); page(a, "tab1", 2, "cat2");
                        break;
                    case "live":
                        a.selectTab(3); dump(a, "live0"); page(a, "tab3", 1, "live1");
                        break;
                    case "signin":
                        a.showSignIn(); Host.settle();
                        com.xx.blbl.ui.fragment.user.SignInFragment s = (com.xx.blbl.ui.fragment.user.SignInFragment) a.getSupportFragmentManager().findFragmentByTag("signIn");
                        HttpURLConnection c = (HttpURLConnection) new URL(base + "stub/confirm?key=" + s.getQrcodeKey()).openConnection();
                        try (InputStream in = c.getInputStream()) { in.readAllBytes(); }
                        for (int i = 0; i < 10 && prefs.getLong("user_mid", 0L) == 0L; i++) { Thread.sleep(500); Host.settle(); }
                        dump(a, "signedin mid=" + prefs.getLong("user_mid", 0L));
                        break;
                    case "dyn":
                        a.selectTab(2); dump(a, "dyn");
                        break;
                    case "me":
                        a.selectTab(4); Host.settle(); for (int i = 0; i < 5; i++) page(a, "tab4", i, "me" + i);
                        break;
                    case "mfs":
                        for (Fragment ff : a.getSupportFragmentManager().findFragmentByTag("tab4").getChildFragmentManager().getFragments()) {
                            if (ff instanceof com.talbelia.ui.fragment.BaseListFragment) {
                                com.talbelia.ui.fragment.BaseListFragment bl = (com.talbelia.ui.fragment.BaseListFragment) ff;
                                System.out.println("EXPLORE mfs " + ff.getClass().getSimpleName() + " items=" + (bl.getListAdapter() == null ? -1 : bl.getListAdapter().items.size()) + " added=" + ff.isAdded());
                            }
                        }
                        break;
                    case "alls": {
                        com.xx.blbl.ui.fragment.detail.AllSeriesFragment f = new com.xx.blbl.ui.fragment.detail.AllSeriesFragment();
                        android.os.Bundle b = new android.os.Bundle(); b.putInt("seasonType", 1); f.setArguments(b);
                        a.pushFragment(f, "allSeries"); dump(a, "allseries");
                        break; }
                    case "vdetail": {
                        com.xx.blbl.model.video.VideoModel v = new com.xx.blbl.model.video.VideoModel(); v.setBvid("BV1stub0001"); v.setAid(100001L); v.setTitle("x");
                        a.pushFragment(com.xx.blbl.ui.fragment.detail.RxFunctions.createDetailFragment(v), "videoDetail"); dump(a, "vdetail");
                        break; }
                    case "livecat": {
                        com.xx.blbl.ui.fragment.main.live.LiveCategoryDetailFragment f = new com.xx.blbl.ui.fragment.main.live.LiveCategoryDetailFragment();
                        android.os.Bundle b = new android.os.Bundle(); b.putLong("areaId", 86L); b.putLong("areaParentId", 2L); b.putString("title", "area"); f.setArguments(b);
                        a.pushFragment(f, "liveCategoryDetail"); dump(a, "livecat");
                        break; }
                    case "favdetail": {
                        com.xx.blbl.ui.fragment.main.me.FavoriteFolderDetailFragment f = new com.xx.blbl.ui.fragment.main.me.FavoriteFolderDetailFragment();
                        android.os.Bundle b = new android.os.Bundle(); b.putLong("id", Long.parseLong(System.getProperty("favid", "1"))); b.putString("title", "fav"); f.setArguments(b);
                        a.pushFragment(f, "favoriteDetail"); dump(a, "favdetail");
                        break; }
                    case "searchq": {
                        a.selectTab(5); Host.settle();
                        com.xx.blbl.ui.fragment.main.SearchNewFragment sn = (com.xx.blbl.ui.fragment.main.SearchNewFragment) a.getSupportFragmentManager().findFragmentByTag("tab5");
                        sn.appendKeyword("cat"); Host.settle(); sn.keyword = "cat"; sn.submitSearch(); dump(a, "searchq");
                        break; }
                    case "settings": {
                        a.pushFragment(new com.talbelia.ui.fragment.SettingsFragment(), "setting"); dump(a, "settings");
                        Fragment sf = a.getSupportFragmentManager().findFragmentByTag("setting");
                        sf.getView().findViewById(com.bl.blxx.R.id.button_setting_device).performClick(); dump(a, "device");
                        sf.getView().findViewById(com.bl.blxx.R.id.button_setting_play).performClick(); dump(a, "player");
                        sf.getView().findViewById(com.bl.blxx.R.id.button_setting_about).performClick(); dump(a, "about");
                        break; }
                    case "search":
                        a.selectTab(5); dump(a, "search");
                        break;
                    case "series":
                        NavigationHelper.openSeriesDetail(a, 40001L, null, "x"); dump(a, "series");
                        break;
                    case "user":
                        NavigationHelper.openUserSpace(a, String.valueOf(prefs.getLong("user_mid", 1L)), "me"); dump(a, "userspace");
                        break;
                    case "following":
                        NavigationHelper.openFollowingUsers(0, a, String.valueOf(prefs.getLong("user_mid", 1L))); dump(a, "following");
                        break;
                    case "back":
                        a.onBackPressed(); dump(a, "back");
                        break;
                    default:
                        if (step.startsWith("tab")) { a.selectTab(Integer.parseInt(step.substring(3))); dump(a, step); }
                }
            } catch (Throwable t) {
                System.out.println("EXPLORE " + step + " FAILED: " + t);
                t.printStackTrace(System.out);
            }
        }
    }
}
