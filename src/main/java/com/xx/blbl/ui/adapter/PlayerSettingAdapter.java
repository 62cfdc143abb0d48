/*
 * Shows player settings in a RecyclerView where each PlayerSettingModel's type picks the row: 1 is
 * a header, anything else a clickable setting row. setItems replaces the list and updateShowValue
 * rewrites one row's displayed value. Binding sets the visibility of every optional view in both
 * branches, so a recycled holder does not keep the previous row's state. Type 2 rows show a check
 * mark when checked; other setting rows show an arrow.
 */
package com.xx.blbl.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.bumptech.glide.Glide;
import com.xx.blbl.model.common.PlayerSettingModel;

import holders.HeadViewHolder;
import holders.PlayerSettingItemHolder;
import kotlin.jvm.internal.Intrinsics;
import listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public final class PlayerSettingAdapter extends RecyclerView.Adapter {
    public final ArrayList<PlayerSettingModel> items = new ArrayList<>();
    public ItemClickListener listener;
    /**
     * Created in the field initializer and shared by every setting row made in onCreateViewHolder.
     */
    public final ItemClickDispatcher itemClickListener = new ItemClickDispatcher(this, 8);

    public final void setItems(List<PlayerSettingModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList<PlayerSettingModel> arrayList = this.items;
        int size = arrayList.size();
        arrayList.clear();
        // Removal is reported only when rows existed; insertion is always reported, with a count
        // of 0 for an empty list.
        if (size > 0) {
            notifyItemRangeRemoved(0, size);
        }
        arrayList.addAll(list);
        notifyItemRangeInserted(0, arrayList.size());
    }

    public final void updateShowValue(int position, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ArrayList<PlayerSettingModel> arrayList = this.items;
        // Positions at or past the end are ignored; otherwise only that row is rebound through
        // notifyItemChanged.
        if (position < arrayList.size()) {
            arrayList.get(position).setShowValue(value);
            notifyItemChanged(position);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // The model's type doubles as the view type, so onCreateViewHolder and onBindViewHolder
        // agree on which holder class a row gets.
        return this.items.get(position).getType();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // It is switched to GONE below for unchecked type 2 rows.
        int i = View.VISIBLE;
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            ArrayList<PlayerSettingModel> arrayList = this.items;
            String title = arrayList.get(position).getTitle();
            String showValue = arrayList.get(position).getShowValue();
            Intrinsics.checkNotNullParameter(title, "title");
            headViewHolder.titleView.setText(title);
            // TextUtils.isEmpty is true for null as well as for an empty string, so either one
            // hides the value view.
            if (TextUtils.isEmpty(showValue)) {
                headViewHolder.valueView.setVisibility(View.GONE);
                return;
            } else {
                headViewHolder.valueView.setVisibility(View.VISIBLE);
                headViewHolder.valueView.setText(showValue);
                return;
            }
        }
        if (holder instanceof PlayerSettingItemHolder) {
            PlayerSettingItemHolder itemHolder = (PlayerSettingItemHolder) holder;
            PlayerSettingModel playerSettingModel = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(playerSettingModel, "get(...)");
            PlayerSettingModel playerSettingModel2 = playerSettingModel;
            // The icon is a resource id loaded through Glide; 0 means no icon and hides the view.
            if (playerSettingModel2.getIcon() != 0) {
                itemHolder.iconView.setVisibility(View.VISIBLE);
                Glide.with(itemHolder.iconView.getContext()).load(playerSettingModel2.getIcon()).into(itemHolder.iconView);
            } else {
                itemHolder.iconView.setVisibility(View.GONE);
            }
            itemHolder.titleView.setText(playerSettingModel2.getTitle());
            if (TextUtils.isEmpty(playerSettingModel2.getShowValue())) {
                itemHolder.valueView.setVisibility(View.GONE);
            } else {
                itemHolder.valueView.setVisibility(View.VISIBLE);
                itemHolder.valueView.setText(playerSettingModel2.getShowValue());
            }
            // Example: a type 2 row with check false hides both the check and the arrow; with
            // check true it shows only the check.
            if (playerSettingModel2.getType() == 2) {
                View checkView = itemHolder.checkView;
                if (!playerSettingModel2.getCheck()) {
                    i = View.GONE;
                }
                checkView.setVisibility(i);
                itemHolder.arrowView.setVisibility(View.GONE);
                return;
            }
            // Non-checkable rows reset the check view, since a recycled holder may have shown one.
            itemHolder.checkView.setVisibility(View.GONE);
            itemHolder.arrowView.setVisibility(View.VISIBLE);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Header rows get no click listener; every other view type inflates the setting row wired
        // to the shared dispatcher.
        if (viewType == 1) {
            View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_player_setting_head, parent, false);
            Intrinsics.checkNotNull(viewInflate);
            return new HeadViewHolder(viewInflate);
        }
        View viewInflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_player_setting, parent, false);
        Intrinsics.checkNotNull(viewInflate2);
        ItemClickDispatcher onItemClickListener = this.itemClickListener;
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        return new PlayerSettingItemHolder(viewInflate2, onItemClickListener);
    }
}
