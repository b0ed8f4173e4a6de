/*
 * Activator log entry whose "data" JSON field holds a CMX payload, added to what ActivatorLog
 * provides.
 */
package ch.galvonix.insta.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivatorCMX extends ActivatorLog {
    @SerializedName("data")
    @Expose
    protected CMX data;

    public CMX getData() {
        return data;
    }

    public void setData(CMX cmx) {
        data = cmx;
    }
}
