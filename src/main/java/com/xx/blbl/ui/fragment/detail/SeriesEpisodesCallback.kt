/*
 * Callback that passes the episode list request's answer or failure to the series detail fragment,
 * but only while the fragment is still added.
 */
package com.xx.blbl.ui.fragment.detail

import com.xx.blbl.model.series.EpisodesDetailModel
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.response.Base2Response

/** The episodes of [SeriesDetailFragment]: shown by showSeriesEpisodes, a failure by showSeriesDetailError. */
class SeriesEpisodesCallback(private val fragment: SeriesDetailFragment) : NetResultCallback<Base2Response<EpisodesDetailModel?>> {
    override fun onResponse(response: Base2Response<EpisodesDetailModel?>?) {
        // A late answer for a fragment that is no longer attached is dropped rather than applied
        // to views without a host.
        if (fragment.isAdded) fragment.showSeriesEpisodes(response)
    }

    override fun onFailure(throwable: Throwable?) {
        if (fragment.isAdded) fragment.showSeriesDetailError(throwable)
    }
}
