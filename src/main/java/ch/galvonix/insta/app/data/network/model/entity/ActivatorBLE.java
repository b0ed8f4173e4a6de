/*
 * Extends ActivatorLog with a payload of type BLE, read from and written to the JSON key "data".
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivatorBLE extends ActivatorLog {
    @Expose
    @SerializedName("data")
    protected BLE data;

    public BLE getData() {
        return data;
    }

    public void setData(BLE ble) {
        this.data = ble;
    }
}
