/*
 * A text-valued ItemRequest. The constructor fills the inherited id and the value, which Gson
 * writes as a JSON string.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A task item answered with text.
 */
public class ItemStringRequest extends ItemRequest {
    @Expose
    @SerializedName("value")
    protected String value;

    public ItemStringRequest(String id, String value) {
        this.id = id;
        this.value = value;
    }
}
