/*
 * Gson-mapped request carrying a task id and a list of item requests.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskRequest {
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * The constructor sets only id, so items stays null until setItems is called.
     */
    @Expose
    @SerializedName("items")
    private List<ItemRequest> items;

    public TaskRequest(final String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public List<ItemRequest> getItems() {
        return items;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setItems(final List<ItemRequest> items) {
        this.items = items;
    }
}
