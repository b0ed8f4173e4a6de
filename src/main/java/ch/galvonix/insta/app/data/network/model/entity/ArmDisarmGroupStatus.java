/*
 * Holds one group's disarm state as Gson reads it from JSON. Each field is bound to the key named
 * in its SerializedName annotation, and Expose marks it for a Gson set up to honour that
 * annotation. The start and finish times stay as raw strings, so any parsing falls to the caller.
 * Gson uses the no-argument constructor, and the six-argument one lets code build an instance
 * directly.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArmDisarmGroupStatus {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("disarmStatus")
    @Expose
    private boolean disarmStatus;
    @SerializedName("startDisarmAt")
    @Expose
    private String startDisarmAt;
    @SerializedName("finishDisarmAt")
    @Expose
    private String finishDisarmAt;

    @SerializedName("code")
    @Expose
    private String code;

    /**
     * Left empty so Gson can create an instance and then set each field from the JSON.
     */
    public ArmDisarmGroupStatus() {
    }

    public ArmDisarmGroupStatus(String id, String name, boolean disarmStatus, String startDisarmAt, String finishDisarmAt, String code) {
        this.id = id;
        this.name = name;
        this.disarmStatus = disarmStatus;
        this.startDisarmAt = startDisarmAt;
        this.finishDisarmAt = finishDisarmAt;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public boolean getDisarmStatus() {
        return disarmStatus;
    }

    public String getFinishDisarmAt() {
        return finishDisarmAt;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStartDisarmAt() {
        return startDisarmAt;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDisarmStatus(boolean disarmStatus) {
        this.disarmStatus = disarmStatus;
    }

    public void setFinishDisarmAt(String finishDisarmAt) {
        this.finishDisarmAt = finishDisarmAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartDisarmAt(String startDisarmAt) {
        this.startDisarmAt = startDisarmAt;
    }
}
