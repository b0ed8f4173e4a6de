/*
 * A Gson-mapped user entry with a String id, names, email, an int status, a nested network Image
 * for the photo, and Phone entries. Every field except id has a setter, so the object can be
 * filled or corrected in place after parsing, while id stays as parsed.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A user an event or episode reaches, with the ways to contact them.
 */
public class Recipient {
    @Expose
    @SerializedName("id")
    protected String id;
    @Expose
    @SerializedName("firstName")
    protected String firstName;
    @Expose
    @SerializedName("lastName")
    protected String lastName;
    @Expose
    @SerializedName("email")
    protected String email;
    @Expose
    @SerializedName("status")
    protected int status;
    /**
     * Parsed with the network Image mapping. It is null when the JSON has no photo key.
     */
    @Expose
    @SerializedName("photo")
    protected Image photo;
    @Expose
    @SerializedName("phones")
    protected List<Phone> phones;

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public int getStatus() {
        return status;
    }

    public Image getPhoto() {
        return photo;
    }

    public List<Phone> getPhones() {
        return phones;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPhoto(Image photo) {
        this.photo = photo;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through
     * getPhones.
     */
    public void setPhones(List<Phone> phones) {
        this.phones = phones;
    }
}
