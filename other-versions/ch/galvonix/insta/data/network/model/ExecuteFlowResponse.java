/*
 * Response carrying one info string. It does not extend BaseModel, so it has no code or status.
 */
package ch.galvonix.insta.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExecuteFlowResponse {

    @Expose
    @SerializedName("info")
    private String info;

    public String getInfo() {
        return info;
    }
}
