/*
 * Request describing a disarm window for an event: an access code, an event id, a flag string,
 * start and finish times as ints, and a disarm status. The short constructor sets only the code,
 * event id and flag, leaving the three ints at 0. Equality and hashing consider just
 * startDisarmAt, finishDisarmAt and disarmStatus. Requests with different codes or events but the
 * same window and status are therefore equal.
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArmDisarmGroupStatusRequest {

  @Expose
  @SerializedName("startDisarmAt")
  private int startDisarmAt;
  @Expose
  @SerializedName("finishDisarmAt")
  private int finishDisarmAt;
  @Expose
  @SerializedName("code")
  private String code;
  /**
   * The Java name differs from the JSON key "flagArmStatusChange". Renaming the field leaves the
   * wire format unchanged, but editing the annotation changes it.
   */
  @Expose
  @SerializedName("flagArmStatusChange")
  private String flagDisarm;
  @Expose
  @SerializedName("eventId")
  private String eventId;
  @Expose
  @SerializedName("disarmStatus")
  private int disarmStatus;

  public ArmDisarmGroupStatusRequest(String code, String eventId, String flagDisarm) {
    this.code = code;
    this.flagDisarm = flagDisarm;
    this.eventId = eventId;
  }

  public ArmDisarmGroupStatusRequest(int startDisarmAt, int finishDisarmAt, String code, String eventId, int disarmStatus, String flagDisarm) {
    this.startDisarmAt = startDisarmAt;
    this.finishDisarmAt = finishDisarmAt;
    this.code = code;
    this.flagDisarm = flagDisarm;
    this.eventId = eventId;
    this.disarmStatus = disarmStatus;
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ArmDisarmGroupStatusRequest)) return false;

    ArmDisarmGroupStatusRequest other = (ArmDisarmGroupStatusRequest) obj;
    if (!(this.startDisarmAt == other.startDisarmAt)) return false;
    if (!(this.finishDisarmAt == other.finishDisarmAt)) return false;
    if (!(this.disarmStatus == other.disarmStatus)) return false;

    return true;
  }

  public String getCode() {
    return code;
  }

  public int getDisarmStatus() {
    return disarmStatus;
  }

  public String getEventId() {
    return eventId;
  }

  public int getFinishDisarmAt() {
    return finishDisarmAt;
  }

  public String getFlagDisarm() {
    return flagDisarm;
  }

  public int getStartDisarmAt() {
    return startDisarmAt;
  }

  @Override public int hashCode() {
    // Folds the three ints with multiplier 31: start 1, finish 2 and status 3 give (1 * 31 + 2) *
    // 31 + 3 = 1026.
    int result = startDisarmAt;
    result = 31 * result + finishDisarmAt;
    result = 31 * result + disarmStatus;
    return result;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setDisarmStatus(int disarmStatus) {
    this.disarmStatus = disarmStatus;
  }

  public void setEventId(String eventId) {
    this.eventId = eventId;
  }

  public void setFinishDisarmAt(int finishDisarmAt) {
    this.finishDisarmAt = finishDisarmAt;
  }

  public void setFlagDisarm(String flagDisarm) {
    this.flagDisarm = flagDisarm;
  }

  public void setStartDisarmAt(int startDisarmAt) {
    this.startDisarmAt = startDisarmAt;
  }
}
