package com.xx.blbl.ui.fragment.main

/**
 * Requests the current page, continuing from the offset kept from the last response.
 */
internal fun LoadDynamicAction(fragment: DynamicFragment) {
    val offset = fragment.offset
    // Page 1 starts the feed from its top, and an offset of 0 means none: neither sends an offset
    fragment.networkManager.value.getAllDynamic(
        fragment.currentPage,
        if (offset == 0L || fragment.currentPage == 1) null else offset,
        DynamicResponseCallback(fragment, 0)
    )
}
