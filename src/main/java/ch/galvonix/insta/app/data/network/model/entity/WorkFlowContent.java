/*
 * Holds the common and source strings of a workflow content record from JSON and can travel as a
 * Parcelable. Its only constructor reads from a Parcel.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkFlowContent implements Parcelable
{
    @Expose
    @SerializedName("common")
    private String common;

    @Expose
    @SerializedName("source")
    private String source;

    /**
     * Reads common and then source, the same order writeToParcel writes them; reversing either
     * side alone would swap the two values.
     */
    protected WorkFlowContent(Parcel in)
    {
        common = in.readString();
        source = in.readString();
    }

    public static final Creator<WorkFlowContent> CREATOR = new Creator<WorkFlowContent>()
    {
        @Override
        public WorkFlowContent createFromParcel(Parcel in)
        {
            return new WorkFlowContent(in);
        }

        @Override
        public WorkFlowContent[] newArray(int size)
        {
            return new WorkFlowContent[size];
        }
    };

    public String getCommon()
    {
        return common;
    }

    public String getSource()
    {
        return source;
    }

    public void setCommon(String common)
    {
        this.common = common;
    }

    public void setSource(String source)
    {
        this.source = source;
    }

    /**
     * Returns 0 because the contents hold no file descriptors to flag.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(common);
        dest.writeString(source);
    }
}
