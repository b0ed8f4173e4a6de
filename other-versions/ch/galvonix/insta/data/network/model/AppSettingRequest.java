/*
 * Carries the user's app settings as a request body. Each flag is held as an Integer, 1 or 0,
 * derived from a boolean with Boolean.compare, and the getters turn it back into a boolean. It can
 * be built empty, from four values, or from a UserSetting. Only the UserSetting constructor also
 * fills the offline warning flag and the offline time. Equality and hashing look only at three
 * flags and the mute timeout.
 */
package ch.galvonix.insta.data.network.model;

import ch.galvonix.insta.data.network.model.entity.UserSetting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppSettingRequest {
    /**
     * Stored as Integer so the JSON carries 1 or 0; it stays null until a constructor or setter
     * fills it.
     */
    @Expose
    @SerializedName("flagMustBeOnline")
    private Integer flagMustBeOnline;
    @Expose
    @SerializedName("flagMute")
    private Integer flagMute;
    @Expose
    @SerializedName("flagRespectDevice")
    private Integer flagRespectDevice;
    @Expose
    @SerializedName("flagOfflineWarning")
    private Integer flagOfflineWarning;
    @Expose
    @SerializedName("muteTimeout")
    private Integer muteTimeout;
    @Expose
    @SerializedName("offlineTime")
    private Integer offlineTime;

    public AppSettingRequest() {
    }

    /**
     * Leaves flagOfflineWarning and offlineTime null. getOfflineTime then throws
     * NullPointerException when unboxing.
     */
    public AppSettingRequest(boolean flagMustBeOnline, boolean flagMute, boolean flagRespectDevice, int muteTimeout) {
        // Boolean.compare(x, false) yields 1 for true and 0 for false.
        this.flagMustBeOnline = Boolean.compare(flagMustBeOnline, false);
        this.flagMute = Boolean.compare(flagMute, false);
        this.flagRespectDevice = Boolean.compare(flagRespectDevice, false);
        this.muteTimeout = muteTimeout;
    }

    /**
     * Copies all six settings; userSetting must be non-null.
     */
    public AppSettingRequest(UserSetting userSetting) {
        this.flagMustBeOnline = Boolean.compare(userSetting.getFlagMustBeOnline(), false);
        this.flagMute = Boolean.compare(userSetting.getFlagMute(), false);
        this.flagRespectDevice = Boolean.compare(userSetting.getFlagRespectDevice(), false);
        this.flagOfflineWarning = Boolean.compare(userSetting.getFlagOfflineWarning(), false);
        this.muteTimeout = userSetting.getMuteTimeout();
        this.offlineTime = userSetting.getOfflineTime();
    }

    /**
     * Two requests that differ only in flagOfflineWarning or offlineTime compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppSettingRequest)) return false;

        AppSettingRequest that = (AppSettingRequest) o;

        if (flagMustBeOnline != null ? !flagMustBeOnline.equals(that.flagMustBeOnline) : that.flagMustBeOnline != null) return false;
        if (flagMute != null ? !flagMute.equals(that.flagMute) : that.flagMute != null) return false;
        if (flagRespectDevice != null ? !flagRespectDevice.equals(that.flagRespectDevice) : that.flagRespectDevice != null) return false;
        return muteTimeout != null ? muteTimeout.equals(that.muteTimeout) : that.muteTimeout == null;
    }

    public boolean getFlagMustBeOnline() {
        // Only the value 1 counts as true here, while the other flag getters accept any non-zero
        // value. A stored 2 gives false here, but true from getFlagMute.
        return flagMustBeOnline == 1;
    }

    public boolean getFlagMute() {
        // Unboxes the field, so after the no-arg constructor setFlagMute must be called first.
        return flagMute != 0;
    }

    public boolean getFlagOfflineWarning() {
        // The only flag getter that tolerates null; it returns false when the flag was never set.
        return flagOfflineWarning != null && flagOfflineWarning != 0;
    }

    public boolean getFlagRespectDevice() {
        return flagRespectDevice != 0;
    }

    public int getMuteTimeout() {
        return muteTimeout;
    }

    public long getOfflineTime() {
        // Unboxes the Integer and widens it to long.
        return offlineTime;
    }

    @Override
    public int hashCode() {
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
