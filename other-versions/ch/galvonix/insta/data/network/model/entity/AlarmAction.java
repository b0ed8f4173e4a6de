/*
 * Alarm action that Gson fills from JSON and that can be passed as a Parcelable, with a local
 * selection flag. The integer code drives both the color and the icon, so codes 1 and 4 look alike
 * and code 3 stands apart in both. Only id, code, name, data, securityCode and the selection flag
 * pass through a parcel.
 */
package ch.galvonix.insta.data.network.model.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import ch.galvonix.insta.R;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AlarmAction implements Parcelable {
    public static final Creator<AlarmAction> CREATOR = new Creator<AlarmAction>() {
        public AlarmAction createFromParcel(Parcel parcel) {
            return new AlarmAction(parcel);
        }

        public AlarmAction[] newArray(int size) {
            return new AlarmAction[size];
        }
    };
    @SerializedName("channel")
    @Expose
    public int channel;
    @SerializedName("code")
    @Expose
    protected int code;
    @SerializedName("data")
    @Expose
    protected String data;
    @SerializedName("dateTime")
    @Expose
    protected String dateTime;
    @SerializedName("device")
    @Expose
    public DeviceLog deviceLog;
    @SerializedName("id")
    @Expose
    protected int id;
    protected boolean isSelected;
    @SerializedName("name")
    @Expose
    protected String name;
    @SerializedName("securityCode")
    @Expose
    protected String securityCode;
    /**
     * Starts as an empty list, but JSON with an explicit null for "tasks" replaces it with null.
     */
    @SerializedName("tasks")
    @Expose
    protected List<TaskRequest> tasks = new ArrayList<>();

    public int describeContents() {
        return 0;
    }

    /**
     * Reads in the order writeToParcel writes. Tasks comes back as the empty list from its
     * initializer, and channel, dateTime and deviceLog come back as 0 or null.
     */
    protected AlarmAction(Parcel parcel) {
        id = parcel.readInt();
        code = parcel.readInt();
        name = parcel.readString();
        data = parcel.readString();
        securityCode = parcel.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written below.
        isSelected = parcel.readByte() != 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeInt(code);
        parcel.writeString(name);
        parcel.writeString(data);
        parcel.writeString(securityCode);
        parcel.writeByte((byte) (isSelected ? 1 : 0));
    }

    /**
     * A new action starts unselected, with an empty task list and with id and channel at 0.
     */
    public AlarmAction(int code, String name, String data) {
        this.code = code;
        this.name = name;
        this.data = data;
        isSelected = false;
    }

    /**
     * Codes 1 and 4 map to orange, 3 to red, and any other code, including 2 and 0, to green. The
     * color is resolved through ContextCompat for the given context.
     */
    public int getActionColor(Context context) {
        int code = this.code;
        if (!(code == 1 || code == 4)) {
            if (code == 3) {
                return ContextCompat.getColor(context, R.color.red);
            }
            return ContextCompat.getColor(context, R.color.green);
        }
        return ContextCompat.getColor(context, R.color.orange);
    }

    public int getChannel() {
        return this.channel;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getDateTime() {
        return this.dateTime;
    }

    /**
     * Codes 1 and 4 give the in-progress layer, 2 the confirmed layer, 3 the reject layer, and any
     * other code the active-alarm layer. For example, code 0 gets the active-alarm icon while
     * getActionColor colors it green.
     */
    public int getIconDrawable() {
        int code = this.code;
        if (code == 1 || code == 4) {
            return R.drawable.layer_status_in_progress;
        }
        if (code != 2) {
            return code != 3 ? R.drawable.layer_status_active_alarm : R.drawable.layer_status_reject_event;
        }
        return R.drawable.layer_status_confirmed_event;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public List<TaskRequest> getTasks() {
        return tasks;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setChannel() {
        this.channel = this.channel;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDateTime() {
        this.dateTime = this.dateTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setTasks(List<TaskRequest> tasks) {
        this.tasks = tasks;
    }
}
