/*
 * Gson-mapped settings of a lone-worker template: nested emergency-call and battery settings
 * objects, a maximum pause time and a speaker tone. Each is read and replaced through plain
 * accessors that do no checks and no copying.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoneworkerTemplateSettings {
    /**
     * Both nested settings objects stay null when their JSON keys are absent, so callers of their
     * getters must allow for null.
     */
    @Expose
    @SerializedName("emergency")
    private LoneWorkerTemplateEmergencyCallSettings emergencyCallSettings;
    @Expose
    @SerializedName("battery")
    private LoneworkerTemplateBatterySettings batterySettings;
    /**
     * A missing "maxPauseTime" key leaves this primitive at 0, and no unit is stated here.
     */
    @Expose
    @SerializedName("maxPauseTime")
    private long maxPauseTime;
    @Expose
    @SerializedName("speakerTone")
    private String speakerTone;

    public LoneworkerTemplateSettings() {
    }

    public LoneworkerTemplateBatterySettings getBatterySettings() {
        return batterySettings;
    }

    public LoneWorkerTemplateEmergencyCallSettings getEmergencyCallSettings() {
        return emergencyCallSettings;
    }

    public long getMaxPauseTime() {
        return maxPauseTime;
    }

    public String getSpeakerTone() {
        return speakerTone;
    }

    public void setBatterySettings(LoneworkerTemplateBatterySettings batterySettings) {
        this.batterySettings = batterySettings;
    }

    public void setEmergencyCallSettings(LoneWorkerTemplateEmergencyCallSettings emergencyCallSettings) {
        this.emergencyCallSettings = emergencyCallSettings;
    }

    public void setMaxPauseTime(long maxPauseTime) {
        this.maxPauseTime = maxPauseTime;
    }

    public void setSpeakerTone(String speakerTone) {
        this.speakerTone = speakerTone;
    }
}
