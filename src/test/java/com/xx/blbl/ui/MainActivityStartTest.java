/*
 * Starts MainActivity with a landscape, TV-sized configuration and checks the agreement dialog
 * shown on first start. Host's server runs for the whole class, and Koin is stopped after each
 * test. Each test builds the activity through start, which calls Host.remoteMode before setup and
 * Host.settle after it. agreement takes the latest dialog and checks that it is showing with the
 * user_agree text. The tests then press one of its buttons, settle again, and check either the
 * saved flag with the tab bar and the tab0 fragment, or that the activity is finishing.
 */
package com.xx.blbl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bl.blxx.R;
import com.xx.blbl.host.Host;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


/**
 * The first start: the agreement dialog; accepting it leaves the tab bar and the start tab (home),
 * rejecting it closes the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-mdpi")
public class MainActivityStartTest {
    @BeforeClass
    public static void startServer() throws Exception {
        Host.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        Host.stopServer();
    }

    @After
    public void stopKoin() {
        Host.stopKoin();
    }

    private static Activity start() throws Exception {
        Host.remoteMode();
        // setup runs the activity through create, start and resume, so a dialog shown during
        // start-up exists when agreement looks for it.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        return activity;
    }

    private static AlertDialog agreement(Activity activity) {
        // getLatestDialog gives the most recently shown dialog, or null if none was shown, hence
        // the assertNotNull.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("agreement dialog", dialog);
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.user_agree), message.getText().toString());
        // The cast is needed to reach the dialog's positive and negative buttons.
        return (AlertDialog) dialog;
    }

    @Test
    public void acceptingShowsTabBarAndStartTab() throws Exception {
        Activity activity = start();
        AlertDialog dialog = agreement(activity);

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle();

        assertFalse(dialog.isShowing());
        // Mode 0 is MODE_PRIVATE; the flag defaults to false, so true shows that accepting saved
        // it.
        assertTrue(activity.getSharedPreferences("BLBL", 0).getBoolean("userAgree", false));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.myTabView).getVisibility());
        // The start tab is looked up by the tag tab0 and must be visible, not just added.
        Fragment home = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("tab0");
        assertNotNull("start tab", home);
        assertTrue(home.isVisible());
    }

    @Test
    public void rejectingClosesTheApp() throws Exception {
        Activity activity = start();
        agreement(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.settle();

        assertTrue(activity.isFinishing());
    }
}
