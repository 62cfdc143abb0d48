/*
 * Shows one video as a card. The constructor looks up every child view once, routes clicks on the
 * click area through a ClickDispatcher tied to this holder, and can optionally shrink the title
 * and report focus. bind() then fills the card from a VideoModel: duration, the owner and date
 * line, play and danmaku counts, and finally the title and cover. When the video carries bangumi
 * data, that data's long title and cover are used instead of the video's own title and pic.
 */
package com.xx.blbl.ui.viewHolder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import callbacks.FocusCallback;

import app.keyboard.ClickDispatcher;

import com.bl.blxx.R;
import com.xx.blbl.model.user.OwnerModel;
import com.xx.blbl.model.video.BangumiModel;
import com.xx.blbl.model.video.VideoModel;
import com.xx.blbl.model.video.VideoStatModel;
import com.xx.blbl.util.ImageLoader;

import java.util.Arrays;

import formatting.FormatUtils;
import listener.ItemClickListener;

public final class VideoItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

  public final AppCompatImageView coverImage;
  public final AppCompatTextView titleView;
  public final AppCompatImageView avatarImage;
  public final AppCompatTextView ownerView;
  public final AppCompatTextView playCountView;
  public final AppCompatImageView playCountIcon;
  public final AppCompatTextView danmakuCountView;
  public final AppCompatImageView danmakuIcon;
  public final AppCompatTextView durationView;
  public final ConstraintLayout clickView;

  /**
   * @param compact true 时标题使用较小字号并只显示一行
   * @param onFocusListener 焦点回调（可选）
   */
  public VideoItemViewHolder(
      final View view,
      final ItemClickListener itemClickListener,
      final boolean compact,
      final FocusCallback onFocusListener
  ) {
    super(view);
    coverImage = view.findViewById(R.id.imageView);
    titleView = view.findViewById(R.id.textView);
    avatarImage = view.findViewById(R.id.image_avatar);
    ownerView = view.findViewById(R.id.textView_owner);
    playCountView = view.findViewById(R.id.text_play_count);
    playCountIcon = view.findViewById(R.id.icon_play_count);
    danmakuCountView = view.findViewById(R.id.text_danmaku_count);
    danmakuIcon = view.findViewById(R.id.icon_danmaku);
    durationView = view.findViewById(R.id.text_duration);
    clickView = view.findViewById(R.id.click_view);
    clickView.setOnClickListener(new ClickDispatcher(8, itemClickListener, this));
    if (compact) {
      // Unit 0 is TypedValue.COMPLEX_UNIT_PX, and getDimension already returns pixels, so the px30
      // dimension is applied as-is without being scaled a second time.
      titleView.setTextSize(0, titleView.getContext().getResources().getDimension(R.dimen.px30));
      // Setting both the minimum and maximum line count to 1 keeps every compact title exactly one
      // line tall, whether its text is short or long.
      titleView.setMaxLines(1);
      titleView.setMinLines(1);
    }
    // Focus reporting is wired only when a callback is passed; without one, the click area keeps
    // its default focus behaviour.
    if (onFocusListener != null) {
      clickView.setOnFocusChangeListener(new PositionFocusListener(onFocusListener, this, 4));
    }
  }

  public final void bind(final VideoModel video) {
    final String duration = FormatUtils.formatDuration(video.getDuration());
    durationView.setText(duration);

    final OwnerModel owner = video.getOwner();
    if (owner != null) {
      // Arrays.copyOf with length 2 yields the same two values, so the text reads as the owner
      // name, a spaced middle dot, then the formatted pubdate.
      final String ownerText = String.format("%s · %s", Arrays.copyOf(new Object[]{owner.getName(), FormatUtils.formatDate(video.getPubdate())}, 2));
      ownerView.setText(ownerText);
      // This holder never loads the avatar image itself.
      avatarImage.setVisibility(View.VISIBLE);
    } else {
      // GONE, so the avatar takes no space and the text shows only the formatted
      // pubdate.
      avatarImage.setVisibility(View.GONE);
      ownerView.setText(FormatUtils.formatDate(video.getPubdate()));
    }

    final VideoStatModel stat = video.getStat();
    // Both counts are written only when stat data exists.
    if (stat != null) {
      final String playCount = FormatUtils.formatCount(stat.getView());
      playCountView.setText(playCount);
      final String danmakuCount = FormatUtils.formatCount(stat.getDanmaku());
      danmakuCountView.setText(danmakuCount);
    }

    final BangumiModel bangumi = video.getBangumi();
    // The early return skips the pic and title below, so a bangumi entry always shows its long
    // title and the bangumi cover.
    if (bangumi != null) {
      titleView.setText(bangumi.getLong_title());
      ImageLoader.load(bangumi.getCover(), coverImage);
      return;
    }

    ImageLoader.load(video.getPic(), coverImage);
    titleView.setText(video.getTitle());
  }
}
