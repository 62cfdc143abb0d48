/*
 * Requests the season's episodes, with SeriesEpisodesCallback wrapping this fragment to receive
 * the result.
 */
package com.xx.blbl.ui.fragment.detail


internal fun SeriesDetailFragment.fetchSeriesEpisodes() {
    networkManager.getVideoEpisodes(seasonId, episodeId, SeriesEpisodesCallback(this))
}
