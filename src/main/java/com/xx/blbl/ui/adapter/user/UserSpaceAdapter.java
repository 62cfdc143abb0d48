/*
 * A RecyclerView adapter for a user's space page: a header row at position 0 followed by one row
 * per entry in videos. getItemViewType marks row 0 as type 0 and every other row as type 1, and
 * onCreateViewHolder uses that type to inflate either the header cell or a video cell.
 * onBindViewHolder binds videos[position - 1] to video rows, and fills the header with userName
 * and, when userMid is non-empty, starts two NetworkManager requests whose callbacks update that
 * header holder. Clicks open the video, and focus changes are passed to dialogListener when one is
 * set.
 */
package com.xx.blbl.ui.adapter.user;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.model.video.VideoModel;
import com.xx.blbl.network.NetworkManager;
import com.xx.blbl.util.NavigationHelper;
import com.xx.blbl.ui.viewHolder.VideoItemViewHolder;
import com.xx.blbl.ui.viewHolder.user.UserResponseCallback;
import com.xx.blbl.ui.viewHolder.user.UserSpaceHeadViewHolder;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.context.GlobalContext;

import kotlin.Lazy;

import callbacks.FocusCallback;
import listener.ItemClickListener;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class UserSpaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent {

    public View headerView;

    /**
     * Optional receiver of row focus changes; while it is null, focus events are dropped.
     */
    public FocusCallback dialogListener;

    /**
     * Holds VideoModel items; row n shows element n - 1 because row 0 is the header.
     */
    public final ArrayList videos = new ArrayList();

    /**
     * Resolved on the first getValue call; SYNCHRONIZED mode runs the initializer at most once,
     * even if threads race.
     */
    public final Lazy networkManagerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new UserSpaceAdapterInjectLambda(this, null, null));

    /**
     * An empty id makes the header show only the name and send no requests.
     */
    public String userMid = "";

    public String userName = "";

    public final ItemClickListener itemClickListener = (view, position) -> {
        // Row 0 is the header, so row n plays videos[n - 1].
        if (position >= 1 && position <= videos.size()) {
            NavigationHelper.openVideoSingle(view.getContext(), (VideoModel) videos.get(position - 1), true);
        }
    };

    /**
     * Shared by both holder types; it reads dialogListener when each event fires, so the listener
     * can be set after the holders are created.
     */
    public final FocusCallback focusListener = (view, position, hasFocus) -> {
        if (dialogListener != null) {
            dialogListener.onItemFocusChanged(view, position, hasFocus);
        }
    };

    @Override
    public final Koin getKoin() {
        // Every call returns the process-wide Koin instance from GlobalContext.
        return GlobalContext.INSTANCE.get();
    }

    // One extra row for the user header at position 0
    @Override
    public final int getItemCount() {
        return this.videos.size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        return i == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof VideoItemViewHolder) {
            int i2 = i - 1;
            // Bounds check: with 2 videos, row 3 gives i2 = 2, which is not below the size, so
            // nothing is bound and control falls to the header check, which a video holder fails.
            if (i2 >= 0) {
                ArrayList arrayList = this.videos;
                if (i2 < arrayList.size()) {
                    VideoItemViewHolder videoItemViewHolder = (VideoItemViewHolder) holder;
                    Object obj = arrayList.get(i2);
                    videoItemViewHolder.bind((VideoModel) obj);
                    return;
                }
            }
        }
        if (holder instanceof UserSpaceHeadViewHolder) {
            UserSpaceHeadViewHolder userSpaceHeadViewHolder = (UserSpaceHeadViewHolder) holder;
            String mid = this.userMid;
            String name = this.userName;
            userSpaceHeadViewHolder.titleText.setText(name);
            // Both requests are sent each time the header row is bound, not just once.
            if (!TextUtils.isEmpty(mid)) {
                userSpaceHeadViewHolder.label = mid;
                // Uses the header holder's own lazy NetworkManager, not this adapter's
                // networkManagerLazy; the callbacks are tagged 1 for the relation check and 0 for
                // the space request.
                Lazy imageLoadOptions = userSpaceHeadViewHolder.koinComponent;
                ((NetworkManager) imageLoadOptions.getValue()).checkUserRelation(mid, new UserResponseCallback(userSpaceHeadViewHolder, 1));
                NetworkManager networkManager = (NetworkManager) imageLoadOptions.getValue();
                networkManager.getUserSpace(mid, new UserResponseCallback(userSpaceHeadViewHolder, 0));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        FocusCallback onFocusListener = this.focusListener;
        // Type 0 gets only the focus listener; video cells also get the click listener.
        if (i == 0) {
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            View view = from.inflate(R.layout.cell_user_space_top, parent, false);
            return new UserSpaceHeadViewHolder(view, onFocusListener);
        }
        LayoutInflater from2 = LayoutInflater.from(parent.getContext());
        View view2 = from2.inflate(R.layout.cell_video, parent, false);
        ItemClickListener onItemClickListener = this.itemClickListener;
        return new VideoItemViewHolder(view2, onItemClickListener, false, onFocusListener);
    }
}
