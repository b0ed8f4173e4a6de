/*
 * Gson maps the keys id, name and flagProtected onto these fields. The class offers only getters,
 * so parsing alone fills them. A missing flagProtected key leaves the primitive false.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A checklist as one user answered it.
 */
public class CheckItemUser {
    @Expose
    @SerializedName("id")
    protected String id;
    @Expose
    @SerializedName("name")
    protected String name;
    @Expose
    @SerializedName("flagProtected")
    protected boolean flagProtected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isFlagProtected() {
        return flagProtected;
    }
}
