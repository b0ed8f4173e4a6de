/*
 * Deserialized response whose "data" array becomes a list of ArmDisarmGroupStatus, alongside the
 * code and status inherited from BaseModel.
 */
package ch.galvonix.insta.app.data.network.model;

import ch.galvonix.insta.app.data.network.model.entity.ArmDisarmGroupStatus;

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
