/*
 * Adapts one of several list kinds, chosen once by the constructor's viewType, to a paged
 * RecyclerView list. The same int picks the click handler, the layout and holder built in
 * createContentViewHolder, and the model class onBindViewHolder casts each item to. Items come
 * from the inherited LoadMoreAdapter storage through getItem. Each bind branch casts them without
 * checking their class, so the list must hold the model that matches viewType. Cards report focus
 * to rememberFocus, which writes the inherited focusView; clicks go either to an
 * ItemClickDispatcher built with a per-type code or, for user rows, to openUser.
 */
package com.xx.blbl.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.model.lane.LaneItemModel;
import com.xx.blbl.model.live.LiveRoomItem;
import com.xx.blbl.model.search.SearchItemModel;
import com.xx.blbl.model.series.BadgeInfoModel;
import com.xx.blbl.model.series.SeriesModel;
import com.xx.blbl.model.user.UserInfoModel;
import com.xx.blbl.model.video.channel.ChannelVideoModel;
import com.xx.blbl.ui.LoadMoreAdapter;
import com.xx.blbl.ui.viewHolder.SeriesCardViewHolder;
import com.xx.blbl.ui.viewHolder.VideoItemViewHolder;
import com.xx.blbl.ui.viewHolder.search.SearchItemViewHolder;
import com.xx.blbl.util.ImageLoader;
import com.xx.blbl.util.NavigationHelper;


import java.util.List;

import androidx.appcompat.content.res.AppCompatResources;

import formatting.FormatUtils;
import callbacks.FocusCallback;
import listener.ItemClickListener;
import app.viewholder.DetailedVideoViewHolder;
import util.ToastUtils;

public final class CellTypeAdapter extends LoadMoreAdapter {
    /**
     * Fixed for the adapter's life. createContentViewHolder and onBindViewHolder both switch on
     * it, so for each value the holder built in one must be the holder the other expects.
     */
    public final int viewType;
    /**
     * One instance is shared by every holder this adapter creates. For viewType 2 it must be an
     * ItemClickDispatcher, because createContentViewHolder casts it to that class.
     */
    public final ItemClickListener clickListener;
    /**
     * One instance is shared by every holder; each constructor branch sets it to rememberFocus.
     */
    public final FocusCallback focusListener;

    /**
     * Only 0 through 6 have matching branches in createContentViewHolder. Any other value gets
     * ItemClickDispatcher here, and the default branch there builds a user row with it.
     */
    public CellTypeAdapter(int viewType) {
        this.viewType = viewType;
        // Both fields are final and must be assigned on every path, so each case sets
        // focusListener too, even though it is the same method reference in all of them.
        switch (viewType) {
            default:
                // Also taken by viewType 0, series cards.
                this.clickListener = new ItemClickDispatcher(this, 0);
                this.focusListener = this::rememberFocus;
                break;
            case 1:
                this.clickListener = new ItemClickDispatcher(this, 11);
                this.focusListener = this::rememberFocus;
                break;
            case 2:
                this.clickListener = new ItemClickDispatcher(this, 17);
                // Live-room cards, built as DetailedVideoViewHolder.
                this.focusListener = this::rememberFocus;
                break;
            case 3:
                this.clickListener = new ItemClickDispatcher(this, 19);
                this.focusListener = this::rememberFocus;
                break;
            case 4:
                this.clickListener = new ItemClickDispatcher(this, 22);
                this.focusListener = this::rememberFocus;
                break;
            case 5:
                this.clickListener = new ItemClickDispatcher(this, 25);
                this.focusListener = this::rememberFocus;
                break;
            case 6:
                // The only branch whose click opens a user space instead of going through
                // ItemClickDispatcher.
                this.clickListener = this::openUser;
                this.focusListener = this::rememberFocus;
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int type) {
        RecyclerView.ViewHolder viewHolder;
        FocusCallback focusCallback = this.focusListener;
        ItemClickListener itemClickListener = this.clickListener;
        // Only viewType decides the holder; the type argument from RecyclerView is not read, so
        // every content row of one adapter uses the same layout and holder class.
        switch (this.viewType) {
            case 0: {
                View view = ToastUtils.inflate(parent, "parent", R.layout.cell_movie, parent, false);
                viewHolder = new SeriesCardViewHolder(view, itemClickListener, focusCallback);
                break;
            }
            case 1: {
                View view = ToastUtils.inflate(parent, "parent", R.layout.cell_video, parent, false);
                viewHolder = new VideoItemViewHolder(view, itemClickListener, false, focusCallback);
                break;
            }
            case 2: {
                View view = ToastUtils.inflate(parent, "parent", R.layout.cell_video, parent, false);
                // The cast holds because the constructor gives viewType 2 an ItemClickDispatcher
                // rather than a method reference.
                viewHolder = new DetailedVideoViewHolder(view, (ItemClickDispatcher) itemClickListener, focusCallback);
                break;
            }
            case 3: {
                View view = ToastUtils.inflate(parent, "parent", R.layout.cell_movie, parent, false);
                viewHolder = new SeriesCardViewHolder(view, itemClickListener, focusCallback);
                break;
            }
            case 4: {
                View view = ToastUtils.inflate(parent, "parent", R.layout.cell_user, parent, false);
                viewHolder = new SearchItemViewHolder(view, itemClickListener, focusCallback);
                break;
            }
            case 5: {
                View view = ToastUtils.inflate(parent, "parent", R.layout.cell_movie, parent, false);
                viewHolder = new SeriesCardViewHolder(view, itemClickListener, focusCallback);
                break;
            }
            // Reached by viewType 6 and by any value outside 0 to 6. It matches the user-row
            // binding in onBindViewHolder's default branch.
            default: {
                View view = ToastUtils.inflate(parent, "parent", R.layout.cell_user, parent, false);
                viewHolder = new SearchItemViewHolder(view, itemClickListener, focusCallback);
                break;
            }
        }
        return viewHolder;
    }

    /** Focus callback of every card: the focused card is the one restoreFocus returns to. */
    private void rememberFocus(View view, int position, boolean hasFocus) {
        // Losing focus does not clear focusView, so the last card that gained focus stays recorded
        // after focus leaves the list.
        if (hasFocus) {
            focusView = view;
        }
    }

    /** Click of a user row (viewType 6): opens that user's space. */
    private void openUser(View view, int position) {
        // The cast expects the UserInfoModel items that viewType 6 binds. A null item makes the
        // click do nothing.
        UserInfoModel user = (UserInfoModel) getItem(position);
        if (user != null) {
            // mid is passed as its decimal string, together with the display name.
            NavigationHelper.openUserSpace(view.getContext(), String.valueOf(user.getMid()), user.getUname());
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every branch first checks the holder class and that the item is non-null; if a check
        // fails, nothing is written to the holder.
        switch (this.viewType) {
            case 0:
                if ((holder instanceof SeriesCardViewHolder) && getItem(position) != null) {
                    SeriesCardViewHolder seriesCardViewHolder = (SeriesCardViewHolder) holder;
                    Object item = getItem(position);
                    // The SeriesCardViewHolder fills its own views from the series model.
                    seriesCardViewHolder.bindSeries((SeriesModel) item);
                    return;
                }
                return;
            case 1:
                if ((holder instanceof VideoItemViewHolder) && getItem(position) != null) {
                    VideoItemViewHolder videoItemViewHolder = (VideoItemViewHolder) holder;
                    Object item = getItem(position);
                    ChannelVideoModel channelVideoModel = (ChannelVideoModel) item;
                    // Duration and view count are shown exactly as the model supplies them, while
                    // the danmaku count goes through formatCount.
                    videoItemViewHolder.durationView.setText(channelVideoModel.getDuration());
                    videoItemViewHolder.ownerView.setText(channelVideoModel.getAuthor_name());
                    videoItemViewHolder.avatarImage.setVisibility(View.VISIBLE);
                    videoItemViewHolder.playCountView.setText(channelVideoModel.getView_count());
                    String formatCount = FormatUtils.formatCount(channelVideoModel.getDanmaku());
                    videoItemViewHolder.danmakuCountView.setText(formatCount);
                    videoItemViewHolder.titleView.setText(channelVideoModel.getName());
                    ImageLoader.loadImage(channelVideoModel.getCover(), videoItemViewHolder.coverImage);
                    return;
                }
                return;
            case 2:
                if ((holder instanceof DetailedVideoViewHolder) && getItem(position) != null) {
                    DetailedVideoViewHolder detailedVideoViewHolder = (DetailedVideoViewHolder) holder;
                    Object item = getItem(position);
                    LiveRoomItem liveRoomItem = (LiveRoomItem) item;
                    ImageLoader.loadImage(liveRoomItem.getCover(), detailedVideoViewHolder.icon);
                    detailedVideoViewHolder.titleView.setText(liveRoomItem.getTitle());
                    // An empty or null uname hides both the name and the avatar. The else branch
                    // makes them visible again, which a reused holder needs after an earlier row
                    // hid them.
                    if (TextUtils.isEmpty(liveRoomItem.getUname())) {
                        detailedVideoViewHolder.ownerView.setVisibility(View.GONE);
                        detailedVideoViewHolder.avatarView.setVisibility(View.GONE);
                    } else {
                        detailedVideoViewHolder.ownerView.setVisibility(View.VISIBLE);
                        detailedVideoViewHolder.avatarView.setVisibility(View.VISIBLE);
                        detailedVideoViewHolder.ownerView.setText(liveRoomItem.getUname());
                    }
                    // The online viewer count, formatted, goes into the play-count slot of the
                    // card.
                    String onlineCount = FormatUtils.formatCount(liveRoomItem.getOnline());
                    detailedVideoViewHolder.playCountView.setText(onlineCount);
                    return;
                }
                return;
            case 3:
                if ((holder instanceof SeriesCardViewHolder) && getItem(position) != null) {
                    SeriesCardViewHolder seriesCardViewHolder = (SeriesCardViewHolder) holder;
                    Object item = getItem(position);
                    SearchItemModel searchItemModel = (SearchItemModel) item;
                    ImageLoader.loadCover(searchItemModel.getCover(), seriesCardViewHolder.coverImage);
                    // Html.fromHtml renders any markup in the search title as styled text instead
                    // of showing the tags.
                    Spanned fromHtml = Html.fromHtml(searchItemModel.getTitle());
                    seriesCardViewHolder.titleView.setText(fromHtml);
                    seriesCardViewHolder.subView.setText(searchItemModel.getDesc());
                    List<BadgeInfoModel> badges = searchItemModel.getBadges();
                    AppCompatTextView appCompatTextView = seriesCardViewHolder.badgeView;
                    List<BadgeInfoModel> currentBadges;
                    // A null or empty badge list hides the badge view and ends the bind. Otherwise
                    // only the first badge is shown.
                    if (badges == null || ((currentBadges = searchItemModel.getBadges()) != null && currentBadges.isEmpty())) {
                        appCompatTextView.setVisibility(View.GONE);
                        return;
                    }
                    List<BadgeInfoModel> shownBadges = searchItemModel.getBadges();
                    if (shownBadges == null || shownBadges.isEmpty()) {
                        return;
                    }
                    BadgeInfoModel badgeInfoModel = shownBadges.get(0);
                    appCompatTextView.setVisibility(View.VISIBLE);
                    appCompatTextView.setText(badgeInfoModel.getText());
                    try {
                        // With no night colour, the badge keeps whatever background the view
                        // already had. Color.parseColor throws IllegalArgumentException for text
                        // it cannot read, such as "red-ish"; the catch then only logs the stack
                        // trace, and the badge text stays set.
                        if (TextUtils.isEmpty(badgeInfoModel.getBg_color_night())) {
                            return;
                        }
                        // Tint a copy of the badge background with the badge's own colour
                        Drawable background = AppCompatResources.getDrawable(appCompatTextView.getContext(), R.drawable.badge_background);
                        if (background != null) {
                            // Wrapping through DrawableCompat lets setTint apply on platform
                            // versions that lack native drawable tinting.
                            Drawable wrap = androidx.core.graphics.drawable.DrawableCompat.wrap(background);
                            androidx.core.graphics.drawable.DrawableCompat.setTint(wrap, Color.parseColor(badgeInfoModel.getBg_color_night()));
                            appCompatTextView.setBackgroundDrawable(wrap);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            case 4:
                if ((holder instanceof SearchItemViewHolder) && getItem(position) != null) {
                    SearchItemViewHolder searchItemViewHolder = (SearchItemViewHolder) holder;
                    Object item = getItem(position);
                    SearchItemModel searchItemModel = (SearchItemModel) item;
                    // Search user rows show an avatar loaded from upic, the uname as the title and
                    // the usign as the subtitle.
                    ImageLoader.loadAvatar(searchItemModel.getUpic(), searchItemViewHolder.iconView);
                    searchItemViewHolder.titleView.setText(searchItemModel.getUname());
                    searchItemViewHolder.subtitleView.setText(searchItemModel.getUsign());
                    return;
                }
                return;
            case 5:
                if ((holder instanceof SeriesCardViewHolder) && getItem(position) != null) {
                    SeriesCardViewHolder seriesCardViewHolder = (SeriesCardViewHolder) holder;
                    Object item = getItem(position);
                    // Lane items fill the same series card through the holder's own bindLane.
                    seriesCardViewHolder.bindLane((LaneItemModel) item);
                    return;
                }
                return;
            default:
                // Unlike the other branches, this one checks the holder class before fetching the
                // item, then skips a null item; the item is cast to UserInfoModel.
                if (holder instanceof SearchItemViewHolder) {
                    UserInfoModel userInfoModel = (UserInfoModel) getItem(position);
                    if (userInfoModel != null) {
                        SearchItemViewHolder searchItemViewHolder = (SearchItemViewHolder) holder;
                        ImageLoader.loadAvatar(userInfoModel.getFace(), searchItemViewHolder.iconView);
                        searchItemViewHolder.titleView.setText(userInfoModel.getUname());
                        searchItemViewHolder.subtitleView.setText(userInfoModel.getSign());
                    }
                }
                return;
        }
    }
}
