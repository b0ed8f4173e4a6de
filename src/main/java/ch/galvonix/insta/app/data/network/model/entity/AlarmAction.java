/*
 * Describes one action that can be taken on an alarm. Its code decides the icon and color, and it
 * also carries a name, data, a security code and a local selection flag. Gson fills the exposed
 * fields from JSON, while isSelected carries no Gson annotations. The Parcelable methods copy a
 * subset of the fields in a fixed order, and CREATOR rebuilds instances from that stream.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import ch.galvonix.insta.app.R;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AlarmAction implements Parcelable {
    public static final Parcelable.Creator<AlarmAction> CREATOR = new Parcelable.Creator<AlarmAction>() {
        @Override
        public AlarmAction createFromParcel(Parcel parcel) {
            return new AlarmAction(parcel);
        }

        @Override
        public AlarmAction[] newArray(int size) {
            return new AlarmAction[size];
        }
    };
    @Expose
    @SerializedName("channel")
    public int channel;
    @Expose
    @SerializedName("dateTime")
    protected String dateTime;
    @Expose
    @SerializedName("device")
    public DeviceLog deviceLog;
    @Expose
    @SerializedName("tasks")
    protected List<TaskRequest> tasks = new ArrayList<>();
    @Expose
    @SerializedName("code")
    protected int code;
    @Expose
    @SerializedName("name")
    protected String name;
    @Expose
    @SerializedName("data")
    protected String data;
    /**
     * Tracks whether the action is selected locally. It has no Gson annotations and goes through
     * the parcel as a single byte.
     */
    protected boolean isSelected;
    @Expose
    @SerializedName("id")
    protected int id;
    @Expose
    @SerializedName("securityCode")
    protected String securityCode;

    /**
     * Creates an unselected action; id, securityCode and the remaining fields keep their initial
     * values.
     */
    public AlarmAction(int code, String name, String data) {
        this.code = code;
        this.name = name;
        this.data = data;
        this.isSelected = false;
    }

    /**
     * Reads id, code, name, data, securityCode and the selection byte in the order writeToParcel
     * writes them. channel, dateTime, device and tasks are not in the stream and keep their
     * initial values.
     */
    protected AlarmAction(Parcel parcel) {
        this.id = parcel.readInt();
        this.code = parcel.readInt();
        this.name = parcel.readString();
        this.data = parcel.readString();
        this.securityCode = parcel.readString();
        this.isSelected = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Maps the code to a color: 1 and 4 both fall through to swipe_red, 3 gives
     * inactive_switch_confirm, and every other code gives colorRed. For example, code 2 passes the
     * first test, fails the checks for 3 and 4, and returns colorRed.
     */
    public int getActionColor(Context context) {
        int code = this.code;
        if (code != 1) {
            if (code == 3) {
                return ContextCompat.getColor(context, R.color.inactive_switch_confirm);
            }
            if (code != 4) {
                return ContextCompat.getColor(context, R.color.colorRed);
            }
        }
        return ContextCompat.getColor(context, R.color.swipe_red);
    }

    public int getChannel() {
        return this.channel;
    }

    public int getCode() {
        return this.code;
    }

    public String getData() {
        return this.data;
    }

    public String getDateTime() {
        return this.dateTime;
    }

    public int getIconDrawable() {
        int code = this.code;
        // Codes 1 and 4 share the clockwise icon, 2 gives the close handle, 3 gives the SOS icon,
        // and any other code, such as 0, gives the switch icon.
        return (code == 1 || code == 4) ? R.drawable.ic_clockwise : code != 2 ? code != 3 ? R.drawable.ic_switch : R.drawable.ic_sos_red : R.drawable.ic_close_handle;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getSecurityCode() {
        return this.securityCode;
    }

    public List<TaskRequest> getTasks() {
        return this.tasks;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setChannel() {
        this.channel = channel;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDateTime() {
        this.dateTime = dateTime;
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

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public void setTasks(List<TaskRequest> tasks) {
        this.tasks = tasks;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.code);
        parcel.writeString(this.name);
        parcel.writeString(this.data);
        parcel.writeString(this.securityCode);
        // Writes the selection flag as 1 or 0, which the Parcel constructor turns back into a
        // boolean by testing for non-zero.
        parcel.writeByte(this.isSelected ? (byte) 1 : 0);
    }
}
