/*
 * The confirm handler for a favorite-folder choice: it turns the chosen row indexes in
 * chooseResult into folder ids from folderList, joins them with commas, sends a collection request
 * for the owner's video with the negation of its favoured flag, and then dismisses the dialog.
 * With type 0 the owner is an ActionDialog answered through ActionResponseCallback; with any other
 * type it is a VideoDetailHeadViewHolder answered through VideoActionCallback.
 */
package com.xx.blbl.ui.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.xx.blbl.model.favorite.FavoriteFolderModel;
import com.xx.blbl.model.video.VideoModel;
import com.xx.blbl.ui.viewHolder.videoDetail.VideoActionCallback;
import com.xx.blbl.ui.viewHolder.videoDetail.VideoDetailHeadViewHolder;
import com.xx.blbl.util.AvBvConverter;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FavoriteFolderClickListener implements DialogInterface.OnClickListener {

    public final int type;

    /**
     * An ActionDialog when type is 0, otherwise a VideoDetailHeadViewHolder; onClick casts it to
     * match.
     */
    public final Object owner;

    /**
     * Expected to hold Number row indexes into folderList.
     */
    public final ArrayList chooseResult;

    public final List folderList;

    public FavoriteFolderClickListener(Object obj, ArrayList arrayList, List list, int i) {
        this.type = i;
        this.owner = obj;
        this.chooseResult = arrayList;
        this.folderList = list;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i2 = this.type;
        Object obj = this.owner;
        ArrayList arrayList = this.chooseResult;
        List list = this.folderList;
        int i3 = 0;
        switch (i2) {
            case 0: {
                ActionDialog actionDialog = (ActionDialog) obj;
                VideoModel video = actionDialog.video;
                if (video != null) {
                    // The request is keyed by aid, so a missing aid (0) is derived from the bvid
                    // when one exists.
                    if (video.getAid() == 0 && !TextUtils.isEmpty(video.getBvid())) {
                        video.setAid(AvBvConverter.bvidToAid(video.getBvid()));
                    }

                    // Comma-separated ids of the chosen folders
                    Iterator iterator = arrayList.iterator();
                    String folderIds = "";
                    // Example: chooseResult [2, 0] with folder ids 11 at index 2 and 5 at index 0
                    // gives "11,5". i3 counts every entry, including skipped ones, and no comma
                    // follows the last entry.
                    while (iterator.hasNext()) {
                        int idx = ((Number) iterator.next()).intValue();
                        if ((idx >= 0) && (idx < list.size())) {
                            StringBuilder tag = new StringBuilder(folderIds);
                            StringBuilder inner = tag.append(((FavoriteFolderModel) list.get(idx)).getId());
                            folderIds = inner.toString();
                            if (i3 != arrayList.size() - 1) {
                                folderIds = folderIds + ",";
                            }
                        }
                        i3++;
                    }

                    // Passing !favoured asks for the opposite of the current favourite state.
                    actionDialog.getNetworkManager()
                            .collection(video.getAid(), !actionDialog.favoured, folderIds, new ActionResponseCallback(actionDialog, 3));
                }

                // The dialog is dismissed even when there is no video and no request is sent.
                dialog.dismiss();
                break;
            }
            default: {
                final VideoDetailHeadViewHolder holder = (VideoDetailHeadViewHolder) obj;

                final VideoModel video = holder.video;
                if (video != null) {
                    // Same aid derivation and id joining as type 0, but for the detail header's
                    // video.
                    if (video.getAid() == 0 && !TextUtils.isEmpty(video.getBvid())) {

                        video.setAid(AvBvConverter.bvidToAid(video.getBvid()));
                    }

                    Iterator iterator = arrayList.iterator();
                    String folderIds = "";
                    while (iterator.hasNext()) {
                        int idx = ((Number) iterator.next()).intValue();
                        if ((idx >= 0) && (idx < list.size())) {

                            folderIds = new StringBuilder(folderIds).append(((FavoriteFolderModel) list.get(idx)).getId()).toString();
                            if (i3 != arrayList.size() - 1) {
                                folderIds = folderIds + ",";
                            }
                        }
                        i3++;
                    }

                    // The negation of the holder's favoured flag is sent, and the reply goes to
                    // VideoActionCallback with tag 3.
                    holder.getNetworkManager()
                            .collection(video.getAid(), !holder.favoured, folderIds, new VideoActionCallback(holder, 3));
                }
                dialog.dismiss();
                break;
            }
        }
    }
}
