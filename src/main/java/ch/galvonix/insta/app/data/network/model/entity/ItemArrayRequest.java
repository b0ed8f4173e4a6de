/*
 * Adds a list-valued value to ItemRequest. The constructor sets the inherited id directly, so the
 * serialized object has an id and a JSON array value.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A task item answered with several values.
 */
public class ItemArrayRequest extends ItemRequest {
    @Expose
    @SerializedName("value")
    protected List<String> value;

    public ItemArrayRequest(String id, List<String> value) {
        this.id = id;
        this.value = value;
    }
}
