/*
 * Holds three on/off switches read from the JSON keys gps, ble and cmx. Each is a primitive
 * boolean, so a key missing from the JSON leaves it false.
 */
package ch.galvonix.insta.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationProvider {

    @Expose
    @SerializedName("gps")
    private boolean gps;

    @Expose
    @SerializedName("ble")
    private boolean ble;

    @Expose
    @SerializedName("cmx")
    private boolean cmx;

    /**
     * Returns false both when the JSON said false and when it had no "ble" key; the two cases
     * cannot be told apart.
     */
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
