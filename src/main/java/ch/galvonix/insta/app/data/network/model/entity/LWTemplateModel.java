/*
 * Holds a template as Gson parses it from JSON: identifiers, a name, instruction text, a set of
 * integer test and permission values, a settings object and the list of template items. It has no
 * constructor or logic of its own, so any field whose key is missing keeps the Java default of 0
 * or null. Unlike its items, the template is not Parcelable, so it cannot be put into a Parcel as
 * a whole.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LWTemplateModel {

    /**
     * id is the template's own key. lwEventId and sensorTestingEventId are separate ints read from
     * other JSON keys, not derived from it.
     */
    @SerializedName("id")
    @Expose
    protected int id;

    @SerializedName("lwEventId")
    @Expose
    protected int lwEventId;

    @SerializedName("name")
    @Expose
    protected String name;

    /**
     * Kept as the raw int from JSON; nothing in this class interprets its bits.
     */
    @SerializedName("flags")
    @Expose
    protected int flags;

    @SerializedName("instruction")
    @Expose
    protected String instruction;

    /**
     * The flag and test values from here through allowEmergencyCall are ints rather than booleans,
     * matching numbers in the JSON; a missing key reads as 0.
     */
    @SerializedName("flagSensorTestingDaily")
    @Expose
    protected int flagSensorTestingDaily;

    @SerializedName("flagSensorTestingStart")
    @Expose
    protected int flagSensorTestingStart;

    @SerializedName("sensorTestingStopPreAlarm")
    @Expose
    protected int sensorTestingStopPreAlarm;

    @SerializedName("sensorTestingEventId")
    @Expose
    protected int sensorTestingEventId;

    @SerializedName("speakerTest")
    @Expose
    protected int speakerTest;

    @SerializedName("connectionTest")
    @Expose
    protected int connectionTest;

    @SerializedName("flagGpsTest")
    @Expose
    protected int flagGpsTest;

    @SerializedName("sosButtonTest")
    @Expose
    protected int sosButtonTest;

    @SerializedName("allowEmergencyCall")
    @Expose
    protected int allowEmergencyCall;

    /**
     * A nested object that stays null when the JSON has no settings key.
     */
    @SerializedName("settings")
    @Expose
    protected LoneworkerTemplateSettings settings;

    /**
     * The explicit null matches the Java default. items stays null, not empty, when the JSON lacks
     * the key, so callers must check for null before iterating.
     */
    @SerializedName("items")
    @Expose
    protected List<LWTemplateItemModel> items = null;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLwEventId() {
        return lwEventId;
    }

    public void setLwEventId(int lwEventId) {
        this.lwEventId = lwEventId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public int getFlagSensorTestingDaily() {
        return flagSensorTestingDaily;
    }

    public void setFlagSensorTestingDaily(int flagSensorTestingDaily) {
        this.flagSensorTestingDaily = flagSensorTestingDaily;
    }

    public int getFlagSensorTestingStart() {
        return flagSensorTestingStart;
    }

    public void setFlagSensorTestingStart(int flagSensorTestingStart) {
        this.flagSensorTestingStart = flagSensorTestingStart;
    }

    public int getSensorTestingStopPreAlarm() {
        return sensorTestingStopPreAlarm;
    }

    public void setSensorTestingStopPreAlarm(int sensorTestingStopPreAlarm) {
        this.sensorTestingStopPreAlarm = sensorTestingStopPreAlarm;
    }

    public int getSensorTestingEventId() {
        return sensorTestingEventId;
    }

    public void setSensorTestingEventId(int sensorTestingEventId) {
        this.sensorTestingEventId = sensorTestingEventId;
    }

    public int getSpeakerTest() {
        return speakerTest;
    }

    public void setSpeakerTest(int speakerTest) {
        this.speakerTest = speakerTest;
    }

    public int getConnectionTest() {
        return connectionTest;
    }

    public void setConnectionTest(int connectionTest) {
        this.connectionTest = connectionTest;
    }

    public int getFlagGpsTest() {
        return flagGpsTest;
    }

    public void setFlagGpsTest(int flagGpsTest) {
        this.flagGpsTest = flagGpsTest;
    }

    public int getSosButtonTest() {
        return sosButtonTest;
    }

    public void setSosButtonTest(int sosButtonTest) {
        this.sosButtonTest = sosButtonTest;
    }

    public int getAllowEmergencyCall() {
        return allowEmergencyCall;
    }

    public void setAllowEmergencyCall(int allowEmergencyCall) {
        this.allowEmergencyCall = allowEmergencyCall;
    }

    public LoneworkerTemplateSettings getSettings() {
        return settings;
    }

    public void setSettings(LoneworkerTemplateSettings settings) {
        this.settings = settings;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this model.
     */
    public List<LWTemplateItemModel> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list reference without copying it; later changes to that list show up
     * here.
     */
    public void setItems(List<LWTemplateItemModel> items) {
        this.items = items;
    }
}
