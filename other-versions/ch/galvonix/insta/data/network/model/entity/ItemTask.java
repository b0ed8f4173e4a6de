/*
 * Describes one task item with an id, a numeric type, flags and a value kept as a raw Gson
 * JsonElement. The value can therefore be any JSON shape, and the caller decides how to read it
 * from the type.
 */
package ch.galvonix.insta.data.network.model.entity;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemTask {

    @Expose
    @SerializedName("id")
    protected String id;

    @Expose
    @SerializedName("type")
    protected int type;

    /**
     * Not bound to a Java type; it may hold a primitive, an object, an array or JSON null.
     */
    @Expose
    @SerializedName("value")
    protected JsonElement value;

    @Expose
    @SerializedName("flags")
    protected int flags;

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public JsonElement getValue() {
        return value;
    }

    public void setValue(JsonElement value) {
        this.value = value;
    }

    /**
     * Gson can use this no-argument constructor when it builds an instance from JSON.
     */
    public ItemTask() {
    }

    public ItemTask(String id, int type, JsonElement value, int flags) {
        this.id = id;
        this.type = type;
        this.value = value;
        this.flags = flags;
    }
}
