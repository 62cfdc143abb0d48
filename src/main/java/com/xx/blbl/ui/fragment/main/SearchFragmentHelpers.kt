package com.xx.blbl.ui.fragment.main

import android.app.Activity
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference

/** The activity and the layout listener of [SearchFragment]'s keyboard watch, so both can be removed together. */
class KeyboardListenerHolder(activity: Activity, listener: ViewTreeObserver.OnGlobalLayoutListener) {
    @JvmField val activity = WeakReference(activity)
    @JvmField val listener = WeakReference(listener)
}

/**
 * Tells whether the soft keyboard covers part of the activity's window, from the visible frame of
 * its root view; the state is kept in [keyboardShown].
 */
class KeyboardLayoutWatcher(activity: Activity, @Suppress("unused") private val listener: Any?) :
    ViewTreeObserver.OnGlobalLayoutListener {
    private val rootView: View = (activity.findViewById<View>(android.R.id.content) as ViewGroup).rootView
    var keyboardShown = false

    override fun onGlobalLayout() {
        val frame = Rect()
        rootView.getWindowVisibleDisplayFrame(frame)
        val height = rootView.height
        keyboardShown = height > 0 && height - frame.height() > height * 0.15
    }
}

/** Asks for suggestions of what is typed in [SearchFragment]'s field; an empty field shows the hot words again. */
class SearchTextWatcher(private val fragment: SearchFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString()?.trim() ?: ""
        if (TextUtils.isEmpty(text)) {
            fragment.suggestRecycler?.visibility = View.GONE
            fragment.hotSearchView?.visibility = View.VISIBLE
            return
        }
        fragment.networkManager.value.getSearchSuggest(text, SearchFragmentCallback(fragment, 1))
    }
}
