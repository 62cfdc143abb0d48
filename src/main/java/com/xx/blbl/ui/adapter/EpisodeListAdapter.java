/*
 * Feeds a RecyclerView with a playable list in one of three modes fixed at construction: episodes,
 * video parts or UGC episodes. Every row uses the cell_episode_list layout and a
 * PlayingViewHolder. The list lives in items and replaceItems swaps it out in full.
 * selectedPosition marks the playing row; bindItem gives that row the playing icon and selected
 * state and records it in focusView. Callers move the playing row with setSelectedPosition, which
 * rebinds the old and new rows, and can then call requestFocus, which acts only once the selected
 * row has been bound.
 */
package com.xx.blbl.ui.adapter;

import util.ToastUtils;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.model.episode.EpisodeModel;
import com.xx.blbl.model.series.UgcEpisodeModel;
import com.xx.blbl.model.video.VideoPvModel;
import com.xx.blbl.ui.viewHolder.PlayingViewHolder;
import listener.ItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class EpisodeListAdapter extends RecyclerView.Adapter {
    /**
     * Click view of the selected row as last bound. It is null until that row is bound and again
     * after replaceItems, so focus requests made before then do nothing.
     */
    public LinearLayoutCompat focusView;
    /**
     * Untyped list whose elements must be EpisodeModel, VideoPvModel or UgcEpisodeModel to match
     * type, or the casts in bindItem throw ClassCastException.
     */
    public final ArrayList items;
    /**
     * As an int field it starts at 0, so the first row counts as selected until
     * setSelectedPosition is called; replaceItems does not reset it.
     */
    public int selectedPosition;
    public ItemClickListener clickListener;
    // 0: episodes, 1: video parts, other: UGC episodes
    public final int type;
    /**
     * Passed to every holder this adapter creates.
     */
    public final ItemClickDispatcher itemClickDispatcher;

    /**
     * Type 1 gets dispatcher code 3 and type 2 gets 4, while type 0 and any other value get 2. The
     * binding code treats every value other than 0 and 1 as UGC.
     */
    public EpisodeListAdapter(int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.items = new ArrayList();
                this.itemClickDispatcher = new ItemClickDispatcher(this, 3);
                break;
            case 2:
                this.items = new ArrayList();
                this.itemClickDispatcher = new ItemClickDispatcher(this, 4);
                break;
            default:
                this.items = new ArrayList();
                this.itemClickDispatcher = new ItemClickDispatcher(this, 2);
                break;
        }
    }

    /**
     * Moves focus to the selected row's click view if bindItem has recorded one; all three modes
     * behave the same.
     */
    public final void requestFocus() {
        switch (this.type) {
            case 0:
                LinearLayoutCompat linearLayoutCompat = this.focusView;
                if (linearLayoutCompat != null) {
                    linearLayoutCompat.requestFocus();
                    return;
                }
                return;
            case 1:
                LinearLayoutCompat pvFocusView = this.focusView;
                if (pvFocusView != null) {
                    pvFocusView.requestFocus();
                    return;
                }
                return;
            default:
                LinearLayoutCompat ugcFocusView = this.focusView;
                if (ugcFocusView != null) {
                    ugcFocusView.requestFocus();
                    return;
                }
                return;
        }
    }

    /**
     * Reads the item at i and shows the playing icon and selected state only when i equals
     * selectedPosition. It then records that row's click view in focusView for requestFocus.
     */
    public final void bindItem(final PlayingViewHolder playingViewHolder, int i) {
        switch (this.type) {
            case 0:
                Object obj = this.items.get(i);
                EpisodeModel episodeModel = (EpisodeModel) obj;
                boolean isSelected = this.selectedPosition == i;
                playingViewHolder.iconPlaying.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                // Rows are numbered from 1 using the holder's adapter position. For example, the
                // third row with badge "VIP" and title "Pilot" reads "3、(VIP)Pilot", and with a
                // null or empty badge it reads "3、Pilot".
                String format = TextUtils.isEmpty(episodeModel.getBadge()) ? String.format("%d、%s", Arrays.copyOf(new Object[]{Integer.valueOf(playingViewHolder.getBindingAdapterPosition() + 1), episodeModel.getLong_title()}, 2)) : String.format("%d、(%s)%s", Arrays.copyOf(new Object[]{Integer.valueOf(playingViewHolder.getBindingAdapterPosition() + 1), episodeModel.getBadge(), episodeModel.getLong_title()}, 3));
                playingViewHolder.titleView.setText(format);
                LinearLayoutCompat clickView = playingViewHolder.clickView;
                // Set on every bind, true or false, so a recycled row never keeps an earlier row's
                // selected state.
                clickView.setSelected(isSelected);
                if (this.selectedPosition == i) {
                    this.focusView = clickView;
                    return;
                }
                return;
            case 1:
                Object pvObj = this.items.get(i);
                VideoPvModel videoPvModel = (VideoPvModel) pvObj;
                boolean isPvSelected = this.selectedPosition == i;
                playingViewHolder.iconPlaying.setVisibility(isPvSelected ? View.VISIBLE : View.GONE);
                // Parts are titled with their part name only, without a number.
                playingViewHolder.titleView.setText(videoPvModel.getPart());
                LinearLayoutCompat linearLayoutCompat = playingViewHolder.clickView;
                linearLayoutCompat.setSelected(isPvSelected);
                if (this.selectedPosition == i) {
                    this.focusView = linearLayoutCompat;
                    return;
                }
                return;
            default:
                Object ugcObj = this.items.get(i);
                UgcEpisodeModel ugcEpisodeModel = (UgcEpisodeModel) ugcObj;
                boolean isUgcSelected = this.selectedPosition == i;
                playingViewHolder.iconPlaying.setVisibility(isUgcSelected ? View.VISIBLE : View.GONE);
                // UGC rows show the bare title, without a number.
                playingViewHolder.titleView.setText(ugcEpisodeModel.getTitle());
                LinearLayoutCompat ugcClickView = playingViewHolder.clickView;
                ugcClickView.setSelected(isUgcSelected);
                if (this.selectedPosition == i) {
                    this.focusView = ugcClickView;
                    return;
                }
                return;
        }
    }

    /**
     * All modes build the same cell_episode_list row through ToastUtils.inflate, with viewGroup as
     * parent and false as the last argument, and hand the shared dispatcher to the holder.
     */
    public final PlayingViewHolder createHolder(ViewGroup viewGroup) {
        switch (this.type) {
            case 0:
                View episodeView = ToastUtils.inflate(viewGroup, "parent", R.layout.cell_episode_list, viewGroup, false);
                return new PlayingViewHolder(episodeView, this.itemClickDispatcher);
            case 1:
                View pvView = ToastUtils.inflate(viewGroup, "parent", R.layout.cell_episode_list, viewGroup, false);
                return new PlayingViewHolder(pvView, this.itemClickDispatcher);
            default:
                View ugcView = ToastUtils.inflate(viewGroup, "parent", R.layout.cell_episode_list, viewGroup, false);
                return new PlayingViewHolder(ugcView, this.itemClickDispatcher);
        }
    }

    /**
     * Clears focusView first because it belongs to rows about to be rebound. selectedPosition is
     * kept, so the row at the same index shows as playing in the new list. notifyDataSetChanged
     * rebinds every row, which records focusView again once the selected row is bound.
     */
    public final void replaceItems(List<?> list) {
        switch (this.type) {
            case 0:
                this.focusView = null;
                this.items.clear();
                this.items.addAll(list);
                notifyDataSetChanged();
                return;
            case 1:
                this.focusView = null;
                this.items.clear();
                this.items.addAll(list);
                notifyDataSetChanged();
                return;
            default:
                this.focusView = null;
                this.items.clear();
                this.items.addAll(list);
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * Rebinds both the previously and the newly selected rows so only the new one shows the icon.
     * For example, moving from 2 to 5 calls notifyItemChanged(2) and then notifyItemChanged(5).
     * Callers must pass an index inside the list, and passing the current index notifies that row
     * twice.
     */
    public final void setSelectedPosition(int i) {
        switch (this.type) {
            case 0:
                int previousPosition = this.selectedPosition;
                this.selectedPosition = i;
                notifyItemChanged(previousPosition);
                notifyItemChanged(i);
                return;
            case 1:
                int previousPvPosition = this.selectedPosition;
                this.selectedPosition = i;
                notifyItemChanged(previousPvPosition);
                notifyItemChanged(i);
                return;
            default:
                int previousUgcPosition = this.selectedPosition;
                this.selectedPosition = i;
                notifyItemChanged(previousUgcPosition);
                notifyItemChanged(i);
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        ArrayList itemList = this.items;
        switch (this.type) {
            case 0:
                return itemList.size();
            case 1:
                return itemList.size();
            default:
                return itemList.size();
        }
    }

    /**
     * Every mode goes through bindItem, which branches on type itself; the cast holds because
     * createHolder only returns PlayingViewHolder.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.type) {
            case 0:
                bindItem((PlayingViewHolder) holder, i);
                return;
            case 1:
                bindItem((PlayingViewHolder) holder, i);
                return;
            default:
                bindItem((PlayingViewHolder) holder, i);
                return;
        }
    }

    /**
     * The view type argument is ignored; createHolder picks the row by type.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.type) {
            case 0:
                return createHolder(viewGroup);
            case 1:
                return createHolder(viewGroup);
            default:
                return createHolder(viewGroup);
        }
    }
}
