/*
 * A Gson-mapped server picture that is also Parcelable. Two public constructors build one either
 * from a url alone or from all four values. The parcel constructor and writeToParcel exchange url,
 * type and timestamp in that order, and CREATOR rebuilds instances from that stream.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A picture on the server: its url, its type, when it was taken and, for instruction pictures,
 * the beacons it shows. Only url, type and timestamp travel in a parcel.
 */
public class Image implements Parcelable {
    @Expose
    @SerializedName("url")
    protected String url;
    @Expose
    @SerializedName("type")
    protected int type;
    @Expose
    @SerializedName("timestamp")
    protected long timestamp;
    @Expose
    @SerializedName("data")
    protected List<Beacon> data;

    /**
     * Leaves type and timestamp at 0 and data null.
     */
    public Image(String url) {
        this.url = url;
    }

    public Image(String url, int type, long timestamp, List<Beacon> data) {
        this.url = url;
        this.type = type;
        this.timestamp = timestamp;
        this.data = data;
    }

    /**
     * Reads back in the order writeToParcel wrote. The beacon list is never read here, so an Image
     * rebuilt from a parcel always has null data, even if the one written had beacons.
     */
    protected Image(Parcel in) {
        url = in.readString();
        type = in.readInt();
        timestamp = in.readLong();
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(type);
        dest.writeLong(timestamp);
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<Beacon> getData() {
        return data;
    }
}
