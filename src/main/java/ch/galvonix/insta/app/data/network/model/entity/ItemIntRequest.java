/*
 * Like the other ItemRequest subclasses, but value is an int, which Gson writes as a JSON number
 * beside the inherited id.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A task item answered with a number.
 */
public class ItemIntRequest extends ItemRequest {
    @Expose
    @SerializedName("value")
    protected int value;

    public ItemIntRequest(String id, int value) {
        this.id = id;
        this.value = value;
    }
}
