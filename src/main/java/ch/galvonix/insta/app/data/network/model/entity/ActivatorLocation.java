/*
 * Groups an activator's location logs by source into three lists, which Gson fills from the JSON
 * keys "ble", "cmx" and "gps". Each list holds the matching ActivatorLog subclass. A list that the
 * JSON leaves out stays null, so callers must check it before iterating.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivatorLocation {
    @Expose
    @SerializedName("ble")
    private List<ActivatorBLE> bles;
    @Expose
    @SerializedName("cmx")
    private List<ActivatorCMX> cmxes;
    @Expose
    @SerializedName("gps")
    private List<ActivatorGPS> gps;

    public List<ActivatorBLE> getBles() {
        return this.bles;
    }

    public List<ActivatorCMX> getCmxes() {
        return this.cmxes;
    }

    public List<ActivatorGPS> getGps() {
        return this.gps;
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
