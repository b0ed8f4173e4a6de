/*
 * Describes an alarm's activator by id, first and last name, online value, phones and photo, along
 * with call forwarding and a location built from BLE, CMX and GPS logs. Gson fills the fields from
 * JSON. The constructor covers the basic profile, and the setters fill in the rest.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlarmActivator {
    @Expose
    @SerializedName("callForwarding")
    protected CallForwarding callForwarding;
    /**
     * Read from the JSON key "location" but reached through getActivatorLocation and
     * setActivatorLocation.
     */
    @Expose
    @SerializedName("location")
    protected ActivatorLocation location;
    @Expose
    @SerializedName("id")
    protected int id;
    @Expose
    @SerializedName("firstName")
    protected String firstName;
    @Expose
    @SerializedName("lastName")
    protected String lastName;
    /**
     * Kept as the int the JSON supplies rather than a boolean; this class does not interpret its
     * values.
     */
    @Expose
    @SerializedName("online")
    protected int online;
    /**
     * The constructor and setPhones store the given list reference as it is.
     */
    @Expose
    @SerializedName("phones")
    protected List<Phone> phones;
    @Expose
    @SerializedName("photo")
    protected Image photo;

    /**
     * Leaves callForwarding and location null; they come from JSON or from their setters.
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
        return this.callForwarding;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public int getId() {
        return this.id;
    }

    public String getLastName() {
        return this.lastName;
    }

    public int getOnline() {
        return this.online;
    }

    public List<Phone> getPhones() {
        return this.phones;
    }

    public Image getPhoto() {
        return this.photo;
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

    public void setPhoto(Image photo) {
        this.photo = photo;
    }
}
