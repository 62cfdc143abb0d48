/*
 * Holds the image and title of one video item, hides the subtitle and routes clicks on click_view
 * to ClickDispatcher with code 10.
 */
package app.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.blxx.R;
import com.xx.blbl.ui.adapter.ItemClickDispatcher;

import app.keyboard.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public static final int NONE = 0;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;

    public VideoViewHolder(View view, ItemClickDispatcher dispatcher) {
        super(view);
        View findViewById = view.findViewById(R.id.imageView);
        // Kotlin's check throws NullPointerException naming findViewById(...) if the layout lacks
        // the id, so a missing view fails here rather than at first use.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.icon = (AppCompatImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.textView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.title = (AppCompatTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.text_sub);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        AppCompatTextView subText = (AppCompatTextView) findViewById3;
        // This lookup is not checked, so a missing click_view fails with a plain
        // NullPointerException.
        view.findViewById(R.id.click_view).setOnClickListener(new ClickDispatcher(10, dispatcher, this));
        // GONE, so the subtitle takes no space.
        subText.setVisibility(View.GONE);
    }
}
