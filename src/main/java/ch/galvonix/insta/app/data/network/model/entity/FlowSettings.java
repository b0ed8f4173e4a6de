/*
 * Holds an event id and a tile height, both kept as strings as they arrive from JSON, and carries
 * them between Android components as a Parcel. The parcel constructor, readFromParcel and
 * writeToParcel all use the order eventId then tileHeight. Any new field has to go into all three
 * methods at the same position.
 */
package ch.galvonix.insta.app.data.network.model.entity;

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

    protected FlowSettings(Parcel in) {
        eventId = in.readString();
        tileHeight = in.readString();
    }

    public static final Creator<FlowSettings> CREATOR = new Creator<FlowSettings>() {
        @Override
        public FlowSettings createFromParcel(Parcel in) {
            return new FlowSettings(in);
        }

        @Override
        public FlowSettings[] newArray(int size) {
            return new FlowSettings[size];
        }
    };

    public String getEventId() {
        return eventId;
    }

    public String getTileHeight() {
        return tileHeight;
    }

    /**
     * Refills an existing instance from a parcel written by writeToParcel, overwriting both fields
     * in place instead of building a new object.
     */
    public void readFromParcel(Parcel in) {
        eventId = in.readString();
        tileHeight = in.readString();
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setTileHeight(String tileHeight) {
        this.tileHeight = tileHeight;
    }

    @Override
    public String toString() {
        // Both values are printed inside quotes, so a null field appears as 'null'.
        return "FlowSettings{" +
                "eventId='" + eventId + '\'' +
                ", tileHeight='" + tileHeight + '\'' +
                '}';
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
}
