/*
 * Models one task item from JSON: an id, an int type code, flags, and a value kept as a raw Gson
 * JsonElement, so the same class can hold any JSON shape whatever the type code. The fields are
 * protected so that subclasses such as ItemTaskDetail can read type directly.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemTask {
    @SerializedName("id")
    @Expose
    protected String id;

    @SerializedName("type")
    @Expose
    protected int type;

    @SerializedName("value")
    @Expose
    protected JsonElement value;

    @SerializedName("flags")
    @Expose
    protected int flags;

    /**
     * Gson can use this empty constructor; every field then comes from JSON or from the setters.
     */
    public ItemTask() {
    }

    public ItemTask(String id, int type, JsonElement value, int flags) {
        this.id = id;
        this.type = type;
        this.value = value;
        this.flags = flags;
    }

    public int getFlags() {
        return flags;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public JsonElement getValue() {
        return value;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(JsonElement value) {
        this.value = value;
    }
}
