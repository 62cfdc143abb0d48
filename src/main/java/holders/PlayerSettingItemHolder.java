/*
 * Looks up the views of one item row of the player settings menu once, when the holder is made,
 * and keeps them in public fields for whoever binds the row. Clicks are taken only by the row's
 * click_view child, which gets a ClickDispatcher built from the given listener and this holder.
 */
package holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;

import app.keyboard.ClickDispatcher;
import listener.ItemClickListener;

/**
 * Item row of the player settings menu: icon, title, value, and a check mark or an arrow.
 */
public final class PlayerSettingItemHolder extends RecyclerView.ViewHolder {
    /**
     * Row type 0 tells these rows apart from the header rows, whose HeadViewHolder uses 1.
     */
    public static final int VIEW_TYPE = 0;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView valueView;
    public final View checkView;
    public final View arrowView;

    public PlayerSettingItemHolder(View view, ItemClickListener onItemClickListener) {
        super(view);
        iconView = view.findViewById(R.id.image_icon);
        titleView = view.findViewById(R.id.text_title);
        valueView = view.findViewById(R.id.text_value);
        checkView = view.findViewById(R.id.image_check);
        arrowView = view.findViewById(R.id.image_arrow);
        // Only click_view listens for clicks, not the row's root view, so a click elsewhere in the
        // row reaches no listener through this holder.
        view.findViewById(R.id.click_view).setOnClickListener(new ClickDispatcher(12, onItemClickListener, this));
    }
}
