/*
 * Flow request carrying a hash string under the JSON key "hash"; FlowRequest itself adds no
 * fields.
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlowHashRequest extends FlowRequest {

  @Expose
  @SerializedName("hash")
  private String hash;

  public FlowHashRequest(String hash) {
    this.hash = hash;
  }
}
