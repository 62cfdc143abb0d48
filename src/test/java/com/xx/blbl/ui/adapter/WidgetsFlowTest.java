/*
 * Drives the app from MainActivity's start the way a user would: it finds visible text in the view
 * tree and clicks the nearest clickable ancestor. start builds the activity, accepts the agreement
 * dialog if one is showing, and settles. Each test then checks the fragment opened, by tag, or the
 * text shown. A video card leads to videoPlayer, a series card under the animation tab leads to
 * seriesDetail with an episode title, and a keyboard key puts a letter in the search field. The
 * follow test signs in through the QR screen first, then checks that the follow button's new text
 * is still there after leaving and reopening the series page.
 */
package com.xx.blbl.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.bl.blxx.R;
import com.xx.blbl.host.Host;
import com.xx.blbl.ui.MainActivity;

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
 * The shared list cells and the search keyboard, driven from the app's start: a video card opens
 * the player, a series card its detail page with the episodes, a key of the keyboard types its
 * letter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-mdpi")
public class WidgetsFlowTest {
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

    private static FragmentActivity start() throws Exception {
        Host.remoteMode();
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.settle();
        Dialog agreement = ShadowDialog.getLatestDialog();
        // Accepting only when a showing AlertDialog is found keeps start usable whether or not the
        // agreement was shown.
        if (agreement instanceof AlertDialog && agreement.isShowing()) {
            ((AlertDialog) agreement).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Host.settle();
        }
        return activity;
    }

    /**
     * Depth-first, with children visited in order: it returns the first TextView whose whole text
     * equals the string and that is shown, skips hidden views with the same text, and gives null
     * when nothing matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The card around a title: its clickable ancestor. */
    private static void click(FragmentActivity activity, String text) throws Exception {
        View view = findText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        // The title's TextView is usually not clickable itself, so the loop climbs to the card
        // around it.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        Host.settle();
    }

    @Test
    public void videoCardOpensThePlayer() throws Exception {
        FragmentActivity activity = start();
        click(activity, "Mountain bike trail");
        assertNotNull("player", activity.getSupportFragmentManager().findFragmentByTag("videoPlayer"));
    }

    @Test
    public void seriesCardOpensItsDetailWithEpisodes() throws Exception {
        FragmentActivity activity = start();
        // The series card sits under the animation tab, so that tab is opened first by its label.
        click(activity, activity.getString(R.string.animation));
        click(activity, "Starlight Academy");
        assertNotNull("series detail", activity.getSupportFragmentManager().findFragmentByTag("seriesDetail"));
        // An episode title shown on the detail page shows that the episodes loaded.
        assertNotNull(findText(activity.getWindow().getDecorView(), "Starlight Academy, episode 2"));
    }

    @Test
    public void followOnTheSeriesPageChangesTheStandInsStateAndTheButton() throws Exception {
        FragmentActivity activity = start();
        // Signed in by the QR screen, the phone's part played by the stand-in's confirm address.
        ((MainActivity) activity).showSignIn();
        Host.settle();
        com.xx.blbl.ui.fragment.user.SignInFragment signIn = (com.xx.blbl.ui.fragment.user.SignInFragment)
                activity.getSupportFragmentManager().findFragmentByTag("signIn");
        // Fetching the confirm URL with the key shown by the sign-in screen confirms the QR login
        // on the server; the stream is only opened and closed.
        new java.net.URL(System.getProperty("blbl.api.host") + "stub/confirm?key=" + signIn.getQrcodeKey()).openStream().close();
        // Waits up to ten times, 500 ms apart, until the sign-in fragment is removed, settling
        // between tries.
        for (int i = 0; i < 10 && signIn.isAdded(); i++) {
            Thread.sleep(500);
            Host.settle();
        }
        click(activity, activity.getString(R.string.animation));
        click(activity, "Paper Moon Detectives");
        TextView follow = activity.findViewById(R.id.button_follow_series);
        String before = follow.getText().toString();
        follow.performClick();
        // Waits up to about 3 seconds for the button text to change after the follow request.
        for (int i = 0; i < 10 && before.equals(follow.getText().toString()); i++) {
            Thread.sleep(300);
            Host.settle();
        }
        String after = follow.getText().toString();
        assertTrue("the button changed: " + after, !before.equals(after));

        // Back leaves the series page, and reopening it loads the follow state again, so matching
        // text shows that the server kept the change.
        activity.onBackPressed();
        Host.settle();
        click(activity, "Paper Moon Detectives");
        TextView again = activity.findViewById(R.id.button_follow_series);
        for (int i = 0; i < 10 && !after.equals(again.getText().toString()); i++) {
            Thread.sleep(300);
            Host.settle();
        }
        assertEquals("the stand-in kept the follow", after, again.getText().toString());
    }

    @Test
    public void keyboardKeyTypesItsLetter() throws Exception {
        FragmentActivity activity = start();
        activity.findViewById(R.id.button_search).performClick();
        Host.settle();
        // The key is found by its label.
        View key = findText(activity.getWindow().getDecorView(), "2 ABC");
        assertNotNull("key", key);
        key.performClick();
        Host.settle();
        // button_top is looked up among the key's siblings and must be shown after the click;
        // focusing it must put B in edit_text.
        View top = ((View) key.getParent()).findViewById(R.id.button_top);
        assertTrue(top.isShown());
        top.requestFocus();
        Host.settle();
        TextView search = activity.findViewById(R.id.edit_text);
        assertEquals("B", search.getText().toString());
    }
}
