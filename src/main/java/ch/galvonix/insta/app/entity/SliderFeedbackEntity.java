/*
 * Carries four DiagramEntity values, which Gson reads from the JSON keys inner, latest, middle and
 * outer. Each has a getter and a setter, and there is no other logic.
 */
package ch.galvonix.insta.app.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SliderFeedbackEntity {

    /**
     * A key missing from the JSON leaves its field null, so callers should check each getter's
     * result before use.
     */
    @SerializedName("inner")
    @Expose
    private DiagramEntity inner;
    @SerializedName("latest")
    @Expose
    private DiagramEntity latest;
    @SerializedName("middle")
    @Expose
    private DiagramEntity middle;
    @SerializedName("outer")
    @Expose
    private DiagramEntity outer;

    public DiagramEntity getInner() {
        return inner;
    }

    public DiagramEntity getLatest() {
        return latest;
    }

    public DiagramEntity getMiddle() {
        return middle;
    }

    public DiagramEntity getOuter() {
        return outer;
    }

    public void setInner(DiagramEntity inner) {
        this.inner = inner;
    }

    public void setLatest(DiagramEntity latest) {
        this.latest = latest;
    }

    public void setMiddle(DiagramEntity middle) {
        this.middle = middle;
    }

    public void setOuter(DiagramEntity outer) {
        this.outer = outer;
    }

}
