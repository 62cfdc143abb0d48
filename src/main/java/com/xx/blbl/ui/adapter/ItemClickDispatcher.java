/*
 * Routes a RecyclerView item click to the behaviour picked by an integer action code that is fixed
 * when the dispatcher is built. onClick switches on that code, casts the held adapter to the
 * concrete adapter class the branch expects, and reads the item at the clicked position. The
 * branch then opens a screen through NavigationHelper or MainActivity.pushFragment, moves the
 * adapter's selected row, or forwards the click to a listener stored on the adapter. Several
 * playback branches read the UserState continuation mode to decide whether the items after the
 * clicked one go along as a play queue.
 */
package com.xx.blbl.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.model.ContinuationPlayEnum;
import com.xx.blbl.model.episode.EpisodeModel;
import com.xx.blbl.model.favorite.FavoriteFolderModel;
import com.xx.blbl.model.lane.LaneItemModel;
import com.xx.blbl.model.live.LiveAreaCategory;
import com.xx.blbl.model.live.LiveRoomItem;
import com.xx.blbl.model.search.HotWordModel;
import com.xx.blbl.model.search.SearchItemModel;
import com.xx.blbl.model.series.SeriesModel;
import com.xx.blbl.model.user.OwnerModel;
import com.xx.blbl.model.video.HistoryVideoModel;
import com.xx.blbl.model.video.VideoModel;
import com.xx.blbl.model.video.channel.ChannelVideoModel;
import com.xx.blbl.ui.MainActivity;
import com.xx.blbl.ui.adapter.favorite.FavoriteAdapter;
import com.xx.blbl.ui.adapter.favorite.FavoriteFolderDetailAdapter;
import com.xx.blbl.ui.adapter.search.SearchWordAdapter;
import com.xx.blbl.ui.dialog.OnVideoModelListener;
import com.xx.blbl.ui.fragment.PlayerFragment;
import com.xx.blbl.ui.fragment.detail.MovieCellFactory;
import com.xx.blbl.ui.fragment.detail.RxFunctions;
import com.xx.blbl.ui.fragment.main.SearchNewFragment;
import com.xx.blbl.ui.fragment.main.SearchNewFragmentRef;
import com.xx.blbl.ui.fragment.main.live.LiveCategoryDetailFragment;
import com.xx.blbl.ui.fragment.main.me.FavoriteFolderDetailFragment;
import com.xx.blbl.util.AvBvConverter;
import com.xx.blbl.util.NavigationHelper;
import com.xx.blbl.util.VideoModelConverter;

import listener.ItemClickListener;
import app.listing.SeriesListAdapter;
import state.UserState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One class serves many lists: the adapter and the action code are paired at construction, and the
 * pair must agree, because each branch casts the adapter without checking and a mismatch only
 * fails, with ClassCastException, when a row is clicked.
 */
public final class ItemClickDispatcher implements ItemClickListener {
    /**
     * Selects the branch in onClick. Codes 0 to 28 have their own branches; any other value
     * reaches the default branch, which treats the adapter as a SeriesListAdapter.
     */
    public final int actionType;
    /**
     * Kept as the raw RecyclerView.Adapter type and cast per branch, so one field can hold any of
     * the adapter classes the branches expect.
     */
    public final RecyclerView.Adapter adapter;

    /**
     * Stores both values without checking them; whether the code fits the adapter is only found
     * out on click.
     */
    public ItemClickDispatcher(RecyclerView.Adapter adapter, int actionType) {
        this.actionType = actionType;
        this.adapter = adapter;
    }

    /**
     * Position is used as an index into the adapter's items. View may be null, so the context is
     * taken from it only behind a null test.
     */
    @Override
    public final void onClick(View view, int position) {
        int i = actionType;
        RecyclerView.Adapter adapter = this.adapter;
        // Stays null unless a branch has a non-null view, and in that state it is still passed on
        // to NavigationHelper calls.
        Context context = null;
        switch (i) {
            case 0:
                // CellTypeAdapter.getItem can give null here; the null test below then makes the
                // click do nothing.
                Object item = ((CellTypeAdapter) adapter).getItem(position);
                SeriesModel seriesModel = (SeriesModel) item;
                if (seriesModel != null) {
                    // Opens the series by its season id and title, with null for the third
                    // argument.
                    NavigationHelper.openSeriesDetail(view != null ? view.getContext() : null, seriesModel.getSeason_id(), null, seriesModel.getTitle());
                    return;
                }
                return;
            case 1:
                // Plain video list: the clicked video either starts a queue of the rest of the
                // list or plays alone, depending on the user's continuation mode.
                Object item2 = ((VideoListAdapter) adapter).getItem(position);
                VideoModel video = (VideoModel) item2;
                if (video != null) {
                    // Only the CurrentList continuation mode builds a queue; any other mode falls
                    // through to the single-video call.
                    if (((UserState) ((VideoListAdapter) adapter).koinLazy.getValue()).continuationMode == ContinuationPlayEnum.CurrentList.getOrder()) {
                        // Example: 5 items and a click on position 2 gives nextVideo 3, so items 3
                        // and 4 become the queue. A click on position 4 gives 5, which is not
                        // below 5, so the last video plays alone.
                        int nextVideo = position + 1;
                        if (nextVideo < ((VideoListAdapter) adapter).items.size()) {
                            List subList = ((VideoListAdapter) adapter).items.subList(nextVideo, ((VideoListAdapter) adapter).items.size());
                            // subList is only a view backed by the adapter's list, so it is copied
                            // into its own ArrayList before being handed to the player. Later
                            // changes to the adapter's items then cannot reach the queue.
                            ArrayList arrayList = new ArrayList(subList);
                            if (view != null) {
                                context = view.getContext();
                            }
                            // The queued call gets the item read again from items at the clicked
                            // position, plus the copied tail and true as the last flag.
                            NavigationHelper.openVideo(context, (VideoModel) ((VideoListAdapter) adapter).items.get(position), arrayList, true);
                            return;
                        }
                    }
                    if (view != null) {
                        context = view.getContext();
                    }
                    // Reached when the mode is not CurrentList or the clicked video is the last
                    // one.
                    NavigationHelper.openVideoSingle(context, video, true);
                    return;
                }
                return;
            case 2:
                // Episode picker: the adapter's own click listener runs first, and then the
                // highlight moves to the clicked row. Codes 3 and 4 repeat this same sequence.
                EpisodeListAdapter episodeListAdapter = (EpisodeListAdapter) adapter;
                int mode = episodeListAdapter.type;
                ItemClickListener itemClickListener = episodeListAdapter.clickListener;
                if (itemClickListener != null) {
                    itemClickListener.onClick(view, position);
                }
                // The old index is saved before it is overwritten, so both the row losing the
                // highlight and the row gaining it can be redrawn. Clicking the selected row again
                // notifies the same row twice.
                int previousPosition = episodeListAdapter.selectedPosition;
                episodeListAdapter.selectedPosition = position;
                episodeListAdapter.notifyItemChanged(previousPosition);
                episodeListAdapter.notifyItemChanged(position);
                return;
            case 3:
                // Same episode sequence as code 2: forward the click, then move the selection.
                EpisodeListAdapter episodeListAdapter2 = (EpisodeListAdapter) adapter;
                int mode2 = episodeListAdapter2.type;
                ItemClickListener itemClickListener2 = episodeListAdapter2.clickListener;
                if (itemClickListener2 != null) {
                    itemClickListener2.onClick(view, position);
                }
                int previousPosition2 = episodeListAdapter2.selectedPosition;
                episodeListAdapter2.selectedPosition = position;
                episodeListAdapter2.notifyItemChanged(previousPosition2);
                episodeListAdapter2.notifyItemChanged(position);
                return;
            case 4:
                // Same episode sequence as code 2: forward the click, then move the selection.
                EpisodeListAdapter episodeListAdapter3 = (EpisodeListAdapter) adapter;
                int mode3 = episodeListAdapter3.type;
                ItemClickListener itemClickListener3 = episodeListAdapter3.clickListener;
                if (itemClickListener3 != null) {
                    itemClickListener3.onClick(view, position);
                }
                int previousPosition3 = episodeListAdapter3.selectedPosition;
                episodeListAdapter3.selectedPosition = position;
                episodeListAdapter3.notifyItemChanged(previousPosition3);
                episodeListAdapter3.notifyItemChanged(position);
                return;
            case 5:
                // Unlike the episode branches, the selection is moved and redrawn before the
                // stored listener is told about the click.
                FollowingAdapter followingAdapter = (FollowingAdapter) adapter;
                int previousPosition4 = followingAdapter.selectedPosition;
                followingAdapter.selectedPosition = position;
                followingAdapter.notifyItemChanged(previousPosition4);
                followingAdapter.notifyItemChanged(followingAdapter.selectedPosition);
                // The adapter's extra slot must hold an ItemClickListener for this code; a
                // different type there makes the cast fail.
                ItemClickListener itemClickListener4 = (ItemClickListener) followingAdapter.extra;
                if (itemClickListener4 != null) {
                    itemClickListener4.onClick(view, position);
                    return;
                }
                return;
            case 6:
                // Watch-history list: same queue rule as code 1, but history entries go through
                // the history playlist and single-history calls.
                HistoryVideoModel historyVideoModel = (HistoryVideoModel) ((VideoListAdapter) adapter).getItem(position);
                if (historyVideoModel != null) {
                    if (((UserState) ((VideoListAdapter) adapter).koinLazy.getValue()).continuationMode == ContinuationPlayEnum.CurrentList.getOrder()) {
                        // Example: 3 entries and a click on position 0 gives a queue of entries 1
                        // and 2. A click on position 2 plays that entry alone.
                        int nextHistory = position + 1;
                        if (nextHistory < ((VideoListAdapter) adapter).items.size()) {
                            List subList2 = ((VideoListAdapter) adapter).items.subList(nextHistory, ((VideoListAdapter) adapter).items.size());
                            // Copied out of the subList view for the same reason as in code 1.
                            ArrayList arrayList2 = new ArrayList(subList2);
                            if (view != null) {
                                context = view.getContext();
                            }
                            NavigationHelper.openHistoryPlaylist(context, (HistoryVideoModel) ((VideoListAdapter) adapter).items.get(position), arrayList2);
                            return;
                        }
                    }
                    if (view != null) {
                        context = view.getContext();
                    }
                    NavigationHelper.openHistoryVideo(context, historyVideoModel);
                    return;
                }
                return;
            case 7:
                // Lane item: the series screen is pushed only when the view's context is the
                // MainActivity; any other context leaves the click without effect.
                if (view != null) {
                    context = view.getContext();
                }
                // items.get is called with no range or null test, so the position must be a valid
                // index into items.
                Object laneEntry = ((LaneItemAdapter) adapter).items.get(position);
                LaneItemModel laneItemModel = (LaneItemModel) laneEntry;
                if (context instanceof MainActivity) {
                    ((MainActivity) context).pushFragment(MovieCellFactory.createSeriesFragment(laneItemModel.getSeason_id(), null, laneItemModel.getTitle()), "seriesDetail");
                }
                return;
            case 8:
                // Player settings rows carry no behaviour here; the click is only passed to the
                // adapter's listener, if one is set.
                ItemClickListener itemClickListener5 = ((PlayerSettingAdapter) adapter).listener;
                if (itemClickListener5 != null) {
                    itemClickListener5.onClick(view, position);
                    return;
                }
                return;
            case 9:
                // Same pass-through for VideoAdapter: its listener decides what a click means.
                ItemClickListener videoAdapterListener = ((VideoAdapter) adapter).listener;
                if (videoAdapterListener != null) {
                    videoAdapterListener.onClick(view, position);
                }
                return;
            case 10:
                // For type 0 and for every other type the result is the same: the listener below
                // runs only when it is non-null.
                switch (((MultiTypeAdapter) adapter).type) {
                    case 0:
                        break;
                    default:
                        if (((MultiTypeAdapter) adapter).listener != null) {
                            break;
                        } else {
                            return;
                        }
                }
                ItemClickListener itemClickListener6 = ((MultiTypeAdapter) adapter).listener;
                if (itemClickListener6 != null) {
                    itemClickListener6.onClick(view, position);
                    return;
                }
                return;
            case 11:
                // Channel video: the channel item is turned into a VideoModel by hand and then
                // played alone.
                Object item3 = ((CellTypeAdapter) adapter).getItem(position);
                ChannelVideoModel channelVideoModel = (ChannelVideoModel) item3;
                if (channelVideoModel != null) {
                    if (view != null) {
                        context = view.getContext();
                    }
                    VideoModel videoModel = new VideoModel();
                    videoModel.setBvid(channelVideoModel.getBvid());
                    // The aid is derived from the bvid with AvBvConverter, so both ids on the
                    // model come from the same channel value.
                    videoModel.setAid(AvBvConverter.bvidToAid(channelVideoModel.getBvid()));
                    videoModel.setPic(channelVideoModel.getCover());
                    videoModel.setTitle(channelVideoModel.getName());
                    // A fresh owner is attached before the author id and name are written, so
                    // there is an owner object to receive them.
                    videoModel.setOwner(new OwnerModel());
                    OwnerModel owner = videoModel.getOwner();
                    if (owner != null) {
                        owner.setMid(channelVideoModel.getAuthor_id());
                    }
                    OwnerModel owner2 = videoModel.getOwner();
                    if (owner2 != null) {
                        owner2.setName(channelVideoModel.getAuthor_name());
                    }
                    NavigationHelper.openVideoSingle(context, videoModel, true);
                    return;
                }
                return;
            case 12:
                // This branch checks the position against items before reading, so an out-of-range
                // click is ignored instead of throwing.
                if (position >= 0 && position < ((DynamicVideoListAdapter) adapter).items.size()) {
                    // Same continuation rule as code 1, with the UserState taken from this
                    // adapter's injected value.
                    if (((UserState) ((DynamicVideoListAdapter) adapter).injected.getValue()).continuationMode == ContinuationPlayEnum.CurrentList.getOrder()) {
                        int nextListItem = position + 1;
                        // Example: 4 items and a click on position 1 queue items 2 and 3. Position
                        // 3 has no follower, so it plays alone.
                        if (nextListItem < ((DynamicVideoListAdapter) adapter).items.size()) {
                            List subList3 = ((DynamicVideoListAdapter) adapter).items.subList(nextListItem, ((DynamicVideoListAdapter) adapter).items.size());
                            ArrayList arrayList3 = new ArrayList(subList3);
                            if (view != null) {
                                context = view.getContext();
                            }
                            VideoModel videoModel2 = (VideoModel) ((DynamicVideoListAdapter) adapter).items.get(position);
                            NavigationHelper.openVideo(context, videoModel2, arrayList3, true);
                            return;
                        }
                    }
                    if (view != null) {
                        context = view.getContext();
                    }
                    VideoModel videoModel3 = (VideoModel) ((DynamicVideoListAdapter) adapter).items.get(position);
                    NavigationHelper.openVideoSingle(context, videoModel3, true);
                    return;
                }
                return;
            case 13:
                FollowingAdapter followingAdapter2 = (FollowingAdapter) adapter;
                // The adapter's extra must be an OnVideoModelListener here. It is handed the
                // clicked VideoModel itself, not the view and position, and no navigation happens
                // in this class.
                OnVideoModelListener videoModelListener = (OnVideoModelListener) followingAdapter2.extra;
                if (videoModelListener != null) {
                    VideoModel videoModel4 = (VideoModel) followingAdapter2.items.get(position);
                    videoModelListener.onVideoSelected(videoModel4);
                    return;
                }
                return;
            case 14:
                // Favourite folder: opens the folder's detail screen, and only inside
                // MainActivity.
                if (view != null) {
                    context = view.getContext();
                }
                Object folderEntry = ((FavoriteAdapter) adapter).items.get(position);
                FavoriteFolderModel favoriteFolderModel = (FavoriteFolderModel) folderEntry;
                if (context instanceof MainActivity) {
                    long folderId = favoriteFolderModel.getId();
                    String folderTitle = favoriteFolderModel.getTitle();
                    Fragment folderFragment = new FavoriteFolderDetailFragment();
                    // The folder id and title are passed under the keys "id" and "title", which
                    // the detail fragment is given as its arguments.
                    Bundle folderBundle = new Bundle();
                    folderBundle.putLong("id", folderId);
                    folderBundle.putString("title", folderTitle);
                    folderFragment.setArguments(folderBundle);
                    ((MainActivity) context).pushFragment(folderFragment, "favoriteDetail");
                }
                return;
            case 15:
                HistoryVideoModel historyVideoModel2 = (HistoryVideoModel) ((FavoriteFolderDetailAdapter) adapter).getItem(position);
                if (historyVideoModel2 != null) {
                    if (((UserState) ((FavoriteFolderDetailAdapter) adapter).injected.getValue()).continuationMode == ContinuationPlayEnum.CurrentList.getOrder()) {
                        int nextFavorite = position + 1;
                        if (nextFavorite < ((FavoriteFolderDetailAdapter) adapter).items.size()) {
                            List subList4 = ((FavoriteFolderDetailAdapter) adapter).items.subList(nextFavorite, ((FavoriteFolderDetailAdapter) adapter).items.size());
                            ArrayList arrayList4 = new ArrayList(subList4);
                            if (view != null) {
                                context = view.getContext();
                            }
                            NavigationHelper.openHistoryPlaylist(context, (HistoryVideoModel) ((FavoriteFolderDetailAdapter) adapter).items.get(position), arrayList4);
                            return;
                        }
                    }
                    if (view != null) {
                        context = view.getContext();
                    }
                    NavigationHelper.openHistoryVideo(context, historyVideoModel2);
                    return;
                }
                return;
            case 16:
                // Live area categories are stored in a FavoriteAdapter here, so the adapter's
                // items must be LiveAreaCategory objects for this code.
                FavoriteAdapter favoriteAdapter = (FavoriteAdapter) adapter;
                long id = ((LiveAreaCategory) favoriteAdapter.items.get(position)).getId();
                // A non-zero area_v2 id overrides the plain id. Example: id 3 with area_v2_id 0
                // keeps 3, and id 3 with area_v2_id 86 gives 86.
                if (((LiveAreaCategory) favoriteAdapter.items.get(position)).getArea_v2_id() != 0L) {
                    id = ((LiveAreaCategory) favoriteAdapter.items.get(position)).getArea_v2_id();
                }
                long parent_id = ((LiveAreaCategory) favoriteAdapter.items.get(position)).getParent_id();
                // The parent id follows the same rule: area_v2_parent_id replaces parent_id only
                // when it is non-zero.
                if (((LiveAreaCategory) favoriteAdapter.items.get(position)).getArea_v2_parent_id() != 0L) {
                    parent_id = ((LiveAreaCategory) favoriteAdapter.items.get(position)).getArea_v2_parent_id();
                }
                String title = ((LiveAreaCategory) favoriteAdapter.items.get(position)).getTitle();
                // A non-empty name wins over the title; TextUtils.isEmpty treats both null and ""
                // as empty, and in either case the title is kept.
                if (!TextUtils.isEmpty(((LiveAreaCategory) favoriteAdapter.items.get(position)).getName())) {
                    title = ((LiveAreaCategory) favoriteAdapter.items.get(position)).getName();
                }
                if (view != null) {
                    context = view.getContext();
                }
                if (context instanceof MainActivity) {
                    LiveCategoryDetailFragment fragment7 = new LiveCategoryDetailFragment();
                    Bundle bundle7 = new Bundle();
                    bundle7.putLong("areaId", id);
                    bundle7.putLong("areaParentId", parent_id);
                    bundle7.putString("title", title);
                    fragment7.setArguments(bundle7);
                    ((MainActivity) context).pushFragment(fragment7, "liveCategoryDetail");
                    return;
                }
                return;
            case 17:
                // Live room: the room is wrapped in a VideoModel so the normal single-video call
                // can open it.
                Object item4 = ((CellTypeAdapter) adapter).getItem(position);
                LiveRoomItem liveRoomItem = (LiveRoomItem) item4;
                if (liveRoomItem != null) {
                    if (view != null) {
                        context = view.getContext();
                    }
                    VideoModel videoModel5 = new VideoModel();
                    // The room id is stored in the aid field and is also used to build the
                    // live-room page address in redirect_url.
                    videoModel5.setAid(liveRoomItem.getRoomid());
                    OwnerModel ownerModel = new OwnerModel();
                    ownerModel.setName(liveRoomItem.getUname());
                    videoModel5.setOwner(ownerModel);
                    videoModel5.setTitle(liveRoomItem.getTitle());
                    videoModel5.setRedirect_url("https://live.bilibili.com/" + liveRoomItem.getRoomid());
                    // Opened with false as the last flag, where the ordinary video branches pass
                    // true.
                    NavigationHelper.openVideoSingle(context, videoModel5, false);
                    return;
                }
                return;
            case 18:
                // For type 0 and for any other type the click is forwarded only when the extra
                // slot holds a listener.
                switch (((SearchWordAdapter) adapter).type) {
                    case 0:
                        break;
                    default:
                        if (((SearchWordAdapter) adapter).extra != null) {
                            break;
                        } else {
                            return;
                        }
                }
                // The extra slot must hold an ItemClickListener for this code; any other type
                // makes the cast fail.
                ItemClickListener itemClickListener7 = (ItemClickListener) ((SearchWordAdapter) adapter).extra;
                if (itemClickListener7 != null) {
                    itemClickListener7.onClick(view, position);
                    return;
                }
                return;
            case 19:
                // Bangumi search result: the series is opened by the item's pgc_season_id rather
                // than a plain season id.
                Object item5 = ((CellTypeAdapter) adapter).getItem(position);
                SearchItemModel searchItemModel = (SearchItemModel) item5;
                if (searchItemModel != null) {
                    NavigationHelper.openSeriesDetail(view != null ? view.getContext() : null, searchItemModel.getPgc_season_id(), null, searchItemModel.getTitle());
                    return;
                }
                return;
            case 20:
                SearchWordAdapter searchWordAdapter = (SearchWordAdapter) adapter;
                // Hot search word: the extra slot holds a reference to the search fragment, and
                // the click does nothing when that reference is null.
                SearchNewFragmentRef searchNewFragmentRef = (SearchNewFragmentRef) searchWordAdapter.extra;
                if (searchNewFragmentRef != null) {
                    Object item6 = searchWordAdapter.items.get(position);
                    String keyword = ((HotWordModel) item6).getKeyword();
                    SearchNewFragment searchNewFragment = searchNewFragmentRef.fragment;
                    // The fragment's keyword field and its text box are both updated before
                    // submitSearch is called, so both show the tapped word. The text box step is
                    // skipped when it is null.
                    searchNewFragment.keyword = keyword;
                    TextView textView = searchNewFragment.searchEditText;
                    if (textView != null) {
                        textView.setText(keyword);
                    }
                    searchNewFragment.submitSearch();
                    return;
                }
                return;
            case 21:
                // Same forwarding rule as code 18: type has no effect on the outcome, and the
                // click is forwarded only when a listener sits in extra.
                switch (((SearchWordAdapter) adapter).type) {
                    case 0:
                        break;
                    default:
                        if (((SearchWordAdapter) adapter).extra != null) {
                            break;
                        } else {
                            return;
                        }
                }
                ItemClickListener itemClickListener8 = (ItemClickListener) ((SearchWordAdapter) adapter).extra;
                if (itemClickListener8 != null) {
                    itemClickListener8.onClick(view, position);
                    return;
                }
                return;
            case 22:
                // User search result: opens that user's space by mid and name.
                Object item7 = ((CellTypeAdapter) adapter).getItem(position);
                SearchItemModel searchItemModel2 = (SearchItemModel) item7;
                if (searchItemModel2 != null) {
                    if (view != null) {
                        context = view.getContext();
                    }
                    NavigationHelper.openUserSpace(context, searchItemModel2.getMid(), searchItemModel2.getUname());
                    return;
                }
                return;
            case 23:
                // Mixed video search results: in CurrentList mode with a following item, the rest
                // of the results are converted into a queue. Otherwise the single item opens a
                // detail or player screen.
                SearchItemModel searchItemModel3 = (SearchItemModel) ((VideoListAdapter) adapter).getItem(position);
                if (searchItemModel3 != null) {
                    if (((UserState) ((VideoListAdapter) adapter).koinLazy.getValue()).continuationMode == ContinuationPlayEnum.CurrentList.getOrder()) {
                        int nextSearchItem = position + 1;
                        if (nextSearchItem < ((VideoListAdapter) adapter).items.size()) {
                            List subList5 = ((VideoListAdapter) adapter).items.subList(nextSearchItem, ((VideoListAdapter) adapter).items.size());
                            ArrayList arrayList5 = new ArrayList();
                            Iterator it = subList5.iterator();
                            while (it.hasNext()) {
                                // Each following search item is converted into a VideoModel
                                // inline, while the clicked item itself goes through
                                // VideoModelConverter.
                                SearchItemModel searchItemModel4 = (SearchItemModel) it.next();
                                // Live rooms are played through their room page
                                if (searchItemModel4.getRoomid() != 0L) {
                                    // These setters change the SearchItemModel objects that the
                                    // adapter holds, so a live room's arcurl, aid and author stay
                                    // rewritten after the click.
                                    searchItemModel4.setArcurl("https://live.bilibili.com/" + searchItemModel4.getRoomid());
                                    searchItemModel4.setAid(searchItemModel4.getRoomid());
                                    searchItemModel4.setAuthor(searchItemModel4.getUname());
                                }
                                VideoModel videoModel6 = new VideoModel();
                                videoModel6.setBvid(searchItemModel4.getBvid());
                                videoModel6.setAid(searchItemModel4.getAid());
                                String pic = searchItemModel4.getPic();
                                // The stored pic gets "https:" put in front, so a value starting
                                // with "//" becomes a full https address.
                                videoModel6.setPic("https:" + pic);
                                videoModel6.setRedirect_url(searchItemModel4.getArcurl());
                                // Html.fromHtml parses the title as HTML and toString keeps only
                                // its text, so tags and entities do not reach the player title.
                                videoModel6.setTitle(Html.fromHtml(searchItemModel4.getTitle()).toString());
                                videoModel6.setOwner(new OwnerModel());
                                OwnerModel owner3 = videoModel6.getOwner();
                                if (owner3 != null) {
                                    owner3.setMid(searchItemModel4.getMid());
                                }
                                OwnerModel owner4 = videoModel6.getOwner();
                                if (owner4 != null) {
                                    owner4.setFace(searchItemModel4.getUpic());
                                }
                                OwnerModel owner5 = videoModel6.getOwner();
                                if (owner5 != null) {
                                    owner5.setName(searchItemModel4.getAuthor());
                                }
                                arrayList5.add(videoModel6);
                            }
                            ArrayList arrayList6 = new ArrayList(arrayList5);
                            if (view != null) {
                                context = view.getContext();
                            }
                            // The clicked result is converted by VideoModelConverter, while the
                            // queued ones use the inline mapping above.
                            VideoModel videoModel7 = VideoModelConverter.searchItemToVideoModel(searchItemModel3);
                            NavigationHelper.openVideo(context, videoModel7, arrayList6, true);
                            return;
                        }
                    }
                    if (view != null) {
                        context = view.getContext();
                    }
                    // Without a queue, this path needs the MainActivity context; any other context
                    // makes the click do nothing.
                    if (context instanceof MainActivity) {
                        // The showVideoDetail setting, read through NavigationHelper's lazy
                        // settings, chooses between the detail screen and going straight to the
                        // player.
                        boolean showDetail = ((UserState) NavigationHelper.settingsLazy.getValue()).showVideoDetail;
                        MainActivity activity = (MainActivity) context;
                        if (showDetail) {
                            VideoModel videoModel8 = VideoModelConverter.searchItemToVideoModel(searchItemModel3);
                            activity.pushFragment(RxFunctions.createDetailFragment(videoModel8), "videoDetail");
                            return;
                        }
                        VideoModel videoModel9 = VideoModelConverter.searchItemToVideoModel(searchItemModel3);
                        Fragment videoPlayerFragment = new PlayerFragment();
                        Bundle bundle10 = new Bundle();
                        // The player fragment receives the converted model as a Serializable under
                        // the key "model".
                        bundle10.putSerializable("model", videoModel9);
                        videoPlayerFragment.setArguments(bundle10);
                        activity.pushFragment(videoPlayerFragment, "videoPlayer");
                        return;
                    }
                    return;
                }
                return;
            case 24:
                // For type 0 and for any other type the click is forwarded only when the listener
                // is non-null.
                switch (((MultiTypeAdapter) adapter).type) {
                    case 0:
                        break;
                    default:
                        if (((MultiTypeAdapter) adapter).listener != null) {
                            break;
                        } else {
                            return;
                        }
                }
                ItemClickListener itemClickListener9 = ((MultiTypeAdapter) adapter).listener;
                if (itemClickListener9 != null) {
                    itemClickListener9.onClick(view, position);
                    return;
                }
                return;
            case 25:
                // Lane item shown in a CellTypeAdapter: opens the series detail by season id and
                // title, and does nothing when getItem gives null.
                Object item8 = ((CellTypeAdapter) adapter).getItem(position);
                LaneItemModel laneItemModel2 = (LaneItemModel) item8;
                if (laneItemModel2 != null) {
                    NavigationHelper.openSeriesDetail(view != null ? view.getContext() : null, laneItemModel2.getSeason_id(), null, laneItemModel2.getTitle());
                    return;
                }
                return;
            case 26:
                // instanceof is false for null, so once the test passes, view is known to be
                // non-null and view.getContext() below can be called directly.
                if ((view != null ? view.getContext() : null) instanceof MainActivity) {
                    Context episodeContext = view.getContext();
                    // This uses the EpisodeListAdapter from app.listing, a different class from
                    // the EpisodeListAdapter cast in codes 2 to 4.
                    Object episodeEntry = ((app.listing.EpisodeListAdapter) adapter).items.get(position);
                    EpisodeModel episodeModel = (EpisodeModel) episodeEntry;
                    VideoModel videoModel10 = new VideoModel();
                    // The episode's long_title becomes the title, pub_time the pubdate and
                    // share_url the redirect_url, along with the aid, bvid and cid of the episode.
                    videoModel10.setTitle(episodeModel.getLong_title());
                    videoModel10.setPic(episodeModel.getCover());
                    videoModel10.setAid(episodeModel.getAid());
                    videoModel10.setBvid(episodeModel.getBvid());
                    videoModel10.setCid(episodeModel.getCid());
                    videoModel10.setPubdate(episodeModel.getPub_time());
                    videoModel10.setRedirect_url(episodeModel.getShare_url());
                    NavigationHelper.openVideoSingle(episodeContext, videoModel10, false);
                    return;
                }
                return;
            case 27:
                if (view != null) {
                    context = view.getContext();
                }
                // Favourite video: the item is cast straight to VideoModel and played alone with
                // false as the last flag. There is no null test, so the position must be valid.
                Object favoriteEntry = ((FavoriteAdapter) adapter).items.get(position);
                VideoModel videoModel11 = (VideoModel) favoriteEntry;
                NavigationHelper.openVideoSingle(context, videoModel11, false);
                return;
            case 28:
                // For type 0 and for any other type the click is forwarded only when the listener
                // is non-null.
                switch (((MultiTypeAdapter) adapter).type) {
                    case 0:
                        break;
                    default:
                        if (((MultiTypeAdapter) adapter).listener != null) {
                            break;
                        } else {
                            return;
                        }
                }
                ItemClickListener itemClickListener10 = ((MultiTypeAdapter) adapter).listener;
                if (itemClickListener10 != null) {
                    itemClickListener10.onClick(view, position);
                    return;
                }
                return;
            default:
                // Default branch, for codes outside 0 to 28: a series in the list other than the
                // one the adapter marks with seriesId is opened. Clicking the series that is
                // already shown gives a message instead of navigating.
                if (((SeriesModel) ((SeriesListAdapter) adapter).items.get(position)).getSeason_id() != ((SeriesListAdapter) adapter).seriesId) {
                    NavigationHelper.openSeriesDetail(view != null ? view.getContext() : null, ((SeriesModel) ((SeriesListAdapter) adapter).items.get(position)).getSeason_id(), null, ((SeriesModel) ((SeriesListAdapter) adapter).items.get(position)).getSeason_title());
                    return;
                } else if (view != null) {
                    // The message needs a context, so it is shown only when both the view and its
                    // context are non-null.
                    Context context2 = view.getContext();
                    if (context2 != null) {
                        // The already-open message text comes from the string resource
                        // series_already_open and is shown with ToastUtils.
                        String string = context2.getString(R.string.series_already_open);
                        util.ToastUtils.show(context2, string);
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
