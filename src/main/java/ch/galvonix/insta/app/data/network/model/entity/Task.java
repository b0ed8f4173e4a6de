/*
 * Gson maps a task's id, name, description and its items as ItemTaskDetail objects. It is
 * read-only, and items is null when its key is absent, so iterating it needs a null check.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The task of an event or episode with its items.
 */
public class Task {
    @Expose
    @SerializedName("id")
    protected String id;
    @Expose
    @SerializedName("name")
    protected String name;
    @Expose
    @SerializedName("description")
    protected String description;
    @Expose
    @SerializedName("items")
    protected List<ItemTaskDetail> items;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public List<ItemTaskDetail> getItems() {
        return items;
    }
}
