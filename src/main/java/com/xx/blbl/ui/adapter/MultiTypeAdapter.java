/*
 * Feeds a RecyclerView whose rows depend on the int mode passed to the constructor. Mode 0 lists
 * SettingModel entries and mode 1 lists AllSeriesFilterModel filters. Mode 2 builds a series page
 * from one EpisodesDetailModel, and mode 3 builds a video page from one VideoDetailModel. The
 * Object-typed fields data, clickListener, focusListener and video are filled per mode by the
 * constructor and cast back elsewhere, so their meaning changes with the mode. In the two detail
 * modes, getItemCount and getItemViewType derive the rows from which parts of the model are
 * present and non-empty, and onCreateViewHolder and onBindViewHolder must follow that same order.
 */
package com.xx.blbl.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.flexbox.FlexboxLayout;
import com.xx.blbl.AppController;
import com.xx.blbl.model.SettingModel;
import com.xx.blbl.model.episode.EpisodeModel;
import com.xx.blbl.model.episode.EpisodeStatModel;
import com.xx.blbl.model.episode.NewEpisodeInfoModel;
import com.xx.blbl.model.series.AllSeriesFilterModel;
import com.xx.blbl.model.series.AllSeriesFilterOption;
import com.xx.blbl.model.series.EpisodeProgressModel;
import com.xx.blbl.model.series.EpisodesDetailModel;
import com.xx.blbl.model.series.EpisodesRatingModel;
import com.xx.blbl.model.series.SectionModel;
import com.xx.blbl.model.series.SeriesModel;
import com.xx.blbl.model.series.SeriesUserState;
import com.xx.blbl.model.series.UgcEpisodeModel;
import com.xx.blbl.model.series.UgcSectionModel;
import com.xx.blbl.model.series.UgcSeriesModel;
import com.xx.blbl.model.user.OwnerModel;
import com.xx.blbl.model.video.TagModel;
import com.xx.blbl.model.video.VideoModel;
import com.xx.blbl.model.video.VideoPvModel;
import com.xx.blbl.model.video.VideoStatModel;
import com.xx.blbl.model.video.detail.VideoDetailModel;
import com.xx.blbl.network.NetworkManager;
import com.xx.blbl.ui.adapter.search.SearchResultAdapter;
import com.xx.blbl.ui.viewHolder.TitleSubViewHolder;
import com.xx.blbl.ui.viewHolder.series.FavoriteListViewHolder;
import com.xx.blbl.ui.viewHolder.series.FilterViewHolder;
import com.xx.blbl.ui.viewHolder.series.FollowResultCallback;
import com.xx.blbl.ui.viewHolder.series.OrderViewHolder;
import com.xx.blbl.ui.viewHolder.series.SeriesHeadViewHolder;
import com.xx.blbl.ui.viewHolder.series.TopTitleListViewHolder;
import com.xx.blbl.ui.viewHolder.videoDetail.RelatedVideoViewHolder;
import com.xx.blbl.ui.viewHolder.videoDetail.UgcSeasonViewHolder;
import com.xx.blbl.ui.viewHolder.videoDetail.VideoActionCallback;
import com.xx.blbl.ui.viewHolder.videoDetail.VideoDetailHeadViewHolder;
import com.xx.blbl.ui.viewHolder.videoDetail.VideoPageViewHolder;
import com.xx.blbl.util.ImageLoader;
import com.xx.blbl.util.NavigationHelper;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.load.model.GlideUrl;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import formatting.FormatUtils;

import com.xx.blbl.util.ContextUtils;
import kotlin.jvm.internal.Intrinsics;
import util.ToastUtils;
import callbacks.FocusCallback;
import listener.ItemClickListener;
import state.UserState;
import kotlin.Unit;
import app.listing.EpisodeListAdapter;
import app.listing.SeriesListAdapter;

/**
 * Extends the raw RecyclerView.Adapter, so holders arrive untyped. Each branch casts a holder to
 * the class that onCreateViewHolder built for that mode and view type, and those casts hold only
 * while the two methods agree.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * Fixed for the adapter's lifetime; each method switches on it. 0 is settings, 1 is filters, 2
     * is series detail and 3 is video detail.
     */
    public final int type;
    /**
     * An ArrayList in modes 0 and 1. In the detail modes it is a single model: EpisodesDetailModel
     * in mode 2 and VideoDetailModel in mode 3. There a null value gives a count of zero.
     */
    public Serializable data = new ArrayList<>();
    /**
     * Holds a click dispatcher in modes 1 and 2 and the long-click handler in mode 0. In mode 3 it
     * is read back as the playlist List handed to the head and page rows, so the mode 3 playlist
     * has to be stored here as a List.
     */
    public Object clickListener = new ItemClickDispatcher(this, 24);
    /**
     * Set through setListener in every mode; the methods of this class never read it directly.
     */
    public ItemClickListener listener;
    /**
     * A focus forwarder in modes 1 and 2 and the click dispatcher in mode 0. The constructor
     * assigns it nothing in mode 3, yet it is still passed to the video head holder there.
     */
    public Object focusListener;
    /**
     * Dual use. In modes 1 and 2, focus events are forwarded to it when it is a FocusCallback. In
     * mode 3 it is cast to VideoModel as the current video and handed to the head, page and season
     * rows.
     */
    public Object video;

    /**
     * Sets the per-mode field values. setData only handles the list modes, so in the detail modes
     * the model must be placed in the public data field before any rows appear.
     */
    public MultiTypeAdapter(int type) {
        this.type = type;
        switch (type) {
            // Mode 1 keeps the field initializers: an empty list for data, and the
            // ItemClickDispatcher built with 24 for clicks.
            case 1:
                this.focusListener = (FocusCallback) (view, position, hasFocus) -> {
                    // The page's own focus callback is the one its fragment put into video.
                    if (this.video instanceof FocusCallback) {
                        ((FocusCallback) this.video).onItemFocusChanged(view, position, hasFocus);
                    }
                };
                break;
            case 2:
                // No detail model yet: no rows until the page sets one.
                this.data = null;
                // Mode 2 swaps in a dispatcher built with 28; onCreateViewHolder gives it to the
                // head row only.
                this.clickListener = new ItemClickDispatcher(this, 28);
                this.focusListener = (FocusCallback) (view, position, hasFocus) -> {
                    // The page's own focus callback is the one its fragment put into video.
                    if (this.video instanceof FocusCallback) {
                        ((FocusCallback) this.video).onItemFocusChanged(view, position, hasFocus);
                    }
                };
                break;
            case 3:
                // No detail model and no playlist yet: no rows until the page sets them.
                this.data = null;
                // Cleared here and later read as the playlist List when mode 3 rows bind. A null
                // value reaches the head and page holders as a null playlist.
                this.clickListener = null;
                break;
            default:
                this.data = new ArrayList<>();
                // Mode 0 and any unlisted mode put the click dispatcher in focusListener and the
                // long-click holder in clickListener. The mode 0 branch of onCreateViewHolder
                // reads them in that crossed order.
                this.focusListener = new ItemClickDispatcher(this, 10);
                this.clickListener = new AdapterHolder(this);
                break;
        }
    }

    /**
     * Replaces the whole list. It casts data to ArrayList, so it fits only modes whose data is a
     * list. Both switch branches do the same work. A null list is rejected by the Kotlin parameter
     * check before the old contents are touched.
     */
    public final void setData(List list) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "data");
                // The size is taken before clearing so that the removal notice covers the old
                // rows. For example, 5 old rows and 3 new ones give a removal of positions 0 to 4
                // and then an insertion of positions 0 to 2.
                int size = ((ArrayList) this.data).size();
                ((ArrayList) this.data).clear();
                notifyItemRangeRemoved(0, size);
                ((ArrayList) this.data).addAll((Collection) list);
                notifyItemRangeInserted(0, list.size());
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "data");
                int size0 = ((ArrayList) this.data).size();
                ((ArrayList) this.data).clear();
                notifyItemRangeRemoved(0, size0);
                ((ArrayList) this.data).addAll((Collection) list);
                notifyItemRangeInserted(0, list.size());
                return;
        }
    }

    /**
     * Stores the item click listener; both branches behave the same, so the mode makes no
     * difference here.
     */
    public final void setListener(ItemClickListener f) {
        switch (this.type) {
            case 0:
                this.listener = f;
                return;
            default:
                this.listener = f;
                return;
        }
    }

    /**
     * In the list modes the count is the list size. In the detail modes it is one row per model
     * part that has content. getItemViewType must walk the parts in the same order, or positions
     * would map to the wrong holders.
     */
    @Override
    public final int getItemCount() {
        int itemCount = 0;
        switch (this.type) {
            case 0:
                return ((ArrayList) this.data).size();
            case 1:
                return ((ArrayList) this.data).size();
            // Series count: the head whenever a model is set, plus one row for a non-empty episode
            // list, one per section with episodes, and one for a non-empty season list. With 3
            // episodes, sections A (2 episodes), B (none) and C (1 episode), and one season, the
            // count is 1 + 1 + 2 + 1 = 5.
            case 2: {
                EpisodesDetailModel detail = (EpisodesDetailModel) this.data;
                if (detail != null) {
                    List<EpisodeModel> episodes = detail.getEpisodes();
                    if (episodes == null || episodes.isEmpty()) {
                        itemCount = 1;
                    } else {
                        itemCount = 1 + 1;
                    }
                    List<SectionModel> sections = detail.getSection();
                    if (sections != null) {
                        // Null or empty sections add no row. The FavoriteListViewHolder binding
                        // relies on this when it maps a position back to a section index.
                        for (SectionModel section : sections) {
                            List<VideoModel> sectionEpisodes = section.getEpisodes();
                            if (sectionEpisodes == null || sectionEpisodes.isEmpty()) {
                                itemCount += 0;
                            } else {
                                itemCount += 1;
                            }
                        }
                    }
                    List<SeriesModel> seasons = detail.getSeasons();
                    if (seasons == null || seasons.isEmpty()) {
                        itemCount += 0;
                    } else {
                        itemCount += 1;
                    }
                }
                return itemCount;
            }
            // Video count: one head row when view is set, then one row each for non-empty pages, a
            // ugc_season with non-empty sections, and non-empty related videos. A view with 2
            // pages, no ugc_season and 10 related videos gives 3.
            default: {
                VideoDetailModel detail = (VideoDetailModel) this.data;
                if (detail != null) {
                    if (detail.getView() != null) {
                        itemCount = 1;
                    }
                    if (detail.getView() != null) {
                        VideoModel videoModel = detail.getView();
                        Intrinsics.checkNotNull(videoModel);
                        if (videoModel.getPages() != null) {
                            VideoModel videoModel1 = detail.getView();
                            Intrinsics.checkNotNull(videoModel1);
                            Object o = videoModel1.getPages();
                            Intrinsics.checkNotNull(o);
                            boolean o2 = ((Collection) o).isEmpty();
                            if (o2) {
                                itemCount += 0;
                            } else {
                                itemCount += 1;
                            }
                        }
                    }
                    if (detail.getView() != null) {
                        VideoModel videoModel = detail.getView();
                        Intrinsics.checkNotNull(videoModel);
                        if (videoModel.getUgc_season() != null) {
                            VideoModel videoModel1 = detail.getView();
                            Intrinsics.checkNotNull(videoModel1);
                            UgcSeriesModel ugcSeriesModel = videoModel1.getUgc_season();
                            Intrinsics.checkNotNull(ugcSeriesModel);
                            if (ugcSeriesModel.getSections() != null) {
                                VideoModel videoModel2 = detail.getView();
                                Intrinsics.checkNotNull(videoModel2);
                                UgcSeriesModel ugcSeriesModel1 = videoModel2.getUgc_season();
                                Intrinsics.checkNotNull(ugcSeriesModel1);
                                Object o = ugcSeriesModel1.getSections();
                                Intrinsics.checkNotNull(o);
                                boolean o2 = ((Collection) o).isEmpty();
                                if (o2) {
                                    itemCount += 0;
                                } else {
                                    itemCount += 1;
                                }
                            }
                        }
                    }
                    // Related videos are counted even when view is null, so a model with only
                    // related entries still yields one row.
                    if (detail.getRelated() != null) {
                        Object o = detail.getRelated();
                        Intrinsics.checkNotNull(o);
                        boolean o2 = ((Collection) o).isEmpty();
                        if (o2) {
                            itemCount += 0;
                        } else {
                            itemCount += 1;
                        }
                    }
                }
                return itemCount;
            }
        }
    }

    /**
     * The list modes use a single view type. The detail modes pick 0 to 3 for the head, the first
     * list, the middle lanes and the last lane, and -1 when a position matches none.
     * onCreateViewHolder sends -1 to its fallback branch, which builds a TopTitleListViewHolder.
     */
    @Override
    public final int getItemViewType(int position) {
        switch (this.type) {
            case 2: {
                int viewType = 0;
                // Every position past 0 starts as -1 and is overwritten by each later test it
                // passes, so the last matching part decides the type.
                if (position != 0) {
                    viewType = -1;
                }
                // Sections start after the head (0) and the episode list (1) when it has episodes
                int nextPosition = 2;
                EpisodesDetailModel detail = (EpisodesDetailModel) this.data;
                if (detail != null) {
                    List<EpisodeModel> episodes = detail.getEpisodes();
                    if (episodes != null && !episodes.isEmpty() && position == 1) {
                        viewType = 1;
                    }
                    List<SectionModel> sections = detail.getSection();
                    // Without an episode row the sections move up to start at position 1, so the
                    // starting value of 2 is replaced.
                    nextPosition = episodes != null && !episodes.isEmpty() ? 2 : 1;
                    if (sections != null) {
                        for (SectionModel section : sections) {
                            List<VideoModel> sectionEpisodes = section.getEpisodes();
                            if (sectionEpisodes != null && !sectionEpisodes.isEmpty()) {
                                // Each non-empty section claims one position, and any position at
                                // or past a section's start takes type 2. With episodes and
                                // sections A, B (empty) and C, position 3 passes A (3 >= 2) and C
                                // (3 >= 3), ending with type 2 and nextPosition 4.
                                if (position >= nextPosition) {
                                    viewType = 2;
                                }
                                nextPosition++;
                            }
                        }
                    }
                    List<SeriesModel> seasons = detail.getSeasons();
                    if (seasons != null) {
                        // After the loop, nextPosition is the first position past all section
                        // rows. A position there becomes the season lane (type 3) when seasons are
                        // non-empty, so in the example above position 4 is type 3.
                        viewType = position < nextPosition || seasons.isEmpty() ? viewType : 3;
                    }
                }
                return viewType;
            }
            // counted holds the position of the last row placed before the part under test. A part
            // claims the position only when position is greater than counted. When a part is
            // absent or does not claim it, the type falls back to the value found so far.
            case 3: {
                int relatedType = 3;
                int ugcType = 2;
                int counted = 0;
                int viewType = -1;
                VideoDetailModel detail = (VideoDetailModel) this.data;
                if (detail != null) {
                    // Only position 0 can be the head, and only when view exists. For every other
                    // position counted stays 0, the head's own slot, so the test position >
                    // counted means the position lies past the previous row.
                    if (position == 0 && detail.getView() != null) {
                        counted = 1;
                        viewType = 0;
                    }
                    // Trace with pages, a ugc_season with sections, and related videos. Position 1
                    // claims pages (1 > 0) and stays 1. Position 2 passes pages and then ugc (2 >
                    // 1), ending at 2. Position 3 passes all three and ends at 3. Without pages,
                    // position 1 goes straight to the ugc test (1 > 0) and becomes 2.
                    if (position > counted && detail.getView() != null) {
                        VideoModel videoModel = detail.getView();
                        Intrinsics.checkNotNull(videoModel);
                        if (videoModel.getPages() != null) {
                            VideoModel videoModel1 = detail.getView();
                            Intrinsics.checkNotNull(videoModel1);
                            Collection pages = videoModel1.getPages();
                            Intrinsics.checkNotNull(pages);
                            if (!pages.isEmpty()) {
                                counted++;
                                viewType = 1;
                            }
                        }
                    }
                    if (position > counted && detail.getView() != null) {
                        VideoModel videoModel = detail.getView();
                        Intrinsics.checkNotNull(videoModel);
                        if (videoModel.getUgc_season() != null) {
                            VideoModel videoModel1 = detail.getView();
                            Intrinsics.checkNotNull(videoModel1);
                            UgcSeriesModel ugcSeriesModel = videoModel1.getUgc_season();
                            Intrinsics.checkNotNull(ugcSeriesModel);
                            if (ugcSeriesModel.getSections() != null) {
                                VideoModel videoModel2 = detail.getView();
                                Intrinsics.checkNotNull(videoModel2);
                                UgcSeriesModel ugcSeriesModel1 = videoModel2.getUgc_season();
                                Intrinsics.checkNotNull(ugcSeriesModel1);
                                List<UgcSectionModel> sections = ugcSeriesModel1.getSections();
                                Intrinsics.checkNotNull(sections);
                                if (!sections.isEmpty()) {
                                    counted++;
                                } else {
                                    // An empty or missing ugc part keeps the earlier result and
                                    // does not advance counted, so the related lane can claim the
                                    // next position.
                                    ugcType = viewType;
                                }
                            } else {
                                ugcType = viewType;
                            }
                        } else {
                            ugcType = viewType;
                        }
                    } else {
                        ugcType = viewType;
                    }
                    // Related videos claim the position only when it lies past every counted row;
                    // otherwise the ugc result stands.
                    if (position > counted && detail.getRelated() != null) {
                        List<VideoModel> related = detail.getRelated();
                        Intrinsics.checkNotNull(related);
                        if (related.isEmpty()) {
                            relatedType = ugcType;
                        }
                    } else {
                        relatedType = ugcType;
                    }
                    viewType = relatedType;
                }
                return viewType;
            }
            default:
                // Modes other than 2 and 3 use the base class, which returns 0 for every position.
                return super.getItemViewType(position);
        }
    }

    /**
     * Binds by mode. The detail modes dispatch on the holder's class rather than on position, and
     * each block reads its part straight from the current model, so a holder bound again after the
     * model changes shows the new content.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                TitleSubViewHolder titleSubViewHolder = (TitleSubViewHolder) holder;
                Object item = ((ArrayList) this.data).get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                SettingModel settingModel = (SettingModel) item;
                titleSubViewHolder.titleView.setText(settingModel.getTitle());
                titleSubViewHolder.subView.setText(settingModel.getInfo());
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
                Object item = ((ArrayList) this.data).get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                AllSeriesFilterModel allSeriesFilterModel = (AllSeriesFilterModel) item;
                AppCompatImageView icon = filterViewHolder.icon;
                icon.setImageResource(allSeriesFilterModel.getIconResourceId());
                List<AllSeriesFilterOption> options = allSeriesFilterModel.getOptions();
                TextView filterText = filterViewHolder.filterText;
                // A selection above 0 that indexes a real option shows that option's title, with
                // icon and text tinted in the accent color. With 4 options, currentSelect 2 shows
                // option 2 accented. A selection of 0 falls through to the plain branch, so the
                // first option never gets the accent.
                if (options != null && allSeriesFilterModel.getCurrentSelect() > 0) {
                    int currentSelect = allSeriesFilterModel.getCurrentSelect();
                    List<AllSeriesFilterOption> options1 = allSeriesFilterModel.getOptions();
                    Intrinsics.checkNotNull(options1);
                    if (currentSelect < options1.size()) {
                        List<AllSeriesFilterOption> options2 = allSeriesFilterModel.getOptions();
                        Intrinsics.checkNotNull(options2);
                        filterText.setText(options2.get(allSeriesFilterModel.getCurrentSelect()).getTitle());
                        TypedValue typedValue = filterViewHolder.accentColor;
                        icon.setColorFilter(typedValue.data);
                        filterText.setTextColor(typedValue.data);
                        return;
                    }
                }
                // Plain branch: the first option's title when options exist and the selection is
                // not negative, otherwise the filter's own title. For example, currentSelect 7
                // with 4 options shows option 0, while -1 shows the filter title. Icon and text
                // both take the normal text color.
                String title;
                if (allSeriesFilterModel.getOptions() != null && allSeriesFilterModel.getCurrentSelect() >= 0) {
                    List<AllSeriesFilterOption> options1 = allSeriesFilterModel.getOptions();
                    Intrinsics.checkNotNull(options1);
                    if (!options1.isEmpty()) {
                        List<AllSeriesFilterOption> options2 = allSeriesFilterModel.getOptions();
                        Intrinsics.checkNotNull(options2);
                        title = options2.get(0).getTitle();
                    } else {
                        title = allSeriesFilterModel.getTitle();
                    }
                } else {
                    title = allSeriesFilterModel.getTitle();
                }
                filterText.setText(title);
                TypedValue typedValue = filterViewHolder.textColor;
                filterText.setTextColor(typedValue.data);
                icon.setColorFilter(typedValue.data);
                return;
            }
            // Series detail: the holder's class selects which part of the model to show. The head
            // returns early and the lane blocks reach the shared return.
            case 2: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                // When data is null this block is skipped. The holder matches none of the later
                // classes either, so nothing is bound.
                if (holder instanceof SeriesHeadViewHolder) {
                    EpisodesDetailModel n = (EpisodesDetailModel) this.data;
                    if (n != null) {
                        SeriesHeadViewHolder seriesHeadViewHolder = (SeriesHeadViewHolder) holder;
                        seriesHeadViewHolder.seriesDetail = n;
                        ImageLoader.load(n.getCover(), seriesHeadViewHolder.coverImage);
                        String pic = n.getSquare_cover();
                        Intrinsics.checkNotNullParameter(pic, "url");
                        AppCompatImageView imageView = seriesHeadViewHolder.topImage;
                        Intrinsics.checkNotNullParameter(imageView, "imageView");
                        // The square cover is loaded through Glide with AppController's context,
                        // while the main cover above goes through ImageLoader.
                        Glide.with(AppController.Companion.getContext()).as(Drawable.class).load(pic).into(imageView);
                        seriesHeadViewHolder.titleText.setText(n.getSeason_title());
                        NewEpisodeInfoModel newEp = n.getNew_ep();
                        // Subtitle pieces are joined with " | " in this order: the new-episode
                        // description, the score with a unit suffix, then the formatted view and
                        // danmaku counts with their suffixes. With no new episode but a score
                        // present, the text starts with the separator.
                        String string;
                        if (newEp != null) {
                            string = "" + newEp.getDesc();
                        } else {
                            string = "";
                        }
                        EpisodesRatingModel rating = n.getRating();
                        if (rating != null) {
                            String score = rating.getScore();
                            if (score != null) {
                                string = string + " | " + score + "分";
                            }
                        }
                        EpisodeStatModel stat = n.getStat();
                        String subtitle = stat != null
                                ? new StringBuilder().append(string).append(" | ").append(FormatUtils.formatCount(stat.getViews())).append("次观看 | ")
                                .append(FormatUtils.formatCount(stat.getDanmakus())).append("条弹幕").toString() : string;
                        seriesHeadViewHolder.subtitleText.setText(subtitle);
                        seriesHeadViewHolder.descriptionText.setText(n.getEvaluate());
                        SeriesUserState userStatus = n.getUser_status();
                        View view = seriesHeadViewHolder.followButton;
                        TextView continueWatchButton = seriesHeadViewHolder.continueWatchButton;
                        AppCompatTextView watchInfoText = seriesHeadViewHolder.watchInfoText;
                        // With progress and a non-null episode list, the code leaves this labelled
                        // block through break and skips the start-watch fallback at its end. Every
                        // other path runs the fallback.
                        watchState: {
                            if (userStatus != null) {
                                EpisodeProgressModel progress = userStatus.getProgress();
                                if (progress != null) {
                                    watchInfoText.setVisibility(View.VISIBLE);
                                    // Stores the last position on the holder; the formatting below
                                    // treats last_time as seconds.
                                    seriesHeadViewHolder.progress = progress.getLast_time();
                                    Context context = watchInfoText.getContext();
                                    Object[] objArr = new Object[2];
                                    objArr[0] = progress.getLast_ep_index();
                                    long lastTime = progress.getLast_time();
                                    // Formats as mm:ss with zero padding and no hour field. A
                                    // last_time of 125 gives 2 minutes 5 seconds, shown as 02:05,
                                    // and 3725 gives 62:05.
                                    long secondsPerMinute = 60;
                                    long seconds = lastTime % secondsPerMinute;
                                    long minutes = lastTime / secondsPerMinute;
                                    String secondsText = "" + seconds;
                                    String paddedSeconds = seconds < 10L ? "0" + seconds : secondsText;
                                    String minutesText = "" + minutes;
                                    objArr[1] = (minutes < 10L ? "0" + minutes : minutesText) + ":" + paddedSeconds;
                                    watchInfoText.setText(context.getString(R.string.last_watch_, objArr));
                                    continueWatchButton.setText(view.getContext().getString(R.string.continue_watch));
                                    List<EpisodeModel> episodes = n.getEpisodes();
                                    Unit unitMarker;
                                    if (episodes != null) {
                                        Iterable<EpisodeModel> iterable = (Iterable) episodes;
                                        ArrayList matched = new ArrayList<>();
                                        for (Object element : iterable) {
                                            EpisodeModel episode = (EpisodeModel) element;
                                            // Picks the episode whose id equals last_ep_id. If
                                            // none matches, holder.episode keeps its earlier value
                                            // and the fallback still does not run.
                                            if (progress.getLast_ep_id() == episode.getId()) {
                                                matched.add(element);
                                            }
                                        }
                                        if (!matched.isEmpty()) {
                                            seriesHeadViewHolder.episode = (EpisodeModel) CollectionsKt.first(matched);
                                        }
                                        unitMarker = Unit.INSTANCE;
                                    } else {
                                        unitMarker = null;
                                    }
                                    if (unitMarker != null) {
                                        break watchState;
                                    }
                                }
                            }
                            // Fallback when there is no progress or no episode list: hide the
                            // last-watch line, label the button for starting, and preselect the
                            // first episode when one exists.
                            watchInfoText.setVisibility(View.GONE);
                            continueWatchButton.setText(view.getContext().getString(R.string.start_watch));
                            List<EpisodeModel> episodes = n.getEpisodes();
                            if (episodes != null && !episodes.isEmpty()) {
                                seriesHeadViewHolder.episode = (EpisodeModel) CollectionsKt.first(episodes);
                            }
                        }
                        long seasonId = n.getSeason_id();
                        // The holder is marked as loading before the follow-state request, whose
                        // FollowResultCallback is given this holder. The request is sent on every
                        // bind of the head row.
                        seriesHeadViewHolder.loading = true;
                        ((NetworkManager) seriesHeadViewHolder.networkManager.getValue())
                                .checkSeriesUserState(seasonId, null, new FollowResultCallback(seriesHeadViewHolder, 1));
                        return;
                    }
                }
                // The episode lane is rebuilt from a fresh copy of the episodes on each bind.
                if (holder instanceof OrderViewHolder) {
                    EpisodesDetailModel detail = (EpisodesDetailModel) this.data;
                    if (detail != null) {
                        List<EpisodeModel> episodes = detail.getEpisodes();
                        if (episodes != null && !episodes.isEmpty()) {
                            OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
                            String string3 = holder.itemView.getContext().getString(R.string.episodes);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            EpisodesDetailModel model = (EpisodesDetailModel) this.data;
                            Intrinsics.checkNotNull(model);
                            List<EpisodeModel> allEpisodes = model.getEpisodes();
                            Intrinsics.checkNotNull(allEpisodes);
                            orderViewHolder.titleView.setText(string3);
                            // toList makes a new list, so later changes to the model's list do not
                            // reach the lane adapter until the next bind.
                            List list = CollectionsKt.toList((Iterable) allEpisodes);
                            EpisodeListAdapter adapter = orderViewHolder.adapter;
                            Intrinsics.checkNotNullParameter(list, "list");
                            ArrayList items = adapter.items;
                            // Uses the same remove-then-insert notices as setData, measured on the
                            // lane adapter's own items.
                            int size = items.size();
                            items.clear();
                            adapter.notifyItemRangeRemoved(0, size);
                            items.addAll((Collection) list);
                            adapter.notifyItemRangeInserted(0, items.size());
                        }
                    }
                } else if (holder instanceof FavoriteListViewHolder) {
                    EpisodesDetailModel detail = (EpisodesDetailModel) this.data;
                    if (detail != null) {
                        List<SectionModel> section = detail.getSection();
                        if (section != null) {
                            // Section rows start after the head and, when it has episodes, the
                            // episode list. Only sections with episodes take a row, so the row
                            // is mapped to its section in the list. Positions outside the section
                            // rows leave the holder unbound.
                            List<EpisodeModel> mainEpisodes = detail.getEpisodes();
                            int rowIndex = position - (mainEpisodes != null && !mainEpisodes.isEmpty() ? 2 : 1);
                            int index = -1;
                            // Worked example with episodes and sections A (2), B (empty) and C
                            // (1). Position 3 gives rowIndex 1. A uses that up, B is skipped, and
                            // C is found with rowIndex 0, so index is 2. That is the same section
                            // to which getItemViewType gave type 2.
                            for (int i = 0; i < section.size(); i++) {
                                List<VideoModel> sectionEpisodes = section.get(i).getEpisodes();
                                if (sectionEpisodes != null && !sectionEpisodes.isEmpty()) {
                                    if (rowIndex == 0) {
                                        index = i;
                                        break;
                                    }
                                    rowIndex--;
                                }
                            }
                            // index stays -1 when the position lies past the section rows, and the
                            // holder keeps its previous content.
                            if (index >= 0 && index < section.size() && section.get(index).getEpisodes() != null) {
                                FavoriteListViewHolder favoriteListViewHolder = (FavoriteListViewHolder) holder;
                                String title = section.get(index).getTitle();
                                List<VideoModel> episodes = section.get(index).getEpisodes();
                                Intrinsics.checkNotNull(episodes);
                                Intrinsics.checkNotNullParameter(title, "title");
                                favoriteListViewHolder.titleView.setText(title);
                                favoriteListViewHolder.adapter.setItems(episodes);
                            }
                        }
                    }
                } else if (holder instanceof TopTitleListViewHolder) {
                    // The season lane is titled with the current series title through
                    // other_series_ and filled with the seasons list.
                    EpisodesDetailModel detail = (EpisodesDetailModel) this.data;
                    if (detail != null) {
                        List<SeriesModel> seasons = detail.getSeasons();
                        if (seasons != null) {
                            TopTitleListViewHolder topTitleListViewHolder = (TopTitleListViewHolder) holder;
                            Context context6 = holder.itemView.getContext();
                            Object[] objArr2 = new Object[1];
                            EpisodesDetailModel titleModel = (EpisodesDetailModel) this.data;
                            Intrinsics.checkNotNull(titleModel);
                            objArr2[0] = titleModel.getTitle();
                            String string2 = context6.getString(R.string.other_series_, objArr2);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            EpisodesDetailModel detailModel1 = (EpisodesDetailModel) this.data;
                            Intrinsics.checkNotNull(detailModel1);
                            long seasonId = detailModel1.getSeason_id();
                            topTitleListViewHolder.titleView.setText(string2);
                            SeriesListAdapter seriesListAdapter = topTitleListViewHolder.adapter;
                            ArrayList items = seriesListAdapter.items;
                            items.clear();
                            items.addAll((Collection) seasons);
                            seriesListAdapter.notifyDataSetChanged();
                            // seriesId takes the current season id and is assigned after the items
                            // are swapped in.
                            seriesListAdapter.seriesId = seasonId;
                        }
                    }
                }
                return;
            }
            // Video detail: the holder is tested against each row class in turn without returning.
            // Since it belongs to only one of them, only one block binds it.
            default: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                if (holder instanceof VideoDetailHeadViewHolder) {
                    VideoDetailModel dt = (VideoDetailModel) this.data;
                    if (dt != null) {
                        VideoDetailHeadViewHolder headViewHolder = (VideoDetailHeadViewHolder) holder;
                        // In mode 3, video and clickListener are read as the current VideoModel
                        // and the playlist. Both are placed on the holder before any view is
                        // filled.
                        VideoModel currentVideo = (VideoModel) this.video;
                        List playlist = (List) this.clickListener;
                        headViewHolder.video = currentVideo;
                        headViewHolder.playlist = playlist;
                        VideoModel video2 = dt.getView();
                        if (video2 != null) {
                            headViewHolder.titleText.setText(video2.getTitle());
                            String pic = video2.getPic();
                            Intrinsics.checkNotNullParameter(pic, "url");
                            AppCompatImageView imageView = headViewHolder.coverImage;
                            Intrinsics.checkNotNullParameter(imageView, "imageView");
                            // The corner radius comes from the px15 dimension. Center-crop runs
                            // before rounding, so the corners apply to the cropped image, and the
                            // placeholder shows until loading ends.
                            int px = (int) imageView.getContext().getResources().getDimension(R.dimen.px15);
                            RequestManager requestManager2 = Glide.with(AppController.Companion.getContext());
                            GlideUrl imageUrl = ImageLoader.buildImageUrl(pic, true);
                            ((RequestBuilder) ((RequestBuilder) requestManager2.as(Drawable.class).load(imageUrl)
                                    .placeholder(R.mipmap.default_video)).transform(new CenterCrop(), new RoundedCorners(px))).into(imageView);
                            // A null or empty description hides the text view. Visibility is set
                            // in both directions because holders are reused.
                            boolean empty = TextUtils.isEmpty(video2.getDesc());
                            AppCompatTextView descriptionText = headViewHolder.descriptionText;
                            if (empty) {
                                descriptionText.setVisibility(View.GONE);
                            } else {
                                descriptionText.setVisibility(View.VISIBLE);
                                descriptionText.setText(video2.getDesc());
                            }
                            OwnerModel owner = video2.getOwner();
                            if (owner != null) {
                                headViewHolder.nameText.setText(owner.getName());
                                ImageLoader.loadAvatar(owner.getFace(), headViewHolder.avatarImage, false);
                            }
                            VideoStatModel stat2 = video2.getStat();
                            if (stat2 != null) {
                                Object[] objArr3 = new Object[6];
                                AppCompatTextView subtitleText = headViewHolder.subtitleText;
                                Context context7 = subtitleText.getContext();
                                Object[] objArr4 = new Object[1];
                                long pubdate = video2.getPubdate();
                                // pubdate is read as Unix seconds and turned into milliseconds, so
                                // 1700000000 becomes 1700000000000.
                                Date date = new Date(1000 * pubdate);
                                Date date2 = new Date();
                                // When the year matches the current year, the pattern drops the
                                // year; otherwise the year is included. Both patterns use
                                // Locale.CHINA.
                                SimpleDateFormat simpleDateFormat =
                                        date.getYear() == date2.getYear() ? new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA) : new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);

                                String publishText = simpleDateFormat.format(date);
                                Intrinsics.checkNotNullExpressionValue(publishText, "format(...)");
                                objArr4[0] = publishText;
                                objArr3[0] = context7.getString(R.string.publish_at, objArr4);
                                objArr3[1] = subtitleText.getContext().getString(R.string.view_, FormatUtils.formatCount(stat2.getView()));
                                objArr3[2] = subtitleText.getContext().getString(R.string.dm_, FormatUtils.formatCount(stat2.getDanmaku()));
                                objArr3[3] = subtitleText.getContext().getString(R.string.like_, FormatUtils.formatCount(stat2.getLike()));
                                objArr3[4] = subtitleText.getContext().getString(R.string.coin_, FormatUtils.formatCount(stat2.getCoin()));
                                objArr3[5] = subtitleText.getContext().getString(R.string.favorite_, FormatUtils.formatCount(stat2.getFavorite()));
                                // Six localized pieces are joined with " · " in this order:
                                // publish time, views, danmaku, likes, coins and favorites.
                                String statText = String.format("%s · %s · %s · %s · %s · %s", Arrays.copyOf(objArr3, 6));
                                Intrinsics.checkNotNullExpressionValue(statText, "format(...)");
                                subtitleText.setText(statText);
                            }
                            // Only logged-in users trigger the three state queries for like,
                            // collection and coin. Each is skipped when holder.video is null,
                            // which follows from this.video, not from dt.getView().
                            if (((UserState) headViewHolder.settingsLazy.getValue()).isLoggedIn) {
                                VideoModel videoModel = headViewHolder.video;
                                if (videoModel != null) {
                                    headViewHolder.getNetworkManager().hasLike(videoModel.getAid(), videoModel.getBvid(), new VideoActionCallback(headViewHolder, 2));
                                }
                                VideoModel videoModel1 = headViewHolder.video;
                                if (videoModel1 != null) {
                                    headViewHolder.getNetworkManager().hasCollection(videoModel1.getAid(), videoModel1.getBvid(), new VideoActionCallback(headViewHolder, 1));
                                }
                                VideoModel videoModel2 = headViewHolder.video;
                                if (videoModel2 != null) {
                                    headViewHolder.getNetworkManager().hasGiveCoin(videoModel2.getAid(), videoModel2.getBvid(), new VideoActionCallback(headViewHolder, 0));
                                }
                            }
                        }
                        List<TagModel> tags = dt.getTag();
                        if (tags != null) {
                            FlexboxLayout flexboxLayout = headViewHolder.tagLayout;
                            // Clearing first keeps tags from piling up when the same holder is
                            // bound again.
                            flexboxLayout.removeAllViews();
                            for (TagModel tagModel : tags) {
                                // Topic and BGM tags are not shown
                                if (!Intrinsics.areEqual(tagModel.getTag_type(), "topic") && !Intrinsics.areEqual(tagModel.getTag_type(), "bgm")) {
                                    TextView textView = new TextView(flexboxLayout.getContext());
                                    textView.setText(tagModel.getTag_name());
                                    // The tag id is stored on the view, but the click listener
                                    // reads the id and name from the captured TagModel.
                                    textView.setTag(Long.valueOf(tagModel.getTag_id()));
                                    textView.setFocusable(true);
                                    textView.setClickable(true);
                                    Resources resources2 = flexboxLayout.getContext().getResources();
                                    // Text color, size, margins and padding are applied only when
                                    // resources are available; margins and padding are raw pixel
                                    // values. Background, focus and click handling are set in
                                    // every case.
                                    if (resources2 != null) {
                                        Context context8 = flexboxLayout.getContext();
                                        Intrinsics.checkNotNullExpressionValue(context8, "getContext(...)");
                                        textView.setTextColor(ContextUtils.resolveTextColor(context8));
                                        textView.setTextSize(0, resources2.getDimension(R.dimen.px27));
                                        ViewGroup.MarginLayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        layoutParams.setMargins(0, 0, 20, 15);
                                        textView.setLayoutParams(layoutParams);
                                        textView.setPadding(20, 10, 20, 10);
                                    }
                                    textView.setBackgroundResource(R.drawable.button_common);
                                    // Each tag opens its channel by id and name.
                                    textView.setOnClickListener(v -> NavigationHelper.openChannel(v.getContext(), tagModel.getTag_id(), tagModel.getTag_name()));
                                    flexboxLayout.addView(textView);
                                }
                            }
                        }
                    }
                }

                // Page lane: the lane adapter gets the current video and the playlist first, then
                // its items are replaced with the pages.
                if (holder instanceof VideoPageViewHolder) {
                    VideoDetailModel videoDetailModel2 = (VideoDetailModel) this.data;
                    if (videoDetailModel2 != null) {
                        VideoModel videoModel3 = videoDetailModel2.getView();
                        if (videoModel3 != null) {
                            ArrayList<VideoPvModel> pages = videoModel3.getPages();
                            if (pages != null) {
                                VideoModel videoModel4 = (VideoModel) this.video;
                                // When this.video is null, the page adapter keeps its earlier data
                                // value.
                                if (videoModel4 != null) {
                                    ((VideoPageViewHolder) holder).adapter.data = videoModel4;
                                }
                                VideoPageViewHolder videoPageViewHolder = (VideoPageViewHolder) holder;
                                List playlist = (List) this.clickListener;
                                SearchResultAdapter searchResultAdapter = videoPageViewHolder.adapter;
                                searchResultAdapter.playlist = playlist;
                                int size = searchResultAdapter.items.size();
                                searchResultAdapter.items.clear();
                                searchResultAdapter.notifyItemRangeRemoved(0, size);
                                searchResultAdapter.items.addAll(pages);
                                searchResultAdapter.notifyItemRangeInserted(0, searchResultAdapter.items.size());
                            }
                        }
                    }
                }

                // The season lane shows only the episodes of the first section; the other sections
                // are not displayed.
                if (holder instanceof UgcSeasonViewHolder) {
                    VideoDetailModel videoDetailModel3 = (VideoDetailModel) this.data;
                    if (videoDetailModel3 != null) {
                        VideoModel videoModel5 = videoDetailModel3.getView();
                        if (videoModel5 != null) {
                            UgcSeriesModel ugcSeriesModel = videoModel5.getUgc_season();
                            if (ugcSeriesModel != null) {
                                UgcSeasonViewHolder ugcSeasonViewHolder = (UgcSeasonViewHolder) holder;
                                ugcSeasonViewHolder.video = (VideoModel) this.video;
                                ugcSeasonViewHolder.titleView.setText(ugcSeriesModel.getTitle());
                                List<UgcSectionModel> sections = ugcSeriesModel.getSections();
                                if (sections != null && !sections.isEmpty()) {
                                    List<UgcEpisodeModel> episodes = sections.get(0).getEpisodes();
                                    if (episodes != null) {
                                        List list = CollectionsKt.toList((Iterable) episodes);
                                        UgcEpisodeAdapter ugcEpisodeAdapter = ugcSeasonViewHolder.adapter;
                                        Intrinsics.checkNotNullParameter(list, "list");
                                        ArrayList items = ugcEpisodeAdapter.items;
                                        items.clear();
                                        items.addAll((Collection) list);
                                        ugcEpisodeAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                }

                // Related lane: the items are replaced and the whole lane is redrawn with
                // notifyDataSetChanged.
                if (holder instanceof RelatedVideoViewHolder) {
                    VideoDetailModel videoDetailModel4 = (VideoDetailModel) this.data;
                    if (videoDetailModel4 != null) {
                        List<VideoModel> related = videoDetailModel4.getRelated();
                        if (related != null) {
                            VideoAdapter adapter = ((RelatedVideoViewHolder) holder).adapter;
                            ArrayList items = adapter.items;
                            items.clear();
                            items.addAll((Collection) related);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Builds holders by mode and view type. All lane rows in the detail modes share the
     * cell_series_lane layout; only the two head rows use their own layouts.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (this.type) {
            // Mode 0 passes focusListener as the click listener and clickListener as the
            // long-click listener, matching how the constructor's default branch filled them.
            case 0: {
                View view = ToastUtils.inflate(parent, "parent", R.layout.cell_setting, parent, false);
                Intrinsics.checkNotNull(view);
                ItemClickDispatcher clickDispatcher = (ItemClickDispatcher) this.focusListener;
                AdapterHolder longClickHolder = (AdapterHolder) this.clickListener;
                Intrinsics.checkNotNullParameter(clickDispatcher, "onItemClickListener");
                Intrinsics.checkNotNullParameter(longClickHolder, "onItemLongClickListener");
                TitleSubViewHolder titleSubViewHolder = new TitleSubViewHolder(view, clickDispatcher, longClickHolder);
                return (RecyclerView.ViewHolder) titleSubViewHolder;
            }
            // Mode 1 pairs the dispatcher from the field initializer with the focus forwarder set
            // in the constructor.
            case 1: {
                View view = ToastUtils.inflate(parent, "parent", R.layout.cell_series_filter, parent, false);
                Intrinsics.checkNotNull(view);
                ItemClickDispatcher clickDispatcher = (ItemClickDispatcher) this.clickListener;
                FocusCallback focusDispatcher = (FocusCallback) this.focusListener;
                Intrinsics.checkNotNullParameter(clickDispatcher, "onItemClickListener");
                Intrinsics.checkNotNullParameter(focusDispatcher, "onItemFocusListener");
                FilterViewHolder filterViewHolder = new FilterViewHolder(view, clickDispatcher, focusDispatcher);
                return (RecyclerView.ViewHolder) filterViewHolder;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Mode 2 maps 0 to the head, 1 to the episode lane, 2 to the section lane and 3 to
                // the season lane. Any other value, including -1, also builds a
                // TopTitleListViewHolder.
                if (viewType != 0) {
                    if (viewType != 1) {
                        if (viewType != 2) {
                            if (viewType != 3) {
                                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_series_lane, parent, false);
                                int i = TopTitleListViewHolder.DEFAULT_VALUE;
                                Intrinsics.checkNotNull(view);
                                TopTitleListViewHolder topTitleListViewHolder = new TopTitleListViewHolder(view);
                                return (RecyclerView.ViewHolder) topTitleListViewHolder;
                            } else {
                                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_series_lane, parent, false);
                                Intrinsics.checkNotNull(view);
                                TopTitleListViewHolder topTitleListViewHolder = new TopTitleListViewHolder(view);
                                return (RecyclerView.ViewHolder) topTitleListViewHolder;
                            }
                        } else {
                            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_series_lane, parent, false);
                            Intrinsics.checkNotNull(view);
                            FavoriteListViewHolder favoriteListViewHolder = new FavoriteListViewHolder(view);
                            return (RecyclerView.ViewHolder) favoriteListViewHolder;
                        }
                    } else {
                        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_series_lane, parent, false);
                        Intrinsics.checkNotNull(view);
                        OrderViewHolder orderViewHolder = new OrderViewHolder(view);
                        return (RecyclerView.ViewHolder) orderViewHolder;
                    }
                } else {
                    // Only the head holder gets the click dispatcher and the focus forwarder; the
                    // lane holders are built from the view alone.
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_series_head, parent, false);
                    Intrinsics.checkNotNull(view);
                    ItemClickDispatcher clickDispatcher = (ItemClickDispatcher) this.clickListener;
                    FocusCallback focusDispatcher = (FocusCallback) this.focusListener;
                    Intrinsics.checkNotNullParameter(clickDispatcher, "onItemClickListener");
                    Intrinsics.checkNotNullParameter(focusDispatcher, "onFocusListener");
                    SeriesHeadViewHolder seriesHeadViewHolder = new SeriesHeadViewHolder(view, clickDispatcher, focusDispatcher);
                    return (RecyclerView.ViewHolder) seriesHeadViewHolder;
                }
            }

            // Mode 3 and any unlisted mode: a -1 type from getItemViewType takes the last fallback
            // branch.
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");

                // 1. 檢查是否為 viewType == 0，如果是，則創建並返回 VideoDetailHeadViewHolder
                if (viewType != 0) {
                    // 2. 如果 viewType 不等於 0，則檢查是否為 viewType == 1，如果是，則創建並返回 VideoPageViewHolder
                    if (viewType != 1) {
                        // 3. 如果 viewType 不等於 0 或 1，則檢查是否為 viewType == 2，如果是，則創建並返回 UgcSeasonViewHolder
                        if (viewType != 2) {
                            // 4. 如果 viewType 不等於 0、1 或 2，則檢查是否為 viewType == 3，如果是，則創建並返回 RelatedVideoViewHolder
                            if (viewType != 3) {
                                // 5. 如果 viewType 不等於 0、1、2 或 3，則創建並返回 TopTitleListViewHolder
                                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_series_lane, parent, false);
                                int i = TopTitleListViewHolder.DEFAULT_VALUE;
                                Intrinsics.checkNotNull(view);
                                TopTitleListViewHolder topTitleListViewHolder = new TopTitleListViewHolder(view);
                                return (RecyclerView.ViewHolder) topTitleListViewHolder;
                            } else {
                                // 7. 當 viewType 等於 3 時，創建並返回 RelatedVideoViewHolder
                                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_series_lane, parent, false);
                                Intrinsics.checkNotNull(view);
                                RelatedVideoViewHolder relatedVideoViewHolder = new RelatedVideoViewHolder(view);
                                return (RecyclerView.ViewHolder) relatedVideoViewHolder;
                            }
                        } else {
                            // 6. 當 viewType 等於 2 時，創建並返回 UgcSeasonViewHolder
                            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_series_lane, parent, false);
                            Intrinsics.checkNotNull(view);
                            UgcSeasonViewHolder ugcSeasonViewHolder = new UgcSeasonViewHolder(view);
                            return (RecyclerView.ViewHolder) ugcSeasonViewHolder;
                        }
                    } else {
                        // 8. 當 viewType 等於 1 時，創建並返回 VideoPageViewHolder
                        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_series_lane, parent, false);
                        Intrinsics.checkNotNull(view);
                        VideoPageViewHolder videoPageViewHolder = new VideoPageViewHolder(view);
                        return (RecyclerView.ViewHolder) videoPageViewHolder;
                    }
                } else {
                    // 9. 當 viewType 等於 0 時，創建並返回 VideoDetailHeadViewHolder
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_video_detail_head, parent, false);
                    Intrinsics.checkNotNull(view);
                    // Receives focusListener as stored. The constructor assigns it nothing in mode
                    // 3, so it is null unless set from outside.
                    FocusCallback focusCallback = (FocusCallback) this.focusListener;
                    VideoDetailHeadViewHolder videoDetailHeadViewHolder = new VideoDetailHeadViewHolder(view, focusCallback);
                    return (RecyclerView.ViewHolder) videoDetailHeadViewHolder;
                }
            }
        }
    }

}
