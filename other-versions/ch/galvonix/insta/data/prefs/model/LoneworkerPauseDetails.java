/*
 * Describes a lone-worker pause as a type code, the moment the pause began and how long it lasts.
 * Gson serialises it under the annotated keys. Only type can change after construction.
 */
package ch.galvonix.insta.data.prefs.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model for the lone worker pause details
 *
 */
public class LoneworkerPauseDetails {

    @SerializedName("type")
    @Expose
    private int type;

    /**
     * The field name differs from its JSON key, and Gson uses the key.
     */
    @SerializedName("pausedAtTimestamp")
    @Expose
    private long pausedAt;

    @SerializedName("pauseDurationMilliseconds")
    @Expose
    private long pauseDurationMilliseconds;

    /**
     * Leaves pausedAt and the duration at zero.
     */
    public LoneworkerPauseDetails(int type) {
        this.type = type;
    }

    public LoneworkerPauseDetails(int type, long pausedAt, long pauseDurationMilliseconds) {
        this.type = type;
        this.pausedAt = pausedAt;
        this.pauseDurationMilliseconds = pauseDurationMilliseconds;
    }

    public long getPauseDurationMilliseconds() {
        return pauseDurationMilliseconds;
    }

    public long getPausedAt() {
        return pausedAt;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
