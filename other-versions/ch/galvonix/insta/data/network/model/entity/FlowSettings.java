/*
 * Carries an eventId and a tile height, both strings, that Gson parses from JSON and that pass
 * between components as a Parcel. writeToParcel and the two read paths, the Parcel constructor and
 * readFromParcel, all use the order eventId then tileHeight. Changing the order in one of the
 * three means changing all three, because a Parcel stores no field names.
 */
package ch.galvonix.insta.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlowSettings implements Parcelable {
    @SerializedName("eventId")
    @Expose
    private String eventId;
    @SerializedName("tileHeight")
    @Expose
    private String tileHeight;

    public FlowSettings() {
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getTileHeight() {
        return tileHeight;
    }

    public void setTileHeight(String tileHeight) {
        this.tileHeight = tileHeight;
    }
    
    /**
     * Refills an existing instance from a Parcel, reading in the write order.
     */
    public void readFromParcel(Parcel in) {
        eventId = in.readString();
        tileHeight = in.readString();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventId);
        dest.writeString(tileHeight);
    }
    
    protected FlowSettings(Parcel in) {
        eventId = in.readString();
        tileHeight = in.readString();
    }

    public static final Parcelable.Creator<FlowSettings> CREATOR = new Parcelable.Creator<FlowSettings>() {
        @Override
        public FlowSettings createFromParcel(Parcel source) {
            return new FlowSettings(source);
        }

        @Override
        public FlowSettings[] newArray(int size) {
            return new FlowSettings[size];
        }
    };

    @Override
    public String toString() {
        return "FlowSettings{" +
                "eventId='" + eventId + '\'' +
                ", tileHeight='" + tileHeight + '\'' +
                '}';
    }
}
