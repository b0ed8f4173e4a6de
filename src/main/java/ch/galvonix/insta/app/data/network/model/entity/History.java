/*
 * A Gson-mapped status change that can also pass between Android components as a Parcelable.
 * writeToParcel and the parcel constructor handle code, time and info in the same order. CREATOR
 * is what the framework calls to rebuild single instances and arrays from a parcel.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One status change of an episode: its code, when, and who or what caused it.
 */
public class History implements Parcelable {
    @Expose
    @SerializedName("code")
    protected int code;
    @Expose
    @SerializedName("time")
    protected long time;
    @Expose
    @SerializedName("info")
    protected String info;

    /**
     * A Parcel is read back by position, so these reads must match the write order in
     * writeToParcel exactly. A field added to one side must be added at the same place on the
     * other.
     */
    protected History(Parcel in) {
        code = in.readInt();
        time = in.readLong();
        info = in.readString();
    }

    public static final Creator<History> CREATOR = new Creator<History>() {
        @Override
        public History createFromParcel(Parcel in) {
            return new History(in);
        }

        @Override
        public History[] newArray(int size) {
            return new History[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeLong(time);
        dest.writeString(info);
    }

    public int getCode() {
        return code;
    }

    public long getTime() {
        return time;
    }

    public String getInfo() {
        return info;
    }
}
