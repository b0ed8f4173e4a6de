/*
 * Holds one workflow action from JSON, with ids, a code, a hash and nested FlowActionData, and
 * passes it between Android components as a Parcelable. It offers only getters and has no public
 * constructor.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkFlowAction implements Parcelable
{
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("code")
    private int code;

    @Expose
    @SerializedName("data")
    private FlowActionData data;

    @Expose
    @SerializedName("flowId")
    private int flowId;

    @Expose
    @SerializedName("hash")
    private String hash;

    /**
     * Reads in writeToParcel's order, which puts data last instead of following declaration order:
     * id, code, flowId, hash, data. Both sides must change together.
     */
    protected WorkFlowAction(Parcel in)
    {
        id = in.readInt();
        code = in.readInt();
        flowId = in.readInt();
        hash = in.readString();
        data = in.readParcelable(FlowActionData.class.getClassLoader());
    }

    public static final Creator<WorkFlowAction> CREATOR = new Creator<WorkFlowAction>()
    {
        @Override
        public WorkFlowAction createFromParcel(Parcel in)
        {
            return new WorkFlowAction(in);
        }

        @Override
        public WorkFlowAction[] newArray(int size)
        {
            return new WorkFlowAction[size];
        }
    };

    public int getCode()
    {
        return code;
    }

    public FlowActionData getData()
    {
        return data;
    }

    public int getFlowId()
    {
        return flowId;
    }

    public String getHash()
    {
        return hash;
    }

    public int getId()
    {
        return id;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(id);
        dest.writeInt(code);
        dest.writeInt(flowId);
        dest.writeString(hash);
        dest.writeParcelable(data, flags);
    }
}
