/*
 * Gson-mapped flags for camera, GPS, microphone, notification and photo permissions; every flag
 * reads as granted unless the JSON sets it to false.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Permission {
    @Expose
    @SerializedName("camera")
    private Boolean camera;

    @Expose
    @SerializedName("gps")
    private Boolean gps;

    @Expose
    @SerializedName("microphone")
    private Boolean microphone;

    @Expose
    @SerializedName("notification")
    private Boolean notification;

    @Expose
    @SerializedName("photo")
    private Boolean photo;

    /**
     * Gson builds the object through this no-argument constructor, so a key absent from the JSON
     * keeps true.
     */
    public Permission() {
        camera = true;
        gps = true;
        photo = true;
        microphone = true;
        notification = true;
    }

    /**
     * An explicit JSON null replaces the constructor's true with null, and the null check turns
     * that back into true, so only false denies.
     */
    public boolean isCamera() {
        return camera == null || camera;
    }

    public boolean isGps() {
        return gps == null || gps;
    }

    public boolean isMicrophone() {
        return microphone == null || microphone;
    }

    public boolean isNotification() {
        return notification == null || notification;
    }

    public boolean isPhoto() {
        return photo == null || photo;
    }

    /**
     * Primitive parameter, so once a flag is set it can't become null again.
     */
    public void setCamera(final boolean camera) {
        this.camera = camera;
    }

    public void setGps(final boolean gps) {
        this.gps = gps;
    }

    public void setMicrophone(final boolean microphone) {
        this.microphone = microphone;
    }

    public void setNotification(final boolean notification) {
        this.notification = notification;
    }

    public void setPhoto(final boolean photo) {
        this.photo = photo;
    }
}
