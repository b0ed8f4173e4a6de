/*
 * Response body whose data field holds one ArmDisarmUser, on top of the code and status inherited
 * from BaseModel.
 */
package ch.galvonix.insta.data.network.model;

import ch.galvonix.insta.data.network.model.entity.ArmDisarmUser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArmDisarmUserResponse extends BaseModel {

    @Expose
    @SerializedName("data")
    private ArmDisarmUser data;

    public ArmDisarmUser getData() {
        return data;
    }

    public void setData(ArmDisarmUser data) {
        this.data = data;
    }

}
