/*
 * Holds disarm settings as ints and strings: allowed, status, codeRequired, and the start and
 * finish times. Gson fills them, and Android components move them as a Parcelable. Values are
 * stored as given, and turnStatusOnOff is the only method that changes one by its own logic. The
 * five fields pass through writeToParcel and the Parcel constructor in the same order.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Disarm implements Parcelable {
    public static final Creator<Disarm> CREATOR = new Creator<Disarm>() {
        @Override
        public Disarm createFromParcel(Parcel in) {
            return new Disarm(in);
        }

        @Override
        public Disarm[] newArray(int size) {
            return new Disarm[size];
        }
    };
    @SerializedName("allowed")
    @Expose
    protected int allowed;
    @SerializedName("status")
    @Expose
    protected int status;
    @SerializedName("startAt")
    @Expose
    protected String startAt;
    @SerializedName("finishAt")
    @Expose
    protected String finishAt;

    @SerializedName("codeRequired")
    @Expose
    protected int codeRequired;

    protected Disarm(Parcel in) {
        allowed = in.readInt();
        status = in.readInt();
        startAt = in.readString();
        finishAt = in.readString();
        codeRequired = in.readInt();
    }

    public Disarm() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAllowed() {
        return allowed;
    }

    public int getCodeRequired() {
        return codeRequired;
    }

    public String getFinishAt() {
        return finishAt;
    }

    public String getStartAt() {
        return startAt;
    }

    public int getStatus() {
        return status;
    }

    public void setAllowed(int allowed) {
        this.allowed = allowed;
    }

    public void setCodeRequired(int codeRequired) {
        this.codeRequired = codeRequired;
    }

    public void setFinishAt(String finishAt) {
        this.finishAt = finishAt;
    }

    public void setStartAt(String startAt) {
        this.startAt = startAt;
    }

    /**
     * Takes an Integer but stores an int, so passing null throws NullPointerException on unboxing.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Flips allowed, not status: 1 becomes 0, and any other value, such as 0 or 2, becomes 1.
     */
    public void turnStatusOnOff() {
        allowed = (allowed == 1) ? 0 : 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor's reads, field for field.
        dest.writeInt(allowed);
        dest.writeInt(status);
        dest.writeString(startAt);
        dest.writeString(finishAt);
        dest.writeInt(codeRequired);
    }
}
