/*
 * Gson fills name and timestamp through the no-argument constructor; the one-argument constructor
 * builds a title entry whose timestamp stays 0.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of an activator's location log. Without data it serves as a section title that
 * shows only its name.
 */
public class ActivatorLog {
    @Expose
    @SerializedName("name")
    protected String name;
    @Expose
    @SerializedName("timestamp")
    protected long timestamp;

    public ActivatorLog() {
    }

    /**
     * Used for section titles; only the name is set, and the timestamp keeps its default of 0.
     */
    public ActivatorLog(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
