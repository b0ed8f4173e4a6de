/*
 * Carries a single id string that Gson fills from the id key, and has no setter.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Beacon {
    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }
}
