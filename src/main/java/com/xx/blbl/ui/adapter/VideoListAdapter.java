/*
 * Shows video lists in three variants chosen by the constructor's viewType: 1 for watch history
 * with progress bars, 2 for search results, and any other value for plain VideoModel lists. The
 * same viewType picks the holder in createContentViewHolder, the model class and fill-in rules in
 * onBindViewHolder, the preprocessing in replaceItems and the ItemClickDispatcher code. Each
 * variant also builds a lazily resolved Koin injection tied to this adapter, and getKoin supplies
 * the global container for it. updateHistoryPosition edits the inherited items list of a history
 * adapter in place and tells RecyclerView about the move and the change.
 */
package com.xx.blbl.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.model.search.SearchItemModel;
import com.xx.blbl.model.video.HistoryModel;
import com.xx.blbl.model.video.HistoryVideoModel;
import com.xx.blbl.model.video.VideoModel;
import com.xx.blbl.ui.LoadMoreAdapter;
import com.xx.blbl.ui.adapter.search.SearchVideoListAdapterInjectLambda;
import com.xx.blbl.ui.viewHolder.VideoItemViewHolder;
import com.xx.blbl.ui.viewHolder.VideoProgressViewHolder;
import com.xx.blbl.util.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import formatting.FormatUtils;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.context.GlobalContext;
import kotlin.LazyKt;
import kotlin.Lazy;
import callbacks.FocusCallback;
import util.ToastUtils;

public final class VideoListAdapter extends LoadMoreAdapter implements KoinComponent {
    public final int viewType;
    /**
     * Holds a dispatcher built with a per-variant code; every holder receives this same instance.
     */
    public final ItemClickDispatcher clickListener;
    /**
     * Built in the constructor in SYNCHRONIZED mode, so its initialiser runs at most once even if
     * first reads race. Nothing is resolved until the value is first requested.
     */
    public final Lazy koinLazy;
    public final FocusCallback focusListener;

    public VideoListAdapter(int viewType) {
        this.viewType = viewType;
        // In these nested checks, 1 skips to the history setup at the bottom, 2 to the search
        // setup, and every other value takes the first block. Each block returns, so each final
        // field is assigned exactly once.
        if (viewType != 1) {
            if (viewType != 2) {
                LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
                this.koinLazy = LazyKt.lazy(lazyThreadSafetyMode, new BaseVideoListAdapterInjectLambda(this, null, null));
                this.clickListener = new ItemClickDispatcher(this, 1);
                this.focusListener = this::rememberFocus;
                return;
            }
            LazyThreadSafetyMode lazyThreadSafetyMode2 = LazyThreadSafetyMode.SYNCHRONIZED;
            this.koinLazy = LazyKt.lazy(lazyThreadSafetyMode2, new SearchVideoListAdapterInjectLambda(this, null, null));
            this.clickListener = new ItemClickDispatcher(this, 23);
            this.focusListener = this::rememberFocus;
            return;
        }
        LazyThreadSafetyMode lazyThreadSafetyMode3 = LazyThreadSafetyMode.SYNCHRONIZED;
        this.koinLazy = LazyKt.lazy(lazyThreadSafetyMode3, new HistoryListAdapterInjectLambda(this, null, null));
        this.clickListener = new ItemClickDispatcher(this, 6);
        this.focusListener = this::rememberFocus;
    }

    /** Focus callback of every card: the focused card is the one restoreFocus returns to. */
    private void rememberFocus(View view, int position, boolean hasFocus) {
        if (hasFocus) {
            focusView = view;
        }
    }

    @Override
    public final RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int type) {
        RecyclerView.ViewHolder viewHolder;
        FocusCallback focusCallback = this.focusListener;
        ItemClickDispatcher itemClickListener = this.clickListener;
        // Only viewType 1 differs, using VideoProgressViewHolder on the same cell_video layout.
        // The RecyclerView type argument is not read.
        switch (this.viewType) {
            case 0: {
                View view = ToastUtils.inflate(parent, "parent", R.layout.cell_video, parent, false);
                viewHolder = new VideoItemViewHolder(view, itemClickListener, false, focusCallback);
                break;
            }
            case 1: {
                View view = ToastUtils.inflate(parent, "parent", R.layout.cell_video, parent, false);
                viewHolder = new VideoProgressViewHolder(view, itemClickListener, focusCallback);
                break;
            }
            default: {
                View view = ToastUtils.inflate(parent, "parent", R.layout.cell_video, parent, false);
                viewHolder = new VideoItemViewHolder(view, itemClickListener, false, focusCallback);
                break;
            }
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            // Any viewType other than 1 and 2, including 0, binds VideoModel items through the
            // holder's own bind method.
            default:
                if ((holder instanceof VideoItemViewHolder) && getItem(position) != null) {
                    VideoItemViewHolder videoItemViewHolder = (VideoItemViewHolder) holder;
                    Object item = getItem(position);
                    videoItemViewHolder.bind((VideoModel) item);
                    return;
                }
                return;
            case 1:
                if ((holder instanceof VideoProgressViewHolder) && getItem(position) != null) {
                    VideoProgressViewHolder videoProgressViewHolder = (VideoProgressViewHolder) holder;
                    Object item = getItem(position);
                    HistoryVideoModel historyVideoModel = (HistoryVideoModel) item;
                    videoProgressViewHolder.titleView.setText(historyVideoModel.getTitle());
                    // Duration and progress are narrowed from long to int for the ProgressBar.
                    // With the maximum set to the duration, the fill is progress over duration;
                    // for example, 300 of 1200 shows a quarter.
                    videoProgressViewHolder.progressBar.setMax((int) historyVideoModel.getDuration());
                    videoProgressViewHolder.progressBar.setProgress((int) historyVideoModel.getProgress());
                    HistoryModel history = historyVideoModel.getHistory();
                    // Live entries show their badge text instead of a time; other entries show
                    // "progress/duration", each part formatted by formatDuration.
                    // Intrinsics.areEqual accepts a null history or business. The variable is then
                    // reused for the viewing-time label after durationView has received its text.
                    String format = Intrinsics.areEqual(history != null ? history.getBusiness() : null, "live") ? historyVideoModel.getBadge() : String.format("%s/%s", Arrays.copyOf(new Object[]{FormatUtils.formatDuration(historyVideoModel.getProgress()), FormatUtils.formatDuration(historyVideoModel.getDuration())}, 2));
                    videoProgressViewHolder.durationView.setText(format);
                    // view_at is treated as seconds since the epoch and scaled to the milliseconds
                    // that Date expects.
                    Date date = new Date(historyVideoModel.getView_at() * 1000);
                    Date now = new Date();
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // Whole days between the viewing time and now
                    long seconds = (now.getTime() - date.getTime()) / 1000;
                    // Integer division counts whole 24-hour spans, not calendar days: a view 30
                    // hours ago gives 1, and one 23 hours ago gives 0. A view_at slightly in the
                    // future still gives 0; one more than a day ahead gives a negative count,
                    // which falls to the final MM-dd HH:mm case.
                    long days = seconds / 86400;
                    // Counts 0, 1 and 2 get "today", "yesterday" and "the day before yesterday"
                    // with the clock time. More than 365 days shows only the date, and everything
                    // in between shows month, day and time.
                    if (days == 0) {
                        String clock = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
                        format = String.format("今天 %s", Arrays.copyOf(new Object[]{clock}, 1));
                    } else if (days == 1) {
                        String clock = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
                        format = String.format("昨天 %s", Arrays.copyOf(new Object[]{clock}, 1));
                    } else if (days == 2) {
                        String clock = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
                        format = String.format("前天 %s", Arrays.copyOf(new Object[]{clock}, 1));
                    } else if (days > 365) {
                        format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
                    } else {
                        format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
                    }
                    videoProgressViewHolder.ownerView.setText(format);
                    // The cover image loads after the text fields, into the holder's coverImage.
                    ImageLoader.loadImage(historyVideoModel.getCover(), videoProgressViewHolder.coverImage);
                    return;
                }
                return;
            case 2:
                if ((holder instanceof VideoItemViewHolder) && getItem(position) != null) {
                    VideoItemViewHolder videoItemViewHolder = (VideoItemViewHolder) holder;
                    Object item = getItem(position);
                    SearchItemModel searchItemModel = (SearchItemModel) item;
                    videoItemViewHolder.durationView.setText(searchItemModel.getDuration());
                    // The owner line prefers "author · publish date" and falls back to uname when
                    // there is no author. When both are empty, ownerView is not written in this
                    // bind.
                    if (!TextUtils.isEmpty(searchItemModel.getAuthor())) {
                        String ownerText = String.format("%s · %s", Arrays.copyOf(new Object[]{searchItemModel.getAuthor(), FormatUtils.formatDate(searchItemModel.getPubdate())}, 2));
                        videoItemViewHolder.ownerView.setText(ownerText);
                    } else if (!TextUtils.isEmpty(searchItemModel.getUname())) {
                        videoItemViewHolder.ownerView.setText(searchItemModel.getUname());
                    }
                    // A non-zero play count wins. A zero play count falls back to the online
                    // count, and when both are zero the count and its icon are hidden. Each path
                    // sets visibility explicitly, so a reused holder shows the right state.
                    if (searchItemModel.getPlay() == 0) {
                        if (searchItemModel.getOnline() != 0) {
                            videoItemViewHolder.playCountView.setVisibility(View.VISIBLE);
                            videoItemViewHolder.playCountIcon.setVisibility(View.VISIBLE);
                            videoItemViewHolder.playCountView.setText(FormatUtils.formatCount(searchItemModel.getOnline()));
                        } else {
                            videoItemViewHolder.playCountView.setVisibility(View.GONE);
                            videoItemViewHolder.playCountIcon.setVisibility(View.GONE);
                        }
                    } else {
                        videoItemViewHolder.playCountView.setText(FormatUtils.formatCount(searchItemModel.getPlay()));
                        videoItemViewHolder.playCountView.setVisibility(View.VISIBLE);
                        videoItemViewHolder.playCountIcon.setVisibility(View.VISIBLE);
                    }
                    // A zero danmaku count hides both the number and its icon; a non-zero one
                    // shows them with the formatted count.
                    if (searchItemModel.getDanmaku() == 0) {
                        videoItemViewHolder.danmakuCountView.setVisibility(View.GONE);
                        videoItemViewHolder.danmakuIcon.setVisibility(View.GONE);
                    } else {
                        videoItemViewHolder.danmakuCountView.setVisibility(View.VISIBLE);
                        videoItemViewHolder.danmakuIcon.setVisibility(View.VISIBLE);
                        videoItemViewHolder.danmakuCountView.setText(FormatUtils.formatCount(searchItemModel.getDanmaku()));
                    }
                    videoItemViewHolder.titleView.setText(Html.fromHtml(searchItemModel.getTitle()));
                    // pic is preferred over cover; when both are empty, no image load is started.
                    if (!TextUtils.isEmpty(searchItemModel.getPic())) {
                        ImageLoader.loadImage(searchItemModel.getPic(), videoItemViewHolder.coverImage);
                        return;
                    } else if (TextUtils.isEmpty(searchItemModel.getCover())) {
                        return;
                    } else {
                        ImageLoader.loadImage(searchItemModel.getCover(), videoItemViewHolder.coverImage);
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final void replaceItems(List data) {
        switch (this.viewType) {
            case 2:
                // Live rooms in search results open the live room page
                for (SearchItemModel item : (List<SearchItemModel>) data) {
                    // Only items with a non-zero roomid are rewritten, and the cast expects every
                    // item to be a SearchItemModel. arcurl becomes the live-room address built
                    // from the room id, aid takes the room id, and author takes uname, so the bind
                    // shows the host through its author branch. Items are changed in place before
                    // the list is passed to the base class.
                    if (item.getRoomid() != 0) {
                        item.setArcurl("https://live.bilibili.com/" + item.getRoomid());
                        item.setAid(item.getRoomid());
                        item.setAuthor(item.getUname());
                    }
                }
                super.replaceItems(data);
                return;
            default:
                super.replaceItems(data);
                return;
        }
    }

    @Override
    public final Koin getKoin() {
        Koin koin;
        // Every branch returns the current Koin from GlobalContext, so all variants resolve from
        // the same global container.
        switch (this.viewType) {
            case 0:
                koin = GlobalContext.INSTANCE.get();
                break;
            case 1:
                koin = GlobalContext.INSTANCE.get();
                break;
            default:
                koin = GlobalContext.INSTANCE.get();
                break;
        }
        return koin;
    }

    public final void updateHistoryPosition(long oid, long cid, long progressMillis) {
        // Meant for a history adapter: every item is cast to HistoryVideoModel while searching, so
        // any other model class in the list throws ClassCastException.
        ArrayList arrayList = this.items;
        int index = 0;
        for (Object obj : arrayList) {
            int nextIndex = index + 1;
            HistoryVideoModel historyVideoModel = (HistoryVideoModel) obj;
            HistoryModel history = historyVideoModel.getHistory();
            if (history != null) {
                // Only the first item whose history oid matches is updated. Later duplicates are
                // left alone, and when nothing matches, nothing changes.
                if (history.getOid() == oid) {
                    HistoryModel currentHistory = historyVideoModel.getHistory();
                    if (currentHistory != null) {
                        currentHistory.setCid(cid);
                    }
                    // The millisecond argument becomes whole seconds by integer division; for
                    // example, 95500 becomes 95.
                    historyVideoModel.setProgress(progressMillis / ((long) 1000));
                    // The matched entry moves to the top. Returning right after the remove and add
                    // keeps the for-each iterator from advancing over the changed list, which
                    // would throw ConcurrentModificationException.
                    arrayList.remove(index);
                    arrayList.add(0, historyVideoModel);
                    // notifyItemMoved only moves the row; notifyItemChanged(0) then rebinds it at
                    // its new position, so the new progress is shown.
                    notifyItemMoved(index, 0);
                    notifyItemChanged(0);
                    return;
                }
            }
            index = nextIndex;
        }
    }
}
