/*
 * Handles clicks on the two buttons of a series header, reading and writing state kept on
 * SeriesHeadViewHolder. Continue watching builds a VideoModel from the holder's current episode
 * and opens a player fragment at the saved progress. Follow sends a follow or unfollow request,
 * chosen by the holder's followed flag. It marks the holder as loading, so further clicks are
 * ignored until FollowResultCallback clears the flag.
 */
package com.xx.blbl.ui.viewHolder.series;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bl.blxx.R;
import com.xx.blbl.model.episode.EpisodeModel;
import com.xx.blbl.model.series.EpisodesDetailModel;
import com.xx.blbl.model.video.VideoModel;
import com.xx.blbl.network.NetworkManager;
import com.xx.blbl.ui.MainActivity;
import com.xx.blbl.ui.fragment.PlayerFragment;
import state.UserState;

/** actionId 0: continue watching, otherwise: follow or unfollow the series. */
public final class SeriesActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final SeriesHeadViewHolder holder;

    public SeriesActionClickListener(SeriesHeadViewHolder holder, int actionId) {
        this.actionId = actionId;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionId;
        SeriesHeadViewHolder holder = this.holder;
        switch (action) {
            case 0:
                // With no current episode set, the click does nothing.
                EpisodeModel episode = holder.episode;
                if (episode != null) {
                    Context mContext = view.getContext();
                    VideoModel videoModel = new VideoModel();
                    videoModel.setTitle(episode.getLong_title());
                    videoModel.setPic(episode.getCover());
                    videoModel.setAid(episode.getAid());
                    videoModel.setBvid(episode.getBvid());
                    videoModel.setCid(episode.getCid());
                    videoModel.setPubdate(episode.getPub_time());
                    videoModel.setRedirect_url(episode.getShare_url());
                    // holder.progress is scaled by 1000, so a stored 90 goes into the bundle as
                    // 90000.
                    specialImpl(videoModel, holder.progress * 1000, mContext);
                }
                break;
            default:
                // While a request is in flight the click is dropped, so a fast double press sends
                // only one request.
                if (!holder.loading) {
                    // A signed-out user gets a toast instead of a request. The followed flag picks
                    // the direction, with callback action 0 for unfollow and 2 for follow.
                    if (((UserState) holder.userState.getValue()).isLoggedIn) {
                        if (holder.followed) {
                            EpisodesDetailModel seriesDetail = holder.seriesDetail;
                            if (seriesDetail != null) {
                                // loading is set only when a request is really sent; with a null
                                // seriesDetail nothing is sent and the flag stays false.
                                holder.loading = true;
                                ((NetworkManager) holder.networkManager.getValue()).cancelFollowSeries(seriesDetail.getSeason_id(), new FollowResultCallback(holder, 0));
                            }
                        } else {
                            EpisodesDetailModel seriesDetail2 = holder.seriesDetail;
                            if (seriesDetail2 != null) {
                                holder.loading = true;
                                ((NetworkManager) holder.networkManager.getValue()).followSeries(seriesDetail2.getSeason_id(), new FollowResultCallback(holder, 2));
                            }
                        }
                    } else {
                        View view2 = holder.itemView;
                        Context mContext4 = view2.getContext();
                        String string = view2.getContext().getString(R.string.need_sign_in);
                        util.ToastUtils.show(mContext4, string);
                    }
                }
                break;
        }
    }

    /**
     * Opens the player only when the view's context is MainActivity itself; any other context,
     * such as a wrapper around it, makes the click do nothing. The fragment gets the model under
     * the key model and the scaled progress under progress, and it is pushed with the tag
     * videoPlayer.
     */
    private static void specialImpl(VideoModel videoModel, long progress, Context context) {
        if (context instanceof MainActivity) {
            PlayerFragment mplayerFragment = new PlayerFragment();
            Bundle mbundle = new Bundle();
            mbundle.putSerializable("model", videoModel);
            mbundle.putLong("progress", progress);
            mplayerFragment.setArguments(mbundle);
            ((MainActivity) context).pushFragment(mplayerFragment, "videoPlayer");
        }
    }
}
