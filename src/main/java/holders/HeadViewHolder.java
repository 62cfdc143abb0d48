package holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;

/**
 * Header row of the player settings menu: a title and the current value.
 */
public final class HeadViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 1;
    public final TextView titleView;
    public final TextView valueView;

    public HeadViewHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.text_title);
        valueView = view.findViewById(R.id.text_value);
    }
}
