/*
 * Gson maps two strings, issuer and name, onto getter-only fields. Either one is null when its key
 * is absent from the JSON.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An identity provider the user can sign in with: its issuer and the client id.
 */
public class Provider {
    @Expose
    @SerializedName("issuer")
    protected String issuer;
    @Expose
    @SerializedName("name")
    protected String name;

    public String getIssuer() {
        return issuer;
    }

    public String getName() {
        return name;
    }
}
