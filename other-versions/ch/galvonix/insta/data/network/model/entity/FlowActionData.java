/*
 * Holds a number and a url that Gson reads from JSON and that pass between Android components as a
 * Parcel. It can only be built from a Parcel or by Gson, and it offers getters but no setters.
 */
package ch.galvonix.insta.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlowActionData implements Parcelable {

    @SerializedName("no")
    @Expose
    private int no;
    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Reads no and then url, the same order writeToParcel writes them; a null url comes back as
     * null.
     */
    protected FlowActionData(Parcel in) {
        no = in.readInt();
        url = in.readString();
    }

    public int getNo() {
        return no;
    }

    public String getUrl() {
        return url;
    }

    public static final Creator<FlowActionData> CREATOR = new Creator<FlowActionData>() {
        @Override
        public FlowActionData createFromParcel(Parcel in) {
            return new FlowActionData(in);
        }

        @Override
        public FlowActionData[] newArray(int size) {
            return new FlowActionData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(no);
        dest.writeString(url);
    }
}
