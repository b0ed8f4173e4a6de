/*
 * Converts device settings into the integer flags the JSON expects and back again: every boolean
 * passed in, whether from a caller or from a UserSetting, is stored as 1 or 0, and the getters
 * turn those integers back into booleans. Equality and hashing look at flagMustBeOnline, flagMute,
 * flagRespectDevice and muteTimeout only. Two requests that differ just in the offline warning or
 * the offline time therefore count as equal.
 */
package ch.galvonix.insta.app.data.network.model;

import ch.galvonix.insta.app.data.network.model.entity.UserSetting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AppSettingRequest {

  @SerializedName("flagMustBeOnline")
  @Expose
  private Integer flagMustBeOnline;
  @SerializedName("flagMute")
  @Expose
  private Integer flagMute;
  @SerializedName("flagRespectDevice")
  @Expose
  private Integer flagRespectDevice;
  @SerializedName("flagOfflineWarning")
  @Expose
  private Integer flagOfflineWarning;
  @SerializedName("muteTimeout")
  @Expose
  private Integer muteTimeout;
  @SerializedName("offlineTime")
  @Expose
  private Integer offlineTime;

  /**
   * Leaves every field null until a setter assigns it.
   */
  public AppSettingRequest() {
  }

  /**
   * Sets neither the offline warning nor the offline time, which is why getFlagOfflineWarning
   * checks for null.
   */
  public AppSettingRequest(boolean flagMustBeOnline, boolean flagMute, boolean flagRespectDevice, int muteTimeout) {
    // Boolean.compare(b, false) yields 1 for true and 0 for false, so true is stored as 1.
    this.flagMustBeOnline = Boolean.compare(flagMustBeOnline, false);
    this.flagMute = Boolean.compare(flagMute, false);
    this.flagRespectDevice = Boolean.compare(flagRespectDevice, false);
    this.muteTimeout = muteTimeout;
  }

  public AppSettingRequest(UserSetting userSetting) {
    this.flagMustBeOnline = Boolean.compare(userSetting.getFlagMustBeOnline(), false);
    this.flagMute = Boolean.compare(userSetting.getFlagMute(), false);
    this.flagRespectDevice = Boolean.compare(userSetting.getFlagRespectDevice(), false);
    this.flagOfflineWarning = Boolean.compare(userSetting.getFlagOfflineWarning(), false);
    this.muteTimeout = userSetting.getMuteTimeout();
    this.offlineTime = userSetting.getOfflineTime();
  }

  @Override public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof AppSettingRequest)) return false;

    AppSettingRequest other = (AppSettingRequest) obj;
    if (!Objects.equals(this.flagMustBeOnline, other.flagMustBeOnline)) return false;
    if (!Objects.equals(this.flagMute, other.flagMute)) return false;
    if (!Objects.equals(this.flagRespectDevice, other.flagRespectDevice)) return false;
    if (!Objects.equals(this.muteTimeout, other.muteTimeout)) return false;

    return true;
  }

  public boolean getFlagMustBeOnline() {
    // Only the value 1 reads as true here, while the other flags treat any non-zero value as true.
    // For values written through Boolean.compare the two rules give the same result.
    return flagMustBeOnline == 1;
  }

  public boolean getFlagMute() {
    return flagMute != 0;
  }

  public boolean getFlagOfflineWarning() {
    return flagOfflineWarning != null && flagOfflineWarning != 0;
  }

  public boolean getFlagRespectDevice() {
    return flagRespectDevice != 0;
  }

  public int getMuteTimeout() {
    return muteTimeout;
  }

  public long getOfflineTime() {
    return offlineTime;
  }

  @Override public int hashCode() {
    // A null field adds 0. For example, flags 1, 1 and 1 with muteTimeout 0 give 1, then 32, then
    // 993, and finally 993 * 31 = 30783.
    int result = flagMustBeOnline != null ? flagMustBeOnline.hashCode() : 0;
    result = 31 * result + (flagMute != null ? flagMute.hashCode() : 0);
    result = 31 * result + (flagRespectDevice != null ? flagRespectDevice.hashCode() : 0);
    result = 31 * result + (muteTimeout != null ? muteTimeout.hashCode() : 0);
    return result;
  }

  public void setFlagMustBeOnline(boolean flagMustBeOnline) {
    this.flagMustBeOnline = Boolean.compare(flagMustBeOnline, false);
  }

  public void setFlagMute(boolean flagMute) {
    this.flagMute = Boolean.compare(flagMute, false);
  }

  public void setFlagOfflineWarning(boolean flagOfflineWarning) {
    this.flagOfflineWarning = Boolean.compare(flagOfflineWarning, false);
  }

  public void setFlagRespectDevice(boolean flagRespectDevice) {
    this.flagRespectDevice = Boolean.compare(flagRespectDevice, false);
  }

  public void setMuteTimeout(int muteTimeout) {
    this.muteTimeout = muteTimeout;
  }

  public void setOfflineTime(int offlineTime) {
    this.offlineTime = offlineTime;
  }
}
