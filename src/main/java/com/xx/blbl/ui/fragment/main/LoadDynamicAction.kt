package com.xx.blbl.ui.fragment.main

/**
 * Requests the current page, continuing from the offset kept from the last response.
 */
internal fun LoadDynamicAction(fragment: DynamicFragment) {
    val offset = fragment.offset
    // An offset of 0 means no offset is sent
    fragment.networkManager.value.getAllDynamic(
        fragment.currentPage,
        if (offset == 0L) null else offset,
        DynamicResponseCallback(fragment, 0)
    )
}
