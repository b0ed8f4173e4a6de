/*
 * Holds one event record as Gson maps it from JSON, and carries it between Android components as a
 * Parcelable. Every field is written to a Parcel in writeToParcel and read back in the Parcel
 * constructor in the same fixed order, so those two methods must change together. equals and
 * hashCode use only some of the fields, so two records that differ only in, say, priority or
 * tileHeight compare equal. The disarm state is stored as a raw int, read as a boolean, and
 * flipped in place by turnDisarmEventStatusOnOff.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Fields are protected so subclasses such as EventDetail can reach them directly; disarmStatus
 * alone is private and is reached only through its accessors.
 */
public class Event implements Parcelable {

    @Expose
    @SerializedName("actions")
    protected List<AlarmAction> actions;

    @Expose
    @SerializedName("countDownDuration")
    protected long countDownDuration;

    @Expose
    @SerializedName("adHocCountDownDuration")
    protected long adHocCountDownDuration;

    @Expose
    @SerializedName("checklistSetIds")
    protected List<String> checklistSetIds;

    @Expose
    @SerializedName("codeDigits")
    protected int codeDigits;

    @Expose
    @SerializedName("createdAt")
    protected String createdAt;

    @Expose
    @SerializedName("defaultAlarmMessage")
    protected String defaultAlarmMessage;

    @Expose
    @SerializedName("delayAutoClose")
    protected int delayAutoClose;

    @Expose
    @SerializedName("description")
    protected String description;

    @Expose
    @SerializedName("disarm")
    protected Disarm disarm;

    /**
     * Raw int from JSON; getDisarmStatus treats only 1 as on, and turnDisarmEventStatusOnOff
     * rewrites it to either 0 or 1.
     */
    @Expose
    @SerializedName("disarmStatus")
    private int disarmStatus;

    @Expose
    @SerializedName("documentSetIds")
    protected List<String> documentSetIds;

    @Expose
    @SerializedName("documentSets")
    protected List<String> documentSets;

    @Expose
    @SerializedName("flags")
    protected int flags;

    @Expose
    @SerializedName("icon")
    protected String icon;

    @Expose
    @SerializedName("id")
    protected String id;

    @Expose
    @SerializedName("name")
    protected String name;

    @Expose
    @SerializedName("phoneSms")
    protected String phoneSms;

    @Expose
    @SerializedName("priority")
    protected int priority;

    @Expose
    @SerializedName("quickActivation")
    protected int quickActivation;

    @Expose
    @SerializedName("status")
    protected int status;

    /**
     * Integer list, parcelled with the generic writeList/readList pair rather than a typed list
     * call.
     */
    @Expose
    @SerializedName("taskIds")
    protected List<Integer> taskIds;

    @Expose
    @SerializedName("tileHeight")
    protected String tileHeight;

    /**
     * No-argument constructor for Gson and callers; every field starts at null or zero.
     */
    public Event() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel holds no field names,
     * so a swapped or missing read shifts every later value; reading status before disarmStatus,
     * for example, would swap those two ints.
     */
    protected Event(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.disarmStatus = in.readInt();
        this.status = in.readInt();
        // Disarm's own class loader is passed so the nested Parcelable can be recreated.
        this.disarm = in.readParcelable(Disarm.class.getClassLoader());
        this.flags = in.readInt();
        this.phoneSms = in.readString();
        this.priority = in.readInt();
        this.icon = in.readString();
        this.defaultAlarmMessage = in.readString();
        this.delayAutoClose = in.readInt();
        this.actions = in.createTypedArrayList(AlarmAction.CREATOR);
        this.documentSets = in.createStringArrayList();
        this.checklistSetIds = in.createStringArrayList();
        this.documentSetIds = in.createStringArrayList();
        this.createdAt = in.readString();
        this.countDownDuration = in.readLong();
        this.adHocCountDownDuration = in.readLong();
        this.tileHeight = in.readString();
        // readList adds into an existing list rather than returning one, so an empty list is
        // created first.
        this.taskIds = new ArrayList<>();
        in.readList(this.taskIds, null);
        this.quickActivation = in.readInt();
        this.codeDigits = in.readInt();
    }

    /**
     * Rebuilds Events from a Parcel through the protected constructor; newArray only allocates the
     * typed array.
     */
    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    public List<AlarmAction> getActions() {
        return actions;
    }

    public long getAdHocCountDownDuration() {
        return adHocCountDownDuration;
    }

    public List<String> getChecklistSetIds() {
        return checklistSetIds;
    }

    public int getCodeDigits() {
        return codeDigits;
    }

    public long getCountDownDuration() {
        return countDownDuration;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDefaultAlarmMessage() {
        return defaultAlarmMessage;
    }

    public int getDelayAutoClose() {
        return delayAutoClose;
    }

    public String getDescription() {
        return description;
    }

    public Disarm getDisarm() {
        return disarm;
    }

    /**
     * Only a stored 1 gives true; 0, 2 or any other value gives false.
     */
    public boolean getDisarmStatus() {
        return disarmStatus == 1;
    }

    public List<String> getDocumentSetIds() {
        return documentSetIds;
    }

    public List<String> getDocumentSets() {
        return documentSets;
    }

    public int getFlags() {
        return flags;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoneSms() {
        return phoneSms;
    }

    public int getPriority() {
        return priority;
    }

    public int getQuickActivation() {
        return quickActivation;
    }

    public int getStatus() {
        return status;
    }

    public List<Integer> getTaskIds() {
        return taskIds;
    }

    public String getTileHeight() {
        return tileHeight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int writeFlags) {
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(description);
        parcel.writeInt(disarmStatus);
        parcel.writeInt(status);
        // writeFlags is passed on so the nested Disarm is written under the same flags.
        parcel.writeParcelable(disarm, writeFlags);
        parcel.writeInt(flags);
        parcel.writeString(phoneSms);
        parcel.writeInt(priority);
        parcel.writeString(icon);
        parcel.writeString(defaultAlarmMessage);
        parcel.writeInt(delayAutoClose);
        parcel.writeTypedList(actions);
        parcel.writeStringList(documentSets);
        parcel.writeStringList(checklistSetIds);
        parcel.writeStringList(documentSetIds);
        parcel.writeString(createdAt);
        parcel.writeLong(countDownDuration);
        parcel.writeLong(adHocCountDownDuration);
        parcel.writeString(tileHeight);
        parcel.writeList(taskIds);
        parcel.writeInt(quickActivation);
        parcel.writeInt(codeDigits);
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + disarmStatus;
        result = 31 * result + status;
        result = 31 * result + flags;
        result = 31 * result + (phoneSms != null ? phoneSms.hashCode() : 0);
        result = 31 * result + (actions != null ? actions.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Event event = (Event) obj;

        return Objects.equals(id, event.id) &&
                Objects.equals(name, event.name) &&
                Objects.equals(description, event.description) &&
                disarmStatus == event.disarmStatus &&
                status == event.status &&
                flags == event.flags &&
                Objects.equals(phoneSms, event.phoneSms) &&
                Objects.equals(icon, event.icon) &&
                Objects.equals(actions, event.actions);
    }

    public void setActions(List<AlarmAction> actions) {
        this.actions = actions;
    }

    public void setAdHocCountDownDuration(long adHocCountDownDuration) {
        this.adHocCountDownDuration = adHocCountDownDuration;
    }

    public void setChecklistSetIds(List<String> checklistSetIds) {
        this.checklistSetIds = checklistSetIds;
    }

    public void setCodeDigits(int codeDigits) {
        this.codeDigits = codeDigits;
    }

    public void setCountDownDuration(long countDownDuration) {
        this.countDownDuration = countDownDuration;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDefaultAlarmMessage(String defaultAlarmMessage) {
        this.defaultAlarmMessage = defaultAlarmMessage;
    }

    public void setDelayAutoClose(int delayAutoClose) {
        this.delayAutoClose = delayAutoClose;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisarm(Disarm disarm) {
        this.disarm = disarm;
    }

    public void setDisarmStatus(int disarmStatus) {
        this.disarmStatus = disarmStatus;
    }

    public void setDocumentSetIds(List<String> documentSetIds) {
        this.documentSetIds = documentSetIds;
    }

    public void setDocumentSets(List<String> documentSets) {
        this.documentSets = documentSets;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneSms(String phoneSms) {
        this.phoneSms = phoneSms;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setQuickActivation(int quickActivation) {
        this.quickActivation = quickActivation;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskIds(List<Integer> taskIds) {
        this.taskIds = taskIds;
    }

    public void setTileHeight(String tileHeight) {
        this.tileHeight = tileHeight;
    }

    /**
     * Flips the stored value: 1 becomes 0, and any other value, whether 0 or for example 2,
     * becomes 1, so after one call the field is always 0 or 1. The local variable status shadows
     * the status field, which is left unchanged.
     */
    public void turnDisarmEventStatusOnOff() {
        int status = 0;
        if (disarmStatus != 1) {
            status = 1;
        }

        disarmStatus = status;
    }

}
