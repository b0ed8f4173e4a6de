/*
 * Represents one participant entry of a live log as Gson parses it, with names, a type code, an
 * alarm action, a reaction code and notifications. getUserName builds a display name from the
 * first and last name and falls back to name plus type. The static getReactionStatus turns a
 * reaction code into one of the reaction string resources.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.text.TextUtils;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.common.Reaction;
import ch.galvonix.insta.app.localization.L;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveLogUser {

    @SerializedName("name")
    protected String name = "";

    @SerializedName("type")
    protected String type = "";

    @SerializedName("isUser")
    protected boolean isUser;

    @SerializedName("maskPhone")
    protected boolean maskPhone;

    @SerializedName("id")
    @Expose
    protected String id;

    @SerializedName("action")
    @Expose
    protected AlarmAction alarmAction;

    @SerializedName("dateTime")
    @Expose
    protected String dateTime;

    /**
     * The raw reaction code; getReactionStatus maps it to a string.
     */
    @SerializedName("reaction")
    @Expose
    protected int reaction;

    @SerializedName("notifications")
    @Expose
    protected List<Notification> notifications;

    /**
     * The empty-string default holds only until a setter or a JSON null replaces it, which is why
     * getUserName checks for null.
     */
    @SerializedName("firstName")
    @Expose
    protected String firstName = "";

    @SerializedName("lastName")
    @Expose
    protected String lastName = "";

    // Maps a reaction status to its localized label (string resource ids)
    public static String getReactionStatus(int value){
        L.Companion localizationCompanion = L.Companion;
        // Starts with the reaction_none string, so a code that matches none of the five Reaction
        // statuses also yields it.
        String reaction = localizationCompanion.get(R.string.reaction_none);
        if(value == Reaction.NONE.getStatus()){
            reaction = localizationCompanion.get(R.string.reaction_none);
        }else if(value == Reaction.WORKING.getStatus()){
            reaction = localizationCompanion.get(R.string.reaction_in_progress);
        }else if(value == Reaction.CONFIRM.getStatus()){
            reaction = localizationCompanion.get(R.string.reaction_confirmed);
        }else if(value == Reaction.REJECT.getStatus()){
            reaction = localizationCompanion.get(R.string.reaction_rejected);
        }else if(value == Reaction.RESTART.getStatus()){
            reaction = localizationCompanion.get(R.string.reaction_restarted);
        }
        return reaction;
    }

    public AlarmAction getAlarmAction() {
        return alarmAction;
    }

    public String getDateTime() {
        return dateTime;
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

    public List<Notification> getNotifications() {
        return notifications;
    }

    public int getReaction() {
        return reaction;
    }

    public String getType() {
        return type;
    }

    /**
     * Joins the first and last name with a space, treating null as empty, then trims. For example,
     * firstName "A" with lastName null gives "A " and then "A".
     */
    public String getUserName() {
        String userName = (firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName);
        userName = userName.trim();

        // If both names are empty or blank, only whitespace is left; it trims to empty and falls
        // through to the name and type fallback.
        if (!TextUtils.isEmpty(userName)) {
            return userName;
        }

        userName = name;
        // TextUtils.isEmpty accepts null, so type.equals runs only on a non-empty type. A type of
        // ATT is left off and any other type is appended; for example, name "Desk" with type "GRP"
        // gives "Desk - GRP".
        if (!TextUtils.isEmpty(type) && !type.equals("ATT")) {
            userName += " - " + type;
        }
        return userName;
    }

    public boolean isMaskPhone() {
        return maskPhone;
    }

    public boolean isUser() {
        return isUser;
    }

    public void setAlarmAction(AlarmAction alarmAction) {
        this.alarmAction = alarmAction;
    }

    public void setDateTime(String dateTime) {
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

    public void setMaskPhone(boolean maskPhone) {
        this.maskPhone = maskPhone;
    }

    public void setNotifications(List<Notification> notifications) {
        this.notifications = notifications;
    }

    public void setReaction(int reaction) {
        this.reaction = reaction;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser(boolean user) {
        this.isUser = user;
    }
}
