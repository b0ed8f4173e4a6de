/*
 * A Gson-mapped user with a long id, names, email, a nested network Image photo and Phone entries.
 * Setters cover only the two names and the photo, so id, email and phones come from parsing.
 * getName builds a display string from the names on each call.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A user as the server lists them, with the ways to contact them.
 */
public class User {
    @Expose
    @SerializedName("id")
    protected long id;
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
    @SerializedName("photo")
    protected Image photo;
    @Expose
    @SerializedName("phones")
    protected List<Phone> phones;

    /**
     * First and last name joined by a space; a missing name counts as empty.
     */
    public String getName() {
        // For example, firstName "Ada" with a null lastName gives "Ada " with a trailing space,
        // and both null give a single space. The result is never null.
        return (firstName != null ? firstName : "") + " " + (lastName != null ? lastName : "");
    }

    public long getId() {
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

    public void setPhoto(Image photo) {
        this.photo = photo;
    }
}
