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
import com.xx.blbl.ui.fragment.main.home.HotFragment;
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
        // The first page does not fill the screen, so the end of the grid is in view and the
        // next page is appended at once.
        assertTrue("the stand-in's hot videos, more than one page", hot.adapter.items.size() > hot.getPageSize3());
        assertTrue("paging went on", hot.getCurrentPage() > 1);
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
}
