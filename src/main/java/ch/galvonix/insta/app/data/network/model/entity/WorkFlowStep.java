/*
 * Holds one step of a workflow, filled by Gson from JSON keys such as "flowId", "content" and
 * "no", and passed between Android components as a Parcelable. The private constructor that reads
 * a Parcel and writeToParcel must handle the nine fields in the same order. That order is flags,
 * flowId, id, createdAt, updatedAt, createdBy, updatedBy, content, no, which is not the order in
 * which the fields are declared. The getters and setters only read and write the fields.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkFlowStep  implements Parcelable {

    @Expose
    @SerializedName("flags")
    private int flags;

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("flowId")
    private int flowId;

    @Expose
    @SerializedName("createdAt")
    private long createdAt;

    @Expose
    @SerializedName("createdBy")
    private String createdBy;

    @Expose
    @SerializedName("updatedAt")
    private long updatedAt;

    @Expose
    @SerializedName("updatedBy")
    private String updatedBy;

    @Expose
    @SerializedName("content")
    private WorkFlowContent content;

    @Expose
    @SerializedName("no")
    private int no;

    /**
     * Reads each value in the exact order writeToParcel writes it. Reordering, adding or removing
     * a field on only one side shifts every later read, so for example flowId would receive the
     * id.
     */
    protected WorkFlowStep(Parcel in) {
        flags =  in.readInt();
        flowId =  in.readInt();
        id =  in.readInt();
        createdAt =  in.readLong();
        updatedAt =  in.readLong();
        createdBy =  in.readString();
        updatedBy =  in.readString();
        // Passes WorkFlowContent's class loader so the nested Parcelable can be rebuilt. A null
        // written for content comes back as null.
        content =  in.readParcelable(WorkFlowContent.class.getClassLoader());
        no =  in.readInt();

    }

    /**
     * Android calls this to rebuild a step from a Parcel. newArray only allocates an array of the
     * given size, with every slot null.
     */
    public static final Creator<WorkFlowStep> CREATOR = new Creator<WorkFlowStep>() {
        @Override
        public WorkFlowStep createFromParcel(Parcel in) {
            return new WorkFlowStep(in);
        }

        @Override
        public WorkFlowStep[] newArray(int size) {
            return new WorkFlowStep[size];
        }
    };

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

    @Override
    public int describeContents() {
        // Zero, because none of the fields hold file descriptors.
        return 0;
    }

    /**
     * The parameter flags hides the field of the same name, so the two spellings on the lines
     * below refer to different values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // this.flags is the field, written first to match the constructor. The bare flags passed
        // with content further down is the write-flags parameter.
        dest.writeInt(this.flags);
        dest.writeInt(flowId);
        dest.writeInt(id);
        dest.writeLong(createdAt);
        dest.writeLong(updatedAt);
        dest.writeString(createdBy);
        dest.writeString(updatedBy);
        dest.writeParcelable(content, flags);
        dest.writeInt(no);
    }
}
