/*
 * Parcelable wrapper for a duration and a list of History entries, mapped by Gson and passed
 * between Android components through a Parcel.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatusHistory implements Parcelable {
    @Expose
    @SerializedName("duration")
    private int duration;
    @Expose
    @SerializedName("history")
    private List<History> history;


    /**
     * The only constructor reads from a Parcel, and it must read in the order writeToParcel
     * writes: duration first, then the list.
     */
    protected StatusHistory(Parcel in) {
        duration = in.readInt();
        // Uses History.CREATOR to rebuild each element; a list written as null comes back as null.
        history = in.createTypedArrayList(History.CREATOR);
    }

    public static final Creator<StatusHistory> CREATOR = new Creator<StatusHistory>() {
        @Override
        public StatusHistory createFromParcel(Parcel in) {
            return new StatusHistory(in);
        }

        @Override
        public StatusHistory[] newArray(int size) {
            return new StatusHistory[size];
        }
    };

    public int getDuration() {
        return duration;
    }

    public List<History> getHistory() {
        return history;
    }

    public void setDuration(final int duration) {
        this.duration = duration;
    }

    public void setHistory(final List<History> history) {
        this.history = history;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(duration);
        // History must be Parcelable, since writeTypedList writes each element through its own
        // writeToParcel.
        dest.writeTypedList(history);
    }
}
