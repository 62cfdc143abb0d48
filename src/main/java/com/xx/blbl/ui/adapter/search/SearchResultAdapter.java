/*
 * Feeds search screens to a RecyclerView in one of two modes, fixed by the constructor argument.
 * In mode 0, buildCategories turns a search-all response into one row per result kind. Binding
 * each row finds that kind's block in the response and hands it to a SearchResultViewHolder,
 * together with the keyword and, for videos, the order from setOrder. In the other mode, rows are
 * parts of one video, shown in SeriesViewHolder cells. The VideoModel's cid marks the part being
 * played, and tapping a part writes that part's cid back into the VideoModel before opening it.
 */
package com.xx.blbl.ui.adapter.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.util.NavigationHelper;
import listener.ItemClickListener;
import com.xx.blbl.model.search.SearchAllCount;
import com.xx.blbl.model.search.SearchAllCountWrapper;
import com.xx.blbl.model.search.SearchAllResponseData;
import com.xx.blbl.model.search.SearchAllResult;
import com.xx.blbl.model.search.SearchCategoryItem;
import com.xx.blbl.model.search.SearchItemModel;
import com.xx.blbl.model.search.SearchType;
import com.xx.blbl.model.search.SearchVideoOrder;
import com.xx.blbl.model.video.VideoModel;
import com.xx.blbl.model.video.VideoPvModel;
import com.xx.blbl.ui.adapter.CellTypeAdapter;
import com.xx.blbl.ui.view.WrapContentGirdLayoutManager;
import com.xx.blbl.ui.viewHolder.search.SearchResultViewHolder;
import com.xx.blbl.ui.viewHolder.series.SeriesViewHolder;
import com.xx.blbl.util.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import util.ToastUtils;

/**
 * Two modes are set at construction. In mode 0, items are SearchCategoryItem rows, data is a
 * SearchAllResponseData, keyword is a String and orderOrListener is the current SearchVideoOrder.
 * In the other mode, items are VideoPvModel parts, data is a VideoModel, and orderOrListener holds
 * the ItemClickListener passed to each SeriesViewHolder. Mixing these throws ClassCastException on bind or
 * create.
 */
public final class SearchResultAdapter extends RecyclerView.Adapter {
    /**
     * Pass 0 or 1. The constructor treats 1 as the parts mode and any other value as the category
     * mode, while getItemCount, binding and creation treat 0 as the category mode and any other
     * value as the parts mode.
     */
    public final int mode;
    public final ArrayList items;
    /**
     * Mode 0 only. It is set by buildCategories and passed unchanged to every row's view holder,
     * cast to String.
     */
    public Object keyword;
    public Object orderOrListener;
    /**
     * In mode 0 this is the last SearchAllResponseData given to buildCategories. In the other mode
     * it is the VideoModel whose cid decides which part shows the play icon, and a tap changes
     * that cid.
     */
    public Serializable data;
    /** Mode 1: the list the detail page plays in, handed on when a part is played. */
    public List playlist;

    /**
     * Every constructor path gives items a new empty list. Only the mode-0 path sets keyword to ""
     * and the order to TotalRank, so keyword stays null in mode 1.
     */
    public SearchResultAdapter(int kind) {
        this.mode = kind;
        if (kind != 1) {
            this.items = new ArrayList();
            this.keyword = "";
            this.orderOrListener = SearchVideoOrder.TotalRank;
            return;
        }
        this.items = new ArrayList();
        // The listener reads data, items and playlist only when a tap happens, so they can be
        // filled after construction. A tap with no VideoModel set, or with a position outside
        // items, does nothing. For example, with 3 parts, position 3 is ignored.
        this.orderOrListener = (ItemClickListener) (view, position) -> {
            // A part plays as its video with the part's cid.
            VideoModel video = (VideoModel) this.data;
            if (video != null && position >= 0 && position < this.items.size()) {
                video.setCid(((VideoPvModel) this.items.get(position)).getCid());
                // With a playlist the video opens inside that list; without one it opens on its
                // own.
                if (this.playlist != null) {
                    NavigationHelper.openVideo(view.getContext(), video, this.playlist, false);
                } else {
                    NavigationHelper.openVideoSingle(view.getContext(), video, false);
                }
            }
        };
    }

    /**
     * Replaces all rows with one category per result kind whose count is above zero, always in the
     * order Video, Animation, FilmAndTv, LiveRoom, User. For example, video 120, media_bangumi 0
     * and bili_user 3 give two rows, [Video, User]. When pageinfo is null, keyword and data still
     * change but the old rows stay and no change is notified.
     */
    public final void buildCategories(Context context, String keyword, SearchAllResponseData searchAllResponseData) {
        this.keyword = keyword;
        this.data = searchAllResponseData;
        SearchAllCountWrapper pageinfo = searchAllResponseData.getPageinfo();
        if (pageinfo != null) {
            ArrayList items = this.items;
            // The old size is taken before clearing, so the removal notice covers every earlier
            // row. That notice is sent before any rows are added, so the adapter's count matches
            // each notice in turn.
            int count = items.size();
            items.clear();
            notifyItemRangeRemoved(0, count);
            SearchAllCount searchAllCount = pageinfo.getVideo();
            // A kind with no count object or zero results gets no row.
            if (searchAllCount != null && searchAllCount.getNumResults() > 0) {
                SearchCategoryItem searchCategoryItem = new SearchCategoryItem();
                String string = context.getString(R.string.video);
                searchCategoryItem.setShowText(string);
                searchCategoryItem.setType(SearchType.Video);
                items.add(searchCategoryItem);
            }
            SearchAllCount searchAllCount2 = pageinfo.getMedia_bangumi();
            if (searchAllCount2 != null && searchAllCount2.getNumResults() > 0) {
                SearchCategoryItem searchCategoryItem2 = new SearchCategoryItem();
                String string2 = context.getString(R.string.animation);
                searchCategoryItem2.setShowText(string2);
                searchCategoryItem2.setType(SearchType.Animation);
                items.add(searchCategoryItem2);
            }
            SearchAllCount searchAllCount3 = pageinfo.getMedia_ft();
            if (searchAllCount3 != null && searchAllCount3.getNumResults() > 0) {
                SearchCategoryItem searchCategoryItem3 = new SearchCategoryItem();
                String string3 = context.getString(R.string.film_and_television);
                searchCategoryItem3.setShowText(string3);
                searchCategoryItem3.setType(SearchType.FilmAndTv);
                items.add(searchCategoryItem3);
            }
            SearchAllCount searchAllCount4 = pageinfo.getLive_room();
            if (searchAllCount4 != null && searchAllCount4.getNumResults() > 0) {
                SearchCategoryItem searchCategoryItem4 = new SearchCategoryItem();
                String string4 = context.getString(R.string.live);
                searchCategoryItem4.setShowText(string4);
                searchCategoryItem4.setType(SearchType.LiveRoom);
                items.add(searchCategoryItem4);
            }
            SearchAllCount searchAllCount5 = pageinfo.getBili_user();
            if (searchAllCount5 != null && searchAllCount5.getNumResults() > 0) {
                SearchCategoryItem searchCategoryItem5 = new SearchCategoryItem();
                String string5 = context.getString(R.string.user);
                searchCategoryItem5.setShowText(string5);
                searchCategoryItem5.setType(SearchType.User);
                items.add(searchCategoryItem5);
            }
            // All new rows are announced in one insert starting at 0. If no kind has results, this
            // inserts nothing and the list is left empty.
            notifyItemRangeInserted(0, items.size());
        }
    }

    @Override
    public final int getItemCount() {
        // Both modes count the same list.
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int mode = this.mode;
        ArrayList items = this.items;
        switch (mode) {
            case 0: {
                // The row's category decides which part of the response this holder shows. The
                // response is shared by all rows, so every bind searches its result list again.
                SearchResultViewHolder viewHolder = (SearchResultViewHolder) holder;
                SearchAllResponseData searchAllResponseData = (SearchAllResponseData) this.data;
                if (searchAllResponseData == null) {
                    return;
                }
                List<SearchAllResult> result = searchAllResponseData.getResult();
                // With no response or no results, the holder is left as it was, which for a
                // recycled holder means its earlier content.
                if (result == null || result.isEmpty()) {
                    return;
                } else if (((SearchCategoryItem) items.get(position)).getType() == SearchType.Video) {
                    // Uses the first entry whose result_type matches Video's value and has data.
                    // Matching entries with null data are skipped, so a later match can still be
                    // used. If none match, nothing is shown.
                    for (SearchAllResult entry : result) {
                        if (Objects.equals(entry.getResult_type(), SearchType.Video.getValue())) {
                            if (entry.getData() == null) {
                                continue;
                            }
                            SearchType type = SearchType.Video;
                            String keyword = (String) this.keyword;
                            // This is TotalRank until setOrder stores another order.
                            String value = ((SearchVideoOrder) this.orderOrListener).getValue();
                            List<SearchItemModel> item = entry.getData();
                            viewHolder.showSortedResults(type, (List) item, keyword, value);
                            break;
                        }
                    }
                } else if (((SearchCategoryItem) items.get(position)).getType() == SearchType.Animation) {
                    for (SearchAllResult entry : result) {
                        if (Objects.equals(entry.getResult_type(), SearchType.Animation.getValue())) {
                            if (entry.getData() == null) {
                                continue;
                            }
                            SearchType type = SearchType.Animation;
                            String keyword = (String) this.keyword;
                            List<SearchItemModel> item = entry.getData();
                            viewHolder.showKeywordResults(type, keyword, (List) item);
                            break;
                        }
                    }
                } else if (((SearchCategoryItem) items.get(position)).getType() == SearchType.FilmAndTv) {
                    for (SearchAllResult entry : result) {
                        if (Objects.equals(entry.getResult_type(), SearchType.FilmAndTv.getValue())) {
                            if (entry.getData() == null) {
                                continue;
                            }
                            SearchType type = SearchType.FilmAndTv;
                            String keyword = (String) this.keyword;
                            List<SearchItemModel> item = entry.getData();
                            viewHolder.showKeywordResults(type, keyword, (List) item);
                            break;
                        }
                    }
                } else if (((SearchCategoryItem) items.get(position)).getType() == SearchType.LiveRoom) {
                    // Live rooms use no list from the response, only the keyword and a fixed
                    // "totalrank" order.
                    viewHolder.showSortedResults(SearchType.LiveRoom, null, (String) this.keyword, "totalrank");
                } else if (((SearchCategoryItem) items.get(position)).getType() == SearchType.User) {
                    // Users are shown in a grid backed by their own adapter, loaded page by page
                    String keyword = (String) this.keyword;
                    // Each bind resets the holder's sort, keyword, type and page, and gives it a
                    // new layout manager and CellTypeAdapter, so a rebind replaces the earlier
                    // grid and its page count before loadPage runs last.
                    viewHolder.sortOrder = "totalrank";
                    viewHolder.keyword = keyword;
                    viewHolder.searchType = SearchType.User;
                    viewHolder.page = 1;
                    viewHolder.rootView.getContext();
                    // The grid has 6 spans.
                    WrapContentGirdLayoutManager layoutManager = viewHolder.layoutManager = new WrapContentGirdLayoutManager(viewHolder.rootView.getContext(), 6);
                    RecyclerView recyclerView = viewHolder.recyclerView;
                    recyclerView.setLayoutManager(layoutManager);
                    CellTypeAdapter cellAdapter = new CellTypeAdapter(4);
                    viewHolder.gridAdapter = cellAdapter;
                    cellAdapter.loadMoreEnabled = false;
                    recyclerView.setAdapter(cellAdapter);
                    viewHolder.loadPage();
                }
                break;
            }
            default: {
                // Parts mode: every row is a VideoPvModel, and data, when set, is the VideoModel
                // the parts belong to.
                SeriesViewHolder seriesViewHolder = (SeriesViewHolder) holder;
                Object obj = items.get(position);
                VideoPvModel videoPvModel = (VideoPvModel) obj;
                String pic = null;
                VideoModel videoModel = (VideoModel) this.data;
                if (videoModel != null) {
                    pic = videoModel.getPic();
                }
                String pic2 = pic;
                VideoModel videoModel2 = (VideoModel) this.data;
                // A part counts as current when its cid equals the VideoModel's cid. For example,
                // with a video cid of 42 and parts 41, 42 and 43, only the second part shows the
                // play icon.
                boolean found = (videoModel2 != null) && videoModel2.getCid() == ((VideoPvModel) this.items.get(position)).getCid();
                // The cover is the part's first frame when present, otherwise the video's pic.
                // When both are missing, no image is loaded, and a recycled cover keeps its old
                // image.
                if (TextUtils.isEmpty(videoPvModel.getFirst_frame())) {
                    if (pic2 != null) {
                        ImageLoader.load(pic2, seriesViewHolder.cover);
                    }
                } else {
                    String firstframe = videoPvModel.getFirst_frame();
                    ImageLoader.load(firstframe, seriesViewHolder.cover);
                }
                // These three views are hidden on every bind, so parts never show them.
                seriesViewHolder.coverView.setVisibility(View.GONE);
                seriesViewHolder.position.setVisibility(View.GONE);
                seriesViewHolder.badge.setVisibility(View.GONE);
                // A part with no title hides the title view instead of showing empty text.
                if (TextUtils.isEmpty(videoPvModel.getPart())) {
                    seriesViewHolder.title.setVisibility(View.GONE);
                } else {
                    seriesViewHolder.title.setVisibility(View.VISIBLE);
                    AppCompatTextView titleView = seriesViewHolder.title;
                    titleView.setText(videoPvModel.getPart());
                }
                if (found) {
                    seriesViewHolder.playIcon.setVisibility(View.VISIBLE);
                } else {
                    seriesViewHolder.playIcon.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored; the mode alone chooses the layout and holder.
        switch (this.mode) {
            case 0: {
                View view = ToastUtils.inflate(viewGroup, "parent", R.layout.view_recycler_view, viewGroup, false);
                return new SearchResultViewHolder(view);
            }
            default: {
                // The listener is read from orderOrListener at creation time, so it must still be
                // an ItemClickListener when holders are created.
                View view = ToastUtils.inflate(viewGroup, "parent", R.layout.cell_episode, viewGroup, false);
                ItemClickListener listener = (ItemClickListener) this.orderOrListener;
                return new SeriesViewHolder(view, listener);
            }
        }
    }

    /**
     * Refreshes row 0 only. That row is Video whenever the response had video results, because
     * buildCategories adds Video first; otherwise row 0 rebinds without using the order. Call this
     * only in mode 0. In the other mode it replaces the click listener, and the next onCreateViewHolder cast
     * fails.
     */
    public final void setOrder(SearchVideoOrder order) {
        this.orderOrListener = order;
        notifyItemChanged(0);
    }
}
