package com.talbelia.ui.fragment

import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.model.common.ZoneModel

/**
 * The network row of the device-info view: the zone the API reports (address, ISP, place), then
 * the device-info rows are shown.
 */
class ZoneInfoCallback(private val fragment: SettingsFragment) : NetResultCallback<BaseResponse<ZoneModel?>> {
    override fun onResponse(response: BaseResponse<ZoneModel?>?) {
        val zone = response?.data
        if (zone != null && fragment.spec.isNotEmpty()) {
            val place = listOf(zone.country, zone.province, zone.city).filter { !it.isNullOrEmpty() }.joinToString(" ")
            fragment.spec.last().info = "${zone.addr} ${zone.isp} $place".trim()
        }
        show()
    }

    override fun onFailure(throwable: Throwable?) {
        show()
    }

    private fun show() {
        if (!fragment.isAdded) return
        fragment.adapter.setData(fragment.spec)
    }
}
