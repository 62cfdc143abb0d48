/*
 * A dialog with four layouts chosen by dialogType: 0 and 2 show a two-column grid of episodes
 * under a title, 1 shows a grid of parts with a more-info button, and 3 shows one video's cover,
 * title and description with a close button. The constructor fills the loosely typed fields
 * differently for each type. setItems, setItemClickListener and selectItem therefore branch on
 * dialogType to find the EpisodeListAdapter, while bindVideo and setTitle cast those fields to
 * views. Pressing the more-info button in a type 1 dialog opens a second dialog of type 3 for the
 * field video.
 */
package com.xx.blbl.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.model.video.VideoModel;
import com.xx.blbl.ui.adapter.EpisodeListAdapter;
import listener.ItemClickListener;
import com.xx.blbl.util.ImageLoader;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.context.GlobalContext;

import java.util.List;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class EpisodeDialog extends AppCompatDialog implements KoinComponent {

    /**
     * Set to 0 in the static block; the two-argument constructor maps any type other than 1, 2 or
     * 3 to it.
     */
    public static final int TYPE_DEFAULT;

    /**
     * One of 0 to 3, fixed by the constructor, and read by every method that must find the adapter
     * or views.
     */
    public int dialogType;

    /**
     * A RecyclerView for types 0 to 2, and the cover image view for type 3.
     */
    public final View recyclerOrImageView;

    /**
     * The top_title text for types 0 and 2, the more-info button for type 1, and the text_title
     * view for type 3.
     */
    public final AppCompatTextView titleView;

    /**
     * The episode adapter for types 0 and 2, and the close button for type 3.
     */
    public Object primaryAdapter;

    /**
     * Type 1: the video whose parts are listed, shown by the more-info button.
     */
    public VideoModel video;

    /**
     * The grid layout manager for types 0 and 2, the episode adapter for type 1, and the
     * description text for type 3.
     */
    public final Object secondaryView;

    public EpisodeDialog(Context context, int i) {
        // Example: a type of 2 passes 2 through, while 7 becomes TYPE_DEFAULT, so a type 0 episode
        // list is built.
        this(context, i != 1 ? i != 2 ? i != 3 ? TYPE_DEFAULT : 3 : 2 : 1, 0);
    }

    @Override
    public final Koin getKoin() {
        // Every branch returns the same GlobalContext instance, so the result does not depend on
        // the type.
        int i = this.dialogType;
        if (i == 0) {
            return GlobalContext.INSTANCE.get();
        }
        if (i != 1) {
            return i != 2 ? GlobalContext.INSTANCE.get() : GlobalContext.INSTANCE.get();
        }
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Both branches hand the list to the adapter held in primaryAdapter, which is where types 0
     * and 2 keep it.
     */
    public final void setItems(List list) {
        int i = this.dialogType;
        if (i == 0) {
            EpisodeListAdapter episodeListAdapter = (EpisodeListAdapter) this.primaryAdapter;
            episodeListAdapter.replaceItems(list);
            return;
        }
        EpisodeListAdapter episodeListAdapter2 = (EpisodeListAdapter) this.primaryAdapter;
        episodeListAdapter2.replaceItems(list);
    }

    /**
     * Meant for type 3, whose constructor puts an image view in recyclerOrImageView and a text
     * view in secondaryView; other types fail these casts.
     */
    public final void bindVideo(VideoModel videoModel) {
        ImageLoader.load(videoModel.getPic(), (AppCompatImageView) this.recyclerOrImageView);
        ((AppCompatTextView) this.titleView).setText(videoModel.getTitle());
        ((AppCompatTextView) this.secondaryView).setText(videoModel.getDesc());
    }

    /**
     * The user's listener is wrapped so that a click also dismisses this dialog; the wrapper's tag
     * is 0, 1 or 2 by type, and each inner switch assigns it the same way whatever the adapter
     * type is.
     */
    public final void setItemClickListener(ItemClickListener episodeClickListener) {
        int i = this.dialogType;
        if (i == 0) {
            EpisodeListAdapter episodeListAdapter = (EpisodeListAdapter) this.primaryAdapter;
            DismissingClickListener clickListener = new DismissingClickListener(episodeClickListener, this, 0);
            switch (episodeListAdapter.type) {
                case 0:
                    episodeListAdapter.clickListener = clickListener;
                    break;
                case 1:
                    episodeListAdapter.clickListener = clickListener;
                    break;
                default:
                    episodeListAdapter.clickListener = clickListener;
                    break;
            }
            return;
        }
        if (i != 1) {
            EpisodeListAdapter episodeListAdapter2 = (EpisodeListAdapter) this.primaryAdapter;
            DismissingClickListener clickListener2 = new DismissingClickListener(episodeClickListener, this, 2);
            switch (episodeListAdapter2.type) {
                case 0:
                    episodeListAdapter2.clickListener = clickListener2;
                    break;
                case 1:
                    episodeListAdapter2.clickListener = clickListener2;
                    break;
                default:
                    episodeListAdapter2.clickListener = clickListener2;
                    break;
            }
            return;
        }
        // Type 1 keeps its adapter in secondaryView, not primaryAdapter.
        EpisodeListAdapter episodeListAdapter4 = (EpisodeListAdapter) this.secondaryView;
        DismissingClickListener clickListener4 = new DismissingClickListener(episodeClickListener, this, 1);
        switch (episodeListAdapter4.type) {
            case 0:
                episodeListAdapter4.clickListener = clickListener4;
                break;
            case 1:
                episodeListAdapter4.clickListener = clickListener4;
                break;
            default:
                episodeListAdapter4.clickListener = clickListener4;
                break;
        }
    }

    /**
     * Marks the row, scrolls to it, then posts the focus request so that it runs after the current
     * message, once the scrolled-to row has had a chance to be laid out.
     */
    public final void selectItem(int i) {
        int i2 = this.dialogType;
        if (i2 == 0) {
            ((EpisodeListAdapter) this.primaryAdapter)
                    .setSelectedPosition(i);

            ((RecyclerView) this.recyclerOrImageView)
                    .scrollToPosition(i);

            ((RecyclerView) this.recyclerOrImageView).post(((EpisodeListAdapter) this.primaryAdapter)::requestFocus);
            return;
        }
        if (i2 != 1) {
            if (i2 != 2) {
                ((EpisodeListAdapter) this.primaryAdapter)
                        .setSelectedPosition(i);

                ((RecyclerView) this.recyclerOrImageView)
                        .scrollToPosition(i);

                ((RecyclerView) this.recyclerOrImageView).post(((EpisodeListAdapter) this.primaryAdapter)::requestFocus);
                return;
            }
            ((EpisodeListAdapter) this.primaryAdapter)
                    .setSelectedPosition(i);

            ((RecyclerView) this.recyclerOrImageView)
                    .scrollToPosition(i);

            ((RecyclerView) this.recyclerOrImageView).post(((EpisodeListAdapter) this.primaryAdapter)::requestFocus);
            return;
        }
        ((EpisodeListAdapter) this.secondaryView)
                .setSelectedPosition(i);

        ((RecyclerView) this.recyclerOrImageView)
                .scrollToPosition(i);

        ((RecyclerView) this.recyclerOrImageView).post(((EpisodeListAdapter) this.secondaryView)::requestFocus);
    }

    /**
     * In a type 1 dialog this sets the more-info button's label.
     */
    public final void setTitle(String str) {
        ((AppCompatTextView) this.titleView).setText(str);
    }

    static {
        TYPE_DEFAULT = 0;
    }

    public EpisodeDialog(Context context, int i, int i2) {
        // The dialog type is stored before the layout is chosen, so every later method sees the
        // same value.
        super(context, R.style.DialogTheme);
        this.dialogType = i;
        // no title bar
        requestWindowFeature(1);
        // Each branch calls setContentView only after the window feature above has been requested,
        // as Android requires.
        if (i == 1) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_episode, null);
            setContentView(view);
            View first = view.findViewById(R.id.recyclerView);
            this.recyclerOrImageView = (RecyclerView) first;
            View second = view.findViewById(R.id.button_more_info);
            this.titleView = (AppCompatTextView) second;
            // The type 1 adapter is stored in secondaryView, so primaryAdapter stays unset in this
            // branch.
            EpisodeListAdapter adapter = new EpisodeListAdapter(1);
            this.secondaryView = adapter;
            RecyclerView recyclerView = (RecyclerView) first;
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            View buttonMoreInfo = this.titleView;
            // The listener reads video at click time; if video is still null, the click does
            // nothing.
            buttonMoreInfo.setOnClickListener(v -> {
                // The video's own info (cover, title, description) in a dialog of type 3.
                if (this.video != null) {
                    EpisodeDialog infoDialog = new EpisodeDialog(getContext(), 3);
                    // The info dialog is shown first and then bound; its views already exist
                    // because its constructor set the content.
                    infoDialog.show();
                    infoDialog.bindVideo(this.video);
                }
            });
        } else if (i == 2) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_episode, null);
            setContentView(view);
            View first = view.findViewById(R.id.recyclerView);
            this.recyclerOrImageView = (RecyclerView) first;
            View second = view.findViewById(R.id.top_title);
            this.titleView = (AppCompatTextView) second;
            EpisodeListAdapter adapter = new EpisodeListAdapter(2);
            this.primaryAdapter = adapter;
            RecyclerView recyclerView = (RecyclerView) first;
            recyclerView.setAdapter(adapter);
            GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
            this.secondaryView = manager;
            recyclerView.setLayoutManager(manager);
        } else if (i == 3) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_video_info, null);
            setContentView(view);
            View first = view.findViewById(R.id.imageView);
            this.recyclerOrImageView = (AppCompatImageView) first;
            View second = view.findViewById(R.id.text_title);
            this.titleView = (AppCompatTextView) second;
            View third = view.findViewById(R.id.text_description);
            this.secondaryView = (AppCompatTextView) third;
            View fourth = view.findViewById(R.id.button_close);
            View button = (AppCompatTextView) fourth;
            this.primaryAdapter = button;
            button.setOnClickListener(v -> dismiss());
        } else {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_episode, null);
            setContentView(view);
            View first = view.findViewById(R.id.recyclerView);
            this.recyclerOrImageView = (RecyclerView) first;
            View second = view.findViewById(R.id.top_title);
            this.titleView = (AppCompatTextView) second;
            EpisodeListAdapter adapter = new EpisodeListAdapter(0);
            this.primaryAdapter = adapter;
            RecyclerView recyclerView = (RecyclerView) first;
            recyclerView.setAdapter(adapter);
            GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
            this.secondaryView = manager;
            recyclerView.setLayoutManager(manager);
        }
        // A tap outside the window dismisses every type of this dialog.
        setCanceledOnTouchOutside(true);
    }
}
