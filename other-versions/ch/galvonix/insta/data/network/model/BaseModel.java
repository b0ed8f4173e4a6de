/*
 * Common base for response bodies, holding the numeric code and status read from JSON.
 */
package ch.galvonix.insta.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseModel {
    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("status")
    private int status;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Success means status equals 0; code plays no part in it.
     */
    public boolean isSuccess() {
        return status == 0;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
