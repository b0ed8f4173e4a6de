/*
 * Adds a name to the value that Image holds; Gson serializes the name as name, and it is written
 * after Image's fields when parcelled.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IconInfo extends Image implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;

    public IconInfo() {
        super("");
    }

    public IconInfo(String value, String name) {
        super(value);
        this.name = name;
    }

    /**
     * Image's constructor reads its part of the parcel first, so name is the next string, matching
     * the order in writeToParcel.
     */
    protected IconInfo(Parcel in) {
        super(in);
        name = in.readString();
    }

    public static final Creator<IconInfo> CREATOR = new Creator<IconInfo>() {
        @Override
        public IconInfo createFromParcel(Parcel in) {
            return new IconInfo(in);
        }

        @Override
        public IconInfo[] newArray(int size) {
            return new IconInfo[size];
        }
    };

    public String getName() {
        return name;
    }

    /**
     * Reads only the name string, so the parcel must already be positioned past Image's fields.
     */
    public void readFromParcel(Parcel in){
        name = in.readString();
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
