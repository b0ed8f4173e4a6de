/*
 * Pairs a user, with photo, names, reaction and id, with the checklist items they worked on and a
 * numeric dateTime. Gson fills all of these from JSON. The name fields start as empty strings, so
 * a key missing from the JSON leaves them empty rather than null, and getUserName joins them for
 * display.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckListUser {
    @SerializedName("photo")
    @Expose
    protected Image photo;
    @SerializedName("firstName")
    @Expose
    protected String firstName = "";
    @SerializedName("lastName")
    @Expose
    protected String lastName = "";
    @SerializedName("reaction")
    @Expose
    protected int reaction;
    @SerializedName("dateTime")
    @Expose
    protected double dateTime;

    @SerializedName("checklists")
    @Expose
    protected List<CheckItemUser> checkLists;

    @SerializedName("id")
    @Expose
    protected String id;

    public List<CheckItemUser> getCheckLists() {
        return checkLists;
    }

    /**
     * The cast truncates toward zero, so 12.9 gives 12. Above 9,007,199,254,740,992 a double cannot
     * hold every whole number, so larger values come back rounded.
     */
    public long getDateTime() {
        return (long) dateTime;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public Image getPhoto() {
        return photo;
    }

    public int getReaction() {
        return reaction;
    }

    public String getUserName() {
        // Joins the names with a space and then trims. For example, "Ann" with an empty last name
        // gives "Ann" with no trailing space, and two empty names give an empty string.
        return (firstName + " " + lastName).trim();
    }

    public void setCheckList(List<CheckItemUser> checkLists) {
        this.checkLists = checkLists;
    }

    /**
     * The float widens to the double field unchanged, and the getter later truncates it to a long.
     */
    public void setDateTime(float dateTime) {
        this.dateTime = dateTime;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhoto(Image photo) {
        this.photo = photo;
    }

    public void setReaction(int reaction) {
        this.reaction = reaction;
    }
}
