/*
 * Carries a pause record for Gson: an int type, a start time stored under the JSON key
 * pausedAtTimestamp, and a length in milliseconds. Only type can change after construction.
 */
package ch.galvonix.insta.app.data.prefs.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoneworkerPauseDetails {

    @Expose
    @SerializedName("type")
    private int type;
    @Expose
    @SerializedName("pausedAtTimestamp")
    private long pausedAt;
    @Expose
    @SerializedName("pauseDurationMilliseconds")
    private long pauseDurationMilliseconds;

    /**
     * Leaves pausedAt and the duration at 0, so a record built this way reads as zero length.
     */
    public LoneworkerPauseDetails(int type){
        this.type = type;
    }

    public LoneworkerPauseDetails(int type, long pausedAt, long pauseDurationMilliseconds){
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
