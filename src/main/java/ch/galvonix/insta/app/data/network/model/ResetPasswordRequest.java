/*
 * Gson writes email and channel as given; there are no getters, so the constructor values go
 * straight into the body, and channel is not checked here.
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for a password reset token for the email, sent through the chosen channel.
 */
public class ResetPasswordRequest {
    @Expose
    @SerializedName("email")
    protected String email;
    @Expose
    @SerializedName("channel")
    protected String channel;

    public ResetPasswordRequest(String email, String channel) {
        this.email = email;
        this.channel = channel;
    }
}
