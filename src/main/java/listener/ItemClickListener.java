package listener;

import android.view.View;

/**
 * A click on the list item at position.
 */
public interface ItemClickListener {
    void onClick(View view, int position);
}
