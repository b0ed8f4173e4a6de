/*
 * Holds four text strings keyed vertical, horizontal, noMoving and gps, which are read from JSON
 * and carried between Android components as a Parcel.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
     * Reads vertical, horizontal, noMoving and gps in the order writeToParcel writes them; since
     * all four are strings, a swapped order raises no error and only moves texts into the wrong
     * fields.
     */
    protected LWInstruction(Parcel in) {
        vertical = in.readString();
        horizontal = in.readString();
        noMoving = in.readString();
        gps = in.readString();
    }

    /**
     * An empty constructor for Gson or callers; all four strings stay null until they are set.
     */
    public LWInstruction() {

    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from parcels.
     */
    public static final Creator<LWInstruction> CREATOR = new Creator<LWInstruction>() {
        @Override
        public LWInstruction createFromParcel(Parcel in) {
            return new LWInstruction(in);
        }

        @Override
        public LWInstruction[] newArray(int size) {
            return new LWInstruction[size];
        }
    };

    public String getGps() {
        return gps;
    }

    public String getHorizontal() {
        return horizontal;
    }

    public String getNoMoving() {
        return noMoving;
    }

    public String getVertical() {
        return vertical;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    public void setHorizontal(String horizontal) {
        this.horizontal = horizontal;
    }

    public void setNoMoving(String noMoving) {
        this.noMoving = noMoving;
    }

    public void setVertical(String vertical) {
        this.vertical = vertical;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any of the four strings may be null; writeString records that, so the parcel constructor
     * gets null back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vertical);
        dest.writeString(horizontal);
        dest.writeString(noMoving);
        dest.writeString(gps);
    }
}
