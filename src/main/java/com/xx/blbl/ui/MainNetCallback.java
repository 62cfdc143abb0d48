/*
 * Receives network results for MainActivity, with the kind code choosing how they are handled:
 * kind 0 handles the user detail response, and any other kind handles the favorite folder list.
 * For a logged-in user, kind 0 stores the profile in the "BLBL" preferences and in the activity's
 * UserState. It then sets the analytics user id, posts updateUserInfo, and requests the main page
 * and the folder list with a new kind-1 callback. That kind-1 callback stores the first folder as
 * the default. Failures show a toast only for kind 0.
 */
package com.xx.blbl.ui;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.microsoft.appcenter.AppCenter;
import com.xx.blbl.AppController;
import com.xx.blbl.model.WbiImage;
import com.xx.blbl.model.favorite.FavoriteFolderModel;
import com.xx.blbl.model.user.LevelInfoModel;
import com.xx.blbl.model.user.UserDetailInfoModel;
import com.xx.blbl.model.user.VipInfoModel;
import com.xx.blbl.network.NetResultCallback;
import com.xx.blbl.network.NetworkManager;
import com.xx.blbl.network.response.BaseResponse;
import com.xx.blbl.network.response.FavoriteFoldersWrapper;
import com.xx.blbl.ui.view.TabBarView;
import prefs.BundleUtils;
import state.UserState;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;
import util.ToastUtils;

public final class MainNetCallback<T> implements NetResultCallback<T> {

    public final MainActivity activity;
    /**
     * 0 selects the user-info path. handleResponse treats every other value as the folder-list
     * path, while onFailure reacts only to 0.
     */
    public final int kind;

    public MainNetCallback(MainActivity mainActivity, int kind) {
        this.activity = mainActivity;
        this.kind = kind;
    }

    @Override
    public final void onResponse(T response) {
        // Every response is cast to BaseResponse, and each kind then casts getData() to its own
        // model. A kind-0 callback must therefore receive UserDetailInfoModel data, and any other
        // kind must receive FavoriteFoldersWrapper data.
        handleResponse((BaseResponse) response);
    }

    public final void handleResponse(BaseResponse baseResponse) {
        switch (kind){
            case 0:
            if (baseResponse != null) {
                    UserDetailInfoModel data = (UserDetailInfoModel)baseResponse.getData();
                    if (data != null) {
                        MainActivity mainActivity = activity;
                        WbiImage wbi_img = data.getWbi_img();
                        // Wbi data goes to the NetworkManager whenever it is present, whether or
                        // not the user is logged in.
                        if (wbi_img != null) {
                            mainActivity.getNetworkManager().setWbiInfo(wbi_img);
                        }
                        if (data.isLogin()) {
                            mainActivity.getAppConfig().isLoggedIn = true;
                            UserState appConfig = mainActivity.getAppConfig();
                            AppController controller = AppController.getInstance();
                            long mid = data.getMid();
                            // The profile is written twice: to preferences through the application
                            // context, and to the activity's in-memory UserState further below.
                            controller.getSharedPreferences("BLBL", 0).edit().putLong("user_mid", mid).apply();
                            BundleUtils.saveString(controller, "nickname", data.getUname());
                            BundleUtils.saveString(controller, "avatar", data.getFace());

                            LevelInfoModel level_info = data.getLevel_info();
                            if (level_info != null) {
                                int current_level = level_info.getCurrent_level();
                                controller.getSharedPreferences("BLBL", 0).edit().putInt("user_level", current_level).apply();
                            }

                            VipInfoModel vip_label = data.getVip_label();
                            if (vip_label != null) {
                                BundleUtils.saveString(controller, "user_vip", vip_label.getText());
                            }
                            float money = data.getMoney();
                            controller.getSharedPreferences("BLBL", 0).edit().putFloat("coinMoney", money).apply();
                            appConfig.mid = data.getMid();
                            appConfig.nickname = data.getUname();
                            appConfig.avatarUrl = data.getFace();
                            LevelInfoModel levelInfo = data.getLevel_info();
                            if (levelInfo != null) {
                                appConfig.level = levelInfo.getCurrent_level();
                            }

                            VipInfoModel vipInfo = data.getVip_label();
                            if (vipInfo != null) {
                                appConfig.vipLabel = vipInfo.getText();
                            }

                            // Only a status of exactly 1 counts as VIP; any other value, 0
                            // included, sets isVip to false.
                            appConfig.isVip = data.getVipStatus() == 1;
                            appConfig.money = data.getMoney();
                            appConfig.isLoggedIn = true;
                            // The mid is turned into a string once, and that string is the user id
                            // for both Firebase Analytics and App Center.
                            String userId = String.valueOf(data.getMid());
                            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(AppController.getInstance());

                            instance.setUserId(userId);
                            // The Crashlytics user id (FirebaseCrashlytics.setUserId) is not set:
                            // firebase-crashlytics is not among the build's libraries.
                            AppCenter.setUserId(userId);

                            EventBus.getDefault().post("updateUserInfo");
                            mainActivity.getNetworkManager().getMainPage();
                            // The folder request uses the mid just stored in UserState, and its
                            // result comes back to a kind-1 callback for the same activity.
                            mainActivity.getNetworkManager().getFavoriteFolders(mainActivity.getAppConfig().mid, new MainNetCallback(mainActivity, 1));
                            TabBarView tabBarView = mainActivity.leftTabView;
                            // leftTabView must be non-null here. The avatar is refreshed last,
                            // after the profile has been stored.
                            tabBarView.updateAvatar();
                        } else {
                            // When the response says the user is not logged in, the server message
                            // is shown, the user state is cleared, and signOut is posted.
                            ToastUtils.makeToast(mainActivity, baseResponse.getMessage()).show();
                            mainActivity.getAppConfig().isLoggedIn = false;
                            mainActivity.getAppConfig().clear();
                            EventBus.getDefault().post("signOut");
                        }
                    }
                }
            return;

            default:
            if (baseResponse != null) {
                FavoriteFoldersWrapper wrapper = (FavoriteFoldersWrapper)baseResponse.getData();
                if (wrapper != null) {
                    List<FavoriteFolderModel> favoriteFolderModels = wrapper.getList();
                    // A null or empty folder list leaves defaultFavoriteId as it was.
                    if (favoriteFolderModels == null || favoriteFolderModels.isEmpty()){
                        break;
                    } else {
                        // The first folder is used as the default favorite folder
                        long folderId = ((FavoriteFolderModel)CollectionsKt.first(favoriteFolderModels)).getId();
                        UserState appConfig = activity.getAppConfig();

                        appConfig.defaultFavoriteId = folderId;
                        // Like the profile fields, the folder id is kept both in UserState and in
                        // the preferences.
                        AppController.getInstance().getSharedPreferences("BLBL", 0).edit().putLong("defaultFavoriteId", folderId).apply();
                        return;
                    }
                }
            }
            return;
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (kind){
            case 0:
                MainActivity mainActivity = activity;
                // A finishing activity gets no toast.
                if (mainActivity.isFinishing()) {
                    return;
                }
                // String.valueOf turns a null throwable or a null message into the text "null".
                ToastUtils.makeToast(mainActivity, String.valueOf(th != null ? th.getMessage() : null)).show();

            // Failures for kind 1 are ignored.
            case 1:

        }

    }
}
