/*
 * Groups what the JSON gives for one edge: a list of InteractionEdgeQuestionModel entries, an
 * InteractionEdgeSkinModel for styling and an InteractionEdgeDimensionModel. None of the three has
 * a default, so each getter returns null when its key is missing. The setters store the given
 * references unchanged.
 */
package com.xx.blbl.model.interaction;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class InteractionEdgeModel implements Serializable {
    @SerializedName("questions")
    private List<InteractionEdgeQuestionModel> questions;

    @SerializedName("skin")
    private InteractionEdgeSkinModel skin;

    @SerializedName("dimension")
    private InteractionEdgeDimensionModel dimension;

    public final InteractionEdgeDimensionModel getDimension() {
        return this.dimension;
    }

    public final List<InteractionEdgeQuestionModel> getQuestions() {
        return this.questions;
    }

    public final InteractionEdgeSkinModel getSkin() {
        return this.skin;
    }

    public final void setDimension(InteractionEdgeDimensionModel dimension) {
        this.dimension = dimension;
    }

    public final void setQuestions(List<InteractionEdgeQuestionModel> questions) {
        this.questions = questions;
    }

    public final void setSkin(InteractionEdgeSkinModel skin) {
        this.skin = skin;
    }

    @Override
    public String toString() {
        // Prints dimension first, then questions, then skin, which is not declaration order. The
        // list prints through List.toString, and any missing part prints as null, e.g.
        // InteractionEdgeModel(dimension=null, questions=null, skin=null).
        StringBuilder sb = new StringBuilder("InteractionEdgeModel(dimension=");
        sb.append(this.dimension);
        sb.append(", questions=");
        sb.append(this.questions);
        sb.append(", skin=");
        sb.append(this.skin);
        sb.append(')');
        return sb.toString();
    }
}
