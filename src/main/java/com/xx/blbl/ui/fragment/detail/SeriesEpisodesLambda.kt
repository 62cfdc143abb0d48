/*
 * Turns loading off first. A null response, result or adapter then stops here; otherwise the
 * adapter gets the data and row 0 is redrawn, and row 1 as well only when episodes is non-empty.
 */
package com.xx.blbl.ui.fragment.detail

import com.xx.blbl.model.series.EpisodesDetailModel
import com.xx.blbl.network.response.Base2Response

internal fun SeriesDetailFragment.showSeriesEpisodes(
    response: Base2Response<EpisodesDetailModel?>?,
) {
    setLoading(false)
    val data = response?.result ?: return
    val adapter = adapter ?: return
    adapter.data = data
    adapter.notifyItemChanged(0)
    if (!data.episodes.isNullOrEmpty()) {
        adapter.notifyItemChanged(1)
    }
}
