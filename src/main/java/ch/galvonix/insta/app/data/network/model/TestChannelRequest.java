/*
 * Gson writes only the channel id; nothing here checks it, so an id of 0 is sent as is.
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for a test message on one of the user's channels.
 */
public class TestChannelRequest {
    @Expose
    @SerializedName("id")
    protected int id;

    public TestChannelRequest(int id) {
        this.id = id;
    }
}
