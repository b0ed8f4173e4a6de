/*
 * Base of the request bodies. It has no constructor of its own, so each subclass assigns id in its
 * constructor.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to one task item: its id; subclasses add the value.
 */
public class ItemRequest {
    @Expose
    @SerializedName("id")
    protected String id;
}
