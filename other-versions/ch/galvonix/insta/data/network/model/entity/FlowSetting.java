/*
 * Extends EpisodeSetting with an eventId that Gson takes from JSON. When written to a Parcel, the
 * superclass writes first and eventId is appended. The one-argument Parcel constructor reads them
 * back after super(in) in the same order.
 */
package ch.galvonix.insta.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlowSetting extends EpisodeSetting {

    @SerializedName("eventId")
    @Expose
    private String eventId;

    /**
     * Reads only the superclass part from the Parcel and takes eventId from the argument instead.
     */
    protected FlowSetting(Parcel in, String eventId) {
        super(in);
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
    
    /**
     * Reads just the eventId string at the current Parcel position, without the superclass fields.
     */
    public void readFromParcel(Parcel in) {
        eventId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(eventId);
    }

    protected FlowSetting(Parcel in) {
        super(in);
        eventId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds through the one-argument constructor, which also reads eventId from the Parcel.
     */
    public static final Parcelable.Creator<FlowSetting> CREATOR = new Parcelable.Creator<FlowSetting>() {
        @Override
        public FlowSetting createFromParcel(Parcel source) {
            return new FlowSetting(source);
        }

        @Override
        public FlowSetting[] newArray(int size) {
            return new FlowSetting[size];
        }
    };
}
