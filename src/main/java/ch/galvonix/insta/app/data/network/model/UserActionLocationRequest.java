/*
 * Adds three coordinates to the fields of UserActionRequest and is filled through setters; a
 * coordinate that is never set stays at the primitive default 0.0 and is sent as that.
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user action that also carries the device position.
 */
public class UserActionLocationRequest extends UserActionRequest {
    @Expose
    @SerializedName("latitude")
    protected double latitude;
    @Expose
    @SerializedName("longitude")
    protected double longitude;
    @Expose
    @SerializedName("accuracy")
    protected double accuracy;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }
}
