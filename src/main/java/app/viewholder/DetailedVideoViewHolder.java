/*
 * Holds the views of one video card and wires its click handling, plus focus handling when a
 * presenter is given, to the click_view child. The layout's danmaku count, danmaku icon and
 * duration are hidden, and the title is fixed to a single line.
 */
package app.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.ui.adapter.ItemClickDispatcher;
import com.xx.blbl.ui.viewHolder.PositionFocusListener;

import app.keyboard.ClickDispatcher;
import callbacks.FocusCallback;

public final class DetailedVideoViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public static final int NONE = 0;
    /**
     * Only these five views are kept for binding; the others looked up below are used during
     * construction only.
     */
    public final AppCompatImageView icon;
    public final AppCompatTextView titleView;
    public final AppCompatImageView avatarView;
    public final AppCompatTextView ownerView;
    public final AppCompatTextView playCountView;

    public DetailedVideoViewHolder(View view, ItemClickDispatcher dispatcher, FocusCallback presenter) {
        super(view);
        this.icon = (AppCompatImageView) view.findViewById(R.id.imageView);
        this.titleView = (AppCompatTextView) view.findViewById(R.id.textView);
        this.avatarView = (AppCompatImageView) view.findViewById(R.id.image_avatar);
        this.ownerView = (AppCompatTextView) view.findViewById(R.id.textView_owner);
        this.playCountView = (AppCompatTextView) view.findViewById(R.id.text_play_count);
        AppCompatImageView iconPlayCount = (AppCompatImageView) view.findViewById(R.id.icon_play_count);
        AppCompatTextView danmakuCount = (AppCompatTextView) view.findViewById(R.id.text_danmaku_count);
        AppCompatImageView iconDanmaku = (AppCompatImageView) view.findViewById(R.id.icon_danmaku);
        AppCompatTextView textDuration = (AppCompatTextView) view.findViewById(R.id.text_duration);
        // Listeners go on click_view, not on the root view, with code 11 and this holder passed to
        // ClickDispatcher.
        View clickView = view.findViewById(R.id.click_view);
        clickView.setOnClickListener(new ClickDispatcher(11, dispatcher, this));
        // presenter may be null, and then the card gets no focus listener.
        if (presenter != null) {
            clickView.setOnFocusChangeListener(new PositionFocusListener(presenter, this, 5));
        }
        // The danmaku count, its icon and the duration are hidden and take no space.
        danmakuCount.setVisibility(View.GONE);
        iconDanmaku.setVisibility(View.GONE);
        // Max and min of one line make every title take exactly one line, whether its text is long
        // or short.
        this.titleView.setMaxLines(1);
        this.titleView.setMinLines(1);
        textDuration.setVisibility(View.GONE);
    }
}
