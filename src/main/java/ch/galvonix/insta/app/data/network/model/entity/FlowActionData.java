/*
 * Holds a numbered URL, read from the JSON fields no and url, and carries it between Android
 * components as a Parcel.
 */
package ch.galvonix.insta.app.data.network.model.entity;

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
     * Reads no, then url, in the order writeToParcel writes them; changing one method without the
     * other shifts every value.
     */
    protected FlowActionData(Parcel in) {
        no = in.readInt();
        url = in.readString();
    }

    /**
     * The only declared constructor is the protected parcel one, so outside code obtains instances
     * through this CREATOR or through Gson.
     */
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

    public int getNo() {
        return no;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(no);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
