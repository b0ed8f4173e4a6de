/*
 * Response holding a single "info" string, filled by Gson and exposed read-only.
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExecuteFlowResponse {

  @Expose
  @SerializedName("info")
  private String info;

  public String getInfo() {
    return info;
  }
}
