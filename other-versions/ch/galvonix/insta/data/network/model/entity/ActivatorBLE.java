/*
 * Activator log entry whose "data" JSON field holds a BLE payload, added to the fields inherited
 * from ActivatorLog.
 */
package ch.galvonix.insta.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivatorBLE extends ActivatorLog {
    @SerializedName("data")
    @Expose
    protected BLE data;

    public BLE getData() {
        return data;
    }

    public void setData(BLE ble) {
        data = ble;
    }
}
