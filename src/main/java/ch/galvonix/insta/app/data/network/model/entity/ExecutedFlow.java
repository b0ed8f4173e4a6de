/*
 * Holds one executed run of a workflow, adding an activator, a flow id, an optional step id and
 * step number, and a stop time to the inherited WorkFlow data. The Parcel format puts the
 * superclass fields first and then these fields in a fixed order, with each nullable Integer
 * preceded by a presence byte. sameCreateDate compares two runs by their formatted creation time
 * rather than by the raw value.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import ch.galvonix.insta.app.utils.CommonUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ExecutedFlow extends WorkFlow implements Parcelable {
    /**
     * Log tag for parse failures in sameCreateDate.
     */
    private static final String TAG = "ExecutedFlow";

    @Expose
    @SerializedName("activator")
    private String activator;

    @Expose
    @SerializedName("flowId")
    private int flowId;

    @Expose
    @SerializedName("stepId")
    private Integer stepId;

    @Expose
    @SerializedName("stepNo")
    private Integer stepNo;

    @Expose
    @SerializedName("stoppedAt")
    private String stoppedAt;

    public ExecutedFlow() { }

    /**
     * super(in) must come first so it consumes the WorkFlow part of the Parcel, mirroring
     * writeToParcel.
     */
    protected ExecutedFlow(Parcel in) {
        super(in);
        activator = in.readString();
        flowId = in.readInt();

        // A 0 byte marks null; otherwise the int follows, so a null stepId takes one byte and no
        // int.
        if (in.readByte() == 0) {
            stepId = null;
        } else {
            stepId = in.readInt();
        }

        if (in.readByte() == 0) {
            stepNo = null;
        } else {
            stepNo = in.readInt();
        }

        stoppedAt = in.readString();
    }

    public static final Creator<ExecutedFlow> CREATOR = new Creator<ExecutedFlow>() {
        @Override
        public ExecutedFlow createFromParcel(Parcel in) {
            return new ExecutedFlow(in);
        }

        @Override
        public ExecutedFlow[] newArray(int size) {
            return new ExecutedFlow[size];
        }
    };

    public String getActivator() {
        return activator;
    }

    public int getFlowId() {
        return flowId;
    }

    public Integer getStepId() {
        return stepId;
    }

    public Integer getStepNo() {
        return stepNo;
    }

    public String getStoppedAt() {
        return stoppedAt;
    }

    /**
     * Returns the same raw string as getStoppedAt.
     */
    public String isStoppedAt() { return stoppedAt; }

    /**
     * Parses both createdAt strings as whole seconds, formats them with
     * CommonUtils.secondToShortDateTime, and reports a match when the formatted strings are equal,
     * so values that differ below the format's resolution count as the same. Both null gives true
     * and one null gives false. A non-numeric value such as "12a", or one outside int range such
     * as "3000000000", is logged and gives false.
     */
    public boolean sameCreateDate(ExecutedFlow executedFlow) {
        try {
            if (this.getCreatedAt() != null && executedFlow.getCreatedAt() != null) {
                String timeOriginal = CommonUtils.secondToShortDateTime(Integer.parseInt(this.getCreatedAt()));
                String timeTerminated = CommonUtils.secondToShortDateTime(Integer.parseInt(executedFlow.getCreatedAt()));
                return timeOriginal.equals(timeTerminated);
            } else {
                return this.getCreatedAt() == null && executedFlow.getCreatedAt() == null;
            }
        } catch (NumberFormatException e) {
            Log.e(TAG, Objects.requireNonNull(e.getMessage()));
        }

        return false;
    }

    public void setActivator(String activator) {
        this.activator = activator;
    }

    public void setFlowId(int flowId) {
        this.flowId = flowId;
    }

    public void setStepId(Integer stepId) {
        this.stepId = stepId;
    }

    public void setStepNo(Integer stepNo) {
        this.stepNo = stepNo;
    }

    public void setStoppedAt(String stoppedAt) {
        this.stoppedAt = stoppedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(activator);
        parcel.writeInt(flowId);

        // Writes the presence byte and then the value, which the Parcel constructor reads back in
        // the same order.
        if (stepId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(stepId);
        }

        if (stepNo == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(stepNo);
        }

        parcel.writeString(stoppedAt);
    }
}
