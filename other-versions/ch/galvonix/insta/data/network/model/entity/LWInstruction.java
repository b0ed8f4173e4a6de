/*
 * Holds four instruction texts, keyed in JSON as vertical, horizontal, noMoving and gps, which
 * Gson fills and which pass between components as a Parcel. writeToParcel and the Parcel
 * constructor both use the order vertical, horizontal, noMoving, gps. All four are strings, so a
 * mismatch in that order would not raise an error but would quietly put each text into the wrong
 * field.
 */
package ch.galvonix.insta.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 活动中的LW 使用说明 内部数据
 */

public class LWInstruction implements Parcelable {

    @SerializedName("vertical")
    @Expose
    private String vertical;
    @SerializedName("horizontal")
    @Expose
    private String horizontal;
    @SerializedName("noMoving")
    @Expose
    private String noMoving;
    @SerializedName("gps")
    @Expose
    private String gps;

    /**
     * The no-argument constructor leaves all four strings null until Gson or the setters fill
     * them.
     */
    public LWInstruction() {
    }

    public String getGps() {
        return gps;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    public String getHorizontal() {
        return horizontal;
    }

    public void setHorizontal(String horizontal) {
        this.horizontal = horizontal;
    }

    public String getNoMoving() {
        return noMoving;
    }

    public void setNoMoving(String noMoving) {
        this.noMoving = noMoving;
    }

    public String getVertical() {
        return vertical;
    }

    public void setVertical(String vertical) {
        this.vertical = vertical;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the constructor below, and writeString also carries null
        // values through.
        dest.writeString(this.vertical);
        dest.writeString(this.horizontal);
        dest.writeString(this.noMoving);
        dest.writeString(this.gps);
    }

    protected LWInstruction(Parcel in) {
        this.vertical = in.readString();
        this.horizontal = in.readString();
        this.noMoving = in.readString();
        this.gps = in.readString();
    }

    /**
     * Android uses this creator to rebuild instances and arrays of them from a Parcel.
     */
    public static final Creator<LWInstruction> CREATOR = new Creator<LWInstruction>() {
        @Override
        public LWInstruction createFromParcel(Parcel source) {
            return new LWInstruction(source);
        }

        @Override
        public LWInstruction[] newArray(int size) {
            return new LWInstruction[size];
        }
    };
}
