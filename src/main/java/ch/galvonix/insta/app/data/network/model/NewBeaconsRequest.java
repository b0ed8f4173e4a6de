/*
 * Gson writes the beacon list and the action type under their server names; the list is kept by
 * reference, so later changes by the caller reach the body.
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Beacons seen around the device, sent as a user action of the given type.
 */
public class NewBeaconsRequest {
    @Expose
    @SerializedName("beacons")
    protected List<Beacon> beacons;
    @Expose
    @SerializedName("type")
    protected String type;

    public NewBeaconsRequest(List<Beacon> beacons, String type) {
        this.beacons = beacons;
        this.type = type;
    }
}
