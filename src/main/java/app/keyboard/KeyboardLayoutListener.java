/*
 * After the first layout pass, sets the keyboard view's width to keyboardSize minus the heights of
 * its header and footer, and sets its height to -1, the LayoutParams value for match-parent. The
 * listener unregisters itself at once, so it runs a single time; if the header or footer is
 * missing or still has zero height at that point, it makes no adjustment. The layoutAdjusted flag
 * stops the keyboard size from being reduced twice.
 */
package app.keyboard;

import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final com.xx.blbl.ui.view.keyboard.KeyboardView keyboardView;

    public final View observedView;

    public KeyboardLayoutListener(com.xx.blbl.ui.view.keyboard.KeyboardView keyboardView, View view) {
        this.keyboardView = keyboardView;
        this.observedView = view;
    }

    public void onGlobalLayout() {
        ViewTreeObserver viewTreeObserver;
        View view = this.observedView;
        if (!(view == null || (viewTreeObserver = view.getViewTreeObserver()) == null)) {
            viewTreeObserver.removeOnGlobalLayoutListener(this);
        }
        com.xx.blbl.ui.view.keyboard.KeyboardView keyboardView = this.keyboardView;
        View footer = keyboardView.footerView;
        if (footer != null && keyboardView.headerView != null && (footer == null || footer.getHeight() != 0)) {
            View header = this.keyboardView.headerView;
            if ((header == null || header.getHeight() != 0) && !this.keyboardView.layoutAdjusted) {
                // Example: a keyboardSize of 1000 with a header of 120 and a footer of 80 becomes
                // a width of 800.
                this.keyboardView.keyboardSize -= this.keyboardView.headerView.getHeight();
                com.xx.blbl.ui.view.keyboard.KeyboardView sizedView = this.keyboardView;
                sizedView.keyboardSize = sizedView.keyboardSize - sizedView.footerView.getHeight();
                this.keyboardView.keyboardLayoutParams.width = this.keyboardView.keyboardSize;
                this.keyboardView.keyboardLayoutParams.height = -1;
                this.keyboardView.setLayoutParams(this.keyboardView.keyboardLayoutParams);
                this.keyboardView.layoutAdjusted = true;
                if (this.keyboardView.keySelectListener != null) {
                    int size = this.keyboardView.keyboardSize;
                }
            }
        }
    }
}
