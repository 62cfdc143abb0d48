/*
 * Handles a tap on one key of a nine-key on-screen keyboard by hiding the tapped key and showing
 * an expanded view with center, top, left, right and bottom buttons, labelled with the digit and
 * letters for that key's index. Focus moves to the center button, whose click goes to a
 * ClickDispatcher, while the side buttons report focus back to this listener. When a side button
 * gains focus, its trimmed label is passed to the keyboard's keySelectListener, the expanded view
 * is hidden, and the tapped key is shown and focused again. onClick must run first, because it
 * looks up the buttons and records the tapped key that onFocusChange restores.
 */
package app.keyboard;

import android.view.View;
import android.widget.TextView;

import com.bl.blxx.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class KeyboardKeyListener implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Position of the tapped key in keyboardView.keyViews; it also selects the label set in
     * onClick, where indices 0 to 8 are handled.
     */
    public final int index;

    public final com.xx.blbl.ui.view.keyboard.KeyboardView keyboardView;

    /**
     * Container of the five buttons; it takes the place of the tapped key while a letter is being
     * chosen.
     */
    public final View expandedView;

    public TextView centerButton;

    public TextView topButton;

    public TextView leftButton;

    public TextView rightButton;

    public TextView bottomButton;

    /**
     * The key that was tapped; it is null until onClick runs, and onFocusChange restores it.
     */
    public View clickedKey;

    public KeyboardKeyListener(com.xx.blbl.ui.view.keyboard.KeyboardView keyboardView, View view, int index) {
        this.keyboardView = keyboardView;
        this.expandedView = view;
        this.index = index;
    }

    /**
     * Expands the tapped key into the five-button view, labels the buttons for index, and wires up
     * their listeners.
     */
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        ArrayList<View> keyViews = this.keyboardView.keyViews;
        // When the keyboard view has no key list, the click does nothing at all, and clickedKey is
        // not even recorded.
        if (keyViews != null) {
            this.clickedKey = view;
            com.xx.blbl.ui.view.keyboard.KeyboardView keyboardView = this.keyboardView;
            // Marks the key at index as the keyboard's current key; an index past the end of
            // keyViews throws IndexOutOfBoundsException here, before any visibility changes.
            keyboardView.currentKeyView = (View) keyViews.get(this.index);
            // The tapped key is hidden and the expanded view is shown in its place; onFocusChange
            // reverses both steps.
            view.setVisibility(View.GONE);
            View expanded = this.expandedView;
            expanded.setVisibility(View.VISIBLE);
            // The buttons are looked up again on every click, so a button missing from the
            // expanded view leaves its field null, and every later step skips it.
            this.centerButton = (TextView) expanded.findViewById(R.id.button_center);
            this.topButton = (TextView) expanded.findViewById(R.id.button_top);
            this.leftButton = (TextView) expanded.findViewById(R.id.button_left);
            this.rightButton = (TextView) expanded.findViewById(R.id.button_right);
            this.bottomButton = (TextView) expanded.findViewById(R.id.button_bottom);
            // Labels follow a phone keypad. Index 0 shows 0 in the center and 1 on top, and hides
            // the other three buttons. Index n from 1 to 8 shows digit n+1 in the center and
            // letters in order on the left, top and right buttons; for example, index 1 gives A,
            // B, C. The bottom button is hidden except for indices 6 and 8, where it carries a
            // fourth letter, S or Z. Any other index matches no case and leaves the labels
            // unchanged.
            switch (this.index) {
                case 0: {
                    TextView center = this.centerButton;
                    if (center != null) {
                        center.setText("0");
                    }
                    TextView top = this.topButton;
                    if (top != null) {
                        top.setText("1");
                    }
                    TextView left = this.leftButton;
                    if (left != null) {
                        // INVISIBLE keeps the button's space in the layout, unlike GONE.
                        left.setVisibility(View.INVISIBLE);
                    }
                    TextView right = this.rightButton;
                    if (right != null) {
                        right.setVisibility(View.INVISIBLE);
                    }
                    TextView bottom = this.bottomButton;
                    if (bottom != null) {
                        bottom.setVisibility(View.INVISIBLE);
                        break;
                    }
                    break;
                }
                case 1: {
                    TextView center = this.centerButton;
                    if (center != null) {
                        center.setText("2");
                    }
                    TextView top = this.topButton;
                    if (top != null) {
                        top.setText("B");
                    }
                    TextView left = this.leftButton;
                    if (left != null) {
                        left.setText("A");
                    }
                    TextView right = this.rightButton;
                    if (right != null) {
                        right.setText("C");
                    }
                    TextView bottom = this.bottomButton;
                    if (bottom != null) {
                        bottom.setVisibility(View.INVISIBLE);
                        break;
                    }
                    break;
                }
                case 2: {
                    TextView center = this.centerButton;
                    if (center != null) {
                        center.setText("3");
                    }
                    TextView top = this.topButton;
                    if (top != null) {
                        top.setText("E");
                    }
                    TextView left = this.leftButton;
                    if (left != null) {
                        left.setText("D");
                    }
                    TextView right = this.rightButton;
                    if (right != null) {
                        right.setText("F");
                    }
                    TextView bottom = this.bottomButton;
                    if (bottom != null) {
                        bottom.setVisibility(View.INVISIBLE);
                        break;
                    }
                    break;
                }
                case 3: {
                    TextView center = this.centerButton;
                    if (center != null) {
                        center.setText("4");
                    }
                    TextView top = this.topButton;
                    if (top != null) {
                        top.setText("H");
                    }
                    TextView left = this.leftButton;
                    if (left != null) {
                        left.setText("G");
                    }
                    TextView right = this.rightButton;
                    if (right != null) {
                        right.setText("I");
                    }
                    TextView bottom = this.bottomButton;
                    if (bottom != null) {
                        bottom.setVisibility(View.INVISIBLE);
                        break;
                    }
                    break;
                }
                case 4: {
                    TextView center = this.centerButton;
                    if (center != null) {
                        center.setText("5");
                    }
                    TextView top = this.topButton;
                    if (top != null) {
                        top.setText("K");
                    }
                    TextView left = this.leftButton;
                    if (left != null) {
                        left.setText("J");
                    }
                    TextView right = this.rightButton;
                    if (right != null) {
                        right.setText("L");
                    }
                    TextView bottom = this.bottomButton;
                    if (bottom != null) {
                        bottom.setVisibility(View.INVISIBLE);
                        break;
                    }
                    break;
                }
                case 5: {
                    TextView center = this.centerButton;
                    if (center != null) {
                        center.setText("6");
                    }
                    TextView top = this.topButton;
                    if (top != null) {
                        top.setText("N");
                    }
                    TextView left = this.leftButton;
                    if (left != null) {
                        left.setText("M");
                    }
                    TextView right = this.rightButton;
                    if (right != null) {
                        right.setText("O");
                    }
                    TextView bottom = this.bottomButton;
                    if (bottom != null) {
                        bottom.setVisibility(View.INVISIBLE);
                        break;
                    }
                    break;
                }
                case 6: {
                    TextView center = this.centerButton;
                    if (center != null) {
                        center.setText("7");
                    }
                    TextView top = this.topButton;
                    if (top != null) {
                        top.setText("Q");
                    }
                    TextView left = this.leftButton;
                    if (left != null) {
                        left.setText("P");
                    }
                    TextView right = this.rightButton;
                    if (right != null) {
                        right.setText("R");
                    }
                    TextView bottom = this.bottomButton;
                    if (bottom != null) {
                        bottom.setText("S");
                        break;
                    }
                    break;
                }
                case 7: {
                    TextView center = this.centerButton;
                    if (center != null) {
                        center.setText("8");
                    }
                    TextView top = this.topButton;
                    if (top != null) {
                        top.setText("U");
                    }
                    TextView left = this.leftButton;
                    if (left != null) {
                        left.setText("T");
                    }
                    TextView right = this.rightButton;
                    if (right != null) {
                        right.setText("V");
                    }
                    TextView bottom = this.bottomButton;
                    if (bottom != null) {
                        bottom.setVisibility(View.INVISIBLE);
                        break;
                    }
                    break;
                }
                case 8: {
                    TextView center = this.centerButton;
                    if (center != null) {
                        center.setText("9");
                    }
                    TextView top = this.topButton;
                    if (top != null) {
                        top.setText("X");
                    }
                    TextView left = this.leftButton;
                    if (left != null) {
                        left.setText("W");
                    }
                    TextView right = this.rightButton;
                    if (right != null) {
                        right.setText("Y");
                    }
                    TextView bottom = this.bottomButton;
                    if (bottom != null) {
                        bottom.setText("Z");
                        break;
                    }
                    break;
                }
            }
            // Focus starts on the center button; moving focus from it to a side button is what
            // fires onFocusChange and selects that letter.
            TextView focusTarget = this.centerButton;
            if (focusTarget != null) {
                focusTarget.requestFocus();
            }
            View centerView = this.centerButton;
            if (centerView != null) {
                // Only the center button gets a click listener, a ClickDispatcher built with 0,
                // the keyboard view and this listener; the side buttons are handled through focus
                // instead.
                centerView.setOnClickListener(new ClickDispatcher(0, keyboardView, this));
            }
            TextView topView = this.topButton;
            if (topView != null) {
                // The side buttons report focus to this same listener; setting the listeners again
                // on each click replaces the earlier ones on the same views.
                topView.setOnFocusChangeListener(this);
            }
            TextView leftView = this.leftButton;
            if (leftView != null) {
                leftView.setOnFocusChangeListener(this);
            }
            TextView rightView = this.rightButton;
            if (rightView != null) {
                rightView.setOnFocusChangeListener(this);
            }
            TextView bottomView = this.bottomButton;
            if (bottomView != null) {
                bottomView.setOnFocusChangeListener(this);
            }
        }
    }

    /**
     * Acts only when a side button gains focus: it sends the button's trimmed label to the
     * keyboard, then collapses the expanded view back to the tapped key. Loss of focus is ignored.
     */
    public void onFocusChange(View view, boolean hasFocus) {
        boolean isBlank;
        Intrinsics.checkNotNullParameter(view, "v");
        if (hasFocus) {
            // Without a keySelectListener nothing is appended, but the expanded view still
            // collapses below.
            KeySelectListener listener = this.keyboardView.keySelectListener;
            if (listener != null) {
                // The cast holds for the buttons registered in onClick, all of which are
                // TextViews.
                String text = ((TextView) view).getText().toString();
                int end = text.length() - 1;
                int start = 0;
                boolean startFound = false;
                // Trims characters up to and including the space from both ends
                while (start <= end) {
                    // Examines the start index until a non-blank character is found, then switches
                    // to examining the end index. For example, " B " ends with start 1 and end 1,
                    // giving "B". Empty text gives end -1, and an all-blank label runs start past
                    // end; both cases give an empty string.
                    if (Intrinsics.compare(text.charAt(!startFound ? start : end), 32) <= 0) {
                        isBlank = true;
                    } else {
                        isBlank = false;
                    }
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        end--;
                    }
                }
                listener.appendKeyword(text.subSequence(start, end + 1).toString());
            }
            // Hides the five-button view and shows the tapped key again; the focus request that
            // follows moves focus off the side button, and that focus-loss call returns without
            // doing anything.
            this.expandedView.setVisibility(View.GONE);
            View previousKey = this.clickedKey;
            // clickedKey is null only if onClick never recorded a key, in which case nothing is
            // restored.
            if (previousKey != null) {
                previousKey.setVisibility(View.VISIBLE);
            }
            View keyToFocus = this.clickedKey;
            if (keyToFocus != null) {
                keyToFocus.requestFocus();
            }
        }
    }
}
