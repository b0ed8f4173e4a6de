/*
 * Carries the same four Gson keys as the network Image (url, type, timestamp and data) but is
 * read-only and not Parcelable. data holds the beacons and is null when its key is absent.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An instruction picture of an event, with the beacons it shows.
 */
public class Instruction {
    @Expose
    @SerializedName("url")
    protected String url;
    @Expose
    @SerializedName("type")
    protected int type;
    @Expose
    @SerializedName("timestamp")
    protected long timestamp;
    @Expose
    @SerializedName("data")
    protected List<Beacon> data;

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<Beacon> getData() {
        return data;
    }
}
