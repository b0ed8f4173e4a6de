/*
 * Holds one template item as fields that Gson fills from JSON keys, and lets the item be passed
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order.
 * The protected Parcel constructor reads them back in that same order, and CREATOR calls that
 * constructor to rebuild items. The getters and setters read and write the fields directly, with
 * no checks.
 */
package ch.galvonix.insta.data.network.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LWTemplateItemModel implements Parcelable {


    @Expose
    @SerializedName("id")
    protected int id;
    @Expose
    @SerializedName("type")
    protected int type;
    @Expose
    @SerializedName("eventId")
    protected int eventId;
    @Expose
    @SerializedName("status")
    protected int status;
    @Expose
    @SerializedName("result")
    protected int result;
    @Expose
    @SerializedName("timestamp")
    protected long timestamp;
    @Expose
    @SerializedName("data")
    protected LWDataModel data;
    @Expose
    @SerializedName("instructions")
    protected LWInstruction instructions;

    /**
     * The only public constructor sets just type, so id, eventId, status, result and timestamp
     * stay 0 and data and instructions stay null until a setter or Gson sets them.
     */
    public LWTemplateItemModel(int type) {
        this.type = type;
    }

    public LWDataModel getData() {
        return data;
    }

    public int getEventId() {
        return eventId;
    }

    public int getId() {
        return id;
    }

    public LWInstruction getInstructions() {
        return instructions;
    }

    public int getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public void setData(LWDataModel data) {
        this.data = data;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstructions(LWInstruction instructions) {
        this.instructions = instructions;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the fields written below are plain numbers and nested Parcelables,
        // with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly. If one
        // side changes without the other, every later value is read into the wrong field.
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeInt(this.eventId);
        dest.writeInt(this.status);
        dest.writeInt(this.result);
        dest.writeLong(this.timestamp);
        // writeParcelable stores the class name before the object, or a null marker when the field
        // is null, so data and instructions may be null on both sides.
        dest.writeParcelable(this.data, flags);
        dest.writeParcelable(this.instructions, flags);
    }

    protected LWTemplateItemModel(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.eventId = in.readInt();
        this.status = in.readInt();
        this.result = in.readInt();
        this.timestamp = in.readLong();
        // The class loaders of the nested types let readParcelable find each type's CREATOR when
        // rebuilding data and instructions.
        this.data = in.readParcelable(LWDataModel.class.getClassLoader());
        this.instructions = in.readParcelable(LWInstruction.class.getClassLoader());
    }

    /**
     * Parcel uses CREATOR to rebuild single items through createFromParcel, and arrays of items
     * through newArray.
     */
    public static final Parcelable.Creator<LWTemplateItemModel> CREATOR = new Parcelable.Creator<LWTemplateItemModel>() {
        @Override
        public LWTemplateItemModel createFromParcel(Parcel source) {
            return new LWTemplateItemModel(source);
        }

        @Override
        public LWTemplateItemModel[] newArray(int size) {
            return new LWTemplateItemModel[size];
        }
    };
}
