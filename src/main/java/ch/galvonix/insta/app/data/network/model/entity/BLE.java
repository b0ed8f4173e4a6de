/*
 * Gson maps the JSON keys id and location onto these fields by their SerializedName. The class has
 * no setters, so only parsing fills them.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The beacon an activator was located at, with its place.
 */
public class BLE {
    @Expose
    @SerializedName("id")
    protected String id;
    @Expose
    @SerializedName("location")
    protected String location;

    public String getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }
}
