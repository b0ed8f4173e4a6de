/*
 * Gson maps a numeric id, held as a long, and a display name. There are no setters, and a missing
 * id key reads as 0.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A group that can be alarmed.
 */
public class Group {
    @Expose
    @SerializedName("id")
    protected long id;
    @Expose
    @SerializedName("name")
    protected String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
