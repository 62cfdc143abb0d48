/*
 * Suspend extension that hands received data straight to the fragment's onDataReceived.
 */
package com.xx.blbl.ui

suspend fun BaseFragment.dispatchData(data: Any) {
    onDataReceived(data)
}
