package com.xx.blbl.ui.fragment.detail;

import android.os.Bundle;

/**
 * Builds the series detail page for a season or an episode (a null id is left out of the
 * arguments).
 */
public final class MovieCellFactory {
    private MovieCellFactory() {
    }

    public static SeriesDetailFragment createSeriesDetailFragment(Long seasonId, Long episodeId, String title) {
        Bundle args = new Bundle();
        if (seasonId != null) {
            args.putLong("seasonId", seasonId);
        }
        if (episodeId != null) {
            args.putLong("episodeId", episodeId);
        }
        args.putString("title", title);
        SeriesDetailFragment fragment = new SeriesDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static SeriesDetailFragment createSeriesFragment(Long seasonId, Long episodeId, String title) {
        return createSeriesDetailFragment(seasonId, episodeId, title);
    }
}
