/*
 * Backs two lists chosen by type: type 0 shows followed users as avatar rows with a fixed "all"
 * entry at index 0, and type 1 shows videos. Items arrive through replaceItems, which rebuilds the
 * list, or appendItems, which extends it. In type 0, replaceItems re-creates the fixed entry at
 * the front every time. selectedPosition marks the highlighted avatar in type 0 and, in type 1,
 * the video row that takes focus after attaching. getSelectedUid turns the selection into a user
 * id, and the fixed entry maps to an empty string.
 */
package com.xx.blbl.ui.adapter;

import util.ToastUtils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.AppController;
import com.xx.blbl.model.user.following.BaseUserModel;
import com.xx.blbl.model.user.following.FollowingProfileModel;
import com.xx.blbl.model.user.following.FollowingProfileModelWrapper;
import com.xx.blbl.model.video.VideoModel;
import com.xx.blbl.ui.viewHolder.AvatarViewHolder;
import com.xx.blbl.ui.viewHolder.VideoItemViewHolder;
import com.xx.blbl.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public final class FollowingAdapter extends RecyclerView.Adapter {
    public Object extra;
    /**
     * Untyped list holding FollowingProfileModelWrapper elements in type 0 and VideoModel elements
     * otherwise; the casts in onBindViewHolder and getSelectedUid depend on this.
     */
    public final ArrayList items;
    /**
     * Defaults to 0, which in type 0 is the fixed "all" entry. Nothing here resets it when items
     * change.
     */
    public int selectedPosition;
    // 0: followed users, other: videos
    public final int type;
    public final ItemClickDispatcher itemClickDispatcher;

    /**
     * Type 1 starts empty with dispatcher code 13. Every other type starts with one wrapper
     * flagged defaultItem 1, which binds as the "all" row, and dispatcher code 5.
     */
    public FollowingAdapter(int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.items = new ArrayList();
                this.itemClickDispatcher = new ItemClickDispatcher(this, 13);
                break;
            default:
                ArrayList itemList = new ArrayList();
                this.items = itemList;
                FollowingProfileModelWrapper followingProfileModelWrapper = new FollowingProfileModelWrapper();
                followingProfileModelWrapper.setDefaultItem(1);
                itemList.add(followingProfileModelWrapper);
                this.itemClickDispatcher = new ItemClickDispatcher(this, 5);
                break;
        }
    }

    /**
     * Adds to the end and notifies only the new range. For example, 4 existing items plus 3 new
     * ones gives notifyItemRangeInserted(4, 3), and an empty list notifies a range of 0.
     */
    public final void appendItems(List<?> list) {
        switch (this.type) {
            case 0:
                int oldSize = this.items.size();
                ArrayList profileItems = this.items;
                profileItems.addAll(list);
                notifyItemRangeInserted(oldSize, profileItems.size() - oldSize);
                return;
            default:
                int oldVideoSize = this.items.size();
                ArrayList videoItems = this.items;
                videoItems.addAll(list);
                notifyItemRangeInserted(oldVideoSize, videoItems.size() - oldVideoSize);
                return;
        }
    }

    /**
     * Index 0 is the fixed entry in type 0, so selectedPosition 0 or less, an empty list or an
     * index past the end all return "". A missing profile, info or uid also returns "". For
     * example, with 6 items and selectedPosition 2, the uid of the second followed user is
     * returned; the cast makes this valid only for type 0 lists.
     */
    public final String getSelectedUid() {
        BaseUserModel info;
        ArrayList itemList = this.items;
        if (itemList.isEmpty() || this.selectedPosition >= itemList.size() || this.selectedPosition <= 0) {
            return "";
        }
        FollowingProfileModel user_profile = ((FollowingProfileModelWrapper) itemList.get(this.selectedPosition)).getUser_profile();
        String uid = (user_profile == null || (info = user_profile.getInfo()) == null) ? null : info.getUid();
        return uid != null ? uid : "";
    }

    /**
     * The removal is notified before anything is re-added, so RecyclerView sees a full removal and
     * then an insert of the whole list. In type 0 the fixed entry is rebuilt first, so 10 users
     * yield 11 items and notifyItemRangeInserted(0, 11).
     */
    public final void replaceItems(List<?> list) {
        ArrayList itemList = this.items;
        switch (this.type) {
            case 0:
                int removedCount = itemList.size();
                itemList.clear();
                notifyItemRangeRemoved(0, removedCount);
                FollowingProfileModelWrapper followingProfileModelWrapper = new FollowingProfileModelWrapper();
                followingProfileModelWrapper.setDefaultItem(1);
                itemList.add(followingProfileModelWrapper);
                itemList.addAll(list);
                notifyItemRangeInserted(0, itemList.size());
                return;
            default:
                int removedVideoCount = itemList.size();
                itemList.clear();
                notifyItemRangeRemoved(0, removedVideoCount);
                itemList.addAll(list);
                notifyItemRangeInserted(0, itemList.size());
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        ArrayList itemList = this.items;
        switch (this.type) {
            case 0:
                return itemList.size();
            default:
                return itemList.size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ArrayList itemList = this.items;
        switch (this.type) {
            case 0:
                AvatarViewHolder avatarViewHolder = (AvatarViewHolder) holder;
                Object obj = itemList.get(i);
                FollowingProfileModelWrapper followingProfileModelWrapper = (FollowingProfileModelWrapper) obj;
                boolean isSelected = this.selectedPosition == i;
                // Rows flagged defaultItem 1 show the all_dynamic string and the icon_dynamic
                // image, loaded through Glide with the app context. Other rows show the user's
                // name and face. When the profile or info is missing, neither view is set.
                int defaultItem = followingProfileModelWrapper.getDefaultItem();
                AppCompatTextView nameView = avatarViewHolder.nameView;
                AppCompatImageView avatarView = avatarViewHolder.avatarView;
                if (defaultItem == 1) {
                    nameView.setText(nameView.getContext().getString(R.string.all_dynamic));
                    com.bumptech.glide.Glide.with(AppController.companion.getContext()).load(R.mipmap.icon_dynamic).into(avatarView);
                } else {
                    FollowingProfileModel user_profile = followingProfileModelWrapper.getUser_profile();
                    if (user_profile != null) {
                        BaseUserModel info = user_profile.getInfo();
                        if (info != null) {
                            nameView.setText(info.getUname());
                            ImageLoader.load(info.getFace(), avatarView);
                        }
                    }
                }
                // INVISIBLE, so unselected rows keep the indicator's space and the avatar row
                // does not shift.
                avatarViewHolder.indicatorView.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
                // Set on every bind, true or false, so a recycled row drops an earlier highlight.
                avatarViewHolder.clickView.setSelected(isSelected);
                return;
            default:
                // Binds only when the holder is a VideoItemViewHolder; any other holder is left
                // unchanged.
                if (holder instanceof VideoItemViewHolder) {
                    VideoItemViewHolder videoItemViewHolder = (VideoItemViewHolder) holder;
                    Object videoObj = itemList.get(i);
                    videoItemViewHolder.bind((VideoModel) videoObj);
                    return;
                }
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Both holder kinds get the same dispatcher. The viewType argument is ignored and type
        // alone picks cell_following with AvatarViewHolder for type 0, or cell_video with
        // VideoItemViewHolder otherwise.
        ItemClickDispatcher clickDispatcher = this.itemClickDispatcher;
        switch (this.type) {
            case 0:
                View followingView = ToastUtils.inflate(viewGroup, "parent", R.layout.cell_following, viewGroup, false);
                return new AvatarViewHolder(followingView, clickDispatcher);
            default:
                View videoView = ToastUtils.inflate(viewGroup, "parent", R.layout.cell_video, viewGroup, false);
                return new VideoItemViewHolder(videoView, clickDispatcher, true, null);
        }
    }

    /**
     * Only type 1 does extra work on attach; every type calls the superclass first.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        switch (this.type) {
            case 1:
                super.onViewAttachedToWindow(holder);
                // The check runs 200 ms later on the main thread and reads the holder's position
                // then, not at attach time. A holder recycled in between reports its new position
                // or NO_POSITION (-1), so it takes focus only if that matches selectedPosition at
                // that moment.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // Once attached, the row of the selected video takes the focus.
                    if (holder.getBindingAdapterPosition() == this.selectedPosition) {
                        holder.itemView.requestFocus();
                    }
                }, 200L);
                return;
            default:
                super.onViewAttachedToWindow(holder);
                return;
        }
    }
}
