/*
 * Derives two ints from a VideoQuality; INSTANCE is the only object and keeps no state.
 */
package com.xx.blbl.model.video.quality;

public final class FnvalGenerator {
    public static final FnvalGenerator INSTANCE = new FnvalGenerator();

    private FnvalGenerator() {
    }

    public final int getFnval(VideoQuality vl) {
        int fnval = 4048;
        // Q4K, HDR, Dolby and Q8K keep 4048 and all others get 16; a null argument throws
        // NullPointerException.
        switch (vl) {
            case Q4K:
            case HDR:
            case Dolby:
            case Q8K:
                break;
            default:
                fnval = 16;
                break;
        }

        return fnval;
    }

    public final int getFourk(VideoQuality videoQuality) {
        // Picks the same four qualities by code instead: 120 and above gives 1, so Q1080P60 at 116
        // gives 0.
        return videoQuality.getCode() >= 120 ? 1 : 0;
    }
}
