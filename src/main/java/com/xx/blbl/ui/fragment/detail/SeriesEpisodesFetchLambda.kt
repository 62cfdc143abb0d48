package com.xx.blbl.ui.fragment.detail

import androidx.recyclerview.widget.p0_2

internal fun SeriesDetailFragment.fetchSeriesEpisodes() {
    // Uses the current seasonId and episodeId; the result arrives through the callback.
    networkManager.getVideoEpisodes(seasonId, episodeId, p0_2(this, 2))
}
