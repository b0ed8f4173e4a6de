/*
 * Flow request carrying a numeric code under the JSON key "code"; FlowRequest itself adds no
 * fields.
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlowCodeRequest extends FlowRequest {

  @Expose
  @SerializedName("code")
  private int code;

  public FlowCodeRequest(int code) {
    this.code = code;
  }
}
