/*
 * Receives the result of a follow, unfollow or follow-state request made for a series header, and
 * writes that result back into the header holder. Every outcome, success or failure, first clears
 * the holder's loading flag, which SeriesActionClickListener sets before sending and checks so it
 * can refuse a second request. On success the followed flag may change, and updateFollowButton
 * then redraws the button. For the two change actions a toast shows the server's message on
 * success, or the exception's message on failure.
 */
package com.xx.blbl.ui.viewHolder.series;

import android.content.Context;

import com.xx.blbl.model.series.CheckUserSeriesResult;
import com.xx.blbl.model.series.FollowSeriesResult;
import com.xx.blbl.network.NetResultCallback;
import com.xx.blbl.network.response.Base2Response;

/** actionId 0: cancel follow, 1: follow state check, otherwise: follow. */
public final class FollowResultCallback implements NetResultCallback {
    public final int actionId;
    public final SeriesHeadViewHolder holder;

    /**
     * A failed state check stays silent. A failed follow or unfollow shows the throwable's
     * message, and with a null throwable String.valueOf turns the null into the text null.
     */
    @Override
    public final void onFailure(Throwable th) {
        int action = this.actionId;
        SeriesHeadViewHolder holder = this.holder;
        String string = null;
        switch (action) {
            case 0:
                holder.loading = false;
                Context mContext = holder.itemView.getContext();
                util.ToastUtils.show(mContext, String.valueOf(th != null ? th.getMessage() : string));
                break;
            case 1:
                holder.loading = false;
                break;
            default:
                holder.loading = false;
                Context mContext2 = holder.itemView.getContext();
                if (th != null) {
                    string = th.getMessage();
                }
                util.ToastUtils.show(mContext2, String.valueOf(string));
                break;
        }
    }

    @Override
    public final void onResponse(Object response) {
        // All three branches make the same cast and call, so the response must be a Base2Response
        // whatever the action; handleResponse then splits the work by action.
        switch (this.actionId) {
            case 0:
                handleResponse((Base2Response) response);
                break;
            case 1:
                handleResponse((Base2Response) response);
                break;
            default:
                handleResponse((Base2Response) response);
                break;
        }
    }

    public FollowResultCallback(SeriesHeadViewHolder seriesHeadViewHolder, int actionId) {
        this.actionId = actionId;
        this.holder = seriesHeadViewHolder;
    }

    public final void handleResponse(Base2Response response) {
        int action = this.actionId;
        SeriesHeadViewHolder holder = this.holder;
        switch (action) {
            case 0:
                holder.loading = false;
                if (response != null) {
                    FollowSeriesResult result = (FollowSeriesResult) response.getResult();
                    if (result != null) {
                        // Status 0 is read as a successful unfollow. Any other status leaves
                        // followed unchanged, but the server's toast is still shown.
                        if (result.getStatus() == 0) {
                            holder.followed = false;
                            SeriesHeadViewHolder.updateFollowButton(holder);
                        }
                        Context mContext = holder.itemView.getContext();
                        util.ToastUtils.show(mContext, result.getToast());
                    }
                }
                break;
            case 1:
                holder.loading = false;
                if (response != null) {
                    CheckUserSeriesResult result2 = (CheckUserSeriesResult) response.getResult();
                    if (result2 != null) {
                        // A follow value of 1 sets followed; any other value, such as 0, clears
                        // it.
                        holder.followed = result2.getFollow() == 1;
                        SeriesHeadViewHolder.updateFollowButton(holder);
                    }
                }
                break;
            default:
                holder.loading = false;
                if (response != null) {
                    FollowSeriesResult result3 = (FollowSeriesResult) response.getResult();
                    if (result3 != null) {
                        // This mirrors the unfollow case: a nonzero status sets followed, while
                        // status 0 leaves the flag as it was and still shows the toast.
                        if (result3.getStatus() != 0) {
                            holder.followed = true;
                            SeriesHeadViewHolder.updateFollowButton(holder);
                        }
                        Context mContext3 = holder.itemView.getContext();
                        util.ToastUtils.show(mContext3, result3.getToast());
                    }
                }
                break;
        }
    }
}
