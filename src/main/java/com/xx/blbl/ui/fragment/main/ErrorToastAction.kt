/*
 * Shows the throwable's message as a toast when a context exists, then hides the loading view.
 */
package com.xx.blbl.ui.fragment.main

import util.ToastUtils

internal fun ErrorToastAction(fragment: DynamicFragment, throwable: Throwable?) {
    fragment.context?.apply {
        ToastUtils.showToast(throwable?.message, this)
    }
    fragment.showLoading(false)
}
