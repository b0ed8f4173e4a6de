/*
 * Holds one work order row: an optional row id, the work order's id string, and three numbers for
 * status, start time and duration, each exposed to Gson under its SerializedName key.
 */
package ch.galvonix.insta.app.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Local state of one work order: its status as a WOType ordinal, when it started and how long it ran.
 */
public class WOEntity {
    /**
     * Null until WOEntityDao inserts the row and writes the generated id back.
     */
    @Expose
    @SerializedName("id")
    protected Long id;
    @Expose
    @SerializedName("workorderID")
    protected String workorderID;
    /**
     * Primitive, so never null; it and the two longs are stored in NOT NULL columns and default to
     * 0 with the no-argument constructor.
     */
    @Expose
    @SerializedName("status")
    protected int status;
    @Expose
    @SerializedName("startTime")
    protected long startTime;
    @Expose
    @SerializedName("duration")
    protected long duration;

    /**
     * Argument order matches the column order WOEntityDao.readEntity passes.
     */
    public WOEntity(Long id, String workorderID, int status, long startTime, long duration) {
        this.id = id;
        this.workorderID = workorderID;
        this.status = status;
        this.startTime = startTime;
        this.duration = duration;
    }

    public WOEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public String getWorkorderID() {
        return this.workorderID;
    }

    public int getStatus() {
        return this.status;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public long getDuration() {
        return this.duration;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setWorkorderID(String workorderID) {
        this.workorderID = workorderID;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
