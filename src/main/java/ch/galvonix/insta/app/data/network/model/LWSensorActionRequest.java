/*
 * Built empty and filled through setters before sending; until setType runs, type is null, and
 * value defaults to 0.
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A lone-worker sensor event ("sos", "noMoving", "vertical", "noAction", "wifi",
 * "loneWorkerPause") with its value.
 */
public class LWSensorActionRequest {
    @Expose
    @SerializedName("type")
    protected String type;
    @Expose
    @SerializedName("value")
    protected int value;

    /**
     * The no-argument constructor serves both Gson and callers that set type and value afterwards.
     */
    public LWSensorActionRequest() {
    }

    public String getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
