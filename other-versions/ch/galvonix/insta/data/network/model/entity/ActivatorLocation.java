/*
 * Groups an activator's location logs by source, with separate lists for BLE, CMX and GPS entries
 * under the JSON keys "ble", "cmx" and "gps". A list missing from the JSON stays null rather than
 * empty, so readers must check each one before iterating.
 */
package ch.galvonix.insta.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivatorLocation {
    @SerializedName("ble")
    @Expose
    private List<ActivatorBLE> bles;
    @SerializedName("cmx")
    @Expose
    private List<ActivatorCMX> cmxes;
    @SerializedName("gps")
    @Expose
    private List<ActivatorGPS> gps;

    public List<ActivatorBLE> getBles() {
        return bles;
    }

    public List<ActivatorCMX> getCmxes() {
        return cmxes;
    }

    public List<ActivatorGPS> getGps() {
        return gps;
    }

    public void setBles(List<ActivatorBLE> bles) {
        this.bles = bles;
    }

    public void setCmxes(List<ActivatorCMX> cmxes) {
        this.cmxes = cmxes;
    }

    public void setGps(List<ActivatorGPS> gps) {
        this.gps = gps;
    }
}
