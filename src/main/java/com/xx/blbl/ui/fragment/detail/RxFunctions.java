/*
 * Gathers small helpers: index and range checks that throw with a descriptive message, and an
 * array growth calculation. It also builds video detail fragments with their arguments in a
 * Bundle, creates a video item view holder, and computes a certificate public-key pin string. As
 * an RxJava Action its run does nothing. As a Consumer its behaviour depends on the type code
 * given at construction.
 */
package com.xx.blbl.ui.fragment.detail;

import android.os.Bundle;
import android.view.View;


import com.xx.blbl.model.video.VideoModel;
import com.xx.blbl.ui.viewHolder.VideoItemViewHolder;

import callbacks.FocusCallback;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import listener.ItemClickListener;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;
import util.ToastUtils;

import java.io.Serializable;
import java.security.cert.X509Certificate;
import java.util.List;

import okio.ByteString;

public final class RxFunctions implements Action, Consumer<Object> {

    public final int type;

    public RxFunctions(int type) {
        this.type = type;
    }

    /**
     * A valid element index lies in 0 to size−1. For example, index 3 with size 3 throws.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(ToastUtils.concat("index: ", index, ", size: ", size));
        }
    }

    /**
     * An insertion offset may equal size, so index 3 with size 3 passes.
     */
    public static void checkOffset(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(ToastUtils.concat("index: ", index, ", size: ", size));
        }
    }

    /**
     * The bounds are checked before the ordering. So fromIndex 5, toIndex 2, size 10 gives
     * IllegalArgumentException, while toIndex 11 with size 10 gives IndexOutOfBoundsException.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(ToastUtils.concat("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }

    /**
     * The capacity grows by half: 10 becomes 15. If that is still below minCapacity, the minimum
     * wins, so old 4 with min 10 gives 10. Comparing by subtraction keeps the result bounded when
     * the sum wraps negative. For example, old 2,000,000,000 with min 2,000,000,001 still ends at
     * 2147483639.
     */
    public static int newCapacity(int oldCapacity, int minCapacity) {
        int capacity = oldCapacity + (oldCapacity >> 1);
        if (capacity - minCapacity < 0) {
            capacity = minCapacity;
        }
        if (capacity - 2147483639 > 0) {
            // Only a minimum above the cap is allowed to reach Integer.MAX_VALUE.
            capacity = minCapacity > 2147483639 ? Integer.MAX_VALUE : 2147483639;
        }
        return capacity;
    }

    public static VideoDetailFragment createDetailFragment(VideoModel videoModel) {
        VideoDetailFragment videoDetailFragment = new VideoDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", videoModel);
        videoDetailFragment.setArguments(bundle);
        return videoDetailFragment;
    }

    /**
     * The list must actually be Serializable. The cast fails at runtime for a list type that is
     * not.
     */
    public static VideoDetailFragment createDetailFragmentWithList(VideoModel videoModel, List list) {
        VideoDetailFragment videoDetailFragment = new VideoDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", videoModel);
        bundle.putSerializable("list", (Serializable) list);
        videoDetailFragment.setArguments(bundle);
        return videoDetailFragment;
    }

    public static VideoItemViewHolder createViewHolder(View view, ItemClickListener onItemClick, FocusCallback callback) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        return new VideoItemViewHolder(view, onItemClick, false, callback);
    }

    // Pin string: "sha256/" followed by the base64 SHA-256 digest of the encoded public key
    public static String sha256Pin(X509Certificate certificate) {
        Intrinsics.checkNotNullParameter(certificate, "certificate");
        ByteString.Companion companion = ByteString.Companion;
        byte[] encoded = certificate.getPublicKey().getEncoded();
        Intrinsics.checkNotNullExpressionValue(encoded, "publicKey.encoded");
        companion.getClass();
        return "sha256/" + ByteString.of(encoded, 0, encoded.length).sha256().base64();
    }

    @Override
    public final void run() {
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Type 21 forwards the received Throwable to RxJavaPlugins.onError. Any other type treats
        // the value as a Subscription and requests Long.MAX_VALUE items, meaning unbounded demand.
        switch (this.type) {
            case 21:
                RxJavaPlugins.onError((Throwable) obj);
                return;
            default:
                ((Subscription) obj).request(Long.MAX_VALUE);
                return;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only type 20 gets a readable name; other types use Object's default string.
        switch (this.type) {
            case 20:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }
}
