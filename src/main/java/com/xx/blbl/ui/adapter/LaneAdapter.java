/*
 * Binds lanes of LaneInfoModel items supplied through LoadMoreAdapter in two row kinds. A lane
 * with a non-null timelineDay is view type 1 and binds to a TimelineViewHolder. Any other content
 * row gets an AllSeriesHeaderViewHolder with a title, a nested LaneItemAdapter of cards and a more
 * button. For those rows, the first header URL decides whether the more button shows and which
 * seasonType the holder keeps. Items without a timelineDay take their view type from
 * LoadMoreAdapter.
 */
package com.xx.blbl.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.model.lane.LaneHeaderModel;
import com.xx.blbl.model.lane.LaneInfoModel;
import com.xx.blbl.model.lane.LaneItemModel;
import com.xx.blbl.model.series.SeriesTypeEnum;
import com.xx.blbl.model.series.timeline.SeriesTimeLineModel;
import com.xx.blbl.model.series.timeline.TimeLineADayModel;
import com.xx.blbl.ui.LoadMoreAdapter;
import com.xx.blbl.ui.viewHolder.AllSeriesHeaderViewHolder;
import com.xx.blbl.ui.viewHolder.series.TimelineViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class LaneAdapter extends LoadMoreAdapter {
    @Override // com.xx.blbl.ui.LoadMoreAdapter
    public final RecyclerView.ViewHolder createContentViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder allSeriesHeaderViewHolder;
        if (i == 1) {
            View timelineView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_lane_series_time_line, viewGroup, false);
            allSeriesHeaderViewHolder = new TimelineViewHolder(timelineView);
        } else {
            View laneView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_lane_scrollable, viewGroup, false);
            allSeriesHeaderViewHolder = new AllSeriesHeaderViewHolder(laneView);
        }
        return allSeriesHeaderViewHolder;
    }

    @Override // com.xx.blbl.ui.LoadMoreAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The labelled block lets each header branch break out past the final GONE. That line runs
        // only when headers are null or empty, or when parsing throws.
        laneBinding:
        if ((holder instanceof AllSeriesHeaderViewHolder) && getItem(i) != null) {
            AllSeriesHeaderViewHolder allSeriesHeaderViewHolder = (AllSeriesHeaderViewHolder) holder;
            Object item = getItem(i);
            LaneInfoModel laneInfoModel = (LaneInfoModel) item;
            allSeriesHeaderViewHolder.titleView.setText(laneInfoModel.getTitle());
            List<LaneItemModel> items = laneInfoModel.getItems();
            if (items != null) {
                // result unused
                "follow".equals(laneInfoModel.getStyle());
                // Replaces the nested adapter's list in place and rebinds it all. When getItems is
                // null, the nested list keeps its previous contents.
                LaneItemAdapter seasonAdapter = allSeriesHeaderViewHolder.seasonAdapter;
                ArrayList seasonItems = seasonAdapter.items;
                seasonItems.clear();
                seasonItems.addAll(items);
                seasonAdapter.notifyDataSetChanged();
            }
            List<LaneHeaderModel> headers = laneInfoModel.getHeaders();
            View view = allSeriesHeaderViewHolder.moreButton;
            if (headers != null && !laneInfoModel.getHeaders().isEmpty()) {
                try {
                    LaneHeaderModel laneHeaderModel = (LaneHeaderModel) CollectionsKt.first(laneInfoModel.getHeaders());
                    // Case-sensitive check; a URL without index_type hides the button.
                    if (StringsKt.contains(laneHeaderModel.getUrl(), "index_type", false)) {
                        view.setVisibility(View.VISIBLE);
                        // The lookbehind takes the text after index_type= up to the next & or the
                        // end, so "...?index_type=3&area=2" yields "3". With several matches the
                        // last one wins. A non-numeric value throws NumberFormatException, and the
                        // catch then hides the button again.
                        Pattern compile = Pattern.compile("(?<=index_type=).*?(?=&|$)");
                        Matcher matcher = compile.matcher(laneHeaderModel.getUrl());
                        while (matcher.find()) {
                            String group = matcher.group();
                            allSeriesHeaderViewHolder.seasonType = Integer.parseInt(group);
                        }
                        // When seasonType equals SeriesTypeEnum.Anime's type, an area value of
                        // exactly "1,6,7" switches it to ChinaAnime's type; any other area leaves
                        // it as parsed.
                        if (allSeriesHeaderViewHolder.seasonType == SeriesTypeEnum.Anime.getType()) {
                            Matcher areaMatcher = Pattern.compile("(?<=area=).*?(?=&|$)").matcher(laneHeaderModel.getUrl());
                            while (areaMatcher.find()) {
                                if ("1,6,7".equals(areaMatcher.group())) {
                                    allSeriesHeaderViewHolder.seasonType = SeriesTypeEnum.ChinaAnime.getType();
                                }
                            }
                            break laneBinding;
                        }
                        break laneBinding;
                    }
                    view.setVisibility(View.GONE);
                    break laneBinding;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            view.setVisibility(View.GONE);
        }
        // Only the first day's episodes are passed to the episode adapter. An empty timelineDay
        // passes none.
        if ((holder instanceof TimelineViewHolder) && getItem(i) != null) {
            Object timelineItem = getItem(i);
            if (((LaneInfoModel) timelineItem).getTimelineDay() != null) {
                // The holder keeps the full day list in days. When the first day's episodes are
                // null, the episode adapter keeps what it had.
                TimelineViewHolder timelineViewHolder = (TimelineViewHolder) holder;
                Object dayItem = getItem(i);
                List<TimeLineADayModel> timelineDay = ((LaneInfoModel) dayItem).getTimelineDay();
                timelineViewHolder.days = timelineDay;
                List<SeriesTimeLineModel> episodes = timelineDay.isEmpty() ? null : timelineDay.get(0).getEpisodes();
                if (episodes != null) {
                    timelineViewHolder.episodeAdapter.setItems(episodes);
                }
            }
        }
    }

    /**
     * getItem may return null here. Only a non-null timelineDay gives type 1, which
     * createContentViewHolder maps to TimelineViewHolder.
     */
    @Override // com.xx.blbl.ui.LoadMoreAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        LaneInfoModel laneInfoModel = (LaneInfoModel) getItem(i);
        if ((laneInfoModel != null ? laneInfoModel.getTimelineDay() : null) != null) {
            return 1;
        }
        return super.getItemViewType(i);
    }
}
