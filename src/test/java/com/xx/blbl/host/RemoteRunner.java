/*
 * Drives the app under Robolectric the way a TV remote would. One test starts MainActivity, then
 * handles each entry of the keys property in turn: it sends a key, types text, waits, or plays the
 * phone's part of sign-in. After each entry it lets the main looper settle, draws frames and
 * prints what is on screen. Host provides the server, the mode without touch, and the passing of
 * time. ShadowDialog's latest dialog, while it shows, decides which window gets keys, focus moves
 * and typed text; otherwise the activity gets them. At the end, save draws the activity and that
 * dialog into a PNG.
 */
package com.xx.blbl.host;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.xx.blbl.ui.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: starts the stand-in server, points the API host setting at it,
 * starts AppController and MainActivity on a 1280x720 TV screen and presses the remote's keys of
 * -Dkeys (comma separated: UP, DOWN, LEFT, RIGHT, ENTER/CENTER, BACK, MENU, TEXT:words, or PHONE:
 * the phone scans the QR code on the screen and opens its address, or WAIT:seconds),
 * printing the visible texts after the start and after every key. -Dshot=file.png saves the screen
 * at the end. Not part of the normal test run (its name matches no Surefire pattern):
 * mvn -B -q test -Dtest=RemoteRunner -Dkeys="DOWN,ENTER" -Dshot=target/screen.png
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoteRunner {
    /**
     * The toast text printed at the previous step. Toasts are compared by text, so the same
     * message shown twice in a row is printed only once.
     */
    private String lastToast;

    @BeforeClass
    public static void startServer() throws Exception {
        // Before the application starts, so its first requests already go to the stand-in.
        System.out.println("[server] " + Host.startServer());
    }

    /**
     * Host.stopServer restores the VM name and clears the host property, putting these JVM
     * properties back as they were before startServer.
     */
    @AfterClass
    public static void stopServer() throws Exception {
        Host.stopServer();
    }

    @Test
    public void run() throws Exception {
        // Called before setup, so the activity is created already outside touch mode.
        Host.remoteMode();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Lets the first network answers and delayed posts run before the start screen is printed.
        Host.settle();
        print("start", activity);

        // Without the property the string is empty. It splits into one empty entry, which is
        // skipped, so only the start screen is printed.
        String keys = System.getProperty("keys", "");
        // For example, "DOWN, TEXT:cat,,ENTER" runs DOWN, TEXT:cat and ENTER, with entries trimmed
        // and the blank one skipped. Because commas split entries, text containing a comma cannot
        // be typed.
        for (String key : keys.split(",")) {
            key = key.trim();
            if (key.isEmpty()) {
                continue;
            }
            press(activity, key);
            Host.settle();
            drawFrames(activity);
            // A theme change recreates the activity; the controller holds the new one.
            activity = controller.get();
            print(key, activity);
            // Later keys would go to an activity that is finishing, so the run stops here; a
            // requested shot then shows this last activity.
            if (activity.isFinishing()) {
                System.out.println("[app] finished");
                break;
            }
        }

        String shot = System.getProperty("shot", "");
        if (!shot.isEmpty()) {
            save(activity, new File(shot));
        }
    }

    // ---- keys

    private static Dialog topDialog() {
        // Only the latest dialog is checked. An older dialog still showing behind a newer one that
        // was dismissed is not found, and keys then go to the activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static Window topWindow(Activity activity) {
        Dialog dialog = topDialog();
        return dialog != null ? dialog.getWindow() : activity.getWindow();
    }

    /**
     * The prefixes are case-sensitive, but PHONE and the key names are not; for example, "text:hi"
     * is rejected as an unknown key.
     */
    private void press(Activity activity, String key) throws Exception {
        if (key.startsWith("TEXT:")) {
            type(activity, key.substring(5));
            return;
        }
        if (key.startsWith("WAIT:")) {
            // A count that is not a number throws NumberFormatException and ends the run.
            Host.wait(Integer.parseInt(key.substring(5)));
            return;
        }
        if (key.equalsIgnoreCase("PHONE")) {
            phone(activity);
            return;
        }
        int code;
        switch (key.toUpperCase()) {
            case "UP": code = KeyEvent.KEYCODE_DPAD_UP; break;
            case "DOWN": code = KeyEvent.KEYCODE_DPAD_DOWN; break;
            case "LEFT": code = KeyEvent.KEYCODE_DPAD_LEFT; break;
            case "RIGHT": code = KeyEvent.KEYCODE_DPAD_RIGHT; break;
            case "ENTER": code = KeyEvent.KEYCODE_ENTER; break;
            case "CENTER": code = KeyEvent.KEYCODE_DPAD_CENTER; break;
            case "BACK": code = KeyEvent.KEYCODE_BACK; break;
            case "MENU": code = KeyEvent.KEYCODE_MENU; break;
            default: throw new IllegalArgumentException("unknown key " + key);
        }
        sendKey(activity, code);
    }

    /**
     * Down and up through the top window, as the system delivers them; a direction key nobody
     * consumed moves the focus the way the window's input stage does.
     */
    private void sendKey(Activity activity, int code) {
        // Both events carry the same down time, and the up event's time is 50 ms later, as for the
        // two halves of a single press.
        long now = SystemClock.uptimeMillis();
        KeyEvent down = new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0);
        KeyEvent up = new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, code, 0);
        Dialog dialog = topDialog();
        boolean handled;
        // While a dialog shows it takes both events, and the activity behind it gets none.
        if (dialog != null) {
            handled = dialog.dispatchKeyEvent(down);
            handled |= dialog.dispatchKeyEvent(up);
        } else {
            handled = activity.dispatchKeyEvent(down);
            handled |= activity.dispatchKeyEvent(up);
        }
        // Only the four direction keys fall back to moving the focus; an unhandled ENTER, BACK or
        // MENU has no further effect.
        int direction = direction(code);
        if (!handled && direction != 0) {
            Window window = topWindow(activity);
            View root = window.getDecorView();
            View focused = root.findFocus();
            View next = focused != null ? focused.focusSearch(direction)
                    : root.focusSearch(direction);
            if (next == null && focused == null) {
                // Nothing focused yet: the first focusable view takes the focus.
                ArrayList<View> views = root.getFocusables(direction);
                next = views.isEmpty() ? null : views.get(0);
            }
            if (next != null) {
                next.requestFocus(direction);
            }
        }
    }

    /**
     * Returns 0 for keys that are not directions. The View.FOCUS_* values used here are non-zero,
     * so 0 can mean that no focus move is wanted.
     */
    private static int direction(int code) {
        switch (code) {
            case KeyEvent.KEYCODE_DPAD_UP: return View.FOCUS_UP;
            case KeyEvent.KEYCODE_DPAD_DOWN: return View.FOCUS_DOWN;
            case KeyEvent.KEYCODE_DPAD_LEFT: return View.FOCUS_LEFT;
            case KeyEvent.KEYCODE_DPAD_RIGHT: return View.FOCUS_RIGHT;
            default: return 0;
        }
    }

    /** Typed text: the characters' key events, or the input method's commit for a text field. */
    private void type(Activity activity, String text) {
        View focused = topWindow(activity).getDecorView().findFocus();
        if (!(focused instanceof EditText)) {
            // The text goes to the screen's text field, as an input method's typing does.
            EditText field = editText(topWindow(activity).getDecorView());
            if (field != null) {
                focused = field;
            }
        }
        if (focused instanceof EditText) {
            // commitText with cursor position 1 inserts the text at the selection and leaves the
            // cursor after it, as an input method's commit does.
            InputConnection connection = focused.onCreateInputConnection(new EditorInfo());
            if (connection != null) {
                connection.commitText(text, 1);
                return;
            }
        }
        // With no text field, each character becomes key events from the virtual keyboard map.
        // getEvents returns null when some character has no key there, and then nothing is typed
        // at all.
        KeyEvent[] events = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD)
                .getEvents(text.toCharArray());
        if (events == null) {
            return;
        }
        Dialog dialog = topDialog();
        // These events skip the focus fallback that sendKey uses.
        for (KeyEvent event : events) {
            if (dialog != null) {
                dialog.dispatchKeyEvent(event);
            } else {
                activity.dispatchKeyEvent(event);
            }
        }
    }

    // ---- the phone

    /**
     * The phone's part of a QR sign-in: reads the QR code shown on the screen and opens the
     * address it holds.
     */
    private void phone(Activity activity) throws Exception {
        // Images are tried in tree order, and the first one that decodes as a QR code is used; the
        // images after it are not read.
        List<ImageView> images = new ArrayList<>();
        images(topWindow(activity).getDecorView(), images);
        for (ImageView image : images) {
            Drawable drawable = image.getDrawable();
            if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                continue;
            }
            // Drawn at the drawable's intrinsic size over white, so transparent pixels read as
            // light background for the decoder.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            String text;
            try {
                text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
            } catch (ReaderException notQr) {
                continue;
            }
            // If the decoded text is not a URL, this throws MalformedURLException; an HTTP error
            // status makes getInputStream throw. Either one ends the run.
            HttpURLConnection connection = (HttpURLConnection) new URL(text).openConnection();
            try (InputStream in = connection.getInputStream()) {
                System.out.println("[phone] " + text + " -> " + new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            // Only one QR code is opened per PHONE step.
            return;
        }
        System.out.println("[phone] no QR code on the screen");
    }

    /**
     * Searches depth-first and returns the first shown EditText; isShown is false for a hidden
     * view and everything under it, so hidden subtrees are skipped whole.
     */
    private static EditText editText(View view) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = editText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Collects every shown ImageView depth-first, parents before their children, skipping hidden
     * subtrees as editText does.
     */
    private static void images(View view, List<ImageView> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof ImageView) {
            out.add((ImageView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                images(group.getChildAt(i), out);
            }
        }
    }

    // ---- output

    private void print(String step, Activity activity) {
        // The activity's texts come first, then, after a [dialog] marker, the texts of the dialog
        // on top.
        StringBuilder out = new StringBuilder();
        out.append("=== ").append(step).append('\n');
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = topDialog();
        if (dialog != null) {
            texts.add("[dialog]");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        for (String text : texts) {
            out.append("  ").append(text).append('\n');
        }
        // The focus is read from the top window, so with a dialog open it names the dialog's
        // focused view.
        View focused = topWindow(activity).getDecorView().findFocus();
        if (focused != null) {
            out.append("  [focus] ").append(describe(focused)).append('\n');
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            out.append("  [toast] ").append(toast).append('\n');
        }
        lastToast = toast;
        System.out.print(out);
        System.out.flush();
    }

    private static void collect(View view, List<String> texts) {
        // Only the view's own visibility is checked here; the getGlobalVisibleRect test below
        // rules out text that is clipped away.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())) {
            // Only what is on the screen: rows scrolled away and the pager's side pages are clipped.
            CharSequence text = ((TextView) view).getText();
            // Blank texts are dropped and line breaks become spaces, so each text takes one output
            // line.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * For example, a focused TextView with id text_title showing Speed is described as: TextView
     * text_title "Speed".
     */
    private static String describe(View view) {
        StringBuilder out = new StringBuilder(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" ").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code
            }
        }
        if (view.getContentDescription() != null) {
            out.append(" \"").append(view.getContentDescription()).append('"');
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        } else if (view instanceof ViewGroup) {
            // A row or card: the texts it holds say which one it is.
            List<String> texts = new ArrayList<>();
            collect(view, texts);
            // At most the first three texts are added, which keeps the focus line short.
            for (int i = 0; i < texts.size() && i < 3; i++) {
                out.append(" \"").append(texts.get(i)).append('"');
            }
        }
        return out.toString();
    }

    private static void save(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Falls back to 1280x720, the configured screen size, when the decor view has not been
        // laid out.
        int width = decor.getWidth() > 0 ? decor.getWidth() : 1280;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 720;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = topDialog();
        if (dialog != null) {
            View dialogView = dialog.getWindow().getDecorView();
            canvas.save();
            // The dialog is drawn centred over the activity; its real window position is not read.
            canvas.translate((width - dialogView.getWidth()) / 2f, (height - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            canvas.restore();
        }
        // Creates missing folders of a path such as target/screen.png; for a bare file name the
        // parent is the working directory.
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("[shot] " + file.getAbsolutePath());
    }

    /** Draws frames the way a screen does, so that animations such as a pager's swipe finish between keys. */
    private static void drawFrames(Activity activity) throws InterruptedException {
        // One 1280x720 bitmap is reused for all frames; its pixels are never read, only the
        // drawing matters.
        Bitmap frame = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        // 40 frames of 16 ms each move the looper's clock on by 640 ms.
        for (int i = 0; i < 40; i++) {
            activity.getWindow().getDecorView().draw(new Canvas(frame));
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
        // Work posted while the frames were drawn, such as loading for a page that just came into
        // view, runs before the screen is printed.
        Host.settle();
    }
}
