package com.xx.blbl.ui.view.exoplayer

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bl.blxx.R

/**
 * One row of a choice list: its text and the check shown on the chosen row.
 */
class SubSettingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textView: TextView = itemView.findViewById<TextView>(R.id.exo_text)!!
    val checkView: View = itemView.findViewById<View>(R.id.exo_check)!!
}
