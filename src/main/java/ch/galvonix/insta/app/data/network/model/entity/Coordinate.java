/*
 * Gson maps latitude and longitude onto doubles, and setters let the app build a value itself.
 * Because the fields are primitives, a missing key reads as 0.0, which looks the same as a real
 * coordinate at zero.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A coordinate entered as a task answer.
 */
public class Coordinate {
    @Expose
    @SerializedName("latitude")
    protected double latitude;
    @Expose
    @SerializedName("longitude")
    protected double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
