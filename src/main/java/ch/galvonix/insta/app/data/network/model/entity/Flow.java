/*
 * Carries a flow record that Gson parses from JSON and that Android passes between components as a
 * Parcel, adding base id, flags, priority and an optional update time to the fields WorkFlow
 * holds. The parcel constructor and writeToParcel must read and write the same values in the same
 * order: WorkFlow's part first, then the three ints, then the nullable time.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Flow extends WorkFlow implements Parcelable {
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

    protected Flow(Parcel in) {
        super(in);
        baseId = in.readInt();
        flags = in.readInt();
        priority = in.readInt();

        // A marker byte comes before updatedAt because Parcel has no null long: 0 means null and
        // no long follows, 1 means a long follows.
        if (in.readByte() == 0) {
            updatedAt = null;
        } else {
            updatedAt = in.readLong();
        }
    }

    public static final Creator<Flow> CREATOR = new Creator<Flow>() {
        @Override
        public Flow createFromParcel(Parcel in) {
            return new Flow(in);
        }

        @Override
        public Flow[] newArray(int size) {
            return new Flow[size];
        }
    };

    public int getBaseId() {
        return baseId;
    }

    public int getFlags() {
        return flags;
    }

    public int getPriority() {
        return priority;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public void setBaseId(int baseId) {
        this.baseId = baseId;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(baseId);
        // this.flags is required here because the parameter named flags hides the field; writing
        // plain flags would store the parcel flags instead of the field.
        dest.writeInt(this.flags);
        dest.writeInt(priority);

        if (updatedAt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(updatedAt);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
