/*
 * Holds one long value, maxPauseTime, read from the JSON key of the same name; it stays 0 when the
 * key is missing, and no unit is set here.
 */
package ch.galvonix.insta.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoneworkerTemplateSettings {

    @Expose
    @SerializedName("maxPauseTime")
    private long maxPauseTime;

    public long getMaxPauseTime() {
        return maxPauseTime;
    }

    public void setMaxPauseTime(long maxPauseTime) {
        this.maxPauseTime = maxPauseTime;
    }
}
