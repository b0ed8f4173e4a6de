/*
 * Common base for responses: holds "code" and "status", and isSuccess treats status 0 as success
 * without looking at code.
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseModel {

  @Expose
  @SerializedName("code")
  private int code;
  @Expose
  @SerializedName("status")
  private int status;

  public int getCode() {
    return code;
  }

  public int getStatus() {
    return status;
  }

  /**
   * A response that lacks "status" keeps the int default 0 and so counts as success.
   */
  public boolean isSuccess() {
    return getStatus() == 0;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public void setStatus(int status) {
    this.status = status;
  }
}
