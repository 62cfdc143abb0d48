/*
 * Describes two attribute sets for use with obtainStyledAttributes: each int[] lists attribute ids
 * in a fixed order, and each index constant names a position in the TypedArray built from that
 * array.
 */
package com.xx.blbl;

public final class R$styleable {
    public static final int DoubleTapPlayerView_dtpv_controller = 0;
    public static final int YouTubeOverlay_yt_animationDuration = 0;
    public static final int YouTubeOverlay_yt_arcSize = 1;
    public static final int YouTubeOverlay_yt_backgroundCircleColor = 2;
    public static final int YouTubeOverlay_yt_icon = 3;
    public static final int YouTubeOverlay_yt_iconAnimationDuration = 4;
    public static final int YouTubeOverlay_yt_playerView = 5;
    /**
     * Indexes are positions, not ids. yt_seekSeconds is 6, so TypedArray index 6 reads the seventh
     * entry of YouTubeOverlay, 2130969991. Reordering either the array or the indexes breaks this
     * pairing.
     */
    public static final int YouTubeOverlay_yt_seekSeconds = 6;
    public static final int YouTubeOverlay_yt_tapCircleColor = 7;
    public static final int YouTubeOverlay_yt_textAppearance = 8;
    public static final int[] DoubleTapPlayerView = {2130969026};
    public static final int[] YouTubeOverlay = {2130969985, 2130969986, 2130969987, 2130969988, 2130969989, 2130969990,
            2130969991, 2130969992, 2130969993};

    private R$styleable() {
    }
}
