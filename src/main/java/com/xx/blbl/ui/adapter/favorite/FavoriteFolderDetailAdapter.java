/*
 * Shows the videos of one favorite folder as video cards on top of LoadMoreAdapter, which supplies
 * items through getItem. Content holders are built here from cell_video with a shared click
 * dispatcher. Binding fills in the title, a favorited-at date, the cover and, when present, the
 * play and danmaku counts.
 */
package com.xx.blbl.ui.adapter.favorite;

import util.ToastUtils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.model.favorite.FolderStatModel;
import com.xx.blbl.model.video.HistoryVideoModel;
import com.xx.blbl.ui.LoadMoreAdapter;
import com.xx.blbl.ui.adapter.ItemClickDispatcher;
import com.xx.blbl.ui.viewHolder.VideoCardViewHolder;
import com.xx.blbl.util.ImageLoader;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import formatting.FormatUtils;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.context.GlobalContext;

import java.util.Arrays;

import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class FavoriteFolderDetailAdapter extends LoadMoreAdapter implements KoinComponent {
    /**
     * Resolved lazily once under a lock, so concurrent first reads share one value.
     */
    public final Lazy injected = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new FavoriteFolderDetailAdapterInjectLambda(this, null, null));
    public final ItemClickDispatcher itemClickListener = new ItemClickDispatcher(this, 15);

    @Override // com.xx.blbl.ui.LoadMoreAdapter
    public final RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        View viewM = ToastUtils.inflate(parent, "parent", R.layout.cell_video, parent, false);
        Intrinsics.checkNotNull(viewM);
        ItemClickDispatcher onItemClick = this.itemClickListener;
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        return new VideoCardViewHolder(viewM, onItemClick);
    }

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        // Returns the global Koin instance held by GlobalContext.
        return GlobalContext.INSTANCE.get();
    }

    @Override // com.xx.blbl.ui.LoadMoreAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other class are left untouched.
        if (holder instanceof VideoCardViewHolder) {
            Object item = getItem(position);
            // A null item returns early without touching the holder's views.
            if (item == null) {
                return;
            }
            VideoCardViewHolder videoCardViewHolder = (VideoCardViewHolder) holder;
            Object obj = getItem(position);
            Intrinsics.checkNotNull(obj);
            // The item must be a HistoryVideoModel; another class fails this cast.
            HistoryVideoModel historyVideoModel = (HistoryVideoModel) obj;
            videoCardViewHolder.titleView.setText(historyVideoModel.getTitle());
            // Prefixes the formatted fav_time with a favorited-at label.
            String strFormat = String.format("收藏于：%s", Arrays.copyOf(new Object[]{FormatUtils.formatDate(historyVideoModel.getFav_time())}, 1));
            Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
            videoCardViewHolder.ownerView.setText(strFormat);
            String cover = historyVideoModel.getCover();
            Intrinsics.checkNotNullExpressionValue(videoCardViewHolder.coverImage, "imageView");
            ImageLoader.loadImage(cover, videoCardViewHolder.coverImage);
            FolderStatModel cntInfo = historyVideoModel.getCnt_info();
            // Stays null when cnt_info is absent, which sends control to the hiding branch below;
            // it is set to Unit only after the counts are shown.
            Unit unitMarker = null;
            if (cntInfo != null) {
                // Icons and counts are switched together in both branches, so a recycled card does
                // not show counts left from another video.
                videoCardViewHolder.playCountIcon.setVisibility(View.VISIBLE);
                videoCardViewHolder.danmakuIcon.setVisibility(View.VISIBLE);
                videoCardViewHolder.playCountView.setVisibility(View.VISIBLE);
                videoCardViewHolder.danmakuCountView.setVisibility(View.VISIBLE);
                videoCardViewHolder.playCountView.setText(FormatUtils.formatCount(cntInfo.getPlay()));
                videoCardViewHolder.danmakuCountView.setText(FormatUtils.formatCount(cntInfo.getDanmaku()));
                unitMarker = Unit.INSTANCE;
            }
            if (unitMarker == null) {
                videoCardViewHolder.playCountIcon.setVisibility(View.GONE);
                videoCardViewHolder.danmakuIcon.setVisibility(View.GONE);
                videoCardViewHolder.playCountView.setVisibility(View.GONE);
                videoCardViewHolder.danmakuCountView.setVisibility(View.GONE);
            }
        }
    }
}
