/*
 * A one-method callback told whether something is shown or hidden, usable as a lambda.
 */
package com.xx.blbl.ui.view.exoplayer

fun interface OnMenuShowImpl {
    fun onShowHide(show: Boolean)
}
