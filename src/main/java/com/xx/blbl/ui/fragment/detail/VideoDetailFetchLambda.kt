package com.xx.blbl.ui.fragment.detail

import androidx.recyclerview.widget.p0_2

internal fun VideoDetailFragment.fetchVideoDetail() {
    // The response is handled through the callback built on this fragment.
    networkManager.getVideoDetail(avid, bvid, p0_2(this, 4))
}
