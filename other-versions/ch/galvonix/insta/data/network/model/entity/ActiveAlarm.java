/*
 * Alarm record that Gson fills from JSON and that Android passes between components as a
 * Parcelable. Equality and hashing use only id, name and message, so two alarms that differ only
 * in status or reaction still match. A view can choose a background color from the reaction and
 * status alone.
 */
package ch.galvonix.insta.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import ch.galvonix.insta.R;
import ch.galvonix.insta.common.Reaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveAlarm implements Parcelable {
    /**
     * Rebuilds an alarm through the Parcel constructor; newArray only allocates an empty array of
     * the requested size.
     */
    public static final Creator<ActiveAlarm> CREATOR = new Creator<ActiveAlarm>() {
        public ActiveAlarm createFromParcel(Parcel parcel) {
            return new ActiveAlarm(parcel);
        }

        public ActiveAlarm[] newArray(int size) {
            return new ActiveAlarm[size];
        }
    };
    @SerializedName("createdAt")
    @Expose
    protected String createdAt;
    @SerializedName("eventId")
    @Expose
    protected int eventId;
    @SerializedName("icon")
    @Expose
    protected String icon;
    @SerializedName("id")
    @Expose
    protected String id;
    @SerializedName("message")
    @Expose
    protected String message;
    @SerializedName("name")
    @Expose
    protected String name;
    @SerializedName("reaction")
    @Expose
    protected int reaction;
    @SerializedName("settings")
    @Expose
    protected EpisodeSetting settings;
    @SerializedName("status")
    @Expose
    protected int status;

    public int describeContents() {
        return 0;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one side without
     * the other shifts every later value.
     */
    protected ActiveAlarm(Parcel parcel) {
        id = parcel.readString();
        status = parcel.readInt();
        eventId = parcel.readInt();
        name = parcel.readString();
        message = parcel.readString();
        reaction = parcel.readInt();
        createdAt = parcel.readString();
        // Uses EpisodeSetting's class loader so the nested Parcelable can be resolved. A null
        // written by writeParcelable reads back as null.
        settings = (EpisodeSetting) parcel.readParcelable(EpisodeSetting.class.getClassLoader());
        icon = parcel.readString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeInt(status);
        parcel.writeInt(eventId);
        parcel.writeString(name);
        parcel.writeString(message);
        parcel.writeInt(reaction);
        parcel.writeString(createdAt);
        parcel.writeParcelable(settings, flags);
        parcel.writeString(icon);
    }

    /**
     * Leaves settings and icon null until Gson, the Parcel constructor or their setters fill them.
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

    /**
     * Compares name, then message, then id with String.equals on this object's fields, so those
     * three must be non-null here. Because the check uses instanceof, an instance of a subclass
     * can also match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveAlarm)) {
            return false;
        }
        ActiveAlarm activeAlarm = (ActiveAlarm) obj;
        if (!name.equals(activeAlarm.name)) {
            return false;
        }
        if (!message.equals(activeAlarm.message)) {
            return false;
        }
        return id.equals(activeAlarm.id);
    }

    /**
     * Reaction is checked before status, so a confirm, reject or working reaction decides the
     * color whatever the status is. Only when the reaction matches none of the three does status 2
     * give orange. Example: such a reaction with status 2 returns R.color.orange, and with status
     * 1 returns R.color.red.
     */
    public int getColorBackground() {
        if (reaction == Reaction.CONFIRM.getStatus()) {
            return R.color.green;
        }
        if (reaction == Reaction.REJECT.getStatus()) {
            return R.color.grey_2;
        }
        if (reaction == Reaction.WORKING.getStatus()) {
            return R.color.orange;
        }
        if (status == 2) {
            return R.color.orange;
        }
        return R.color.red;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getEventId() {
        return eventId;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public int getReaction() {
        return reaction;
    }

    public EpisodeSetting getSettings() {
        return settings;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Combines the same three fields that equals compares, so equal alarms share a hash. With
     * hashes h1 for id, h2 for name and h3 for message, the result is (h1*31+h2)*31+h3, and the
     * arithmetic wraps on int overflow.
     */
    public int hashCode() {
        return (((id.hashCode() * 31) + name.hashCode()) * 31) + message.hashCode();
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
        settings = episodeSetting;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Leaves every field null or 0 until setters or Gson fill it.
     */
    public ActiveAlarm() {
    }
}
