/*
 * Base RecyclerView adapter that holds a flat list of items and, while loadMoreEnabled is true,
 * adds one footer row inflated from view_load_more. Subclasses supply only the content view
 * holders. Every change to the list or the footer is reported with ranged notify calls, so
 * RecyclerView's positions stay in step with items.
 */
package com.xx.blbl.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;

import java.util.ArrayList;
import java.util.List;

public abstract class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The footer's view type. Content rows get the type from super, which is 0 unless a subclass
     * overrides getItemViewType, so content types must not use this value.
     */
    public final int loadMoreViewType = 123456;
    public final ArrayList<Object> items = new ArrayList<>();
    /**
     * Starts true, so an empty adapter shows only the footer and reports a count of 1.
     */
    public boolean loadMoreEnabled = true;
    /**
     * The view that restoreFocus asks to take focus. Each reload clears it, so a view from the old
     * list is not refocused.
     */
    public View focusView;

    public abstract RecyclerView.ViewHolder createContentViewHolder(ViewGroup viewGroup, int viewType);

    public void replaceItems(List<?> data) {
        focusView = null;
        int oldSize = items.size();
        items.clear();
        // Removal is reported with the old count before the new items are inserted. The footer
        // moves from index oldSize to data.size() along with them.
        notifyItemRangeRemoved(0, oldSize);
        items.addAll(data);
        notifyItemRangeInserted(0, data.size());
    }

    public final void appendItems(List<?> list) {
        int oldSize = items.size();
        items.addAll(list);
        // Example: with 10 items and the footer, appending 5 inserts positions 10 to 14, and the
        // footer moves from 10 to 15.
        notifyItemRangeInserted(oldSize, list.size());
    }

    public final void restoreFocus() {
        View view = focusView;
        if (view != null) {
            view.requestFocus();
        }
    }

    public final Object getItem(int position) {
        // Returns null for the footer's position and for any out-of-range index instead of
        // throwing.
        return position < items.size() && position >= 0 ? items.get(position) : null;
    }

    // One extra footer item is shown while loading more is enabled
    @Override
    public final int getItemCount() {
        return loadMoreEnabled ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == items.size() && loadMoreEnabled) {
            return loadMoreViewType;
        }
        return super.getItemViewType(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == loadMoreViewType) {
            View inflate = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_load_more, parent, false);
            return new LoadMoreViewHolder(inflate);
        }
        return createContentViewHolder(parent, viewType);
    }

    // Callers name these jobs setData, addData, setHasMore and requestFocusOnView.
    public void setData(List<?> data) {
        replaceItems(data);
    }

    public void addData(List<?> list) {
        appendItems(list);
    }

    /** Shows or hides the footer row. */
    public void setHasMore(boolean hasMore) {
        // Only a real change is reported, so repeated calls with the same value cause no notify.
        if (loadMoreEnabled != hasMore) {
            loadMoreEnabled = hasMore;
            // The footer row sits right after the items.
            if (hasMore) {
                notifyItemInserted(items.size());
            } else {
                // items.size() is the footer's index: with 5 items, the footer at position 5 is
                // removed.
                notifyItemRemoved(items.size());
            }
        }
    }

    public final void requestFocusOnView() {
        restoreFocus();
    }
}
