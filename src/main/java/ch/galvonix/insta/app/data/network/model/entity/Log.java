/*
 * Extends ActiveAlarm with a log entry's start and stop times, description and notification
 * content type; Gson parses it, and it moves between components as a Parcelable. Parceling writes
 * the superclass state first and then these four Strings, and the Parcel constructor reads them
 * back in the same order. sameCreatedDate compares two entries by their formatted stop times.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import ch.galvonix.insta.app.utils.CommonUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Log extends ActiveAlarm implements Parcelable {

    @SerializedName("startedAt")
    @Expose
    protected String startedAt;

    @SerializedName("stoppedAt")
    @Expose
    protected String stoppedAt;

    @SerializedName("description")
    @Expose
    protected String description;

    @SerializedName("notificationContentType")
    @Expose
    protected String notificationContentType;

    public Log(String id, int status, int priority, String name, String description, int type, String color){
        super(id, status, priority, name, description, type, color);
        // The description also goes to the superclass constructor, but this class keeps its own
        // description field, which getDescription and the parcel read and write.
        this.description = description;
    }

    /**
     * The superclass fields come first, then startedAt, stoppedAt, description,
     * notificationContentType. This must mirror
     * writeToParcel exactly.
     */
    protected Log(Parcel in) {
        super(in);
        startedAt = in.readString();
        stoppedAt = in.readString();
        description = in.readString();
        notificationContentType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must come first, because the Parcel constructor calls super(in) before it reads this
        // class's fields.
        super.writeToParcel(dest, flags);
        dest.writeString(startedAt);
        dest.writeString(stoppedAt);
        dest.writeString(description);
        dest.writeString(notificationContentType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Log> CREATOR = new Creator<Log>() {
        @Override
        public Log createFromParcel(Parcel in) {
            return new Log(in);
        }

        @Override
        public Log[] newArray(int size) {
            return new Log[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        // Equality and hash come only from ActiveAlarm, so two logs that differ only in the four
        // fields declared here are equal.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public String getDescription() {
        return description;
    }

    public String getNotificationContentType() {
        return notificationContentType;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public String getStoppedAt() {
        return stoppedAt;
    }

    public boolean sameCreatedDate(Log object){
        // stoppedAt holds whole seconds as text, and Integer.parseInt throws NumberFormatException
        // on anything else. Both values are formatted with secondToShortDateTime, so they match
        // when the short strings match.
        if(getStoppedAt() != null && object.getStoppedAt() != null){
            return CommonUtils.secondToShortDateTime(Integer.parseInt(getStoppedAt())).equals(CommonUtils.secondToShortDateTime(Integer.parseInt(object.getStoppedAt())));
        }else if(getStoppedAt() == null && object.getStoppedAt() == null){
            return true;
        }else{
            return false;
        }
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNotificationContentType(String notificationContentType) {
        this.notificationContentType = notificationContentType;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public void setStoppedAt(String stoppedAt) {
        this.stoppedAt = stoppedAt;
    }
}
