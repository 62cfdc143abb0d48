/*
 * Stores the coin count picked in a choice dialog into the shared Ref.IntRef: row 0 stores 1 and
 * any other row stores 2, and both kind branches give the same result.
 */
package com.xx.blbl.ui.dialog

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

/**
 *  投币选择监听器
 **/
class CoinChoiceListener(private val coinNumber: Ref.IntRef, kind:Int) : DialogInterface.OnClickListener {
    val kind = kind
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> coinNumber.element = when (which) {
                0 -> 1
                else -> 2
            }

            else -> coinNumber.element = when (which) {
                0 -> 1
                else -> {
                    2
                }
            }
        }
    }
}
