package com.xx.blbl.ui;

import androidx.appcompat.widget.h4_2;

import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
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
import java.util.Objects;
import java.util.concurrent.atomic.AtomicMarkableReference;

import kotlin.collections.o_2;

import v6.n_2;

/**
 * Kind 0 handles the user detail response. Any other kind handles the favorite folder list that a
 * logged-in kind 0 response requests.
 */
public final class MainNetCallback implements NetResultCallback {

    public final MainActivity activity;
    public final int kind;

    public MainNetCallback(MainActivity mainActivity, int kind) {
        this.activity = mainActivity;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Object response) {
        handleResponse((BaseResponse) response);
    }

    public final void handleResponse(BaseResponse baseResponse) {
        switch (kind){
            case 0:
            // A null response or null data changes nothing, and the sign-out branch does not run
            // either.
            if (baseResponse != null) {
                    UserDetailInfoModel data = (UserDetailInfoModel)baseResponse.getData();
                    if (data != null) {
                        MainActivity mainActivity = activity;
                        WbiImage wbi_img = data.getWbi_img();
                        // Wbi info is stored before the login check, so a logged-out response also
                        // provides it.
                        if (wbi_img != null) {
                            ((NetworkManager) mainActivity.networkManager.getValue()).setWbiInfo(wbi_img);
                        }
                        // The profile goes both to the BLBL preferences and to the in-memory
                        // UserState. Level and vip text are only overwritten when present.
                        if (data.isLogin()) {
                            mainActivity.getAppConfig().loggedIn = true;
                            UserState appConfig = mainActivity.getAppConfig();
                            AppController controller = AppController.Companion.getInstance2();
                            long mid = data.getMid();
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
                            appConfig.avatar = data.getFace();
                            LevelInfoModel levelInfo = data.getLevel_info();
                            if (levelInfo != null) {
                                appConfig.level = levelInfo.getCurrent_level();
                            }

                            VipInfoModel vipInfo = data.getVip_label();
                            if (vipInfo != null) {
                                appConfig.vipLabel = vipInfo.getText();
                            }

                            // Only a vip status of exactly 1 counts as vip.
                            appConfig.vip = data.getVipStatus() == 1;
                            appConfig.money = data.getMoney();
                            appConfig.loggedIn = true;
                            String userId = String.valueOf(data.getMid());
                            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(AppController.Companion.getInstance2());

                            c1_2 analyticsClient = instance.a_2;
                            analyticsClient.b(new h1_2(analyticsClient, userId, 0));
                            q6.c_2 crashlytics = (q6.c_2) j6.g_2.c().b(q6.c_2.class);
                            if (crashlytics == null) {
                                throw new NullPointerException("FirebaseCrashlytics component is not present.");
                            }
                            // Hand the user id to Crashlytics, scheduling a write only when it changed
                            h4_2 userIdHolder = crashlytics.a.g.d;
                            String sanitizedId = v6.d_2.b(1024, userId);
                            boolean changed = false;
                            // Comparing and setting under the holder's lock keeps concurrent
                            // callers from interleaving. The follow-up write is scheduled outside
                            // the lock, and only when the id changed.
                            synchronized (userIdHolder.g_3) {
                                String currentId = (String) ((AtomicMarkableReference) userIdHolder.g_3).getReference();
                                if (!Objects.equals(sanitizedId, currentId)) {
                                    ((AtomicMarkableReference) userIdHolder.g_3).set(sanitizedId, true);
                                    changed = true;
                                }
                            }
                            if (changed) {
                                ((g.i_2) userIdHolder.b).R(new n_2(userIdHolder, 0));
                            }
                            j8.d_2.g(userId);

                            // These loads come after appConfig.mid is set, because the folder
                            // request reads it.
                            zb.e_2.b().e("updateUserInfo");
                            ((NetworkManager) mainActivity.networkManager.getValue()).getMainPage();
                            ((NetworkManager) mainActivity.networkManager.getValue()).getFavoriteFolders(mainActivity.getAppConfig().mid, new MainNetCallback(mainActivity, 1));
                            TabBarView tabBarView = mainActivity.leftTabView;
                            tabBarView.updateAvatar();
                        } else {
                            // Not logged in: the server message is shown, the stored user state is
                            // cleared, and signOut is passed on.
                            com.bumptech.glide.c_2.l(mainActivity, baseResponse.getMessage()).show();
                            mainActivity.getAppConfig().loggedIn = false;
                            mainActivity.getAppConfig().clear();
                            zb.e_2.b().e("signOut");
                        }
                    }
                }
            return;

            default:
            if (baseResponse != null) {
                FavoriteFoldersWrapper wrapper = (FavoriteFoldersWrapper)baseResponse.getData();
                if (wrapper != null) {
                    List<FavoriteFolderModel> favoriteFolderModels = wrapper.getList();
                    // A missing or empty list keeps the previous default favorite id.
                    if (favoriteFolderModels == null || favoriteFolderModels.isEmpty()){
                        break;
                    } else {
                        // The first folder is used as the default favorite folder
                        long folderId = ((FavoriteFolderModel)o_2.g0(favoriteFolderModels)).getId();
                        UserState appConfig = activity.getAppConfig();

                        appConfig.defaultFavoriteId = folderId;
                        // Written to preferences as well, so the chosen folder outlasts the
                        // process.
                        AppController.Companion.getInstance2().getSharedPreferences("BLBL", 0).edit().putLong("defaultFavoriteId", folderId).apply();
                        return;
                    }
                }
            }
            return;
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // Kind 0 shows the failure text unless the activity is finishing. A null throwable or
        // message shows the text "null". Failures of other kinds are ignored.
        switch (kind){
            case 0:
                MainActivity mainActivity = activity;
                if (mainActivity.isFinishing()) {
                    return;
                }
                com.bumptech.glide.c_2.l(mainActivity, String.valueOf(th != null ? th.getMessage() : null)).show();

            case 1:

        }

    }
}
