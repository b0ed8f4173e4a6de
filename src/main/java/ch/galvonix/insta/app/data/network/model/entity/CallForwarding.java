/*
 * Holds the single forwardTo string, which Gson reads from the JSON key of the same name, with a
 * setter for changing it.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallForwarding {
    @SerializedName("forwardTo")
    @Expose
    protected String forwardTo;

    public String getForwardTo() {
        return forwardTo;
    }

    public void setForwardTo(String forwardTo) {
        this.forwardTo = forwardTo;
    }
}
