/*
 * Shows one day of an episode timeline as a six-column grid, or an empty image when that day has
 * no episodes. The binding code stores the list of TimeLineADayModel entries in days.
 * TimelineRadioListener calls selectDay with the chosen button's number each time the radio
 * selection changes. selectDay finds today's entry, searches from there for the entry whose
 * day_of_week equals that number, and passes that entry's episodes to the adapter.
 */
package com.xx.blbl.ui.viewHolder.series;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.model.series.timeline.SeriesTimeLineModel;
import com.xx.blbl.model.series.timeline.TimeLineADayModel;
import com.xx.blbl.ui.adapter.favorite.FavoriteAdapter;

import java.util.List;

public final class TimelineViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public static final int COMPANION;
    /**
     * Raw list of TimeLineADayModel entries; while it is null, selectDay does nothing.
     */
    public List days;
    public final RecyclerView recyclerView;
    public final AppCompatImageView emptyImage;
    public final FavoriteAdapter episodeAdapter;

    static {
        COMPANION = 0;
    }

    public final void selectDay(int day) {
        List days = this.days;
        if (days != null) {
            int size = days.size();
            // Stays 6, today's place in the 13 days that getSeriesTimeLine asks for (6 before and
            // 6 after), when no entry has is_today 1; if several are flagged, the last one wins.
            int todayIndex = 6;
            for (int i = 0; i < size; i++) {
                if (((TimeLineADayModel) days.get(i)).is_today() == 1) {
                    todayIndex = i;
                }
            }
            // Day 0 shows the first entry in the list, whatever its weekday. The walk below still
            // runs afterwards; if no entry has day_of_week 0 the walk ends by returning, so the
            // views keep what this branch set.
            if (day == 0) {
                if (((TimeLineADayModel) days.get(0)).getEpisodes() != null) {
                    List<SeriesTimeLineModel> episodes = ((TimeLineADayModel) days.get(0)).getEpisodes();
                    // Inside the null check this test is true only for a non-empty list, so a day
                    // with an empty list shows the image.
                    if (episodes == null || !episodes.isEmpty()) {
                        emptyImage.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        List<SeriesTimeLineModel> episodes2 = ((TimeLineADayModel) days.get(0)).getEpisodes();
                        episodeAdapter.setItems(episodes2);
                    } else {
                        emptyImage.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    emptyImage.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            // Walk from today's entry towards the selected weekday; an entry without episodes shows the empty image
            showEmpty: {
                // Example: with day_of_week 1 to 7 at indexes 0 to 6 and today at index 2, day 5
                // walks forward to index 4, while day 1 walks back to index 0.
                if (((TimeLineADayModel) days.get(todayIndex)).getDay_of_week() > day) {
                    while (true) {
                        // Passing index 0 going back, or reaching the list size going forward,
                        // returns and leaves the views as they were.
                        if (todayIndex < 0) {
                            return;
                        }
                        if (((TimeLineADayModel) days.get(todayIndex)).getDay_of_week() == day) {
                            if (((TimeLineADayModel) days.get(todayIndex)).getEpisodes() != null) {
                                List<SeriesTimeLineModel> episodes3 = ((TimeLineADayModel) days.get(todayIndex)).getEpisodes();
                                if (episodes3 == null || !episodes3.isEmpty()) {
                                    // A plain break leaves only the while loop and falls through
                                    // to the code that shows this entry's episodes, with
                                    // todayIndex still on the matching entry.
                                    break;
                                }
                            }
                            // Breaking the labelled block skips to its end, where the empty image
                            // is shown for a matching day whose episode list is null or empty.
                            break showEmpty;
                        }
                        todayIndex--;
                    }
                } else {
                    // This branch is also taken when today's weekday equals the chosen one, and
                    // then the first check matches today's own entry without moving.
                    int size2 = days.size();
                    while (true) {
                        if (todayIndex >= size2) {
                            return;
                        }
                        if (((TimeLineADayModel) days.get(todayIndex)).getDay_of_week() == day) {
                            if (((TimeLineADayModel) days.get(todayIndex)).getEpisodes() != null) {
                                List<SeriesTimeLineModel> episodes5 = ((TimeLineADayModel) days.get(todayIndex)).getEpisodes();
                                if (episodes5 == null || !episodes5.isEmpty()) {
                                    break;
                                }
                            }
                            break showEmpty;
                        }
                        todayIndex++;
                    }
                }
                emptyImage.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // todayIndex now points at the matched entry, not at today, because the walk
                // reused the variable.
                List<SeriesTimeLineModel> episodes6 = ((TimeLineADayModel) days.get(todayIndex)).getEpisodes();
                episodeAdapter.setItems(episodes6);
                return;
            }
            emptyImage.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    public TimelineViewHolder(View itemView) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.recyclerView);
        emptyImage = itemView.findViewById(R.id.image_empty);
        RadioGroup radioGroup = itemView.findViewById(R.id.radio_group);
        episodeAdapter = new FavoriteAdapter(3);
        // The grid has six columns. The radio listener is attached only after the adapter is in
        // place, so a selection can pass episodes to it straight away.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 6));
        recyclerView.setAdapter(episodeAdapter);
        radioGroup.setOnCheckedChangeListener(new TimelineRadioListener(this));
    }
}
