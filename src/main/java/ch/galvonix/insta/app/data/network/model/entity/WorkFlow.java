/*
 * Carries one workflow record parsed from JSON and lets it be passed between Android components as
 * a Parcelable. Gson fills the fields by their keys, or callers use the empty constructor and the
 * setters. writeToParcel and the Parcel constructor must walk the fields in the same order,
 * because a Parcel keeps no field names. Nested icon info and settings travel as their own
 * Parcelables.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkFlow implements Parcelable
{
    @Expose
    @SerializedName("id")
    protected String id;

    @Expose
    @SerializedName("description")
    protected String description;

    @Expose
    @SerializedName("icon")
    protected String icon;

    @Expose
    @SerializedName("iconInfo")
    protected IconInfo iconInfo;

    @Expose
    @SerializedName("name")
    protected String name;

    @Expose
    @SerializedName("settings")
    protected FlowSetting settings;

    @Expose
    @SerializedName("createdAt")
    protected String createdAt;

    @Expose
    @SerializedName("status")
    protected String status;

    @Expose
    @SerializedName("stepsCount")
    protected String stepsCount;

    @Expose
    @SerializedName("version")
    protected int version;

    /**
     * Reads back in writeToParcel's order: id, description, icon, iconInfo, name, settings, a
     * presence byte with an optional createdAt, status, stepsCount, version. A change on one side
     * must be mirrored on the other, or every later field picks up the wrong bytes.
     */
    protected WorkFlow(Parcel in)
    {
        id = in.readString();
        description = in.readString();
        icon = in.readString();
        // The nested type's own class loader lets the Parcel find and create it; a value written
        // as null comes back as null.
        iconInfo = in.readParcelable(IconInfo.class.getClassLoader());
        name = in.readString();
        settings = in.readParcelable(FlowSetting.class.getClassLoader());
        // A 0 byte means no string follows, so nothing more is read for createdAt and the next
        // read is status.
        if (in.readByte() == 0)
        {
            createdAt = null;
        }
        else
        {
            createdAt = in.readString();
        }
        status = in.readString();
        stepsCount = in.readString();
        version = in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild WorkFlow objects and arrays from a Parcel.
     */
    public static final Creator<WorkFlow> CREATOR = new Creator<WorkFlow>()
    {
        @Override
        public WorkFlow createFromParcel(Parcel in)
        {
            return new WorkFlow(in);
        }

        @Override
        public WorkFlow[] newArray(int size)
        {
            return new WorkFlow[size];
        }
    };

    /**
     * Empty constructor for Gson or for callers that fill the fields through the setters; every
     * field starts as null or 0.
     */
    public WorkFlow()
    {

    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getCreatedAt()
    {
        return createdAt;
    }

    public String getDescription()
    {
        return description;
    }

    public String getIcon()
    {
        return icon;
    }

    public IconInfo getIconInfo()
    {
        return iconInfo;
    }

    public String getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public FlowSetting getSettings()
    {
        return settings;
    }

    public String getStatus()
    {
        return status;
    }

    public String getStepsCount()
    {
        return stepsCount;
    }

    public int getVersion()
    {
        return version;
    }

    public void setCreatedAt(String createdAt)
    {
        this.createdAt = createdAt;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    public void setIconInfo(IconInfo iconInfo)
    {
        this.iconInfo = iconInfo;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setSettings(FlowSetting settings)
    {
        this.settings = settings;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setStepsCount(String stepsCount)
    {
        this.stepsCount = stepsCount;
    }

    public void setVersion(int version)
    {
        this.version = version;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(id);
        dest.writeString(description);
        dest.writeString(icon);
        dest.writeParcelable(iconInfo, flags);
        dest.writeString(name);
        dest.writeParcelable(settings, flags);
        // For example, a null createdAt writes only the byte 0, while "x" writes 1 and then the
        // string; the Parcel constructor branches on that same byte.
        if (createdAt == null)
        {
            dest.writeByte((byte) 0);
        }
        else
        {
            dest.writeByte((byte) 1);
            dest.writeString(createdAt);
        }
        dest.writeString(status);
        dest.writeString(stepsCount);
        dest.writeInt(version);
    }
}
