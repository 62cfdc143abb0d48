package com.xx.blbl.ui.fragment.main.home

import com.xx.blbl.model.lane.LaneInfoModel
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.response.GetTimeLineWrapper

/**
 * The weekly timeline of the animation page: a non-empty timeline becomes a lane of its own,
 * inserted by [LaneInfoInsertHandler]. A failed request leaves the lanes as they are.
 */
class TimelineLaneCallback(private val fragment: LaneFragment) : NetResultCallback<GetTimeLineWrapper> {
    override fun onResponse(response: GetTimeLineWrapper?) {
        val days = response?.result
        if (days.isNullOrEmpty() || !fragment.isAdded) return
        // Every lane page asks again; the page holds one timeline lane.
        if (fragment.adapter.items.any { (it as? LaneInfoModel)?.timelineDay != null }) return
        val lane = LaneInfoModel()
        lane.timelineDay = days
        LaneInfoInsertHandler(fragment, lane).insert()
    }

    override fun onFailure(throwable: Throwable?) {
    }
}
