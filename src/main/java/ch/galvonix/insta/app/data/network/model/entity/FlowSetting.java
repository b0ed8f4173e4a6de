/*
 * Extends EpisodeSetting with an event id, which Gson serializes as eventId and which is appended
 * after the superclass fields when parcelled.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlowSetting extends EpisodeSetting implements Parcelable {

    @SerializedName("eventId")
    @Expose
    private String eventId;

    /**
     * Reads only the superclass fields from the parcel and takes eventId from the caller, so it
     * fits a parcel that holds no eventId after the EpisodeSetting part.
     */
    protected FlowSetting(Parcel in, String eventId) {
        super(in);
        this.eventId = eventId;
    }

    protected FlowSetting(Parcel in) {
        super(in);
        eventId = in.readString();
    }

    public static final Creator<FlowSetting> CREATOR = new Creator<FlowSetting>() {
        @Override
        public FlowSetting createFromParcel(Parcel in) {
            return new FlowSetting(in);
        }

        @Override
        public FlowSetting[] newArray(int size) {
            return new FlowSetting[size];
        }
    };

    public String getEventId() {
        return eventId;
    }

    /**
     * Reads just the eventId string from the parcel's current position, so the superclass fields
     * must already have been consumed or the wrong string is read.
     */
    public void readFromParcel(Parcel in){
        eventId = in.readString();
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(eventId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
