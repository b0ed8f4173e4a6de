/*
 * Response body whose data field holds a list of group arm or disarm statuses, on top of the code
 * and status inherited from BaseModel.
 */
package ch.galvonix.insta.data.network.model;

import ch.galvonix.insta.data.network.model.entity.ArmDisarmGroupStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArmDisarmGroupResponse extends BaseModel {

    @Expose
    @SerializedName("data")
    private List<ArmDisarmGroupStatus> data;

    public List<ArmDisarmGroupStatus> getData() {
        return data;
    }

    public void setData(List<ArmDisarmGroupStatus> data) {
        this.data = data;
    }
}
