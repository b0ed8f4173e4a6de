/*
 * Carries the body of a disarm update request, which Gson turns into JSON under the keys given by
 * each SerializedName. Callers fill it through the setters: the event ids go as a list, and the
 * start and finish times go as longs.
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateArmDisarmUserRequest {
    @Expose
    @SerializedName("disarmEventId")
    private List<String> disarmEventId;
    @Expose
    @SerializedName("finishDisarmAt")
    private long finishDisarmAt;
    @Expose
    @SerializedName("startDisarmAt")
    private long startDisarmAt;
    /**
     * Starts at 1, so a request whose status is never set still sends 1 rather than the int
     * default of 0.
     */
    @Expose
    @SerializedName("disarmStatus")
    private int disarmStatus = 1;

    public List<String> getDisarmEventId() {
        return this.disarmEventId;
    }

    public int getDisarmStatus() {
        return this.disarmStatus;
    }

    public long getFinishDisarmAt() {
        return this.finishDisarmAt;
    }

    public long getStartDisarmAt() {
        return this.startDisarmAt;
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
