/*
 * Holds one workflow action: its id, code, flow id, hash and nested FlowActionData, filled from
 * JSON by Gson and passed between Android components as a Parcelable. The fields have getters
 * only, so after creation they change only through Gson or the Parcel constructor. That
 * constructor must read in the same order writeToParcel writes: id, code, flowId, hash, then data.
 */
package ch.galvonix.insta.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkFlowAction implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("flowId")
    @Expose
    private int flowId;
    @SerializedName("hash")
    @Expose
    private String hash;
    @SerializedName("data")
    @Expose
    private FlowActionData data;

    /**
     * Reads the three ints, then hash and data, mirroring writeToParcel; the nested data is
     * rebuilt using the class loader of FlowActionData.
     */
    protected WorkFlowAction(Parcel in) {
        id = in.readInt();
        code = in.readInt();
        flowId = in.readInt();
        hash = in.readString();
        data = in.readParcelable(FlowActionData.class.getClassLoader());
    }

    public static final Creator<WorkFlowAction> CREATOR = new Creator<WorkFlowAction>() {
        @Override
        public WorkFlowAction createFromParcel(Parcel in) {
            return new WorkFlowAction(in);
        }

        @Override
        public WorkFlowAction[] newArray(int size) {
            return new WorkFlowAction[size];
        }
    };

    public int getCode() {
        return code;
    }

    public FlowActionData getData() {
        return data;
    }

    public int getFlowId() {
        return flowId;
    }

    public String getHash() {
        return hash;
    }

    public int getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(code);
        dest.writeInt(flowId);
        dest.writeString(hash);
        dest.writeParcelable(data, flags);
    }
}
