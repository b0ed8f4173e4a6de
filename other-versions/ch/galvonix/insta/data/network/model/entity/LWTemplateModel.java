/*
 * Holds a template that Gson reads from JSON: its ids, name, instruction text, several int flags,
 * its list of items and its settings object. The class has no logic; every member reads or writes
 * one field as it is, with no checks. Unlike its items, it does not implement Parcelable.
 */
package ch.galvonix.insta.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LWTemplateModel  {

    @SerializedName("id")
    @Expose
    protected int id;
    @SerializedName("lwEventId")
    @Expose
    protected int lwEventId;
    @SerializedName("name")
    @Expose
    protected String name;
    @SerializedName("instruction")
    @Expose
    protected String instruction;
    @SerializedName("sensorTestingEventId")
    @Expose
    protected int sensorTestingEventId;
    /**
     * flags and the three flag fields below are plain ints whose values this class does not
     * interpret. A key missing from the JSON leaves its field at 0.
     */
    @SerializedName("flags")
    @Expose
    protected int flags;
    @SerializedName("flagSensorTestingStart")
    @Expose
    protected int flagSensorTestingStart;
    @SerializedName("flagSensorTestingDaily")
    @Expose
    protected int flagSensorTestingDaily;
    @SerializedName("flagGpsTest")
    @Expose
    protected int flagGpsTest;
    /**
     * Gson parses each element into LWTemplateItemModel. The list stays null when the JSON has no
     * "items" key, so callers must check for null before iterating.
     */
    @SerializedName("items")
    @Expose
    protected List<LWTemplateItemModel> items;
    @SerializedName("settings")
    @Expose
    protected LoneworkerTemplateSettings settings;

    public int getFlagGpsTest() {
        return flagGpsTest;
    }

    public int getFlagSensorTestingDaily() {
        return flagSensorTestingDaily;
    }

    public int getFlagSensorTestingStart() {
        return flagSensorTestingStart;
    }

    public int getFlags() {
        return flags;
    }

    public int getId() {
        return id;
    }

    public String getInstruction() {
        return instruction;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also show in this model.
     */
    public List<LWTemplateItemModel> getItems() {
        return items;
    }

    public int getLwEventId() {
        return lwEventId;
    }

    public String getName() {
        return name;
    }

    public int getSensorTestingEventId() {
        return sensorTestingEventId;
    }

    public LoneworkerTemplateSettings getSettings() {
        return settings;
    }

    public void setFlagGpsTest(int flagGpsTest) {
        this.flagGpsTest = flagGpsTest;
    }

    public void setFlagSensorTestingDaily(int flagSensorTestingDaily) {
        this.flagSensorTestingDaily = flagSensorTestingDaily;
    }

    public void setFlagSensorTestingStart(int flagSensorTestingStart) {
        this.flagSensorTestingStart = flagSensorTestingStart;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setItems(List<LWTemplateItemModel> items) {
        this.items = items;
    }

    public void setLwEventId(int lwEventId) {
        this.lwEventId = lwEventId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSensorTestingEventId(int sensorTestingEventId) {
        this.sensorTestingEventId = sensorTestingEventId;
    }

    public void setSettings(LoneworkerTemplateSettings settings) {
        this.settings = settings;
    }
}
