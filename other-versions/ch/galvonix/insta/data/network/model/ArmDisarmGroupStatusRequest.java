/*
 * Request body for changing a group's arm state. It carries a code, an event id and a change flag,
 * plus a disarm window and a status as ints when the six-argument constructor is used. Gson writes
 * the flag under the key flagArmStatusChange, although the field is named flagDisarm. Equality
 * rests only on the three int fields.
 */
package ch.galvonix.insta.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArmDisarmGroupStatusRequest {

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("flagArmStatusChange")
    private String flagDisarm;

    @Expose
    @SerializedName("eventId")
    private String eventId;

    @Expose
    @SerializedName("startDisarmAt")
    private int startDisarmAt;

    @Expose
    @SerializedName("finishDisarmAt")
    private int finishDisarmAt;

    @Expose
    @SerializedName("disarmStatus")
    private int disarmStatus;

    /**
     * Takes the code, then the event id, then the flag, which is not the field order. The window
     * times and status stay 0.
     */
    public ArmDisarmGroupStatusRequest(String code, String eventId, String disarm) {
        this.code = code;
        flagDisarm = disarm;
        this.eventId = eventId;
    }

    /**
     * Fills every field, with the two times first and the flag last.
     */
    public ArmDisarmGroupStatusRequest(int startDisarmAt, int finishDisarmAt, String code, String eventId, int disarmStatus, String flagDisarm) {
        this.startDisarmAt = startDisarmAt;
        this.finishDisarmAt = finishDisarmAt;
        this.code = code;
        this.flagDisarm = flagDisarm;
        this.eventId = eventId;
        this.disarmStatus = disarmStatus;
    }

    /**
     * Compares startDisarmAt, finishDisarmAt and disarmStatus only, so code, eventId and
     * flagDisarm play no part. For example, two requests made with the three-argument constructor
     * but with different codes both hold (0, 0, 0) and are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ArmDisarmGroupStatusRequest)) {
            return false;
        }

        ArmDisarmGroupStatusRequest that = (ArmDisarmGroupStatusRequest) o;

        if (startDisarmAt != that.startDisarmAt) {
            return false;
        }
        if (finishDisarmAt != that.finishDisarmAt) {
            return false;
        }
        return disarmStatus == that.disarmStatus;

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

    @Override
    public int hashCode() {
        // Only the fields compared in equals contribute to the hash.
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
