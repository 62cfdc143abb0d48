/*
 * Handles the results of the like, coin and favourite requests made from the video detail header,
 * and mode chooses the branch. Modes 0 to 2 apply a status check: each sets the holder's coined,
 * favoured or liked flag and tints the matching button pink or the default color. Modes 3 and 4
 * flip favoured, mode 5 records a coin, and every other mode flips liked. Each of these acts only
 * on response code 0 and otherwise toasts the server message. The click handler reads these flags
 * to choose its next request, so each branch keeps a flag in step with its tint.
 */
package com.xx.blbl.ui.viewHolder.videoDetail;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.bl.blxx.R;
import com.xx.blbl.model.common.CheckFavoriteModel;
import com.xx.blbl.model.common.CheckGiveCoinModel;
import com.xx.blbl.network.NetResultCallback;
import com.xx.blbl.network.response.BaseResponse;

import util.ToastUtils;

import com.xx.blbl.util.ContextUtils;

import androidx.core.content.ContextCompat;

public final class VideoActionCallback implements NetResultCallback {
    /**
     * 0 is the coin check, 1 the favourite check and 2 the like check. 3 and 4 are favourite
     * changes, 5 is a coin given, and anything else is a like change. VideoDetailHeadViewHolder
     * uses 4, 5 and 6.
     */
    public final int mode;
    public final VideoDetailHeadViewHolder holder;

    public VideoActionCallback(VideoDetailHeadViewHolder mHolder, int i) {
        this.mode = i;
        this.holder = mHolder;
    }

    @Override
    public final void onFailure(Throwable th) {
        String message = null;
        int i = this.mode;
        VideoDetailHeadViewHolder videoDetailHeadViewHolder = holder;
        // Failed status checks leave the buttons as they are. Failed actions toast the throwable's
        // message, and pass null when there is no throwable.
        switch (i) {
            case 0:
            case 1:
            case 2:
                break;
            case 3:
                Context context = videoDetailHeadViewHolder.favoriteButton.getContext();
                if (th != null) {
                    message = th.getMessage();
                }
                ToastUtils.showMessage(message, context);
                return;
            case 4:
                Context context2 = videoDetailHeadViewHolder.favoriteButton.getContext();
                if (th != null) {
                    message = th.getMessage();
                }
                ToastUtils.showMessage(message, context2);
                return;
            case 5:
                Context context3 = videoDetailHeadViewHolder.coinButton.getContext();
                if (th != null) {
                    message = th.getMessage();
                }
                ToastUtils.showMessage(message, context3);
                return;
            default:
                // The default branch covers the like change, so its toast uses the like button's
                // context.
                Context context4 = videoDetailHeadViewHolder.likeButton.getContext();
                if (th != null) {
                    message = th.getMessage();
                }
                ToastUtils.showMessage(message, context4);
                return;
        }
    }

    @Override
    public final void onResponse(Object obj) {
        int i = this.mode;
        // Every mode goes to bindResponse, which runs its own switch on mode.
        switch (i) {
            case 0:
                bindResponse((BaseResponse) obj);
                return;
            case 1:
                bindResponse((BaseResponse) obj);
                return;
            case 2:
                bindResponse((BaseResponse) obj);
                return;
            case 3:
                bindResponse((BaseResponse) obj);
                return;
            case 4:
                bindResponse((BaseResponse) obj);
                return;
            case 5:
                bindResponse((BaseResponse) obj);
                return;
            default:
                bindResponse((BaseResponse) obj);
                return;
        }
    }

    public final void bindResponse(BaseResponse baseResponse) {
        int i = this.mode;
        VideoDetailHeadViewHolder videoDetailHeadViewHolder = holder;
        // Holds the server message for the toast branches. It stays null when the response itself
        // is null.
        String str = null;
        switch (i) {
            case 0:
                AppCompatImageView appCompatImageView = videoDetailHeadViewHolder.coinButton;
                // A multiply of 1 or 2 counts as coins already given. Any other value, or a
                // missing response or data, clears coined and restores the default tint. Example:
                // multiply 2 fails the first test and also the negated test of the else-if, so it
                // reaches the last branch and sets coined to true.
                if (baseResponse != null && ((CheckGiveCoinModel) baseResponse.getData()) != null && ((CheckGiveCoinModel) baseResponse.getData()).getMultiply() == 1) {
                    videoDetailHeadViewHolder.coined = true;
                    appCompatImageView.setColorFilter(ContextCompat.getColor(videoDetailHeadViewHolder.coinButton.getContext(), R.color.pink));
                } else if (baseResponse == null || ((CheckGiveCoinModel) baseResponse.getData()) == null || ((CheckGiveCoinModel) baseResponse.getData()).getMultiply() != 2) {
                    videoDetailHeadViewHolder.coined = false;
                    AppCompatImageView appCompatImageView2 = videoDetailHeadViewHolder.coinButton;
                    Context context = appCompatImageView2.getContext();
                    appCompatImageView.setColorFilter(ContextUtils.getDefaultColor(context));
                    return;
                } else {
                    videoDetailHeadViewHolder.coined = true;
                    appCompatImageView.setColorFilter(ContextCompat.getColor(videoDetailHeadViewHolder.coinButton.getContext(), R.color.pink));
                }
                return;
            case 1:
                AppCompatImageView appCompatImageView3 = videoDetailHeadViewHolder.favoriteButton;
                // Sets favoured from getFavoured, and a missing response or data counts as not
                // favourited.
                if (baseResponse != null && ((CheckFavoriteModel) baseResponse.getData()) != null && ((CheckFavoriteModel) baseResponse.getData()).getFavoured()) {
                    videoDetailHeadViewHolder.favoured = true;
                    appCompatImageView3.setColorFilter(ContextCompat.getColor(videoDetailHeadViewHolder.favoriteButton.getContext(), R.color.pink));
                    return;
                } else {
                    videoDetailHeadViewHolder.favoured = false;
                    AppCompatImageView appCompatImageView4 = videoDetailHeadViewHolder.favoriteButton;
                    Context context2 = appCompatImageView4.getContext();
                    appCompatImageView3.setColorFilter(ContextUtils.getDefaultColor(context2));
                    return;
                }
            case 2:
                // The like check expects an Integer body. Only the value 1 counts as liked, and
                // null or any other number clears the flag.
                if (baseResponse != null) {
                    Integer n = (Integer) baseResponse.getData();
                    if (n != null && n == 1) {
                        videoDetailHeadViewHolder.liked = true;
                        videoDetailHeadViewHolder.likeButton.setColorFilter(ContextCompat.getColor(videoDetailHeadViewHolder.itemView.getContext(), R.color.pink));
                        return;
                    }
                }
                videoDetailHeadViewHolder.liked = false;
                AppCompatImageView appCompatImageView5 = videoDetailHeadViewHolder.likeButton;
                Context context3 = appCompatImageView5.getContext();
                appCompatImageView5.setColorFilter(ContextUtils.getDefaultColor(context3));
                return;
            case 3:
                videoDetailHeadViewHolder.getClass();
                AppCompatImageView appCompatImageView6 = videoDetailHeadViewHolder.favoriteButton;
                // The flip happens only on code 0, and it inverts the local flag instead of
                // reading the server's state. The click handler asks for !favoured, so on success
                // this branch sets favoured to the value that was requested.
                if (baseResponse != null && baseResponse.getCode() == 0) {
                    if (videoDetailHeadViewHolder.favoured) {
                        videoDetailHeadViewHolder.favoured = false;
                        Context context4 = appCompatImageView6.getContext();
                        appCompatImageView6.setColorFilter(ContextUtils.getDefaultColor(context4));
                        return;
                    } else {
                        videoDetailHeadViewHolder.favoured = true;
                        appCompatImageView6.setColorFilter(ContextCompat.getColor(appCompatImageView6.getContext(), R.color.pink));
                        return;
                    }
                } else {
                    Context context5 = appCompatImageView6.getContext();
                    if (baseResponse != null) {
                        str = baseResponse.getMessage();
                    }
                    ToastUtils.showMessage(str, context5);
                    return;
                }
            case 4:
                videoDetailHeadViewHolder.getClass();
                AppCompatImageView appCompatImageView7 = videoDetailHeadViewHolder.favoriteButton;
                if (baseResponse != null && baseResponse.getCode() == 0) {
                    // Same toggle as mode 3. This is the mode the favourite button's click passes.
                    if (videoDetailHeadViewHolder.favoured) {
                        videoDetailHeadViewHolder.favoured = false;
                        AppCompatImageView appCompatImageView8 = videoDetailHeadViewHolder.likeButton;
                        Context context6 = appCompatImageView8.getContext();
                        appCompatImageView7.setColorFilter(ContextUtils.getDefaultColor(context6));
                        return;
                    } else {
                        videoDetailHeadViewHolder.favoured = true;
                        appCompatImageView7.setColorFilter(ContextCompat.getColor(appCompatImageView7.getContext(), R.color.pink));
                        return;
                    }
                } else {
                    Context context7 = appCompatImageView7.getContext();
                    if (baseResponse != null) {
                        str = baseResponse.getMessage();
                    }
                    ToastUtils.showMessage(str, context7);
                    return;
                }
            case 5:
                videoDetailHeadViewHolder.getClass();
                AppCompatImageView appCompatImageView9 = videoDetailHeadViewHolder.coinButton;
                // A successful coin marks both coined and liked and tints both buttons pink. The
                // click handler skips the coin request while coined is true.
                if (baseResponse != null && baseResponse.getCode() == 0) {
                    videoDetailHeadViewHolder.coined = true;
                    appCompatImageView9.setColorFilter(ContextCompat.getColor(appCompatImageView9.getContext(), R.color.pink));
                    videoDetailHeadViewHolder.liked = true;
                    AppCompatImageView appCompatImageView10 = videoDetailHeadViewHolder.likeButton;
                    appCompatImageView10.setColorFilter(ContextCompat.getColor(appCompatImageView10.getContext(), R.color.pink));
                    return;
                } else {
                    Context context8 = appCompatImageView9.getContext();
                    if (baseResponse != null) {
                        str = baseResponse.getMessage();
                    }
                    ToastUtils.showMessage(str, context8);
                    return;
                }
            default:
                videoDetailHeadViewHolder.getClass();
                AppCompatImageView appCompatImageView11 = videoDetailHeadViewHolder.likeButton;
                // Default covers the like click, which passes mode 6. On code 0, liked flips to
                // the value the click asked for, since the click sent 2 when liked and 1 when not.
                if (baseResponse != null && baseResponse.getCode() == 0) {
                    if (videoDetailHeadViewHolder.liked) {
                        videoDetailHeadViewHolder.liked = false;
                        Context context9 = appCompatImageView11.getContext();
                        appCompatImageView11.setColorFilter(ContextUtils.getDefaultColor(context9));
                        return;
                    } else {
                        videoDetailHeadViewHolder.liked = true;
                        appCompatImageView11.setColorFilter(ContextCompat.getColor(appCompatImageView11.getContext(), R.color.pink));
                        return;
                    }
                } else {
                    // On a non-zero code or a null response, the server message is toasted (null
                    // when the response is missing), and liked and its tint stay unchanged.
                    Context context10 = appCompatImageView11.getContext();
                    if (baseResponse != null) {
                        str = baseResponse.getMessage();
                    }
                    ToastUtils.showMessage(str, context10);
                    return;
                }
        }
    }
}
