/*
 * Backs a RecyclerView of video cells from one ArrayList of VideoModel, each row bound to a
 * VideoItemViewHolder. setItems replaces the whole list and clears headerView. appendItems adds a
 * page to the end, and once the list holds more than six items it drops videos whose aid matches
 * one of the last five. Each created holder gets the shared click dispatcher and the focus
 * callback that records the focused view.
 */
package com.xx.blbl.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.model.video.VideoModel;
import com.xx.blbl.ui.viewHolder.VideoItemViewHolder;

import kotlin.Lazy;
import callbacks.FocusCallback;
import kotlin.LazyKt;
import util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.context.GlobalContext;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class DynamicVideoListAdapter extends RecyclerView.Adapter implements KoinComponent {
    public final ItemClickDispatcher itemClickListener;
    public View headerView;
    public final ArrayList<VideoModel> items;
    /**
     * Resolved lazily once under a lock, so concurrent first reads share one value.
     */
    public final Lazy injected = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new VideoListAdapterInjectLambda(this, null, null));
    /**
     * Width of the duplicate-check window at the list's tail used by appendItems.
     */
    public final int recentCount = 5;
    /**
     * Handed to every VideoItemViewHolder in onCreateViewHolder; only gaining focus updates
     * headerView, so losing focus keeps the last focused view.
     */
    public final FocusCallback moreListener = (view, position, hasFocus) -> {
        // The focused row is kept, until setItems replaces the list.
        if (hasFocus) {
            headerView = view;
        }
    };

    public DynamicVideoListAdapter() {
        this.items = new ArrayList<>();
        this.itemClickListener = new ItemClickDispatcher(this, 12);
    }

    public final void appendItems(List<VideoModel> list) {
        ArrayList<VideoModel> arrayList = this.items;
        int size = arrayList.size();
        ArrayList<VideoModel> arrayList2 = new ArrayList<>();
        for (VideoModel videoModel : list) {
            // skip videos whose aid already appears among the last recentCount items
            if (arrayList.size() > this.recentCount + 1) {
                boolean zContains = false;
                int size2 = arrayList.size();
                for (int i = arrayList.size() - this.recentCount; i < size2; i++) {
                    // The window is the list as it was before this call, so two equal aids within
                    // the same incoming batch are both kept.
                    if (videoModel.getAid() == arrayList.get(i).getAid()) {
                        zContains = true;
                    }
                }
                if (zContains) {
                    continue;
                }
            }
            arrayList2.add(videoModel);
        }
        arrayList.addAll(arrayList2);
        // Inserted rows start at the old size; e.g. 10 items plus 3 kept videos gives an insert of
        // 3 at position 10.
        notifyItemRangeInserted(size, arrayList2.size());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof VideoItemViewHolder) {
            VideoItemViewHolder videoItemViewHolder = (VideoItemViewHolder) holder;
            // Positions map straight to items, with no offset for any header, since getItemCount
            // is the list size.
            VideoModel videoModel = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(videoModel, "get(...)");
            videoItemViewHolder.bind(videoModel);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ToastUtils.inflate(parent, "parent", R.layout.cell_video, parent, false);
        Intrinsics.checkNotNull(view);
        return new VideoItemViewHolder(view, this.itemClickListener, false, this.moreListener);
    }

    public final void setItems(List<VideoModel> list) {
        // Replacing the list also drops any header view. Old rows are reported removed, and the
        // new ones are reported as inserted from position 0.
        this.headerView = null;
        ArrayList<VideoModel> arrayList = this.items;
        int size = arrayList.size();
        // Each notification is sent while the list matches it: the removal of the old count on the
        // empty list, then the insertion of the new count.
        arrayList.clear();
        notifyItemRangeRemoved(0, size);
        arrayList.addAll(list);
        notifyItemRangeInserted(0, arrayList.size());
    }
}
