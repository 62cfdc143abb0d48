/*
 * A one-method callback, onEnable, usable as a Kotlin lambda through fun interface.
 */
package com.xx.blbl.ui.view.exoplayer

fun interface OnDmEnableChangeImpl {
    fun onEnable()
}
