package codecs;

import android.media.MediaCodecInfo;

/**
 * A list of the device's media codecs (media3 keeps its own such interface private).
 */
public interface BitFilter {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean listsSecureCodecs();

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
