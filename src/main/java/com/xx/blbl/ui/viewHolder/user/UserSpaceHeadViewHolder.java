/*
 * Binds the header row of a user's space page and drives its follow button from followState. The
 * constructor looks up the banner, avatar, name, signature and follow button views once.
 * followState starts at -1, meaning the relation is not yet known, and only updateFollowButton
 * sets it to 0 or 1; UserResponseCallback calls it when a relation check or a follow change comes
 * back. A click sends a relation change for the user id held in label, and its callback flips
 * followState and redraws the button. The NetworkManager is resolved lazily through Koin on first
 * use.
 */
package com.xx.blbl.ui.viewHolder.user;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import callbacks.FocusCallback;

import com.bl.blxx.R;
import com.xx.blbl.network.NetworkManager;
import com.xx.blbl.ui.viewHolder.PositionFocusListener;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.context.GlobalContext;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class UserSpaceHeadViewHolder extends RecyclerView.ViewHolder implements KoinComponent {
    public static final int VIEW_TYPE = 0;
    public static final int DEFAULT_VALUE = 0;
    public final View itemView;
    public final AppCompatImageView topImage;
    public final AppCompatImageView avatarImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatButton followButton;
    public final Lazy koinComponent;
    /**
     * User id sent with the relation request. It starts empty, and requests go out with whatever
     * value it holds at click time.
     */
    public String label;
    /**
     * -1 is unknown, 0 is not followed, and 1 is followed, which includes the follow-as-friend
     * case shown for attribute 6.
     */
    public int followState;

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public UserSpaceHeadViewHolder(final View itemView, final FocusCallback listener) {
        super(itemView);
        this.itemView = itemView;
        // A synchronized lazy creates the NetworkManager only once, even if several threads make
        // the first getValue call.
        this.koinComponent = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new UserSpaceHeadViewHolderInjectDefault1(this, null, null));
        final View viewById = itemView.findViewById(R.id.image_top);
        this.topImage = (AppCompatImageView) viewById;
        final View viewById2 = itemView.findViewById(R.id.image_avatar);
        this.avatarImage = (AppCompatImageView) viewById2;
        final View viewById3 = itemView.findViewById(R.id.text_title);
        this.titleText = (AppCompatTextView) viewById3;
        final View viewById4 = itemView.findViewById(R.id.text_subtitle);
        this.subtitleText = (AppCompatTextView) viewById4;
        final View viewById5 = itemView.findViewById(R.id.button_follow);
        this.followButton = (AppCompatButton) viewById5;
        this.followState = -1;
        this.label = "";
        this.followButton.setTag("follow");
        // Clicks are ignored while followState is still -1, so no action is chosen from an unknown
        // state. The callback gets mode 2, so its result is handled as a follow toggle.
        this.followButton.setOnClickListener(v -> {
            // Follows (act 1) or unfollows (act 2) the user shown, whose mid is the label.
            if (this.followState != -1) {
                ((NetworkManager) this.koinComponent.getValue()).userRelationModify(this.label, this.followState == 1 ? 2 : 1, new UserResponseCallback(this, 2));
            }
        });
        this.followButton.setOnFocusChangeListener(new PositionFocusListener(listener, this, 8));
    }

    /**
     * Maps a relation attribute to the button. 2 shows the followed text and 6 the
     * follow-as-friend text, both on button_common_2 with followState 1. Null or any other value
     * shows the follow text on button_common with followState 0. Example: attribute 0 from a
     * relation check ends with the follow text and state 0.
     */
    public static final void updateFollowButton(final UserSpaceHeadViewHolder userSpaceHeadViewHolder, final Integer n) {
        final View itemView = userSpaceHeadViewHolder.itemView;
        final AppCompatButton followButton = userSpaceHeadViewHolder.followButton;
        // n is unboxed only after the null check, so a null attribute falls through to the
        // not-followed branch instead of throwing.
        if (n == null || n != 2) {
            if (n == null || n != 6) {
                followButton.setText(itemView.getContext().getString(R.string.follow));
                followButton.setBackgroundResource(R.drawable.button_common);
                userSpaceHeadViewHolder.followState = 0;
                return;
            }
            followButton.setText(itemView.getContext().getString(R.string.follow_as_friend));
        } else {
            followButton.setText(itemView.getContext().getString(R.string.followed));
        }
        followButton.setBackgroundResource(R.drawable.button_common_2);
        userSpaceHeadViewHolder.followState = 1;
    }
}
