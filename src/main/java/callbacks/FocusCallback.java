package callbacks;

import android.view.View;

/**
 * A focus change of the list item at position; onFocus and onFocusChanged are the same call.
 */
public interface FocusCallback {
    void onItemFocusChanged(View view, int position, boolean hasFocus);

    default void onFocus(View view, int position, boolean hasFocus) {
        onItemFocusChanged(view, position, hasFocus);
    }

    default void onFocusChanged(View view, int position, boolean hasFocus) {
        onItemFocusChanged(view, position, hasFocus);
    }
}
