/*
 * Value object for one beacon, identified by a uuid plus major and minor ids kept as strings, with
 * a double order value. All four map to JSON keys of the same names.
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Beacon {

  @Expose
  @SerializedName("uuid")
  private String uuid;
  @Expose
  @SerializedName("minorId")
  private String minorId;
  @Expose
  @SerializedName("majorId")
  private String majorId;
  @Expose
  @SerializedName("order")
  private double order;

  /**
   * Leaves the strings null and order at 0.0, so the object can be filled field by field.
   */
  public Beacon() {
  }

  public Beacon(String uuid, String minorId, String majorId, double order) {
    this.uuid = uuid;
    this.minorId = minorId;
    this.majorId = majorId;
    this.order = order;
  }

  public String getMajorId() {
    return majorId;
  }

  public String getMinorId() {
    return minorId;
  }

  public double getOrder() {
    return order;
  }

  public String getUuid() {
    return uuid;
  }

  public void setMajorId(String majorId) {
    this.majorId = majorId;
  }

  public void setMinorId(String minorId) {
    this.minorId = minorId;
  }

  public void setOrder(double order) {
    this.order = order;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }
}
