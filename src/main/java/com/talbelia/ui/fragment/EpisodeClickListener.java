/*
 * Handles a click on position i of a list tied to a PlayerFragment by copying that element's ids
 * into the presenter's current VideoModel and then restarting playback. The type fixed at
 * construction decides how elements are cast: 0 for EpisodeModel, 1 for VideoPvModel and any other
 * value for UgcEpisodeModel, so the list must hold that class. Types 0 and 1 call loadPlayUrl and
 * then refresh a title on the fragment. Other types put the title on the model and call
 * prepareSource instead.
 */
package com.talbelia.ui.fragment;

import com.xx.blbl.ui.fragment.PlayerFragment;
import android.view.View;

import com.xx.blbl.model.episode.EpisodeModel;
import com.xx.blbl.model.series.UgcEpisodeModel;
import com.xx.blbl.model.video.VideoModel;
import com.xx.blbl.model.video.VideoPvModel;
import com.xx.blbl.ui.fragment.presenter.VideoPlayerPresenter;

import java.util.List;

import listener.ItemClickListener;

public final class EpisodeClickListener implements ItemClickListener {
    public final int type;
    public final PlayerFragment fragment;
    /**
     * Raw list read only at click time, so changes made to the same list later are seen; i must be
     * a valid index or get throws.
     */
    public final List items;

    public EpisodeClickListener(PlayerFragment playerFragment, List list, int i) {
        this.type = i;
        this.fragment = playerFragment;
        this.items = list;
    }

    @Override // listener.ItemClickListener
    public final void onClick(View view, int i) {
        List list = this.items;
        PlayerFragment playerFragment = this.fragment;
        switch (this.type) {
            case 0: {
                // Episode list
                VideoPlayerPresenter videoPlayerPresenter = playerFragment.presenter;
                VideoModel videoModel = videoPlayerPresenter.video;
                // A null video skips every copy, yet loadPlayUrl and updateEpisodeTitle below
                // still run.
                if (videoModel != null) {
                    videoModel.setCid(((EpisodeModel) list.get(i)).getCid());
                }
                if (videoModel != null) {
                    videoModel.setBvid(((EpisodeModel) list.get(i)).getBvid());
                }
                if (videoModel != null) {
                    videoModel.setAid(((EpisodeModel) list.get(i)).getAid());
                }
                if (videoModel != null) {
                    // The episode's own id goes into epid, while aid comes from getAid.
                    videoModel.setEpid(((EpisodeModel) list.get(i)).getId());
                }
                // The reload comes only after all four ids are set, so the request uses the
                // clicked episode.
                videoPlayerPresenter.loadPlayUrl();
                playerFragment.updateEpisodeTitle();
                return;
            }
            case 1: {
                // Page list of a single video
                VideoModel videoModel = playerFragment.presenter.video;
                if (videoModel != null) {
                    // Only cid changes for a page, so bvid and aid stay those of the current
                    // video.
                    videoModel.setCid(((VideoPvModel) list.get(i)).getCid());
                }
                playerFragment.presenter.loadPlayUrl();
                playerFragment.updatePvTitle();
                return;
            }
            default: {
                // UGC series episodes
                VideoPlayerPresenter videoPlayerPresenter = playerFragment.presenter;
                VideoModel videoModel = videoPlayerPresenter.video;
                if (videoModel != null) {
                    videoModel.setCid(((UgcEpisodeModel) list.get(i)).getCid());
                }
                if (videoModel != null) {
                    videoModel.setBvid(((UgcEpisodeModel) list.get(i)).getBvid());
                }
                if (videoModel != null) {
                    videoModel.setAid(((UgcEpisodeModel) list.get(i)).getAid());
                }
                if (videoModel != null) {
                    videoModel.setTitle(((UgcEpisodeModel) list.get(i)).getTitle());
                }
                // The title is set on the model before prepareSource runs, and the fragment gets
                // no title call here.
                videoPlayerPresenter.prepareSource();
                return;
            }
        }
    }
}
