/*
 * Shows search words in a RecyclerView in one of three variants chosen at construction: 0 shows
 * numbered hot words, 1 shows words with a hot or history icon, and any other value shows
 * suggestions. Each row puts the word to search into its click view's tag. One shared
 * ItemClickDispatcher, built with a variant-specific number, receives the clicks. replaceItems
 * swaps the whole list at once.
 */
package com.xx.blbl.ui.adapter.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.model.search.HotWordModel;
import com.xx.blbl.model.search.SearchSuggestModel;
import com.xx.blbl.ui.adapter.ItemClickDispatcher;
import com.xx.blbl.ui.viewHolder.search.SearchIconTitleViewHolder;
import com.xx.blbl.ui.viewHolder.search.SearchTitleViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import util.ToastUtils;

public final class SearchWordAdapter extends RecyclerView.Adapter {
    public Object extra;
    public final int type;
    public final ArrayList items;
    public final ItemClickDispatcher itemClickListener;

    /**
     * Kind 1 and kind 2 each get their own dispatcher argument, and every other kind, including 0,
     * gets the same one.
     */
    public SearchWordAdapter(int kind) {
        this.type = kind;
        if (kind != 1) {
            if (kind != 2) {
                this.items = new ArrayList();
                this.itemClickListener = new ItemClickDispatcher(this, 18);
                return;
            } else {
                this.items = new ArrayList();
                this.itemClickListener = new ItemClickDispatcher(this, 21);
                return;
            }
        } else {
            this.items = new ArrayList();
            this.itemClickListener = new ItemClickDispatcher(this, 20);
        }
    }

    /**
     * Type 0 expects HotWordModel items, and any other type except 1 expects SearchSuggestModel
     * items; type 1 is bound elsewhere. The tag holds the word to search, which may differ from
     * the text shown.
     */
    public final void bindItem(SearchTitleViewHolder holder, int position) {
        ArrayList items = this.items;
        switch (this.type) {
            case 0: {
                Object model = items.get(position);
                HotWordModel model2 = (HotWordModel) model;
                holder.clickView.setTag(model2.getKeyword());
                // Shows the position before the name, so pos 3 with show_name "abc" reads "3、abc".
                // The copyOf call only copies the two-element array.
                String string = String.format("%d、%s", Arrays.copyOf(new Object[]{Integer.valueOf(model2.getPos()), model2.getShow_name()}, 2));
                holder.titleView.setText(string);
                return;
            }
            default: {
                Object model = items.get(position);
                SearchSuggestModel model2 = (SearchSuggestModel) model;
                holder.clickView.setTag(model2.getValue());
                holder.titleView.setText(model2.getName());
                return;
            }
        }
    }

    @Override
    public final int getItemCount() {
        ArrayList items = this.items;
        switch (this.type) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0:
                bindItem((SearchTitleViewHolder) holder, position);
                return;
            case 1:
                // The hot_id decides the icon. "-1" shows the history icon, "0" hides the icon,
                // and any other value, null included, shows the hot icon.
                SearchIconTitleViewHolder searchIconTitleViewHolder = (SearchIconTitleViewHolder) holder;
                Object obj = this.items.get(position);
                HotWordModel hotWordModel = (HotWordModel) obj;
                searchIconTitleViewHolder.clickView.setTag(hotWordModel.getKeyword());
                searchIconTitleViewHolder.titleView.setText(hotWordModel.getShow_name());
                String hot_id = hotWordModel.getHot_id();
                boolean isHistory = Objects.equals(hot_id, "-1");
                AppCompatImageView imageView = searchIconTitleViewHolder.iconView;
                if (isHistory) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    if (!Objects.equals(hot_id, "0")) {
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setImageResource(R.drawable.ic_hot);
                        return;
                    }
                    imageView.setVisibility(View.GONE);
                }
                // Reached for both "-1" and "0", so a hidden icon still gets the history image.
                imageView.setImageResource(R.drawable.ic_history);
                return;
            default:
                bindItem((SearchTitleViewHolder) holder, position);
                return;
        }
    }

    /**
     * Both branches inflate cell_hot_word and share the adapter's one dispatcher.
     */
    public final SearchTitleViewHolder createWordHolder(ViewGroup viewGroup) {
        int kind = this.type;
        ItemClickDispatcher itemClickDispatcher = this.itemClickListener;
        switch (kind) {
            case 0: {
                View view = ToastUtils.inflate(viewGroup, "parent", R.layout.cell_hot_word, viewGroup, false);
                return new SearchTitleViewHolder(view, itemClickDispatcher);
            }
            default: {
                View view = ToastUtils.inflate(viewGroup, "parent", R.layout.cell_hot_word, viewGroup, false);
                return new SearchTitleViewHolder(view, itemClickDispatcher);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.type) {
            case 0:
                return createWordHolder(viewGroup);
            case 1:
                // Only type 1 uses the recent-search layout. The holder class made here must match
                // the cast in onBindViewHolder for the same type.
                View view = ToastUtils.inflate(viewGroup, "parent", R.layout.cell_search_recently, viewGroup, false);
                ItemClickDispatcher itemClickDispatcher = this.itemClickListener;
                return new SearchIconTitleViewHolder(view, itemClickDispatcher);
            default:
                return createWordHolder(viewGroup);
        }
    }

    /**
     * Every branch does the same thing: announce removal of all old rows, copy the new elements
     * in, then announce their insertion. Later changes to the caller's list do not reach the
     * adapter. An empty list leaves the adapter empty, and a null list makes addAll throw after
     * the old rows are already gone.
     */
    public final void replaceItems(List list) {
        ArrayList items = this.items;
        switch (this.type) {
            case 0:
                int count = items.size();
                items.clear();
                notifyItemRangeRemoved(0, count);
                items.addAll(list);
                notifyItemRangeInserted(0, items.size());
                return;
            case 1:
                int count2 = items.size();
                items.clear();
                notifyItemRangeRemoved(0, count2);
                items.addAll(list);
                notifyItemRangeInserted(0, items.size());
                return;
            default:
                int count3 = items.size();
                items.clear();
                notifyItemRangeRemoved(0, count3);
                items.addAll(list);
                notifyItemRangeInserted(0, items.size());
                return;
        }
    }
}
