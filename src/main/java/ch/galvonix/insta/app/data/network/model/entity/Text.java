/*
 * A single Gson-mapped description string that is also Parcelable, so a page can pass between
 * Android components. writeToParcel writes only description, and the parcel constructor reads it
 * back. There is no public constructor, so instances come only from Gson or from a parcel through
 * CREATOR.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A text page of a slider.
 */
public class Text implements Parcelable {
    @Expose
    @SerializedName("description")
    protected String description;

    protected Text(Parcel in) {
        description = in.readString();
    }

    public static final Creator<Text> CREATOR = new Creator<Text>() {
        @Override
        public Text createFromParcel(Parcel in) {
            return new Text(in);
        }

        @Override
        public Text[] newArray(int size) {
            return new Text[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
    }

    public String getDescription() {
        return description;
    }
}
