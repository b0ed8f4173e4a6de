/*
 * Holds five plain numbers for one sensor: id, type, status, result and a timestamp, each exposed
 * to Gson under its SerializedName key.
 */
package ch.galvonix.insta.app.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The last test result of one lone-worker sensor, by template item id and type.
 */
public class Sensor {
    /**
     * Primitive fields can't be null; the no-argument constructor leaves all of them at 0, and
     * SensorDao always binds this id, so a Sensor built that way and never given an id is stored
     * under key 0.
     */
    @Expose
    @SerializedName("id")
    protected int id;
    @Expose
    @SerializedName("type")
    protected int type;
    @Expose
    @SerializedName("status")
    protected int status;
    @Expose
    @SerializedName("result")
    protected int result;
    @Expose
    @SerializedName("timestamp")
    protected long timestamp;

    /**
     * Argument order matches the column order SensorDao.readEntity passes; timestamp is the only
     * long.
     */
    public Sensor(int id, int type, int status, int result, long timestamp) {
        this.id = id;
        this.type = type;
        this.status = status;
        this.result = result;
        this.timestamp = timestamp;
    }

    public Sensor() {
    }

    public int getId() {
        return this.id;
    }

    public int getType() {
        return this.type;
    }

    public int getStatus() {
        return this.status;
    }

    public int getResult() {
        return this.result;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
