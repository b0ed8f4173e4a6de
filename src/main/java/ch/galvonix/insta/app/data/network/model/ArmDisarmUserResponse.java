/*
 * Deserialized response wrapping a single ArmDisarmUser under "data", plus the code and status it
 * inherits from BaseModel.
 */
package ch.galvonix.insta.app.data.network.model;

import ch.galvonix.insta.app.data.network.model.entity.ArmDisarmUser;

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
