/*
 * Binds the header of a video detail page and turns its buttons into actions. The constructor
 * finds the cover, text, tag, avatar and action views and tags them. It routes the clicks of the
 * five action views to onClick and their focus changes to VideoDetailFocusListener. onClick reads
 * video, playlist and the coined, liked and favoured flags. It then either opens the uploader's
 * space or the player, or sends a like, coin or favourite request whose VideoActionCallback
 * updates those flags when it returns. The NetworkManager and UserState come from Koin through two
 * lazy fields.
 */
package com.xx.blbl.ui.viewHolder.videoDetail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.google.android.flexbox.FlexboxLayout;
import com.xx.blbl.model.user.OwnerModel;
import com.xx.blbl.model.video.VideoModel;
import com.xx.blbl.network.NetworkManager;
import com.xx.blbl.util.AvBvConverter;
import com.xx.blbl.util.NavigationHelper;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.context.GlobalContext;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import callbacks.FocusCallback;

import state.UserState;

public final class VideoDetailHeadViewHolder extends RecyclerView.ViewHolder implements KoinComponent, View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public final View itemView;
    public final AppCompatImageView coverImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView descriptionText;
    public final FlexboxLayout tagLayout;
    public final AppCompatTextView nameText;
    public final AppCompatImageView avatarImage;
    public final AppCompatButton playButton;
    public final AppCompatImageView likeButton;
    public final AppCompatImageView coinButton;
    public final AppCompatImageView favoriteButton;
    public final LinearLayoutCompat uploaderLayout;
    /**
     * Optional list passed to the player along with video. When it is null, play opens the video
     * alone.
     */
    public List playlist;
    /**
     * Must be set before any click can do something, since each branch of onClick returns quietly
     * while it is null.
     */
    public VideoModel video;
    /**
     * coined, liked and favoured are set by VideoActionCallback from the server's answers. onClick
     * reads them to choose the next request, so they must stay in step with the button tints.
     */
    public boolean coined;
    public boolean liked;
    public boolean favoured;
    public final Lazy networkLazy;
    public final Lazy settingsLazy;

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public VideoDetailHeadViewHolder(final View itemView, final FocusCallback listener) {
        super(itemView);
        this.itemView = itemView;
        // Both dependencies use a synchronized lazy, so each is created only once even if first
        // accessed from several threads.
        final LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.networkLazy = LazyKt.lazy(mode, new VideoDetailHeadViewHolderInjectDefault1(this, null, null));
        this.settingsLazy = LazyKt.lazy(mode, new VideoDetailHeadViewHolderInjectDefault2(this, null, null));
        final View viewById = itemView.findViewById(R.id.image_cover);
        this.coverImage = (AppCompatImageView) viewById;
        final View viewById2 = itemView.findViewById(R.id.text_title);
        this.titleText = (AppCompatTextView) viewById2;
        final View viewById3 = itemView.findViewById(R.id.text_subtitle);
        this.subtitleText = (AppCompatTextView) viewById3;
        final View viewById4 = itemView.findViewById(R.id.text_description);
        this.descriptionText = (AppCompatTextView) viewById4;
        final View viewById5 = itemView.findViewById(R.id.view_flex_layout);
        this.tagLayout = (FlexboxLayout) viewById5;
        final View viewById6 = itemView.findViewById(R.id.text_name);
        this.nameText = (AppCompatTextView) viewById6;
        final View viewById7 = itemView.findViewById(R.id.image_avatar);
        this.avatarImage = (AppCompatImageView) viewById7;
        final View viewById8 = itemView.findViewById(R.id.button_play);
        this.playButton = (AppCompatButton) viewById8;
        final View viewById9 = itemView.findViewById(R.id.button_like);
        this.likeButton = (AppCompatImageView) viewById9;
        final View viewById10 = itemView.findViewById(R.id.button_coin);
        this.coinButton = (AppCompatImageView) viewById10;
        final View viewById11 = itemView.findViewById(R.id.button_favorite);
        this.favoriteButton = (AppCompatImageView) viewById11;
        final View viewById12 = itemView.findViewById(R.id.button_uploader);
        this.uploaderLayout = (LinearLayoutCompat) viewById12;
        this.playButton.setTag("playVideo");
        this.likeButton.setTag("like");
        this.coinButton.setTag("coin");
        this.favoriteButton.setTag("favorite");
        this.uploaderLayout.setTag("uploader");
        this.uploaderLayout.setOnClickListener(this);
        // Each focusable action view gets its own listener. Modes 0 to 4 only label them, because
        // every mode reports focus the same way.
        this.uploaderLayout.setOnFocusChangeListener(new VideoDetailFocusListener(listener, this, 0));
        this.playButton.setOnClickListener(this);
        this.playButton.setOnFocusChangeListener(new VideoDetailFocusListener(listener, this, 1));
        this.likeButton.setOnClickListener(this);
        this.likeButton.setOnFocusChangeListener(new VideoDetailFocusListener(listener, this, 2));
        this.favoriteButton.setOnClickListener(this);
        this.favoriteButton.setOnLongClickListener(new ActionLongClickListener(this, 0));
        this.favoriteButton.setOnFocusChangeListener(new VideoDetailFocusListener(listener, this, 3));
        this.coinButton.setOnClickListener(this);
        this.coinButton.setOnLongClickListener(new ActionLongClickListener(this, 1));
        this.coinButton.setOnFocusChangeListener(new VideoDetailFocusListener(listener, this, 4));
    }

    public final NetworkManager getNetworkManager() {
        return (NetworkManager) this.networkLazy.getValue();
    }

    @Override
    public final void onClick(final View view) {
        if (Intrinsics.areEqual(view, this.favoriteButton)) {
            final VideoModel video = this.video;
            if (video != null) {
                // The favourite request needs a numeric aid. When the model has only a bvid, the
                // bvid is converted and the aid is written back into the model, so later clicks
                // skip the conversion. An aid of 0 with an empty bvid is sent as 0.
                if (video.getAid() == 0L && !TextUtils.isEmpty(video.getBvid())) {
                    int[] table = AvBvConverter.table;
                    video.setAid(AvBvConverter.bvToAv(video.getBvid()));
                }
                // The flag asks for the opposite of the current state, and the folder is the
                // user's default favourite id as a string. Mode 4 makes the callback flip favoured
                // on success.
                this.getNetworkManager().collection(video.getAid(), !this.favoured, String.valueOf(((UserState) this.settingsLazy.getValue()).defaultFavoriteId), new VideoActionCallback(this, 4));
            }
        } else if (Intrinsics.areEqual(view, this.likeButton)) {
            final VideoModel video2 = this.video;
            if (video2 != null) {
                final NetworkManager access$getNetworkManager = this.getNetworkManager();
                final long aid = video2.getAid();
                final String bvid2 = video2.getBvid();
                int n;
                // Action 2 removes an existing like and 1 adds one. Mode 6 makes the callback flip
                // liked when the server accepts.
                if (this.liked) {
                    n = 2;
                } else {
                    n = 1;
                }
                access$getNetworkManager.like(aid, bvid2, n, new VideoActionCallback(this, 6));
            }
        } else if (Intrinsics.areEqual(view, this.coinButton)) {
            // Coins are given only once from here: after a success the callback sets coined, and
            // from then on this branch does nothing.
            if (!this.coined) {
                final VideoModel video3 = this.video;
                if (video3 != null) {
                    final Context context = this.itemView.getContext();
                    // The coin count comes from the BLBL preferences under giveCoinNumber, and is
                    // 2 when unset.
                    this.getNetworkManager().giveCoin(video3.getAid(), video3.getBvid(), context.getSharedPreferences("BLBL", 0).getInt("giveCoinNumber", 2), new VideoActionCallback(this, 5));
                }
            }
        } else if (Intrinsics.areEqual(view, this.uploaderLayout)) {
            final VideoModel video4 = this.video;
            if (video4 != null) {
                final OwnerModel owner = video4.getOwner();
                // Without an owner there is no user space to open, so the click is ignored.
                if (owner != null) {
                    NavigationHelper.openUserSpace(view.getContext(), owner.getMid(), owner.getName());
                }
            }
        } else if (Intrinsics.areEqual(view, this.playButton)) {
            final VideoModel video5 = this.video;
            if (video5 != null) {
                final List playlist = this.playlist;
                Unit instance;
                // With a playlist, the player gets it along with this video and a false flag.
                // instance records that this path ran.
                if (playlist != null) {
                    NavigationHelper.openVideo(view.getContext(), video5, playlist, false);
                    instance = Unit.INSTANCE;
                } else {
                    instance = null;
                }
                // Without a playlist, play the single video
                if (instance == null) {
                    NavigationHelper.openVideoSingle(view.getContext(), video5, false);
                }
            }
        }
    }
}
