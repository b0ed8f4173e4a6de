/*
 * Holds one detected beacon as a plain entity whose fields Gson serializes under the same names
 * and which BeaconDao stores. The convertToEntity method maps an AltBeacon reading into it.
 * Equality and hashing use only the three identifiers, so the same beacon seen again with a new
 * distance or timestamp compares equal.
 */
package ch.galvonix.insta.app.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Beacon {
    @Expose
    @SerializedName("uuid")
    protected String uuid;
    @Expose
    @SerializedName("minorId")
    protected String minorId;
    @Expose
    @SerializedName("majorId")
    protected String majorId;
    @Expose
    @SerializedName("order")
    protected double order;
    @Expose
    @SerializedName("timestamp")
    protected long timestamp;

    public Beacon(String uuid, String minorId, String majorId,
            double order, long timestamp) {
        this.uuid = uuid;
        this.minorId = minorId;
        this.majorId = majorId;
        this.order = order;
        this.timestamp = timestamp;
    }

    public Beacon() {
    }

    /**
     * Maps id1 to uuid, id3 to minorId and id2 to majorId, following the constructor's parameter
     * order. The distance estimate is stored as order, and maxAge is stored as timestamp.
     */
    public static Beacon convertToEntity(org.altbeacon.beacon.Beacon beacon, long maxAge) {
        return new Beacon(beacon.getId1().toString(),
                beacon.getId3().toString(),
                beacon.getId2().toString(),
                beacon.getDistance(), maxAge);
    }

    @Override
    public boolean equals(Object object) {
        boolean result = false;
        if (object == this) {
            result = true;
        } else if (object instanceof Beacon) {
            Beacon other = (Beacon) object;
            // Order and timestamp are left out of the comparison. Two readings with uuid U, minor
            // 5 and major 7, taken at distances 1.2 and 3.4, are therefore equal. Objects.equals
            // also lets a null id match a null id.
            result =
                    Objects.equals(this.getUuid(), other.getUuid())
                            && Objects.equals(this.getMinorId(), other.getMinorId())
                            && Objects.equals(this.getMajorId(), other.getMajorId());
        }
        return result;
    }

    public String getMajorId() {
        return this.majorId;
    }

    public String getMinorId() {
        return this.minorId;
    }

    public double getOrder() {
        return this.order;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getUuid() {
        return this.uuid;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so beacons that are equal produce the
        // same hash code in hashed collections.
        return Objects.hash(this.getUuid(), this.getMinorId(), this.getMajorId());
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
