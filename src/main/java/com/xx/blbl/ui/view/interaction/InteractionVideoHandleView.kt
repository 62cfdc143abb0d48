/*
 * Builds its two children once in init and refills the row of choice buttons on each setModel
 * call, clearing the previous node's buttons first. A button click goes to choose, which reaches
 * the player presenter through the callback's fragment, so setCallback must come before any click.
 * setCurrentCid should be kept current so choose can tell whether a choice stays in the part now
 * playing. choose hides the view before asking the presenter to move on.
 */
package com.xx.blbl.ui.view.interaction

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.talbelia.ui.fragment.VideoPlayerListener
import com.xx.blbl.model.interaction.InteractionModel
import com.xx.blbl.ui.fragment.presenter.VideoPlayerPresenter

/**
 * The choices of an interactive video's current node: one button per choice of the node's
 * question. Choosing one plays that branch (its cid, with its edge for the next node).
 * Child 0 is the row of buttons, child 1 the question.
 */
class InteractionVideoHandleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val choiceRow = LinearLayout(context)
    private val titleView = AppCompatTextView(context)
    private var callback: VideoPlayerListener? = null
    /**
     * Stays 0 until setCurrentCid is called; choose compares a choice's cid with it to pick
     * between reloading the stream and reloading only the node.
     */
    private var currentCid = 0L

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        choiceRow.orientation = HORIZONTAL
        choiceRow.gravity = Gravity.CENTER
        addView(choiceRow, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        titleView.setTextColor(0xFFFFFFFF.toInt())
        titleView.gravity = Gravity.CENTER
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setCallback(callback: VideoPlayerListener) {
        this.callback = callback
    }

    fun setCurrentCid(cid: Long) {
        currentCid = cid
    }

    fun hide() {
        visibility = View.GONE
    }

    /** Shows the choices of the node; a node without a question (an ending) hides the view. */
    fun setModel(model: InteractionModel) {
        choiceRow.removeAllViews()
        val question = model.edges?.questions?.firstOrNull()
        val choices = question?.choices
        if (choices.isNullOrEmpty()) {
            hide()
            return
        }
        titleView.text = question.title
        for (choice in choices) {
            val button = AppCompatButton(context)
            button.text = choice.option
            button.isFocusable = true
            button.setOnClickListener { choose(choice.id, choice.cid) }
            choiceRow.addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        visibility = View.VISIBLE
        // Posted so focus is requested after the new buttons are attached and laid out; the first
        // choice then has focus for key navigation.
        post { choiceRow.getChildAt(0)?.requestFocus() }
    }

    private fun choose(edgeId: Long, cid: Long) {
        // With no callback, fragment or presenter the click is dropped and the view stays shown.
        val presenter: VideoPlayerPresenter = callback?.fragment?.presenter ?: return
        hide()
        presenter.interactionEdgeId = edgeId
        // A choice in another part switches the video's cid and restarts at 0, e.g. current 100
        // and choice 200 loads 200 from the start; a cid of 0 or the current one only reloads the
        // interaction info with the new edge id.
        if (cid != 0L && cid != currentCid) {
            presenter.video?.cid = cid
            presenter.lastPosition = 0L
            presenter.loadPlayUrl()
        } else {
            VideoPlayerPresenter.loadInteractionInfo(presenter)
        }
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}
