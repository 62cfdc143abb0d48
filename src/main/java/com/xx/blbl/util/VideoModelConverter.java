/*
 * Builds VideoModel objects from watch-history entries and search results, copying ids, cover,
 * link, title and owner fields across. History conversion takes ids from the nested history record
 * when present and scales progress by 1000; search conversion first rewrites live-room results
 * into room links.
 */
package com.xx.blbl.util;

import android.text.Html;

import com.xx.blbl.model.search.SearchItemModel;
import com.xx.blbl.model.user.OwnerModel;
import com.xx.blbl.model.video.HistoryModel;
import com.xx.blbl.model.video.HistoryVideoModel;
import com.xx.blbl.model.video.VideoModel;

import java.util.ArrayList;

public abstract class VideoModelConverter {
    /**
     * bvid is set from the entry, then overwritten by the nested history's bvid whenever that
     * record exists, even if its bvid is null; without a nested record, epid, cid and aid keep
     * VideoModel's defaults.
     */
    public static VideoModel toVideoModel(HistoryVideoModel historyVideoModel) {
        VideoModel videoModel = new VideoModel();
        videoModel.setBvid(historyVideoModel.getBvid());
        HistoryModel history = historyVideoModel.getHistory();
        if (history != null) {
            videoModel.setEpid(history.getEpid());
            videoModel.setCid(history.getCid());
            // The history record's oid becomes the model's aid.
            videoModel.setAid(history.getOid());
            videoModel.setBvid(history.getBvid());
        }
        videoModel.setPic(historyVideoModel.getCover());
        videoModel.setRedirect_url(historyVideoModel.getUri());
        videoModel.setTitle(historyVideoModel.getTitle());
        // A fresh OwnerModel is set here, so the owner fields below come only from the entry's
        // author fields.
        videoModel.setOwner(new OwnerModel());
        OwnerModel owner = videoModel.getOwner();
        if (owner != null) {
            owner.setMid(historyVideoModel.getAuthor_mid());
        }
        OwnerModel owner2 = videoModel.getOwner();
        if (owner2 != null) {
            owner2.setFace(historyVideoModel.getAuthor_face());
        }
        OwnerModel owner3 = videoModel.getOwner();
        if (owner3 != null) {
            owner3.setName(historyVideoModel.getAuthor_name());
        }
        // Progress 90 is stored as 90000.
        videoModel.setProgress(historyVideoModel.getProgress() * 1000);
        return videoModel;
    }

    /**
     * Repeats toVideoModel's field mapping inline for each entry, so the two must be changed
     * together; order is kept, and an empty list gives an empty new list.
     */
    public static ArrayList<VideoModel> toVideoModels(ArrayList<HistoryVideoModel> videoModels) {
        ArrayList<VideoModel> videoModels2 = new ArrayList<>();
        for (HistoryVideoModel historyVideoModel : videoModels) {
            VideoModel videoModel = new VideoModel();
            videoModel.setBvid(historyVideoModel.getBvid());
            HistoryModel history = historyVideoModel.getHistory();
            if (history != null) {
                videoModel.setEpid(history.getEpid());
                videoModel.setCid(history.getCid());
                videoModel.setAid(history.getOid());
                videoModel.setBvid(history.getBvid());
            }
            videoModel.setPic(historyVideoModel.getCover());
            videoModel.setRedirect_url(historyVideoModel.getUri());
            videoModel.setTitle(historyVideoModel.getTitle());
            videoModel.setOwner(new OwnerModel());
            OwnerModel owner = videoModel.getOwner();
            if (owner != null) {
                owner.setMid(historyVideoModel.getAuthor_mid());
            }
            OwnerModel owner2 = videoModel.getOwner();
            if (owner2 != null) {
                owner2.setFace(historyVideoModel.getAuthor_face());
            }
            OwnerModel owner3 = videoModel.getOwner();
            if (owner3 != null) {
                owner3.setName(historyVideoModel.getAuthor_name());
            }
            videoModel.setProgress(historyVideoModel.getProgress() * 1000);
            videoModels2.add(videoModel);
        }
        return videoModels2;
    }

    /**
     * For live results a non-zero roomid overwrites the passed item's arcurl, aid and author, so
     * the caller's object is changed too and the fields read below pick up the room values.
     */
    public static VideoModel searchItemToVideoModel(SearchItemModel searchItemModel) {
        // Live rooms are turned into a link to the room page
        if (searchItemModel.getRoomid() != 0L) {
            searchItemModel.setArcurl("https://live.bilibili.com/" + searchItemModel.getRoomid());
            searchItemModel.setAid(searchItemModel.getRoomid());
            searchItemModel.setAuthor(searchItemModel.getUname());
        }
        VideoModel videoModel = new VideoModel();
        videoModel.setBvid(searchItemModel.getBvid());
        videoModel.setAid(searchItemModel.getAid());
        videoModel.setPic("https:" + searchItemModel.getPic());
        videoModel.setRedirect_url(searchItemModel.getArcurl());
        // Html.fromHtml strips markup from the title, e.g. <em>cat</em> video becomes cat video.
        videoModel.setTitle(Html.fromHtml(searchItemModel.getTitle()).toString());
        videoModel.setOwner(new OwnerModel());
        OwnerModel owner = videoModel.getOwner();
        if (owner != null) {
            owner.setMid(searchItemModel.getMid());
        }
        OwnerModel owner2 = videoModel.getOwner();
        if (owner2 != null) {
            owner2.setFace(searchItemModel.getUpic());
        }
        OwnerModel owner3 = videoModel.getOwner();
        if (owner3 != null) {
            owner3.setName(searchItemModel.getAuthor());
        }
        // No cid, epid or progress is set for search results.
        return videoModel;
    }
}
