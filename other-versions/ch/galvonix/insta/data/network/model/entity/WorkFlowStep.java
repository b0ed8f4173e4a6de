/*
 * Holds one step of a workflow, filled by Gson from the JSON keys named in the annotations. It can
 * be passed between Android components as a Parcelable. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, and CREATOR rebuilds instances through that
 * constructor.
 */
package ch.galvonix.insta.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkFlowStep implements Parcelable {
    @Expose
    @SerializedName("flags")
    private int flags;

    @Expose
    @SerializedName("flowId")
    private int flowId;

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("createdAt")
    private long createdAt;

    @Expose
    @SerializedName("updatedAt")
    private long updatedAt;

    @Expose
    @SerializedName("createdBy")
    private String createdBy;

    @Expose
    @SerializedName("updatedBy")
    private String updatedBy;

    @Expose
    @SerializedName("content")
    private WorkFlowContent content;

    /**
     * Written last to the Parcel and read last in the constructor, after the nested content, even
     * though it sits apart from the other int fields.
     */
    @Expose
    @SerializedName("no")
    private int no;

    public WorkFlowContent getContent() {
        return content;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public int getFlags() {
        return flags;
    }

    public int getFlowId() {
        return flowId;
    }

    public int getId() {
        return id;
    }

    public int getNo() {
        return no;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setContent(WorkFlowContent content) {
        this.content = content;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setFlowId(int flowId) {
        this.flowId = flowId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    /**
     * Reads three ints, two longs, two strings, the nested content and a final int, in the same
     * order writeToParcel writes them. A change to either method must be mirrored in the other, or
     * every later field reads the wrong bytes.
     */
    protected WorkFlowStep(Parcel in) {
        this.flags = in.readInt();
        this.flowId = in.readInt();
        this.id = in.readInt();
        this.createdAt = in.readLong();
        this.updatedAt = in.readLong();
        this.createdBy = in.readString();
        this.updatedBy = in.readString();
        // Passes WorkFlowContent's class loader so the nested Parcelable's class can be resolved.
        // A content written as null reads back as null.
        this.content = in.readParcelable((WorkFlowContent.class.getClassLoader()));
        this.no = in.readInt();
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors, since only numbers, strings and a
        // nested Parcelable are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.flags);
        dest.writeInt(this.flowId);
        dest.writeInt(this.id);
        dest.writeLong(this.createdAt);
        dest.writeLong(this.updatedAt);
        dest.writeString(this.createdBy);
        dest.writeString(this.updatedBy);
        // Hands the caller's flags on to the nested content. The parameter shadows the flags
        // field, which is why the field is written as this.flags at the start.
        dest.writeParcelable(this.content, flags);
        dest.writeInt(this.no);
    }

    /**
     * Lets the platform rebuild single steps through the Parcel constructor and allocate typed
     * arrays of steps.
     */
    public static final Creator<WorkFlowStep> CREATOR = new Creator<WorkFlowStep>() {
        @Override
        public WorkFlowStep createFromParcel(Parcel source) {
            return new WorkFlowStep(source);
        }

        @Override
        public WorkFlowStep[] newArray(int size) {
            return new WorkFlowStep[size];
        }
    };
}
