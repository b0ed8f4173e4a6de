/*
 * Holds the fields of one JSON message as Gson maps them by key. It is a plain data holder with no
 * logic: each getter returns its field as stored and each setter overwrites it. Fields missing
 * from the JSON keep Java defaults, which are 0 for numbers and null for strings and the array, so
 * a caller cannot tell an absent number from an explicit 0.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FirebaseMessage {

    @Expose
    @SerializedName("alert")
    private String alert;

    /**
     * Kept as an array; getAreaIds returns this same array object, so changes to its elements show
     * up in this message.
     */
    @Expose
    @SerializedName("areaIds")
    private String[] areaIds;

    /**
     * code, episodeId and eventId are ints here, while id, contactId and groupId are strings; a
     * JSON value for one of these int fields that is not a whole number makes Gson parsing fail.
     */
    @Expose
    @SerializedName("code")
    private int code;

    @Expose
    @SerializedName("contactId")
    private String contactId;

    @Expose
    @SerializedName("episodeId")
    private int episodeId;

    @Expose
    @SerializedName("eventId")
    private int eventId;

    /**
     * Like the other flag fields, this is kept as a raw int with no boolean conversion, and
     * readers decide what a non-zero value means.
     */
    @Expose
    @SerializedName("flagMustBeOnline")
    private int flagMustBeOnline;

    @Expose
    @SerializedName("flagOfflineWarning")
    private int flagOfflineWarning;

    @Expose
    @SerializedName("groupId")
    private String groupId;

    @Expose
    @SerializedName("groupName")
    private String groupName;

    /**
     * The JSON key "heartbeat" maps to the field heartbeatRate, read through getHeartbeat and
     * written through setHeartbeatRate, so one value goes by three different names.
     */
    @Expose
    @SerializedName("heartbeat")
    private int heartbeatRate;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("isOverrideDeviceSound")
    private int isOverrideDeviceSound;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("reaction")
    private String reaction;

    @Expose
    @SerializedName("sound")
    private String sound;

    @Expose
    @SerializedName("soundRepeat")
    private int soundRepeat;

    @Expose
    @SerializedName("status")
    private int status;

    /**
     * type and messageType are separate JSON keys and separate fields; neither is derived from the
     * other.
     */
    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("messageType")
    private int messageType;

    @Expose
    @SerializedName("user")
    private String user;

    /**
     * The JSON key "vibration" is stored in vibrate and exposed through getVibrate and setVibrate.
     */
    @Expose
    @SerializedName("vibration")
    private int vibrate;

    /**
     * The warning timings are longs, so values beyond int range still parse; no unit conversion is
     * done here.
     */
    @Expose
    @SerializedName("warningDuration")
    private long warningDuration;

    @Expose
    @SerializedName("warningIntervalTime")
    private long warningIntervalTime;

    @Expose
    @SerializedName("warningMessage")
    private String warningMessage;

    @Expose
    @SerializedName("warningTime")
    private long warningTime;

    public String getAlert() {
        return alert;
    }

    public String[] getAreaIds() {
        return areaIds;
    }

    public int getCode() {
        return code;
    }

    public String getContactId() {
        return contactId;
    }

    public int getEpisodeId() {
        return episodeId;
    }

    public int getEventId() {
        return eventId;
    }

    public int getFlagMustBeOnline() {
        return flagMustBeOnline;
    }

    public int getFlagOfflineWarning() {
        return flagOfflineWarning;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Returns heartbeatRate, the value read from the "heartbeat" key.
     */
    public int getHeartbeat() {
        return heartbeatRate;
    }

    public String getId() {
        return id;
    }

    public int getIsOverrideDeviceSound() {
        return isOverrideDeviceSound;
    }

    public String getMessage() {
        return message;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getName() {
        return name;
    }

    public String getReaction() {
        return reaction;
    }

    public String getSound() {
        return sound;
    }

    public int getSoundRepeat() {
        return soundRepeat;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUser() {
        return user;
    }

    public int getVibrate() {
        return vibrate;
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

    public void setAlert(String alert) {
        this.alert = alert;
    }

    /**
     * Stores the given array reference as it is, so later changes to the caller's array show
     * through getAreaIds.
     */
    public void setAreaIds(String[] areaIds) {
        this.areaIds = areaIds;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setEpisodeId(int episodeId) {
        this.episodeId = episodeId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setFlagMustBeOnline(int flagMustBeOnline) {
        this.flagMustBeOnline = flagMustBeOnline;
    }

    public void setFlagOfflineWarning(int flagOfflineWarning) {
        this.flagOfflineWarning = flagOfflineWarning;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Named after the field rather than the getter; this is the only way to change the heartbeat
     * value after parsing.
     */
    public void setHeartbeatRate(int heartbeatRate) {
        this.heartbeatRate = heartbeatRate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsOverrideDeviceSound(int isOverrideDeviceSound) {
        this.isOverrideDeviceSound = isOverrideDeviceSound;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReaction(String reaction) {
        this.reaction = reaction;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setSoundRepeat(int soundRepeat) {
        this.soundRepeat = soundRepeat;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser(String user) {
        this.user = user;
    }

    /**
     * Sets the value held under the "vibration" JSON key.
     */
    public void setVibrate(int vibrate) {
        this.vibrate = vibrate;
    }

    public void setWarningDuration(long warningDuration) {
        this.warningDuration = warningDuration;
    }

    public void setWarningIntervalTime(long warningIntervalTime) {
        this.warningIntervalTime = warningIntervalTime;
    }

    public void setWarningMessage(String warningMessage) {
        this.warningMessage = warningMessage;
    }

    /**
     * No setter here checks its input, so negative or zero values are stored unchanged.
     */
    public void setWarningTime(long warningTime) {
        this.warningTime = warningTime;
    }

}
