/*
 * A request body that pairs an item id with a TaskFile value, which Gson writes under the key
 * value.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemTaskFileRequest extends ItemRequest {
    @SerializedName("value")
    @Expose
    private TaskFile value;

    public ItemTaskFileRequest() {

    }

    /**
     * Assigns the id field inherited from ItemRequest together with the file.
     */
    public ItemTaskFileRequest(String id, TaskFile value) {
        this.id = id;
        this.value = value;
    }

    public TaskFile getValue() {
        return value;
    }

    public void setValue(TaskFile value) {
        this.value = value;
    }
}
