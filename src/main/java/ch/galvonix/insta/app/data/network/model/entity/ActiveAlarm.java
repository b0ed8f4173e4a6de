/*
 * Represents an active alarm that Gson fills from JSON and that Android components pass to each
 * other as a Parcelable. writeToParcel and the Parcel constructor copy the fields in one fixed
 * order, and CREATOR builds instances on the receiving side. equals and hashCode depend only on
 * id, name and message. getColorBackground maps the reaction and status to a color resource.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.common.Reaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveAlarm implements Parcelable {
    /**
     * createFromParcel hands the parcel to the protected constructor, and newArray returns an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<ActiveAlarm> CREATOR = new Parcelable.Creator<ActiveAlarm>() {
        @Override
        public ActiveAlarm createFromParcel(Parcel parcel) {
            return new ActiveAlarm(parcel);
        }

        @Override
        public ActiveAlarm[] newArray(int size) {
            return new ActiveAlarm[size];
        }
    };
    @Expose
    @SerializedName("id")
    protected String id;
    @Expose
    @SerializedName("status")
    protected int status;
    @Expose
    @SerializedName("eventId")
    protected int eventId;
    @Expose
    @SerializedName("name")
    protected String name;
    @Expose
    @SerializedName("message")
    protected String message;
    @Expose
    @SerializedName("reaction")
    protected int reaction;
    @Expose
    @SerializedName("createdAt")
    protected String createdAt;
    @Expose
    @SerializedName("settings")
    protected EpisodeSetting settings;
    @Expose
    @SerializedName("icon")
    protected String icon;

    /**
     * Sets every field except settings and icon, which stay null until their setters run.
     */
    public ActiveAlarm(String id, int status, int eventId, String name, String message, int reaction, String createdAt) {
        this.id = id;
        this.status = status;
        this.eventId = eventId;
        this.name = name;
        this.message = message;
        this.reaction = reaction;
        this.createdAt = createdAt;
    }

    public ActiveAlarm() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel writes them. Moving or adding a
     * field in one method without the other shifts every later value.
     */
    protected ActiveAlarm(Parcel parcel) {
        this.id = parcel.readString();
        this.status = parcel.readInt();
        this.eventId = parcel.readInt();
        this.name = parcel.readString();
        this.message = parcel.readString();
        this.reaction = parcel.readInt();
        this.createdAt = parcel.readString();
        this.settings = parcel.readParcelable(EpisodeSetting.class.getClassLoader());
        this.icon = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveAlarm)) {
            return false;
        }
        ActiveAlarm activeAlarm = (ActiveAlarm) obj;
        // Compares only name, message and id, calling equals on this object's values, so all three
        // must be non-null here. Status, reaction and the other fields do not affect equality.
        return this.name.equals(activeAlarm.name) && this.message.equals(activeAlarm.message) && this.id.equals(activeAlarm.id);
    }

    public int getColorBackground() {
        // Picks the color in priority order: a confirm reaction gives green, reject gives grey_2
        // and working gives orange. If none of these matches, status 2 gives orange and any other
        // status gives red. For example, an unmatched reaction with status 1 yields red.
        return this.reaction == Reaction.CONFIRM.getStatus() ? R.color.green : this.reaction == Reaction.REJECT.getStatus() ? R.color.grey_2 : this.reaction == Reaction.WORKING.getStatus() ? R.color.orange : this.status == 2 ? R.color.orange : R.color.red;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public int getEventId() {
        return this.eventId;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getId() {
        return this.id;
    }

    public String getMessage() {
        return this.message;
    }

    public String getName() {
        return this.name;
    }

    public int getReaction() {
        return this.reaction;
    }

    public EpisodeSetting getSettings() {
        return this.settings;
    }

    public int getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals using the factor 31, so equal alarms get equal
        // hashes. For example, field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.message.hashCode();
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReaction(int reaction) {
        this.reaction = reaction;
    }

    public void setSettings(EpisodeSetting episodeSetting) {
        this.settings = episodeSetting;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeInt(this.status);
        parcel.writeInt(this.eventId);
        parcel.writeString(this.name);
        parcel.writeString(this.message);
        parcel.writeInt(this.reaction);
        parcel.writeString(this.createdAt);
        // Writes settings as a nested Parcelable, which is read back with EpisodeSetting's class
        // loader.
        parcel.writeParcelable(this.settings, flags);
        parcel.writeString(this.icon);
    }
}
