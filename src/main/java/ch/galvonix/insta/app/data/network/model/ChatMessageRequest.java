/*
 * Gson writes body and type as given; there are no getters or setters, so the constructor is the
 * only setter here.
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Push notice for a chat message: its text and its message type.
 */
public class ChatMessageRequest {
    @Expose
    @SerializedName("body")
    protected String body;
    @Expose
    @SerializedName("type")
    protected int type;

    public ChatMessageRequest(String body, int type) {
        this.body = body;
        this.type = type;
    }
}
