/*
 * Extends ActivatorLog with a payload of type CMX, read from and written to the JSON key "data".
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivatorCMX extends ActivatorLog {
    @Expose
    @SerializedName("data")
    protected CMX data;

    public CMX getData() {
        return data;
    }

    public void setData(CMX cmx) {
        this.data = cmx;
    }
}
