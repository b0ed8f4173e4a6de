/*
 * Holds a user action payload for Gson: a battery level, a list of beacons and a type string.
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserActionRequest {
    @Expose
    @SerializedName("batteryLevel")
    private int batteryLevel;
    @Expose
    @SerializedName("beacons")
    private List<Beacon> beacons;
    @Expose
    @SerializedName("type")
    protected String type;

    public int getBatteryLevel() {
        return this.batteryLevel;
    }

    public List<Beacon> getBeacons() {
        return this.beacons;
    }

    public String getType() {
        return this.type;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setBeacons(List<Beacon> beacons) {
        this.beacons = beacons;
    }

    /**
     * Joins every given type with commas, so setType("a", "b") stores "a,b" and a single argument
     * is stored as it is; getType returns the joined string, not the separate parts.
     */
    public void setType(String... types) {
        this.type = String.join(",", types);
    }
}
