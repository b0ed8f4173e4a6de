/*
 * A request body that pairs an item id with a Coordinate value, which Gson writes under the key
 * value.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemTaskCoordinateRequest extends ItemRequest {
    @SerializedName("value")
    @Expose
    private Coordinate value;

    public ItemTaskCoordinateRequest() {

    }

    /**
     * id is a field inherited from ItemRequest and is assigned directly here.
     */
    public ItemTaskCoordinateRequest(String id, Coordinate value) {
        this.id = id;
        this.value = value;
    }

    public Coordinate getValue() {
        return value;
    }

    public void setValue(Coordinate value) {
        this.value = value;
    }
}
