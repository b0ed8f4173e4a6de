/*
 * Gson writes email and token into the body, and getToken hands the same token to the code that
 * puts it in the path, so one value serves both places.
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The one-time password the user received by email; it is also the token in the path.
 */
public class VerifyOneTimePasswordRequest {
    @Expose
    @SerializedName("email")
    protected String email;
    @Expose
    @SerializedName("token")
    protected String token;

    public VerifyOneTimePasswordRequest(String email, String token) {
        this.email = email;
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
