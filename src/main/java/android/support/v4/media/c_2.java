/*
 * Static helpers that read and write the media URI on platform MediaDescription objects and
 * builders.
 */
package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

public abstract class c_2 {
    public static Uri a(MediaDescription object) {
        return object.getMediaUri();
    }

    public static void b(MediaDescription.Builder object, Uri uri) {
        object.setMediaUri(uri);
    }
}
