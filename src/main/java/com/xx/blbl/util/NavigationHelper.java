/*
 * Opens app screens by building a fragment, putting its arguments in a Bundle and pushing it onto
 * MainActivity under a tag; no open method pushes anything when the context is not a MainActivity.
 * Video openers show the detail screen only when the UserState setting showVideoDetail allows it,
 * and the player otherwise. History openers first read the entry's URI: a last path segment
 * starting with ss opens season detail, and a host starting with live forces the player. UserState
 * is read through a static, lazily resolved Lazy.
 */
package com.xx.blbl.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.xx.blbl.model.video.HistoryVideoModel;
import com.xx.blbl.model.video.VideoModel;
import com.xx.blbl.ui.MainActivity;
import com.xx.blbl.ui.fragment.PlayerFragment;
import com.xx.blbl.ui.fragment.detail.MovieCellFactory;
import com.xx.blbl.ui.fragment.detail.NewChannelDetailFragment;
import com.xx.blbl.ui.fragment.detail.RxFunctions;
import com.xx.blbl.ui.fragment.detail.SeriesDetailFragment;
import com.xx.blbl.ui.fragment.detail.UserSpaceFragment;
import com.xx.blbl.ui.fragment.detail.VideoDetailFragment;
import com.xx.blbl.ui.fragment.user.FollowingFollowerUserFragment;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.koin.core.Koin;

import state.UserState;

public final class NavigationHelper implements org.koin.core.component.KoinComponent {
    /**
     * Resolved on the first getValue under a lock and reused afterwards; dependency and lazyValue
     * hold this same Lazy, so all three give one UserState.
     */
    public static final kotlin.Lazy settingsLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new HandleClickInjectDefault1(new NavigationHelper(), null, null));
    public static final kotlin.Lazy dependency = settingsLazy;
    public static final kotlin.Lazy lazyValue = settingsLazy;

    public static void openVideoSingle(Context context, VideoModel videoModel, boolean showDetail) {
        if (context instanceof MainActivity) {
            UserState userState = (UserState) settingsLazy.getValue();
            Fragment fragment;
            String tag;
            // The detail screen needs both the user setting and the caller's showDetail; if either
            // is false the player opens with only the video under model, with no list.
            if (userState.showVideoDetail && showDetail) {
                fragment = RxFunctions.createDetailFragment(videoModel);
                tag = "videoDetail";
            } else {
                Bundle bundle = new Bundle();
                PlayerFragment playerFragment = new PlayerFragment();
                bundle.putSerializable("model", videoModel);
                playerFragment.setArguments(bundle);
                fragment = playerFragment;
                tag = "videoPlayer";
            }
            ((MainActivity) context).pushFragment(fragment, tag);
        }
    }


    public static void openVideo(Context context, VideoModel videoModel, List<VideoModel> videos, boolean showDetail) {
        if (context instanceof MainActivity) {
            UserState userState = (UserState) settingsLazy.getValue();
            Fragment fragment;
            String tag;
            // Same choice as openVideoSingle, but the list is passed along to whichever screen
            // opens.
            if (userState.showVideoDetail && showDetail) {
                fragment = RxFunctions.createDetailFragmentWithList(videoModel, videos);
                tag = "videoDetail";
            } else {
                fragment = createPlayerWithList(videoModel, videos);
                tag = "videoPlayer";
            }
            ((MainActivity) context).pushFragment(fragment, tag);
        }
    }

    public static void openFollowingUsers(int type, Context context, String userId) {
        // A null userId fails this check even when the context is not a MainActivity, since the
        // check runs first.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
        if (context instanceof MainActivity) {
            FollowingFollowerUserFragment newInstance = new FollowingFollowerUserFragment();
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            bundle.putInt("type", type);
            newInstance.setArguments(bundle);
            ((MainActivity) context).pushFragment(newInstance, "followingFollowerUser");
        }
    }

    public static void openHistoryVideo(Context context, HistoryVideoModel historyVideoModel) {
        if (context instanceof MainActivity) {
            boolean isLive = false;
            String uri = historyVideoModel.getUri();
            // A null or empty URI skips parsing, so isLive stays false and the detail setting
            // alone decides.
            if (!TextUtils.isEmpty(uri)) {
                try {
                    URL url = new URL(uri);
                    String path = url.getPath();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                    // The season id comes from the last path segment: a path ending in
                    // /play/ss1234 gives ss1234, then seasonId 1234. replace drops every ss, not
                    // just the leading one, and a path ending in a slash leaves an empty last
                    // segment that never matches.
                    List<String> pathSegments = StringsKt.split(path, new String[]{"/"}, false, 0);
                    // split always returns at least one element, so last does not throw here.
                    String lastPathSegment = CollectionsKt.last(pathSegments);
                    if (StringsKt.startsWith(lastPathSegment, "ss", false)) {
                        long seasonId = Long.parseLong(lastPathSegment.replace("ss", ""));
                        SeriesDetailFragment seriesDetailFragment = MovieCellFactory.createSeriesDetailFragment(seasonId, (Long) null, historyVideoModel.getTitle());
                        ((MainActivity) context).pushFragment(seriesDetailFragment, "seriesDetail");
                        return;
                    }
                    String host = url.getHost();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(host, "getHost(...)");
                    isLive = StringsKt.startsWith(host, "live", false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            UserState userState = (UserState) settingsLazy.getValue();
            Fragment fragment;
            String tag;
            // Live entries skip the detail screen whatever the setting says.
            if (userState.showVideoDetail && !isLive) {
                fragment = RxFunctions.createDetailFragment(VideoModelConverter.toVideoModel(historyVideoModel));
                tag = "videoDetail";
            } else {
                VideoModel videoModel = VideoModelConverter.toVideoModel(historyVideoModel);
                String s = "progress";
                // The stored progress is multiplied by 1000 and passed as progress beside the
                // model, whose own progress toVideoModel already set the same way.
                long l = historyVideoModel.getProgress() * 1000;
                String s2 = "model";
                Bundle bundle = new Bundle();
                PlayerFragment playerFragment = new PlayerFragment();
                bundle.putSerializable(s2, videoModel);
                bundle.putLong(s, l);
                playerFragment.setArguments(bundle);
                fragment = playerFragment;
                tag = "videoPlayer";
            }
            ((MainActivity) context).pushFragment(fragment, tag);
        }
    }

    public static void openHistoryPlaylist(Context context, HistoryVideoModel historyVideoModel, ArrayList<HistoryVideoModel> videos) {
        if (context instanceof MainActivity) {
            boolean isLive = false;
            String uri = historyVideoModel.getUri();
            if (!TextUtils.isEmpty(uri)) {
                try {
                    URL url = new URL(uri);
                    String path = url.getPath();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                    List<String> pathSegments = StringsKt.split(path, new String[]{"/"}, false, 0);
                    String lastPathSegment = CollectionsKt.last(pathSegments);
                    // Only the selected entry's URI is examined; a season match opens series
                    // detail and the list is not used.
                    if (StringsKt.startsWith(lastPathSegment, "ss", false)) {
                        long seasonId = Long.parseLong(lastPathSegment.replace("ss", ""));
                        SeriesDetailFragment seriesDetailFragment = MovieCellFactory.createSeriesDetailFragment(seasonId, (Long) null, historyVideoModel.getTitle());
                        ((MainActivity) context).pushFragment(seriesDetailFragment, "seriesDetail");
                        return;
                    }
                    String host = url.getHost();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(host, "getHost(...)");
                    isLive = StringsKt.startsWith(host, "live", false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            UserState userState = (UserState) settingsLazy.getValue();
            Fragment fragment;
            String tag;
            if (userState.showVideoDetail && !isLive) {
                // The whole list is converted in order, separately from the selected entry.
                fragment = RxFunctions.createDetailFragmentWithList(VideoModelConverter.toVideoModel(historyVideoModel), VideoModelConverter.toVideoModels(videos));
                tag = "videoDetail";
            } else {
                fragment = createPlayerWithList(VideoModelConverter.toVideoModel(historyVideoModel), VideoModelConverter.toVideoModels(videos));
                tag = "videoPlayer";
            }
            ((MainActivity) context).pushFragment(fragment, tag);
        }
    }

    public static void openSeriesDetail(Context context, Long seasonId, Long episodeId, String title) {
        // title must not be null; seasonId and episodeId are boxed, may be null, and are passed
        // through as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        if (context instanceof MainActivity) {
            SeriesDetailFragment seriesDetailFragment = MovieCellFactory.createSeriesDetailFragment(seasonId, episodeId, title);
            ((MainActivity) context).pushFragment(seriesDetailFragment, "seriesDetail");
        }
    }

    public static void openUserSpace(Context context, String mid, String name) {
        // Both mid and name must be non-null, and are checked before the context test.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mid, "mid");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        if (context instanceof MainActivity) {
            UserSpaceFragment userSpaceFragment = new UserSpaceFragment();
            Bundle bundle = new Bundle();
            bundle.putString("mid", mid);
            bundle.putString("name", name);
            userSpaceFragment.setArguments(bundle);
            ((MainActivity) context).pushFragment(userSpaceFragment, "userSpace");
        }
    }

    /**
     * The player for a video that is followed by the rest of its list: the video goes under
     * "model", the list under "list".
     */
    private static Fragment createPlayerWithList(VideoModel videoModel, List<VideoModel> videos) {
        Bundle bundle = new Bundle();
        PlayerFragment playerFragment = new PlayerFragment();
        bundle.putSerializable("model", videoModel);
        // putSerializable needs a Serializable value, so the list is copied into an ArrayList
        // whatever List type the caller gave; the copy is shallow, so later adds or removals on
        // the caller's list do not reach the bundle, though the VideoModel objects are shared.
        bundle.putSerializable("list", new ArrayList<>(videos));
        playerFragment.setArguments(bundle);
        return playerFragment;
    }

    /**
     * A video tag is a channel: its videos are shown under the tag's name.
     */
    public static void openChannel(Context context, long tagId, String title) {
        if (context instanceof MainActivity) {
            NewChannelDetailFragment fragment = new NewChannelDetailFragment();
            Bundle bundle = new Bundle();
            // title is not null-checked and may be stored as null.
            bundle.putLong("tagId", tagId);
            bundle.putString("title", title);
            fragment.setArguments(bundle);
            ((MainActivity) context).pushFragment(fragment, "channelDetail");
        }
    }

    @Override
    public final Koin getKoin() {
        // Returns the global Koin instance, which must already be started, as GlobalContext throws
        // otherwise.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
