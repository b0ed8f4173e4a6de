/*
 * Request body for one item whose value is a TaskFile. The id goes into the field inherited from
 * ItemRequest and the file is serialized under the "value" key.
 */
package ch.galvonix.insta.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemTaskFileRequest extends ItemRequest {

    @Expose
    @SerializedName("value")
    private TaskFile value;

    public ItemTaskFileRequest() {
    }

    public TaskFile getValue() {
        return value;
    }

    public void setValue(TaskFile value) {
        this.value = value;
    }

    public ItemTaskFileRequest(String id, TaskFile value) {
        this.id = id;
        this.value = value;
    }
}
