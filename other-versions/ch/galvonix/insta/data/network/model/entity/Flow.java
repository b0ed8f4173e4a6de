/*
 * Flow extends WorkFlow with four fields that Gson fills from JSON keys of the same names, and it
 * travels between Android components as a Parcel. writeToParcel lets WorkFlow write its part first
 * and then appends baseId, flags, priority and updatedAt. The Parcel constructor reads them back
 * in exactly that order after super(in), so the two methods must change together.
 */
package ch.galvonix.insta.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Flow extends WorkFlow {

    @SerializedName("baseId")
    @Expose
    private int baseId;
    @SerializedName("flags")
    @Expose
    private int flags;
    @SerializedName("priority")
    @Expose
    private int priority;
    @SerializedName("updatedAt")
    @Expose
    private Long updatedAt;
    
    public Flow() {
    }

    public int getBaseId() {
        return baseId;
    }

    public void setBaseId(int baseId) {
        this.baseId = baseId;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.baseId);
        dest.writeInt(this.flags);
        dest.writeInt(this.priority);
        // A 0 byte means null and a 1 byte is followed by the long; e.g. updatedAt 1500 writes 1
        // then 1500, while null writes only 0.
        if (this.updatedAt == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(this.updatedAt);
        }
    }

    protected Flow(Parcel in) {
        super(in);
        this.baseId = in.readInt();
        this.flags = in.readInt();
        this.priority = in.readInt();
        // The marker byte is read first to keep the read position aligned, because a null value
        // has no long after it.
        if (in.readByte() == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = in.readLong();
        }
    }

    /**
     * Android uses this creator to rebuild Flow objects and arrays of them from a Parcel.
     */
    public static final Parcelable.Creator<Flow> CREATOR = new Parcelable.Creator<Flow>() {
        @Override
        public Flow createFromParcel(Parcel source) {
            return new Flow(source);
        }

        @Override
        public Flow[] newArray(int size) {
            return new Flow[size];
        }
    };
}
