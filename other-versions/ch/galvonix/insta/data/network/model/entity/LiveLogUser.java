/*
 * Represents one user entry in the live log, filled by Gson, and turns its data into display text.
 * getReactionStatus maps a reaction status number to a localized label by comparing it with the
 * Reaction statuses and looking up text through Language.getText. getUserName builds a display
 * name: first and last name when they give any text, otherwise name, with type appended unless
 * type is empty or "ATT". The other members read and write fields directly.
 */
package ch.galvonix.insta.data.network.model.entity;

import android.text.TextUtils;

import ch.galvonix.insta.common.Reaction;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * User model for the Live log
 */
public class LiveLogUser {
    @Expose
    @SerializedName("id")
    protected String id;
    @SerializedName("name")
    protected String name = "";
    @SerializedName("type")
    protected String type = "";
    @Expose
    @SerializedName("firstName")
    protected String firstName = "";
    @Expose
    @SerializedName("lastName")
    protected String lastName = "";
    @SerializedName("isUser")
    protected boolean isUser;
    @Expose
    @SerializedName("reaction")
    protected int reaction;
    @Expose
    @SerializedName("dateTime")
    protected String dateTime;

    @Expose
    @SerializedName("action")
    protected AlarmAction alarmAction;

    @Expose
    @SerializedName("notifications")
    protected List<Notification> notifications;

    /**
     * Starts from the ACTION_NONE text, so any status that matches none of the five Reaction
     * values gets the same label as NONE. The checks run in order, and the first match wins.
     */
    public static String getReactionStatus(int status) {
        String textVal = Language.getText(TextIds.ACTION_NONE.toString());

        if (status == Reaction.NONE.getStatus()) {
            textVal = Language.getText(TextIds.ACTION_NONE.toString());
        } else if (status == Reaction.WORKING.getStatus()) {
            textVal = Language.getText(TextIds.ACTION_INPROGRESS.toString());
        } else if (status == Reaction.CONFIRM.getStatus()) {
            textVal = Language.getText(TextIds.ACTION_CONFIRM.toString());
        } else if (status == Reaction.REJECT.getStatus()) {
            textVal = Language.getText(TextIds.ACTION_REJECT.toString());
        } else if (status == Reaction.RESTART.getStatus()) {
            textVal = Language.getText(TextIds.ACTION_RESTART.toString());
        }

        return textVal;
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

    public String getUserName() {
        // Null parts become "", and trim removes the space between them when a part is empty. For
        // example, first name "Ann" with a null last name gives "Ann", while two empty parts give
        // "", which falls through to the name branch.
        String userName = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
        if (!TextUtils.isEmpty(userName)) {
            return userName;
        }

        String name = this.name;

        // Appends type unless it is empty or "ATT". For example, name "Desk" with type "GRP"
        // returns "Desk - GRP", while type "ATT" returns just "Desk".
        if (!TextUtils.isEmpty(type) && !type.equals("ATT")) {
            return name + " - " + type;
        }

        return name;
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

    public void setNotifications(List<Notification> notifications) {
        this.notifications = notifications;
    }

    public void setReaction(int reaction) {
        this.reaction = reaction;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The setter is named setUser but writes the isUser flag, which Gson fills from the "isUser"
     * key.
     */
    public void setUser(boolean user) {
        isUser = user;
    }
}
