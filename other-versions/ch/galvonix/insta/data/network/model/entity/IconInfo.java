/*
 * Extends Image with a name that Gson fills from the "name" key. In the Parcel form the name is
 * written after the Image fields and read back after them.
 */
package ch.galvonix.insta.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IconInfo extends Image {
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Passes an empty url up to Image and leaves name null until it is set.
     */
    public IconInfo() {
        super("");
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    
    /**
     * Reads only the name from the Parcel, not the Image fields that writeToParcel writes before
     * it.
     */
    public void readFromParcel(Parcel in) {
        name = in.readString();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
    }

    public IconInfo(String url, String name) {
        super(url);
        this.name = name;
    }
    
    /**
     * Lets Image read its fields first and then reads the name, matching writeToParcel.
     */
    protected IconInfo(Parcel in) {
        super(in);
        name = in.readString();
    }

    public static final Parcelable.Creator<IconInfo> CREATOR = new Parcelable.Creator<IconInfo>() {
        @Override
        public IconInfo createFromParcel(Parcel source) {
            return new IconInfo(source);
        }

        @Override
        public IconInfo[] newArray(int size) {
            return new IconInfo[size];
        }
    };
}
