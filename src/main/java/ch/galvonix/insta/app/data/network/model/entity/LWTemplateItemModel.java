/*
 * Carries one template item that Gson fills from the JSON keys named in its @SerializedName
 * annotations, and lets it travel between Android components as a Parcelable. A new item can also
 * be built from just a type, which leaves every other field at 0 or null. The Parcel constructor,
 * reached through CREATOR, must read fields in the same order that writeToParcel writes them. The
 * nested data and instructions objects are written as Parcelables inside the same parcel, so both
 * types must themselves be Parcelable.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LWTemplateItemModel implements Parcelable {

    @SerializedName("eventId")
    @Expose
    protected int eventId;

    @SerializedName("id")
    @Expose
    protected int id;

    @SerializedName("type")
    @Expose
    protected int type;

    @SerializedName("timestamp")
    @Expose
    protected long timestamp;

    @SerializedName("result")
    @Expose
    protected int result;

    @SerializedName("status")
    @Expose
    protected int status;

    @SerializedName("data")
    @Expose
    protected LWDataModel data;

    @SerializedName("speakerTone")
    @Expose
    protected String speakerTone;

    @SerializedName("instructions")
    @Expose
    protected LWInstruction instructions;

    /**
     * Sets only type. id, eventId, result, status and timestamp stay 0, and data, speakerTone and
     * instructions stay null until they are set or parsed.
     */
    public LWTemplateItemModel(int type) {
        this.type = type;
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them: id, type, eventId,
     * status, result, timestamp, data, instructions, speakerTone. Changing one side without the other shifts
     * every later value.
     */
    protected LWTemplateItemModel(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        eventId = in.readInt();
        status = in.readInt();
        result = in.readInt();
        timestamp = in.readLong();
        // Uses the nested class's own class loader so its Parcelable can be found; a null written
        // by writeParcelable comes back here as null.
        data = in.readParcelable(LWDataModel.class.getClassLoader());
        instructions = in.readParcelable(LWInstruction.class.getClassLoader());
        speakerTone = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeInt(eventId);
        dest.writeInt(status);
        dest.writeInt(result);
        dest.writeLong(timestamp);
        // data and instructions may be null; writeParcelable records the null, so the matching
        // readParcelable returns null instead of failing.
        dest.writeParcelable(data, flags);
        dest.writeParcelable(instructions, flags);
        dest.writeString(speakerTone);
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild single items and arrays
     * from a parcel, so renaming it breaks unparcelling.
     */
    public static final Creator<LWTemplateItemModel> CREATOR = new Creator<LWTemplateItemModel>() {
        @Override
        public LWTemplateItemModel createFromParcel(Parcel in) {
            return new LWTemplateItemModel(in);
        }

        @Override
        public LWTemplateItemModel[] newArray(int size) {
            return new LWTemplateItemModel[size];
        }
    };

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public LWDataModel getData() {
        return data;
    }

    public void setData(LWDataModel data) {
        this.data = data;
    }

    public String getSpeakerTone() {
        return speakerTone;
    }

    public void setSpeakerTone(String speakerTone) {
        this.speakerTone = speakerTone;
    }

    public LWInstruction getInstructions() {
        return instructions;
    }

    public void setInstructions(LWInstruction instructions) {
        this.instructions = instructions;
    }
}
