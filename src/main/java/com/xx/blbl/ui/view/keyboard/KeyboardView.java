/*
 * Builds the whole view in its constructor: a header, a weighted grid of three rows of three keys,
 * and the delete key below, every cell inflated from view_keyboard_key. Each key gets its own
 * KeyboardKeyListener with this view, its panel and its index, and the delete key calls the
 * listener set through setKeySelectListener. The public fields are shared with those listeners.
 * onSizeChanged keeps the latest height and layout params only until layoutAdjusted is set.
 */
package com.xx.blbl.ui.view.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.blxx.R;

import java.util.ArrayList;

import app.keyboard.KeyboardKeyListener;
import app.keyboard.KeyboardLayoutListener;
import app.keyboard.KeySelectListener;

/**
 * The search screen's on-screen keyboard: a header, a 3 x 3 grid of phone-style keys (0/1, 2 ABC
 * ... 9 WXYZ) and a footer with the delete key. A key opens its panel of characters
 * (KeyboardKeyListener); the grid is kept square by KeyboardLayoutListener.
 */
public class KeyboardView extends LinearLayout {
    /**
     * Indexed row * 3 + column, so row 1, column 2 is index 5, "6 MNO"; the same index goes to the
     * key's listener.
     */
    private static final String[] KEY_LABELS = {
            "0 1", "2 ABC", "3 DEF", "4 GHI", "5 JKL", "6 MNO", "7 PQRS", "8 TUV", "9 WXYZ"
    };

    /**
     * The key TextViews in KEY_LABELS order, not their cells.
     */
    public ArrayList<View> keyViews = new ArrayList<>();
    public View currentKeyView;
    public KeySelectListener keySelectListener;
    public View headerView;
    public View footerView;
    public int keyboardSize;
    public boolean layoutAdjusted;
    public ViewGroup.LayoutParams keyboardLayoutParams;

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        TextView header = new TextView(context);
        header.setText("0-9 A-Z");
        header.setGravity(Gravity.CENTER);
        header.setTextColor(context.getResources().getColor(R.color.subTextColor));
        headerView = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        // Height 0 with weight 1: the grid takes the height left after header and footer, and each
        // row, weighted the same, gets a third of it.
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        for (int row = 0; row < 3; row++) {
            LinearLayout rowView = new LinearLayout(context);
            grid.addView(rowView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            for (int column = 0; column < 3; column++) {
                int index = row * 3 + column;
                // Inflated against rowView for its layout params but not attached, then added once
                // on the next line.
                View cell = inflater.inflate(R.layout.view_keyboard_key, rowView, false);
                rowView.addView(cell);
                TextView key = cell.findViewById(R.id.key_text);
                key.setText(KEY_LABELS[index]);
                key.setOnClickListener(new KeyboardKeyListener(this, cell.findViewById(R.id.key_panel), index));
                keyViews.add(key);
            }
        }
        // Only the key_text view of a fresh key layout is kept; it is taken out of its inflated
        // parent first, since addView rejects a view that already has a parent.
        TextView delete = (TextView) inflater.inflate(R.layout.view_keyboard_key, this, false).findViewById(R.id.key_text);
        ((ViewGroup) delete.getParent()).removeView(delete);
        delete.setText(R.string.keyboard_delete);
        // Delete does nothing until a KeySelectListener is set.
        delete.setOnClickListener(v -> {
            if (keySelectListener != null) {
                keySelectListener.deleteLastChar();
            }
        });
        footerView = delete;
        addView(delete, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this, this));
    }

    public void setKeySelectListener(KeySelectListener listener) {
        keySelectListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Once layoutAdjusted is true, later size changes no longer overwrite the recorded size
        // and params.
        if (!layoutAdjusted) {
            keyboardSize = h;
            keyboardLayoutParams = getLayoutParams();
        }
    }
}
