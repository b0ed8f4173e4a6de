/*
 * Holds one user's settings as Gson reads them from JSON, and extends User with health details,
 * arm and disarm state, warning timing, lone-worker and template data, channels and visibility.
 * Most switches are stored as int fields and read back through boolean getters. Setters take
 * either the raw int or, for several flags, a boolean that is stored as 1 or 0. The boolean
 * getters use two different tests: some check != 0 and others check == 1, so a stored value such
 * as 2 reads as true through one group and false through the other. No method checks or limits any
 * value, and each getter returns the stored field as it is.
 */
package ch.galvonix.insta.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserSetting extends User {

    /**
     * The free-form strings allergies, dateOfBirth, diseases, height, infections and weight are
     * protected rather than private, so subclasses can reach them directly without the setters.
     */
    @SerializedName("allergies")
    @Expose
    protected String allergies;
    @SerializedName("allowMBO")
    @Expose
    private int allowMBO;
    @SerializedName("allowOfflineWarning")
    @Expose
    private int allowOfflineWarning;
    @SerializedName("allowSilent")
    @Expose
    private int allowSilent;
    @SerializedName("allowStoreLocation")
    @Expose
    private int allowStoreLocation;
    @SerializedName("armGroup")
    @Expose
    private int armGroup;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("dateOfBirth")
    @Expose
    protected String dateOfBirth;
    /**
     * Holds the array Gson builds from a JSON number array, and stays null if the key is absent.
     */
    @SerializedName("disarmEventId")
    @Expose
    private int[] disarmEventId;
    @SerializedName("disarmMaxHours")
    @Expose
    private int disarmMaxHours;
    @SerializedName("disarmStatus")
    @Expose
    private int disarmStatus;
    @SerializedName("diseases")
    @Expose
    protected String diseases;
    /**
     * Nothing in this class keeps enlargembo within maxEnlargembo; the two longs are stored and
     * set independently.
     */
    @SerializedName("enlargembo")
    @Expose
    private long enlargembo;
    @SerializedName("events")
    @Expose
    private List<Event> events;
    /**
     * Kept as the raw JSON string; nothing here parses it or compares it with startDisarmAt.
     */
    @SerializedName("finishDisarmAt")
    @Expose
    private String finishDisarmAt;
    @SerializedName("flagAdditionalVerification")
    @Expose
    private int flagAdditionalVerification;
    @SerializedName("flagArm")
    @Expose
    private int flagArm;
    @SerializedName("flagCheckLocation")
    @Expose
    private int flagCheckLocation;
    @SerializedName("flagLoneWorker")
    @Expose
    private int flagLoneWorker;
    /**
     * Like the health strings, flagMBOUserChange and flagWarningFeature are protected. The first
     * is only exposed as a raw int, while the second is read as a boolean that is true only for
     * exactly 1.
     */
    @SerializedName("flagMBOUserChange")
    @Expose
    protected int flagMBOUserChange;
    @SerializedName("flagMicrophone")
    @Expose
    private int flagMicrophone;
    @SerializedName("flagMustBeOnline")
    @Expose
    private int flagMustBeOnline;
    @SerializedName("flagMute")
    @Expose
    private int flagMute;
    @SerializedName("flagNotifications")
    @Expose
    private int flagNotifications;
    @SerializedName("flagOfflineWarning")
    @Expose
    private int flagOfflineWarning;
    @SerializedName("flagPINCode")
    @Expose
    private int flagPINCode;
    @SerializedName("flagRespectDevice")
    @Expose
    private int flagRespectDevice;
    @SerializedName("flagWarningFeature")
    @Expose
    protected int flagWarningFeature;
    @SerializedName("height")
    @Expose
    protected String height;
    @SerializedName("infections")
    @Expose
    protected String infections;
    @SerializedName("lwTemplateId")
    @Expose
    private int lwTemplateId;
    @SerializedName("maxDaysArm")
    @Expose
    private int maxDaysArm;
    @SerializedName("maxEnlargembo")
    @Expose
    private long maxEnlargembo;
    @SerializedName("muteTimeout")
    @Expose
    private int muteTimeout;
    @SerializedName("offlineTime")
    @Expose
    private int offlineTime;
    @SerializedName("onlineTimeout")
    @Expose
    private int onlineTimeout;
    /**
     * One int read two ways: getFlagPermissionDisableLWOnCharging returns it raw, and
     * isPermissionDisableLwOnChargingGranted returns true only for 1. Its setters write it either
     * raw or as 1 or 0.
     */
    @SerializedName("permissionDisableLWOnCharging")
    @Expose
    private int permissionDisableLWOnCharging;
    @SerializedName("permissionLoneWorker")
    @Expose
    private int permissionLoneWorker;
    @SerializedName("startDisarmAt")
    @Expose
    private String startDisarmAt;
    @SerializedName("template")
    @Expose
    private LWTemplateModel template;
    @SerializedName("userChannels")
    @Expose
    private List<UserChannel> userChannels;
    @SerializedName("visibility")
    @Expose
    private Visibility visibility;
    @SerializedName("warningDuration")
    @Expose
    private long warningDuration;
    @SerializedName("warningIntervalTime")
    @Expose
    private long warningIntervalTime;
    @SerializedName("warningMessage")
    @Expose
    private String warningMessage;
    @SerializedName("warningTime")
    @Expose
    private long warningTime;
    @SerializedName("weight")
    @Expose
    protected String weight;

    public String getAllergies() {
        return allergies;
    }

    public int getArmGroup() {
        return armGroup;
    }

    public int getCode() {
        return code;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * Returns the stored array itself, so writing into the returned array changes this object.
     */
    public int[] getDisarmEventId() {
        return disarmEventId;
    }

    public int getDisarmMaxHours() {
        return disarmMaxHours;
    }

    public int getDisarmStatus() {
        return disarmStatus;
    }

    public String getDiseases() {
        return diseases;
    }

    public long getEnlargembo() {
        return enlargembo;
    }

    /**
     * Returns the list stored under the JSON key events; this getter and setEvent use the singular
     * name for the same field.
     */
    public List<Event> getEvent() {
        return events;
    }

    public String getFinishDisarmAt() {
        return finishDisarmAt;
    }

    /**
     * Any non-zero value counts as set: 1, 2 or -1 all return true, and only 0 returns false.
     */
    public boolean getFlagAdditionalVerification() {
        return flagAdditionalVerification != 0;
    }

    /**
     * Reads the allowSilent field, so the JSON key allowSilent is what drives this flag.
     */
    public boolean getFlagAllowSilent() {
        return allowSilent != 0;
    }

    public boolean getFlagArm() {
        return flagArm != 0;
    }

    /**
     * True only for exactly 1: a stored 2 returns false here, although the != 0 getters such as
     * getFlagArm would treat 2 as true.
     */
    public boolean getFlagCheckLocation() {
        return flagCheckLocation == 1;
    }

    public int getFlagLoneWorker() {
        return flagLoneWorker;
    }

    public int getFlagMBOUserChange() {
        return flagMBOUserChange;
    }

    public boolean getFlagMicrophone() {
        return flagMicrophone != 0;
    }

    /**
     * Uses the same strict test as getFlagCheckLocation. setFlagMustBeOnline(true) stores 1 and
     * reads back true, but the int overload can store values such as 2 that read back false.
     */
    public boolean getFlagMustBeOnline() {
        return flagMustBeOnline == 1;
    }

    public boolean getFlagMute() {
        return flagMute != 0;
    }

    public boolean getFlagNotifications() {
        return flagNotifications != 0;
    }

    public boolean getFlagOfflineWarning() {
        return flagOfflineWarning != 0;
    }

    public boolean getFlagPINCode() {
        return flagPINCode != 0;
    }

    public int getFlagPermissionDisableLWOnCharging() {
        return permissionDisableLWOnCharging;
    }

    public boolean getFlagRespectDevice() {
        return flagRespectDevice != 0;
    }

    public boolean getFlagWarningFeature() {
        return flagWarningFeature == 1;
    }

    /**
     * Joins the inherited firstName and lastName with one space. Java string concatenation turns a
     * null part into the text null, so a null firstName with lastName Lee gives "null Lee".
     */
    public String getFullName() {
        return firstName + " " + lastName;
    }

    public String getHeight() {
        return height;
    }

    public String getInfections() {
        return infections;
    }

    public int getLwTemplateId() {
        return lwTemplateId;
    }

    public int getMaxDaysArm() {
        return maxDaysArm;
    }

    public long getMaxEnlargembo() {
        return maxEnlargembo;
    }

    public int getMuteTimeout() {
        return muteTimeout;
    }

    public int getOfflineTime() {
        return offlineTime;
    }

    public int getOnlineTimeout() {
        return onlineTimeout;
    }

    public int getPermissionLoneWorker() {
        return permissionLoneWorker;
    }

    public String getStartDisarmAt() {
        return startDisarmAt;
    }

    public LWTemplateModel getTemplate() {
        return template;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object's channels.
     */
    public List<UserChannel> getUserChannels() {
        return userChannels;
    }

    public Visibility getVisibility() {
        return visibility;
    }

    public long getWarningDuration() {
        return warningDuration;
    }

    public long getWarningIntervalTime() {
        return warningIntervalTime;
    }

    public String getWarningMessage() {
        return warningMessage;
    }

    public long getWarningTime() {
        return warningTime;
    }

    public String getWeight() {
        return weight;
    }

    /**
     * All the isAllow getters use the strict == 1 test, unlike the != 0 flag getters.
     */
    public boolean isAllowMBO() {
        return allowMBO == 1;
    }

    public boolean isAllowOfflineWarning() {
        return allowOfflineWarning == 1;
    }

    public boolean isAllowStoreLocation() {
        return allowStoreLocation == 1;
    }

    /**
     * Strict counterpart of getFlagPermissionDisableLWOnCharging: for a stored 2 this returns
     * false while the raw getter returns 2.
     */
    public boolean isPermissionDisableLwOnChargingGranted() {
        return permissionDisableLWOnCharging == 1;
    }

    public void setAllergies(String value) {
        this.allergies = value;
    }

    public void setAllowMBO(int value) {
        this.allowMBO = value;
    }

    public void setAllowOfflineWarning(int value) {
        this.allowOfflineWarning = value;
    }

    public void setAllowStoreLocation(int value) {
        this.allowStoreLocation = value;
    }

    public void setArmGroup(int value) {
        this.armGroup = value;
    }

    public void setCode(int value) {
        this.code = value;
    }

    public void setDateOfBirth(String value) {
        this.dateOfBirth = value;
    }

    public void setDisarmEventId(int[] value) {
        this.disarmEventId = value;
    }

    public void setDisarmMaxHours(int value) {
        this.disarmMaxHours = value;
    }

    public void setDisarmStatus(int value) {
        this.disarmStatus = value;
    }

    public void setDiseases(String value) {
        this.diseases = value;
    }

    public void setEnlargembo(long value) {
        this.enlargembo = value;
    }

    public void setEvent(List<Event> value) {
        this.events = value;
    }

    public void setFinishDisarmAt(String value) {
        this.finishDisarmAt = value;
    }

    public void setFlagAdditionalVerification(int value) {
        this.flagAdditionalVerification = value;
    }

    /**
     * Writes allowSilent, the field that getFlagAllowSilent reads.
     */
    public void setFlagAllowSilent(int value) {
        this.allowSilent = value;
    }

    public void setFlagArm(int value) {
        this.flagArm = value;
    }

    public void setFlagCheckLocation(int value) {
        this.flagCheckLocation = value;
    }

    public void setFlagLoneWorker(int value) {
        this.flagLoneWorker = value;
    }

    public void setFlagMBOUserChange(int value) {
        this.flagMBOUserChange = value;
    }

    public void setFlagMicrophone(int value) {
        this.flagMicrophone = value;
    }

    /**
     * Boolean overload of the int setter near the end of the class. True stores 1 and false stores
     * 0, so both the != 0 and the == 1 getter styles read the result the same way.
     */
    public void setFlagMustBeOnline(boolean value) {
        this.flagMustBeOnline = value ? 1 : 0;
    }

    public void setFlagMute(boolean value) {
        this.flagMute = value ? 1 : 0;
    }

    public void setFlagNotifications(int value) {
        this.flagNotifications = value;
    }

    public void setFlagOfflineWarning(boolean value) {
        this.flagOfflineWarning = value ? 1 : 0;
    }

    public void setFlagPINCode(int value) {
        this.flagPINCode = value;
    }

    public void setFlagPermissionDisableLWOnCharging(int value) {
        this.permissionDisableLWOnCharging = value;
    }

    public void setFlagRespectDevice(boolean value) {
        this.flagRespectDevice = value ? 1 : 0;
    }

    public void setFlagWarningFeature(int value) {
        this.flagWarningFeature = value;
    }

    public void setHeight(String value) {
        this.height = value;
    }

    public void setInfections(String value) {
        this.infections = value;
    }

    public void setLwTemplateId(int value) {
        this.lwTemplateId = value;
    }

    public void setMaxDaysArm(int value) {
        this.maxDaysArm = value;
    }

    public void setMaxEnlargembo(long value) {
        this.maxEnlargembo = value;
    }

    public void setMuteTimeout(int value) {
        this.muteTimeout = value;
    }

    public void setOfflineTime(int value) {
        this.offlineTime = value;
    }

    public void setOnlineTimeout(int value) {
        this.onlineTimeout = value;
    }

    /**
     * Stores 1 or 0 into the same field as setFlagPermissionDisableLWOnCharging, so the strict and
     * raw getters agree after this call.
     */
    public void setPermissionDisableLwOnChargingGranted(boolean value) {
        this.permissionDisableLWOnCharging = value ? 1 : 0;
    }

    public void setPermissionLoneWorker(int value) {
        this.permissionLoneWorker = value;
    }

    public void setStartDisarmAt(String value) {
        this.startDisarmAt = value;
    }

    public void setTemplate(LWTemplateModel value) {
        this.template = value;
    }

    public void setUserChannels(List<UserChannel> value) {
        this.userChannels = value;
    }

    public void setVisibility(Visibility value) {
        this.visibility = value;
    }

    public void setWarningDuration(long value) {
        this.warningDuration = value;
    }

    public void setWarningIntervalTime(long value) {
        this.warningIntervalTime = value;
    }

    public void setWarningMessage(String value) {
        this.warningMessage = value;
    }

    public void setWarningTime(long value) {
        this.warningTime = value;
    }

    public void setWeight(String value) {
        this.weight = value;
    }

    /**
     * Int overload that stores the value unchanged, so passing 2 makes getFlagMustBeOnline return
     * false.
     */
    public void setFlagMustBeOnline(int flagMustBeOnline) {
        this.flagMustBeOnline = flagMustBeOnline;
    }

    /**
     * Stores the raw int, and getFlagMute tests != 0, so any non-zero value reads as true.
     */
    public void setFlagMute(int flagMute) {
        this.flagMute = flagMute;
    }

    /**
     * Stores the raw int, and getFlagOfflineWarning tests != 0, so a value of 2 reads as true.
     */
    public void setFlagOfflineWarning(int flagOfflineWarning) {
        this.flagOfflineWarning = flagOfflineWarning;
    }

    /**
     * Stores the raw int, and getFlagRespectDevice tests != 0, so any non-zero value reads as
     * true.
     */
    public void setFlagRespectDevice(int flagRespectDevice) {
        this.flagRespectDevice = flagRespectDevice;
    }
}
