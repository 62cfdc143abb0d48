/*
 * Handles clicks in several option dialogs, where kind decides how the untyped ref and the
 * Serializable payload are cast. Kind 0, and any kind other than 1 or 2, reads a coin count from a
 * Ref.IntRef. It then sends giveCoin for the current video, taken from an ActionDialog or a
 * VideoDetailHeadViewHolder, and passes the dialog on to a DispatchingCallback. Kinds 1 and 2 turn
 * the clicked row into a SearchVideoOrder on a search fragment's adapter. They then copy the
 * option label into that fragment's order text and dismiss the dialog.
 */
package com.xx.blbl.ui.dialog

import android.content.DialogInterface
import android.view.View
import com.xx.blbl.model.search.SearchVideoOrder
import com.xx.blbl.ui.adapter.search.SearchResultAdapter
import com.xx.blbl.ui.fragment.main.SearchFragment
import com.xx.blbl.ui.fragment.main.SearchNewFragment
import com.xx.blbl.ui.viewHolder.videoDetail.VideoDetailHeadViewHolder
import java.io.Serializable
import kotlin.jvm.internal.Ref

class OptionClickListener(ref: View.OnClickListener, sf: Serializable, kind: Int) :
    DialogInterface.OnClickListener {
    val ref = ref
    val kind = kind
    val serializableObject: Serializable = sf

    /**
     * In the coin branches, which is ignored and the amount comes only from the IntRef's current
     * element.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (kind == 0) {
            val actionDialog = ref as ActionDialog
            // The payload must match kind, because a kind 0 listener built with anything but an
            // IntRef throws ClassCastException here.
            val coinNumber = serializableObject as Ref.IntRef
            val video = actionDialog.video
            if (video != null) {
                video?.let {
                    // This branch does not dismiss the dialog and instead hands it to
                    // DispatchingCallback along with the ActionDialog.
                    actionDialog.networkManager.giveCoin(it.aid, it.bvid, coinNumber.element,
                        DispatchingCallback(actionDialog, dialog))
                }
            }
        } else if (kind == 1) {
            val searchFragment = ref as SearchFragment
            val options = serializableObject as Array<String>
            var adapter: SearchResultAdapter? = null
            // Rows 0 to 5 map in order to TotalRank, Click, PubDate, Dm, MostCollection and
            // MostComment, and any other row leaves the order unchanged.
            when (which) {
                0 -> {
                    adapter = searchFragment.resultPagerAdapter
                    adapter?.setOrder(SearchVideoOrder.TotalRank)
                }
                1 -> {
                    adapter = searchFragment.resultPagerAdapter
                    adapter?.setOrder(SearchVideoOrder.Click)
                }
                2 -> {
                    adapter = searchFragment.resultPagerAdapter
                    adapter?.setOrder(SearchVideoOrder.PubDate)
                }
                3 -> {
                    adapter = searchFragment.resultPagerAdapter
                    adapter?.setOrder(SearchVideoOrder.Dm)
                }
                4 -> {
                    adapter = searchFragment.resultPagerAdapter
                    adapter?.setOrder(SearchVideoOrder.MostCollection)
                }
                5 -> {
                    adapter = searchFragment.resultPagerAdapter
                    adapter?.setOrder(SearchVideoOrder.MostComment)
                }
            }
            val orderText = searchFragment.orderText
            // The label is indexed by which without a bounds check, so clicking row 3 shows
            // options[3], and a shorter array throws.
            orderText?.text = options[which];
            // 关闭对话框
            dialog?.dismiss()
        } else if (kind == 2) {
            // This branch works like kind 1, except that it uses SearchNewFragment and reads
            // pagerAdapter instead of resultPagerAdapter.
            val searchFragment = ref as SearchNewFragment
            val options = serializableObject as Array<String>
            var adapter: SearchResultAdapter? = null
            when (which) {
                0 -> {
                    adapter = searchFragment.pagerAdapter
                    adapter?.setOrder(SearchVideoOrder.TotalRank)
                }
                1 -> {
                    adapter = searchFragment.pagerAdapter
                    adapter?.setOrder(SearchVideoOrder.Click)
                }
                2 -> {
                    adapter = searchFragment.pagerAdapter
                    adapter?.setOrder(SearchVideoOrder.PubDate)
                }
                3 -> {
                    adapter = searchFragment.pagerAdapter
                    adapter?.setOrder(SearchVideoOrder.Dm)
                }
                4 -> {
                    adapter = searchFragment.pagerAdapter
                    adapter?.setOrder(SearchVideoOrder.MostCollection)
                }
                5 -> {
                    adapter = searchFragment.pagerAdapter
                    adapter?.setOrder(SearchVideoOrder.MostComment)
                }
            }
            val orderText = searchFragment.orderText
            orderText?.text = options[which];
            // 关闭对话框
            dialog?.dismiss()
        } else {
            // Any kind other than 0, 1 or 2 lands here and needs a VideoDetailHeadViewHolder ref
            // and an IntRef payload.
            val head = ref as VideoDetailHeadViewHolder
            val coinNumber = serializableObject as Ref.IntRef
            val video = head.video
            if (video != null) {
                // Unlike kind 0, the callback gets the numeric tag 4 with the holder, and a null
                // video sends nothing and leaves the dialog open.
                head.getNetworkManager().giveCoin(
                    video.aid,
                    video.bvid,
                    coinNumber.element,
                    DispatchingCallback(4, head, dialog)
                )
            }
        }
    }
}
