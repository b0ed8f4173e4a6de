/*
 * A Gson-mapped position that is also Serializable, so it can travel as a serializable extra. The
 * no-argument constructor and the two setters let the app build a position itself. accuracy has no
 * setter, so a locally built Location keeps accuracy at 0.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A position with its accuracy in metres.
 */
public class Location implements Serializable {
    @Expose
    @SerializedName("latitude")
    protected double latitude;
    @Expose
    @SerializedName("longitude")
    protected double longitude;
    @Expose
    @SerializedName("accuracy")
    protected double accuracy;

    public Location() {
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
