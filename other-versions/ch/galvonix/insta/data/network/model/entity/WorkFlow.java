/*
 * Describes one workflow record as Gson reads it from JSON, and lets it travel between Android
 * components as a Parcelable. A Parcel stores values by position with no names, so writeToParcel
 * and the Parcel constructor must handle the fields in the same order, from id through version.
 * CREATOR calls that constructor to rebuild single instances and arrays. createdAt is preceded by
 * a presence byte, while the other strings and the nested IconInfo and FlowSetting are written
 * directly. The fields are protected, so subclasses can read and set them without the accessors.
 */
package ch.galvonix.insta.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkFlow implements Parcelable {

    @SerializedName("id")
    @Expose
    protected String id;
    @SerializedName("description")
    @Expose
    protected String description;
    @SerializedName("icon")
    @Expose
    protected String icon;
    @SerializedName("iconInfo")
    @Expose
    protected IconInfo iconInfo;
    @SerializedName("name")
    @Expose
    protected String name;
    @SerializedName("settings")
    @Expose
    protected FlowSetting settings;
    @SerializedName("createdAt")
    @Expose
    protected String createdAt;
    @SerializedName("status")
    @Expose
    protected String status;
    @SerializedName("stepsCount")
    @Expose
    protected String stepsCount;
    @SerializedName("version")
    @Expose
    protected int version;

    /**
     * Empty constructor for Gson and for callers, leaving every object field null and version at 0
     * until set.
     */
    public WorkFlow() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote. Adding, dropping or swapping a field on
     * only one side would shift every later value, for example reading status from where
     * stepsCount was written.
     */
    protected WorkFlow(Parcel in) {
        id = in.readString();
        description = in.readString();
        icon = in.readString();
        // Passing the class loader of IconInfo lets the Parcel find the concrete class when it
        // rebuilds the nested object.
        iconInfo = in.readParcelable(IconInfo.class.getClassLoader());
        name = in.readString();
        settings = in.readParcelable(FlowSetting.class.getClassLoader());
        // A 0 byte means createdAt was null when written and no string follows; a 1 byte means the
        // string comes next.
        if (in.readByte() == 0) {
            createdAt = null;
        } else {
            createdAt = in.readString();
        }
        status = in.readString();
        stepsCount = in.readString();
        version = in.readInt();
    }

    /**
     * Android uses this static CREATOR field to build WorkFlow objects and arrays from a Parcel.
     */
    public static final Creator<WorkFlow> CREATOR = new Creator<WorkFlow>() {
        @Override
        public WorkFlow createFromParcel(Parcel in) {
            return new WorkFlow(in);
        }

        @Override
        public WorkFlow[] newArray(int size) {
            return new WorkFlow[size];
        }
    };

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public IconInfo getIconInfo() {
        return iconInfo;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public FlowSetting getSettings() {
        return settings;
    }

    public String getStatus() {
        return status;
    }

    public String getStepsCount() {
        return stepsCount;
    }

    public int getVersion() {
        return version;
    }

    public void setCreatedAt(String value) {
        this.createdAt = value;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public void setIcon(String value) {
        this.icon = value;
    }

    public void setIconInfo(IconInfo value) {
        this.iconInfo = value;
    }

    public void setId(String value) {
        this.id = value;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setSettings(FlowSetting value) {
        this.settings = value;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public void setStepsCount(String value) {
        this.stepsCount = value;
    }

    public void setVersion(int value) {
        this.version = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(description);
        dest.writeString(icon);
        dest.writeParcelable(iconInfo, flags);
        dest.writeString(name);
        dest.writeParcelable(settings, flags);
        // Writes the presence byte that the constructor's readByte check expects to find before
        // createdAt.
        if (createdAt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeString(createdAt);
        }
        dest.writeString(status);
        dest.writeString(stepsCount);
        dest.writeInt(version);
    }
}
