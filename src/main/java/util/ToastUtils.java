package util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.xx.blbl.model.series.AllSeriesFilterOption;

/**
 * Short toasts for status and error texts, plus the small helpers the code imports under the
 * same name.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    /** A short toast of message; a null message shows "null". */
    public static Toast makeToast(Context context, String message) {
        return Toast.makeText(context, String.valueOf(message), Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String message) {
        makeToast(context, message).show();
    }

    /** Nothing is shown without a context. */
    public static void showToast(String message, Context context) {
        if (context != null) {
            show(context, message);
        }
    }

    public static void showMessage(String message, Context context) {
        showToast(message, context);
    }

    /** Inflates layout into parent; name is the checked parameter's name. */
    public static View inflate(ViewGroup parent, String name, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static AllSeriesFilterOption option(String title, String value) {
        AllSeriesFilterOption option = new AllSeriesFilterOption();
        option.setTitle(title);
        option.setValue(value);
        return option;
    }

    public static String concat(Object... parts) {
        return newBuilder(parts).toString();
    }

    public static StringBuilder newBuilder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
