/*
 * Holds one entry made of text content plus the integers color, progress and mode, filled through
 * setters. It has no Gson key annotations and implements Serializable, so instances can go through
 * Java object serialization.
 */
package com.xx.blbl.model.dm;

import java.io.Serializable;

public final class DmModel implements Serializable {
    private String content = "";
    private int color;
    private int progress;
    private int mode;

    public final int getColor() {
        return this.color;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getMode() {
        return this.mode;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setMode(int mode) {
        this.mode = mode;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }
    /**
     * Only content is quoted, so content "hi", color 5, progress 1200 and mode 1 give
     * "DmModel(content='hi', color=5, progress=1200, mode=1)".
     */
    @Override
    public String toString() {
        return "DmModel(content='" + this.content + "', color=" + this.color + ", progress=" + this.progress + ", mode=" + this.mode + ')';
    }

}
