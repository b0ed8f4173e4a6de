/*
 * Request body for one item whose value is a Coordinate. It sets the id inherited from ItemRequest
 * and serializes the coordinate under the "value" key.
 */
package ch.galvonix.insta.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemTaskCoordinateRequest extends ItemRequest {

    @Expose
    @SerializedName("value")
    private Coordinate value;

    public ItemTaskCoordinateRequest() {
    }

    public Coordinate getValue() {
        return value;
    }

    public void setValue(Coordinate value) {
        this.value = value;
    }

    /**
     * id is a field inherited from ItemRequest and is set directly here.
     */
    public ItemTaskCoordinateRequest(String id, Coordinate value) {
        this.id = id;
        this.value = value;
    }
}
