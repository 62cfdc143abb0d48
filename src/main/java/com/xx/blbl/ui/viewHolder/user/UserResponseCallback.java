/*
 * Handles network results for the user space header, and mode chooses what each instance does.
 * Mode 0 fills the avatar, banner, name and signature from a UserSpaceInfo. Mode 1 reads the
 * follow relation and hands its attribute to UserSpaceHeadViewHolder.updateFollowButton. Any other
 * mode, such as the 2 passed by the follow button, treats the result as the outcome of a follow or
 * unfollow. Each branch writes straight into the holder's views and its followState, and the
 * callback keeps no state beyond mode and holder.
 */
package com.xx.blbl.ui.viewHolder.user;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.xx.blbl.AppController;
import com.xx.blbl.model.user.CheckRelationModel;
import com.xx.blbl.model.user.UserSpaceInfo;
import com.xx.blbl.network.NetResultCallback;
import com.xx.blbl.network.response.BaseBaseResponse;
import com.xx.blbl.network.response.BaseResponse;
import com.xx.blbl.util.ImageLoader;


public final class UserResponseCallback implements NetResultCallback {
    /**
     * Selects the branch in every callback method: 0 is profile info, 1 is the relation check, and
     * anything else is the follow toggle.
     */
    public final int mode;
    public final UserSpaceHeadViewHolder holder;

    public UserResponseCallback(UserSpaceHeadViewHolder holder, int i) {
        this.mode = i;
        this.holder = holder;
    }

    @Override
    public final void onFailure(Throwable th) {
        int i = this.mode;
        UserSpaceHeadViewHolder userSpaceHeadViewHolder = holder;
        // Failures of the two read modes are dropped and leave the views as they were. Only a
        // failed follow or unfollow shows a toast, and it reads "null" when there is no throwable
        // or message, because String.valueOf turns a null reference into that text.
        switch (i) {
            case 0:
            case 1:
                break;
            default:
                Context context = userSpaceHeadViewHolder.itemView.getContext();
                util.ToastUtils.show(context, String.valueOf(th != null ? th.getMessage() : null));
                break;
        }
    }

    @Override
    public final void onResponse(Object obj) {
        int i = this.mode;
        UserSpaceHeadViewHolder userSpaceHeadViewHolder = holder;
        switch (i) {
            case 0:
            case 1:
                bindResponse((BaseResponse) obj);
                return;
            default:
                BaseBaseResponse baseBaseResponse = (BaseBaseResponse) obj;
                // Code 0 means the change took effect, so the local state is flipped rather than
                // reloaded. Example: followState 1 becomes 0, then 0 is passed on and the button
                // goes back to the follow text. followState 0 becomes 1, then 2 is passed and the
                // followed text shows. updateFollowButton then writes the same followState again.
                if (baseBaseResponse != null && baseBaseResponse.getCode() == 0) {
                    userSpaceHeadViewHolder.followState = userSpaceHeadViewHolder.followState == 1 ? 0 : 1;
                    UserSpaceHeadViewHolder.updateFollowButton(userSpaceHeadViewHolder, Integer.valueOf(userSpaceHeadViewHolder.followState == 1 ? 2 : 0));
                    return;
                } else {
                    Context context = userSpaceHeadViewHolder.itemView.getContext();
                    util.ToastUtils.show(context, String.valueOf(baseBaseResponse != null ? baseBaseResponse.getMessage() : null));
                    return;
                }
        }
    }

    public final void bindResponse(BaseResponse baseResponse) {
        int i = this.mode;
        UserSpaceHeadViewHolder userSpaceHeadViewHolder = holder;
        switch (i) {
            case 0:
                // A null response or null data leaves the header untouched.
                if (baseResponse != null) {
                    UserSpaceInfo userSpaceInfo = (UserSpaceInfo) baseResponse.getData();
                    if (userSpaceInfo != null) {
                        ImageLoader.loadImage(userSpaceInfo.getFace(), userSpaceHeadViewHolder.avatarImage);
                        // The banner goes through Glide with the application context rather than
                        // ImageLoader, so the request follows the application's lifecycle and not
                        // the screen's.
                        RequestBuilder<Drawable> requestBuilder = Glide.with(AppController.companion.getAppContext()).as(Drawable.class).load(userSpaceInfo.getTop_photo());
                        requestBuilder.into(userSpaceHeadViewHolder.topImage);
                        userSpaceHeadViewHolder.titleText.setText(userSpaceInfo.getName());
                        userSpaceHeadViewHolder.subtitleText.setText(userSpaceInfo.getSign());
                    }
                }
                break;
            default:
                CheckRelationModel checkRelationModel;
                Integer attribute;
                // Mode 1 lands here. A missing response or missing data yields a null attribute,
                // which updateFollowButton treats as not followed, showing the follow text with
                // followState 0.
                if (baseResponse != null && (checkRelationModel = (CheckRelationModel) baseResponse.getData()) != null) {
                    attribute = checkRelationModel.getAttribute();
                } else {
                    attribute = null;
                }
                UserSpaceHeadViewHolder.updateFollowButton(userSpaceHeadViewHolder, attribute);
                break;
        }
    }
}
