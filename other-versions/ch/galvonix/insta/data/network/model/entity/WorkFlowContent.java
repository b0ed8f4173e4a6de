/*
 * Carries two strings, common and source, as Gson reads them from JSON, and passes them between
 * Android components as a Parcelable with plain getters and setters.
 */
package ch.galvonix.insta.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkFlowContent implements Parcelable {

    @SerializedName("common")
    @Expose
    private String common;
    @SerializedName("source")
    @Expose
    private String source;

    /**
     * Reads common before source, the same order writeToParcel writes them; swapping the order on
     * either side would swap the two values after a round trip.
     */
    protected WorkFlowContent(Parcel in) {
        common = in.readString();
        source = in.readString();
    }

    public static final Creator<WorkFlowContent> CREATOR = new Creator<WorkFlowContent>() {
        @Override
        public WorkFlowContent createFromParcel(Parcel in) {
            return new WorkFlowContent(in);
        }

        @Override
        public WorkFlowContent[] newArray(int size) {
            return new WorkFlowContent[size];
        }
    };

    public String getCommon() {
        return common;
    }

    public String getSource() {
        return source;
    }

    public void setCommon(String common) {
        this.common = common;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must stay common then source to match the Parcel constructor.
        dest.writeString(common);
        dest.writeString(source);
    }
}
