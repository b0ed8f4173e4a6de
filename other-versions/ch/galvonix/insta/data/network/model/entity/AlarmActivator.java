/*
 * Alarm activator as read from JSON: name, id, online value, phones, photo, call forwarding, and a
 * location that groups BLE, CMX and GPS logs. The constructor sets only the identity and contact
 * fields, so location and callForwarding stay null until Gson or their setters fill them.
 */
package ch.galvonix.insta.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlarmActivator {
    @SerializedName("callForwarding")
    @Expose
    protected CallForwarding callForwarding;
    @SerializedName("firstName")
    @Expose
    protected String firstName;
    @SerializedName("id")
    @Expose
    protected int id;
    @SerializedName("lastName")
    @Expose
    protected String lastName;
    /**
     * Read from the JSON key "location" but reached through getActivatorLocation and
     * setActivatorLocation, whose names differ from the field.
     */
    @SerializedName("location")
    @Expose
    protected ActivatorLocation location;
    /**
     * An int rather than a boolean, so whatever value the JSON holds is kept as is; it is 0 when
     * absent.
     */
    @SerializedName("online")
    @Expose
    protected int online;
    @SerializedName("phones")
    @Expose
    protected List<Phone> phones;
    @SerializedName("photo")
    @Expose
    protected Image photo;

    /**
     * Stores the phones list and photo reference as given, without copying them.
     */
    public AlarmActivator(int id, String firstName, String lastName, int online, List<Phone> phones, Image photo) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.online = online;
        this.phones = phones;
        this.photo = photo;
    }

    public ActivatorLocation getActivatorLocation() {
        return this.location;
    }

    public CallForwarding getCallForwarding() {
        return callForwarding;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public int getOnline() {
        return online;
    }

    public List<Phone> getPhones() {
        return phones;
    }

    public Image getPhoto() {
        return photo;
    }

    public void setActivatorLocation(ActivatorLocation activatorLocation) {
        this.location = activatorLocation;
    }

    public void setCallForwarding(CallForwarding callForwarding) {
        this.callForwarding = callForwarding;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setPhones(List<Phone> phones) {
        this.phones = phones;
    }

    public void setPhoto(Image image) {
        photo = image;
    }
}
