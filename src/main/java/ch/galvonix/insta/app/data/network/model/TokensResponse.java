/*
 * Gson fills the invited user's names and email from the token lookup; any field missing from the
 * reply stays null, and the getters return the values unchanged.
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user a registration token was issued for.
 */
public class TokensResponse {
    @Expose
    @SerializedName("firstName")
    protected String firstName;
    @Expose
    @SerializedName("lastName")
    protected String lastName;
    @Expose
    @SerializedName("email")
    protected String email;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }
}
