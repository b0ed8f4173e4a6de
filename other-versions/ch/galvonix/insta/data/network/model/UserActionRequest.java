/*
 * Gson request body that pairs a type string with an optional list of beacons. The factory below
 * builds the ping variant.
 */
package ch.galvonix.insta.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserActionRequest {
    @SerializedName("beacons")
    @Expose
    private List<Beacon> beacons;

    @SerializedName("type")
    @Expose
    protected String type;

    /**
     * Sets only the type, to "ping". Beacons stays null, and Gson's default settings leave a null
     * field out of the JSON.
     */
    public static UserActionRequest newMBORequest() {
        UserActionRequest userActionRequest = new UserActionRequest();
        userActionRequest.setType("ping");
        return userActionRequest;
    }

    public List<Beacon> getBeacons() {
        return beacons;
    }

    public String getType() {
        return type;
    }

    public void setBeacons(List<Beacon> beacons) {
        this.beacons = beacons;
    }

    public void setType(String type) {
        this.type = type;
    }
}
