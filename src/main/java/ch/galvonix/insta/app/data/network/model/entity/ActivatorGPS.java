/*
 * Extends ActivatorLog with a Location payload, read from and written to the JSON key "data".
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivatorGPS extends ActivatorLog {
    @Expose
    @SerializedName("data")
    protected Location data;

    public Location getData() {
        return data;
    }

    public void setData(Location location) {
        this.data = location;
    }
}
