/*
 * Turns loading off, then shows the throwable's message, which may be null.
 */
package com.xx.blbl.ui.fragment.detail

internal fun VideoDetailFragment.showVideoDetailError(e: Throwable?) {
    setLoading(false)
    showError(e?.message)
}
