/*
 * Holds one beacon reading: three identifiers, a distance-derived order value and a timestamp
 * supplied by the caller. Gson names match the field names, and BeaconDao persists each reading
 * keyed by minorId.
 */
package ch.galvonix.insta.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Beacon  {

    @SerializedName("uuid")
    @Expose
    protected String uuid;
    @SerializedName("minorId")
    @Expose
    protected String minorId;
    @SerializedName("majorId")
    @Expose
    protected String majorId;
    /**
     * Filled from the library's distance estimate, so a smaller value is a nearer beacon.
     */
    @SerializedName("order")
    @Expose
    protected double order;
    @SerializedName("timestamp")
    @Expose
    protected long timestamp;


    public Beacon(String uuid, String minorId, String majorId, double order, long timestamp) {
        this.uuid = uuid;
        this.minorId = minorId;
        this.majorId = majorId;
        this.order = order;
        this.timestamp = timestamp;

    }

    public Beacon() {
    }

    /**
     * Maps the altbeacon identifiers by position: Id1 becomes uuid, Id3 becomes minorId and Id2
     * becomes majorId, and getDistance becomes order. The constructor takes minor before major, so
     * Id3 must stay in the second argument.
     */
    public static Beacon covertToEntity(org.altbeacon.beacon.Beacon beacon, long timestamp){
        return new Beacon(beacon.getId1().toString(), beacon.getId3().toString(), beacon.getId2().toString(), beacon.getDistance(), timestamp);
    }


    public String getMajorId() {
        return majorId;
    }

    public String getMinorId() {
        return minorId;
    }

    public double getOrder() {
        return order;
    }

    public long getTimestamp() {
        return timestamp;
    }



    public String getUuid() {
        return uuid;
    }


    public void setMajorId(String majorId) {
        this.majorId = majorId;
    }

    public void setMinorId(String minorId) {
        this.minorId = minorId;
    }

    public void setOrder(double order) {
        this.order = order;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
