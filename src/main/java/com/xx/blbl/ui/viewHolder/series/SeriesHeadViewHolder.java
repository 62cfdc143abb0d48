/*
 * Holds the header of a series page: cover, titles, description, watch info, and the
 * continue-watching and follow buttons. The holder keeps the page state its listeners share: the
 * series detail, the current episode, the saved progress, the followed flag and the loading flag
 * that guards follow requests. SeriesActionClickListener reads this state on clicks, and
 * FollowResultCallback writes network results back into it. updateFollowButton then redraws the
 * follow button from that state. The network manager and user state are looked up lazily through
 * Koin.
 */
package com.xx.blbl.ui.viewHolder.series;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import callbacks.FocusCallback;

import com.bl.blxx.R;
import com.xx.blbl.model.episode.EpisodeModel;
import com.xx.blbl.model.series.EpisodesDetailModel;
import com.xx.blbl.ui.adapter.ItemClickDispatcher;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.context.GlobalContext;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class SeriesHeadViewHolder extends RecyclerView.ViewHolder implements KoinComponent {
    public static final int DEFAULT_VALUE = 0;
    public static final int COMPANION;
    /**
     * This is a separate field from the inherited itemView but is set from the same argument, so
     * both refer to one view.
     */
    public final View itemView;
    /**
     * Both lazy values use synchronized initialization, so the first getValue from any thread
     * builds the value only once. Callers cast the results to NetworkManager and UserState.
     */
    public final Lazy networkManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SeriesHeadViewHolderInjectNetwork(this, null, null));
    public final Lazy userState = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SeriesHeadViewHolderInjectUserState(this, null, null));
    public final AppCompatImageView coverImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView watchInfoText;
    public final AppCompatImageView topImage;
    public final AppCompatButton continueWatchButton;
    public final AppCompatButton followButton;
    /**
     * seriesDetail and episode stay null until the binding code sets them, and the click handlers
     * skip their action while the one they need is null.
     */
    public EpisodesDetailModel seriesDetail;
    public EpisodeModel episode;
    public boolean followed;
    public boolean loading;
    /**
     * Multiplied by 1000 when continue watching opens the player.
     */
    public long progress;

    static {
        COMPANION = 0;
    }

    public SeriesHeadViewHolder(View itemView, ItemClickDispatcher clickDispatcher, FocusCallback onFocusListener) {
        super(itemView);
        this.itemView = itemView;
        this.coverImage = itemView.findViewById(R.id.image_cover);
        this.titleText = itemView.findViewById(R.id.text_title);
        this.subtitleText = itemView.findViewById(R.id.text_subtitle);
        this.descriptionText = itemView.findViewById(R.id.text_description);
        this.watchInfoText = itemView.findViewById(R.id.text_watch_info);
        this.topImage = itemView.findViewById(R.id.image_top);
        this.continueWatchButton = itemView.findViewById(R.id.button_continue_watch);
        this.followButton = itemView.findViewById(R.id.button_follow_series);
        // Each button gets a tag and its own listener pair with an action id: 0 for continue
        // watching and 1 for follow. SeriesActionClickListener handles 1 the same way as any other
        // nonzero id.
        this.continueWatchButton.setTag("continueWatch");
        this.continueWatchButton.setOnClickListener(new SeriesActionClickListener(this, 0));
        this.continueWatchButton.setOnFocusChangeListener(new SeriesFocusChangeListener(onFocusListener, this, 0));
        this.followButton.setTag("followSeries");
        this.followButton.setOnClickListener(new SeriesActionClickListener(this, 1));
        this.followButton.setOnFocusChangeListener(new SeriesFocusChangeListener(onFocusListener, this, 1));
    }

    /**
     * Reads followed and the series type together. Type 1 picks the animation wording, while any
     * other type or a null seriesDetail picks the series wording. followed chooses between the
     * button_common_2 and button_common backgrounds. FollowResultCallback calls this after each
     * change to followed.
     */
    public static final void updateFollowButton(SeriesHeadViewHolder holder) {
        EpisodesDetailModel episodesDetailModel = holder.seriesDetail;
        boolean isAnimation = episodesDetailModel != null && episodesDetailModel.getType() == 1;
        AppCompatButton appCompatButton = holder.followButton;
        Context context;
        int textRes;
        if (holder.followed) {
            appCompatButton.setBackgroundResource(R.drawable.button_common_2);
            context = appCompatButton.getContext();
            textRes = isAnimation ? R.string.followed_animation : R.string.followed_series;
        } else {
            appCompatButton.setBackgroundResource(R.drawable.button_common);
            context = appCompatButton.getContext();
            textRes = isAnimation ? R.string.follow_animation : R.string.follow_series;
        }
        appCompatButton.setText(context.getString(textRes));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
