/*
 * Wraps a single boolean, "prompt", that Gson reads from JSON; it stays false when the key is
 * absent, and toString renders it as "CollectionResultModel(prompt=true)" or "(prompt=false)".
 */
package com.xx.blbl.model.common;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class CollectionResultModel implements Serializable {
    @SerializedName("prompt")
    private boolean prompt ;
    public final boolean getPrompt() {
        return this.prompt;
    }

    public final void setPrompt(boolean prompt) {
        this.prompt = prompt;
    }
    @Override
    public String toString() {
        return "CollectionResultModel(prompt=" + this.prompt + ')';
    }

}
