/*
 * Requests the detail by avid and bvid, with VideoDetailCallback wrapping this fragment.
 */
package com.xx.blbl.ui.fragment.detail


internal fun VideoDetailFragment.fetchVideoDetail() {
    networkManager.getVideoDetail(avid, bvid, VideoDetailCallback(this))
}
