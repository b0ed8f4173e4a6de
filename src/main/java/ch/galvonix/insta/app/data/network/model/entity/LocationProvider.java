/*
 * Holds three location source switches that Gson reads from the JSON keys cmx, ble and gps. The
 * class has no logic, and a missing key leaves its switch false.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationProvider {
    @SerializedName("cmx")
    @Expose
    private boolean cmx;

    @SerializedName("ble")
    @Expose
    private boolean ble;

    @SerializedName("gps")
    @Expose
    private boolean gps;

    public boolean isBle() {
        return ble;
    }

    public boolean isCmx() {
        return cmx;
    }

    public boolean isGps() {
        return gps;
    }

    public void setBle(boolean ble) {
        this.ble = ble;
    }

    public void setCmx(boolean cmx) {
        this.cmx = cmx;
    }

    public void setGps(boolean gps) {
        this.gps = gps;
    }
}
