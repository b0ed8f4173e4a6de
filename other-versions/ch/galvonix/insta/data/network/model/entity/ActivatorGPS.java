/*
 * Activator log entry whose "data" JSON field holds a Location payload, added to the fields
 * inherited from ActivatorLog.
 */
package ch.galvonix.insta.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivatorGPS extends ActivatorLog {
    @SerializedName("data")
    @Expose
    protected Location data;

    public Location getData() {
        return data;
    }

    public void setData(Location location) {
        data = location;
    }
}
