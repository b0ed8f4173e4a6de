/*
 * Gson writes the channel id and the entered code as given; the code is a String, so leading zeros
 * survive.
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The code that confirms one of the user's channels.
 */
public class VerifyChannelRequest {
    @Expose
    @SerializedName("id")
    protected int id;
    @Expose
    @SerializedName("code")
    protected String code;

    public VerifyChannelRequest(int id, String code) {
        this.id = id;
        this.code = code;
    }
}
