/*
 * Request body that Gson turns into JSON. It carries a list of event ids, a disarm status, and a
 * start and finish time. Callers fill it through setters, and each field maps to the JSON key
 * named in its annotation.
 */
package ch.galvonix.insta.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateArmDisarmUserRequest {
    @SerializedName("disarmEventId")
    @Expose
    private List<String> disarmEventId;

    /**
     * Starts at 1 rather than 0, so a request built without calling setDisarmStatus still sends 1.
     */
    @SerializedName("disarmStatus")
    @Expose
    private int disarmStatus = 1;

    /**
     * Stays 0 when never set, and Gson still writes it because a primitive cannot be null.
     */
    @SerializedName("finishDisarmAt")
    @Expose
    private long finishDisarmAt;

    @SerializedName("startDisarmAt")
    @Expose
    private long startDisarmAt;

    public List<String> getDisarmEventId() {
        return disarmEventId;
    }

    public int getDisarmStatus() {
        return disarmStatus;
    }

    public long getFinishDisarmAt() {
        return finishDisarmAt;
    }

    public long getStartDisarmAt() {
        return startDisarmAt;
    }

    public void setDisarmEventId(List<String> disarmEventId) {
        this.disarmEventId = disarmEventId;
    }

    public void setDisarmStatus(int disarmStatus) {
        this.disarmStatus = disarmStatus;
    }

    public void setFinishDisarmAt(long finishDisarmAt) {
        this.finishDisarmAt = finishDisarmAt;
    }

    public void setStartDisarmAt(long startDisarmAt) {
        this.startDisarmAt = startDisarmAt;
    }
}
