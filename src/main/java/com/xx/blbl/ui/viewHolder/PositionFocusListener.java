/*
 * Passes focus changes from a list item's view to a FocusCallback, together with the item's
 * binding adapter position. One class serves several view holder types, and the type number chosen
 * at construction picks the class the stored holder is cast to and how the event is passed on.
 * Types 0 to 4 report only focus gains, while 5, 6, 7 and any other value report both gains and
 * losses; type 6 also mirrors focus onto the search item's title selection. The holder passed in
 * must match the type, or the cast throws ClassCastException on the first focus change.
 */
package com.xx.blbl.ui.viewHolder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.blbl.ui.viewHolder.search.SearchItemViewHolder;
import com.xx.blbl.ui.viewHolder.series.FilterViewHolder;
import com.xx.blbl.ui.viewHolder.user.UserSpaceHeadViewHolder;

import callbacks.FocusCallback;
import app.viewholder.DetailedVideoViewHolder;

public final class PositionFocusListener implements View.OnFocusChangeListener {
    // Selects which kind of view holder the focus event belongs to
    public final int type;
    /**
     * Receives every forwarded event; each branch checks it is non-null, so a null callback throws
     * on the first focus change rather than at construction.
     */
    public final FocusCallback listener;
    /**
     * Holder whose position is reported; the position is read when the event fires, so it reflects
     * any moves since the view was bound.
     */
    public final RecyclerView.ViewHolder holder;

    public PositionFocusListener(callbacks.FocusCallback focusCallback, RecyclerView.ViewHolder viewHolder, int type) {
        this.type = type;
        this.listener = focusCallback;
        this.holder = viewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int type = this.type;
        callbacks.FocusCallback focusCallback = this.listener;
        RecyclerView.ViewHolder holder = this.holder;
        // Example: SeriesCardViewHolder registers with type 3, so focus entering its card calls
        // onItemFocusChanged(view, position, true), and focus leaving it calls nothing.
        switch (type) {
            case 0:
                VideoCardViewHolder videoCardViewHolder = (VideoCardViewHolder) holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusCallback, "$it");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoCardViewHolder, "this$0");
                // Losing focus returns without a callback here and in types 1 to 4, so callbacks
                // for these types only ever receive a true flag.
                if (hasFocus) {
                    focusCallback.onItemFocusChanged(view, videoCardViewHolder.getBindingAdapterPosition(), hasFocus);
                    return;
                }
                return;
            case 1:
                FavoriteFolderViewHolder favoriteFolderViewHolder = (FavoriteFolderViewHolder) holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusCallback, "$it");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favoriteFolderViewHolder, "this$0");
                if (hasFocus) {
                    focusCallback.onItemFocusChanged(view, favoriteFolderViewHolder.getBindingAdapterPosition(), hasFocus);
                    return;
                }
                return;
            case 2:
                VideoProgressViewHolder videoProgressViewHolder = (VideoProgressViewHolder) holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusCallback, "$it");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoProgressViewHolder, "this$0");
                if (hasFocus) {
                    focusCallback.onItemFocusChanged(view, videoProgressViewHolder.getBindingAdapterPosition(), hasFocus);
                    return;
                }
                return;
            case 3:
                SeriesCardViewHolder seriesCardViewHolder = (SeriesCardViewHolder) holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusCallback, "$it");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seriesCardViewHolder, "this$0");
                if (hasFocus) {
                    focusCallback.onItemFocusChanged(view, seriesCardViewHolder.getBindingAdapterPosition(), hasFocus);
                    return;
                }
                return;
            case 4:
                VideoItemViewHolder videoItemViewHolder = (VideoItemViewHolder) holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusCallback, "$it");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoItemViewHolder, "this$0");
                if (hasFocus) {
                    focusCallback.onItemFocusChanged(view, videoItemViewHolder.getBindingAdapterPosition(), hasFocus);
                    return;
                }
                return;
            case 5:
                DetailedVideoViewHolder detailedVideoViewHolder = (DetailedVideoViewHolder) holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusCallback, "$it");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detailedVideoViewHolder, "this$0");
                // From this type on, both gains and losses are passed through with the actual
                // flag.
                focusCallback.onItemFocusChanged(view, detailedVideoViewHolder.getBindingAdapterPosition(), hasFocus);
                return;
            case 6:
                SearchItemViewHolder searchItemViewHolder = (SearchItemViewHolder) holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusCallback, "$onFocusListener");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchItemViewHolder, "this$0");
                focusCallback.onItemFocusChanged(view, searchItemViewHolder.getBindingAdapterPosition(), hasFocus);
                AppCompatTextView title = searchItemViewHolder.titleView;
                // Besides the callback, the title's selected state follows focus, and it is set
                // after the callback has run.
                title.setSelected(hasFocus);
                return;
            case 7:
                FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusCallback, "$onItemFocusListener");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterViewHolder, "this$0");
                focusCallback.onItemFocusChanged(view, filterViewHolder.getBindingAdapterPosition(), hasFocus);
                return;
            // Any type other than 0 to 7, including negative numbers, lands here and expects a
            // UserSpaceHeadViewHolder.
            default:
                UserSpaceHeadViewHolder userSpaceHeadViewHolder = (UserSpaceHeadViewHolder) holder;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusCallback, "$onFocusListener");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSpaceHeadViewHolder, "this$0");
                focusCallback.onItemFocusChanged(view, userSpaceHeadViewHolder.getBindingAdapterPosition(), hasFocus);
                return;
        }
    }
}
