/*
 * Gson maps two strings, body and footer, onto these fields, which are read through getters only.
 * Either one is null when its key is absent from the JSON.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The texts shown once an alarm has been raised.
 */
public class EpisodePostActivation {
    @Expose
    @SerializedName("body")
    protected String body;
    @Expose
    @SerializedName("footer")
    protected String footer;

    public String getBody() {
        return body;
    }

    public String getFooter() {
        return footer;
    }
}
