/*
 * One adapter class serves four kinds of favorite-related lists, chosen by the type passed to the
 * constructor: 0 shows favorite folders, 1 live area categories, 2 videos as episode cells, and
 * any other value series timeline cards. The same type drives the choice of listener, setItems,
 * onCreateViewHolder and onBindViewHolder. items holds plain Objects that each branch casts to its
 * own model, so the caller must supply elements of the class that type expects. Folder rows
 * without a cover URL fetch one through NetworkManager and apply it only if the holder still shows
 * that folder.
 */
package com.xx.blbl.ui.adapter.favorite;

import util.ToastUtils;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.bumptech.glide.Glide;
import com.xx.blbl.AppController;
import com.xx.blbl.model.favorite.FavoriteFolderModel;
import com.xx.blbl.model.live.LiveAreaCategory;
import com.xx.blbl.model.series.timeline.SeriesTimeLineModel;
import com.xx.blbl.model.video.VideoModel;
import com.xx.blbl.network.NetworkManager;
import com.xx.blbl.ui.adapter.ItemClickDispatcher;
import com.xx.blbl.ui.viewHolder.FavoriteFolderViewHolder;
import com.xx.blbl.ui.viewHolder.SeriesCardViewHolder;
import com.xx.blbl.ui.viewHolder.series.SeriesViewHolder;
import com.xx.blbl.util.ImageLoader;

import kotlin.jvm.internal.Intrinsics;
import listener.ItemClickListener;
import app.viewholder.VideoViewHolder;
import com.xx.blbl.model.favorite.FolderDetailModel;
import com.xx.blbl.network.NetResultCallback;
import com.xx.blbl.network.response.BaseResponse;
import com.xx.blbl.util.NavigationHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class FavoriteAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction; every switch in the class reads it, so one instance does not mix row
     * kinds.
     */
    public final int type;
    /**
     * Untyped; an element of the wrong class only fails when its row is bound, with a
     * ClassCastException.
     */
    public final ArrayList<Object> items = new ArrayList<>();
    public final ItemClickListener itemClickListener;

    /**
     * The listener must match what onCreateViewHolder casts it to. Types 0, 1 and 2 need an
     * ItemClickDispatcher; type 3 gets the click that opens the timeline card's series.
     */
    public FavoriteAdapter(int i) {
        this.type = i;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    // Reached for type 0 and for any value other than 1, 2 or 3; such unlisted
                    // values fall into the default branches elsewhere, which take this dispatcher
                    // without a cast.
                    this.itemClickListener = new ItemClickDispatcher(this, 14);
                } else {
                    this.itemClickListener = (view, position) -> {
                        // A timeline card opens its series.
                        SeriesTimeLineModel series = (SeriesTimeLineModel) this.items.get(position);
                        NavigationHelper.openSeriesDetail(view.getContext(), series.getSeason_id(), null, series.getTitle());
                    };
                }
            } else {
                this.itemClickListener = new ItemClickDispatcher(this, 27);
            }
        } else {
            this.itemClickListener = new ItemClickDispatcher(this, 16);
        }
    }

    /**
     * Replaces the list content; the elements are not checked against type here.
     */
    public final void setItems(List<?> list) {
        ArrayList<Object> arrayList = this.items;
        switch (this.type) {
            // Type 0 refreshes the whole list at once; the other types report the removal of the
            // old rows and then the insertion of the new ones.
            case 0:
                arrayList.clear();
                arrayList.addAll((Collection) list);
                notifyDataSetChanged();
                break;
            case 1:
                int size = arrayList.size();
                arrayList.clear();
                notifyItemRangeRemoved(0, size);
                arrayList.addAll((Collection) list);
                notifyItemRangeInserted(0, arrayList.size());
                break;
            case 2:
                int size2 = arrayList.size();
                arrayList.clear();
                notifyItemRangeRemoved(0, size2);
                arrayList.addAll((Collection) list);
                // The new rows are reported as inserted after the removal of the old ones.
                notifyItemRangeInserted(0, arrayList.size());
                break;
            default:
                int size3 = arrayList.size();
                arrayList.clear();
                notifyItemRangeRemoved(0, size3);
                arrayList.addAll((Collection) list);
                // Counting list rather than items gives the same number here, since items was just
                // cleared before addAll.
                notifyItemRangeInserted(0, list.size());
                break;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        ArrayList<Object> arrayList = this.items;
        // Each branch returns the same size; the count does not depend on type.
        switch (this.type) {
            case 0:
                return arrayList.size();
            case 1:
                return arrayList.size();
            case 2:
                return arrayList.size();
            default:
                return arrayList.size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArrayList<Object> arrayList = this.items;
        switch (this.type) {
            case 0:
                // Type 0 binds a FavoriteFolderModel: its title, a count label and its cover.
                FavoriteFolderViewHolder favoriteFolderViewHolder = (FavoriteFolderViewHolder) holder;
                Intrinsics.checkNotNullParameter(favoriteFolderViewHolder, "holder");
                Object obj = arrayList.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                FavoriteFolderModel favoriteFolderModel = (FavoriteFolderModel) obj;
                favoriteFolderViewHolder.titleView.setText(favoriteFolderModel.getTitle());
                // Formats the folder's media count as a count label; e.g. 12 gives 12个内容.
                String str = String.format("%d个内容", Arrays.copyOf(new Object[]{Integer.valueOf(favoriteFolderModel.getMedia_count())}, 1));
                Intrinsics.checkNotNullExpressionValue(str, "format(...)");
                favoriteFolderViewHolder.subView.setText(str);
                if (TextUtils.isEmpty(favoriteFolderModel.getImageUrl())) {
                    // Clearing Glide's request and the drawable first keeps a recycled holder from
                    // showing another folder's cover while the fetch runs or when no cover comes
                    // back.
                    Glide.with(AppController.companion.getInstance()).clear(favoriteFolderViewHolder.coverImage);
                    favoriteFolderViewHolder.coverImage.setImageDrawable(null);
                    // Empty folders skip the request and keep a blank cover.
                    if (favoriteFolderModel.getMedia_count() > 0) {
                        ((NetworkManager) favoriteFolderViewHolder.dependency.getValue()).getFavoriteDetail(favoriteFolderModel.getId(), new NetResultCallback<BaseResponse<FolderDetailModel>>() {
                            // The folder's cover comes with its details.
                            @Override
                            public void onResponse(BaseResponse<FolderDetailModel> response) {
                                // The reply may arrive after the holder was rebound; the cover is
                                // applied only while the holder's position is valid, in range and
                                // still holds this same folder object.
                                int current = favoriteFolderViewHolder.getAdapterPosition();
                                if (response != null && response.getData() != null && current != RecyclerView.NO_POSITION
                                        && current < arrayList.size() && arrayList.get(current) == favoriteFolderModel) {
                                    ImageLoader.loadImage(response.getData().getCover(), favoriteFolderViewHolder.coverImage);
                                }
                            }

                            // A failed fetch leaves the cover blank.
                            @Override
                            public void onFailure(Throwable throwable) {
                            }
                        });
                    }
                } else {
                    // A cover URL on the model is loaded directly, with no network call.
                    String imageUrl = favoriteFolderModel.getImageUrl();
                    Intrinsics.checkNotNullExpressionValue(favoriteFolderViewHolder.coverImage, "imageView");
                    ImageLoader.loadImage(imageUrl, favoriteFolderViewHolder.coverImage);
                }
                break;
            case 1:
                // Type 1 binds a LiveAreaCategory through the holder class created for cell_user
                // in onCreateViewHolder.
                VideoViewHolder liveAreaViewHolder = (VideoViewHolder) holder;
                Intrinsics.checkNotNullParameter(liveAreaViewHolder, "holder");
                Object obj2 = arrayList.get(position);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                LiveAreaCategory liveAreaCategory = (LiveAreaCategory) obj2;
                String pic = liveAreaCategory.getPic();
                Intrinsics.checkNotNullParameter(pic, "url");
                Intrinsics.checkNotNullParameter(liveAreaViewHolder.icon, "imageView");
                // Category icons load from pic through Glide with the application context, so the
                // request is tied to the application's lifecycle rather than the screen's.
                Glide.with(AppController.companion.getInstance()).as(Drawable.class).load(pic).into(liveAreaViewHolder.icon);
                // Title takes precedence over name: with name A and title B the text ends as B,
                // and with an empty title the name stays.
                if (!TextUtils.isEmpty(liveAreaCategory.getName())) {
                    liveAreaViewHolder.title.setText(liveAreaCategory.getName());
                }
                if (!TextUtils.isEmpty(liveAreaCategory.getTitle())) {
                    liveAreaViewHolder.title.setText(liveAreaCategory.getTitle());
                }
                break;
            case 2:
                SeriesViewHolder seriesViewHolder = (SeriesViewHolder) holder;
                Intrinsics.checkNotNullParameter(seriesViewHolder, "holder");
                Object obj3 = arrayList.get(position);
                Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                VideoModel videoModel = (VideoModel) obj3;
                ImageLoader.loadImage(videoModel.getCover(), seriesViewHolder.cover);
                // The cover overlay, position and badge are always hidden for this list; only the
                // cover image and the title carry data.
                seriesViewHolder.coverView.setVisibility(View.GONE);
                seriesViewHolder.position.setVisibility(View.GONE);
                seriesViewHolder.badge.setVisibility(View.GONE);
                // An empty or null title hides the title view rather than showing blank text.
                if (TextUtils.isEmpty(videoModel.getTitle())) {
                    seriesViewHolder.title.setVisibility(View.GONE);
                } else {
                    seriesViewHolder.title.setVisibility(View.VISIBLE);
                    seriesViewHolder.title.setText(videoModel.getTitle());
                }
                break;
            default:
                SeriesCardViewHolder seriesCardViewHolder = (SeriesCardViewHolder) holder;
                Intrinsics.checkNotNullParameter(seriesCardViewHolder, "holder");
                Object obj4 = arrayList.get(position);
                Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
                SeriesTimeLineModel seriesTimeLineModel = (SeriesTimeLineModel) obj4;
                String cover = seriesTimeLineModel.getCover();
                Intrinsics.checkNotNullExpressionValue(seriesCardViewHolder.coverImage, "imageView");
                ImageLoader.loadCover(cover, seriesCardViewHolder.coverImage);
                seriesCardViewHolder.titleView.setText(seriesTimeLineModel.getTitle());
                // Without a delay reason, the subtitle is the pub_to_ string filled with
                // pub_index; with one, the reason replaces it.
                if (TextUtils.isEmpty(seriesTimeLineModel.getDelay_reason())) {
                    AppCompatTextView appCompatTextView = seriesCardViewHolder.subView;
                    String strString = appCompatTextView.getContext().getString(R.string.pub_to_, seriesTimeLineModel.getPub_index());
                    appCompatTextView.setText(strString);
                } else {
                    seriesCardViewHolder.subView.setText(seriesTimeLineModel.getDelay_reason());
                }
                StringBuilder sb = new StringBuilder();
                // Days 1 through 7 map to Monday through Sunday labels, and any other value yields
                // an empty label, so the badge then starts with a space before pub_time. E.g. day
                // 3 gives 周三 followed by a space and the publish time.
                switch (seriesTimeLineModel.getDayOfWeek()) {
                    case 1:
                        str = "周一";
                        break;
                    case 2:
                        str = "周二";
                        break;
                    case 3:
                        str = "周三";
                        break;
                    case 4:
                        str = "周四";
                        break;
                    case 5:
                        str = "周五";
                        break;
                    case 6:
                        str = "周六";
                        break;
                    case 7:
                        str = "周日";
                        break;
                    default:
                        str = "";
                        break;
                }
                sb.append(str);
                sb.append(' ');
                sb.append(seriesTimeLineModel.getPub_time());
                seriesCardViewHolder.badgeView.setText(sb.toString());
                break;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not consulted; type alone picks the layout and holder, which must match the
        // casts in onBindViewHolder.
        switch (this.type) {
            case 0:
                View viewM = ToastUtils.inflate(parent, "parent", R.layout.cell_folder, parent, false);
                Intrinsics.checkNotNull(viewM);
                // The cast holds because the constructor gives types 0, 1 and 2 an
                // ItemClickDispatcher.
                ItemClickDispatcher itemClickDispatcher = (ItemClickDispatcher) this.itemClickListener;
                Intrinsics.checkNotNullParameter(itemClickDispatcher, "onItemClick");
                return new FavoriteFolderViewHolder(viewM, itemClickDispatcher);
            case 1:
                View viewM2 = ToastUtils.inflate(parent, "parent", R.layout.cell_user, parent, false);
                Intrinsics.checkNotNull(viewM2);
                ItemClickDispatcher itemClickDispatcher2 = (ItemClickDispatcher) this.itemClickListener;
                Intrinsics.checkNotNullParameter(itemClickDispatcher2, "onItemClickListener");
                return new VideoViewHolder(viewM2, itemClickDispatcher2);
            case 2:
                View viewM3 = ToastUtils.inflate(parent, "parent", R.layout.cell_episode, parent, false);
                Intrinsics.checkNotNull(viewM3);
                ItemClickDispatcher itemClickDispatcher3 = (ItemClickDispatcher) this.itemClickListener;
                Intrinsics.checkNotNullParameter(itemClickDispatcher3, "onItemClickListener");
                return new SeriesViewHolder(viewM3, itemClickDispatcher3);
            default:
                View viewM4 = ToastUtils.inflate(parent, "parent", R.layout.cell_movie, parent, false);
                Intrinsics.checkNotNull(viewM4);
                // Taken uncast, so this path works both with type 3's lambda and with the
                // dispatcher given to unlisted types.
                ItemClickListener p0_2Var = this.itemClickListener;
                Intrinsics.checkNotNullParameter(p0_2Var, "onItemClick");
                return new SeriesCardViewHolder(viewM4, p0_2Var, null);
        }
    }
}
