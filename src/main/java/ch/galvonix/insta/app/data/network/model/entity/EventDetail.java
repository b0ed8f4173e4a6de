/*
 * Extends an event record with five more JSON fields: an event id, instructions, a code-protection
 * flag, a location and a message. Equality and hashing are inherited unchanged, so these fields
 * never affect either one.
 */
package ch.galvonix.insta.app.data.network.model.entity;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventDetail extends Event {

    @Expose
    @SerializedName("eventId")
    protected String eventId;

    @Expose
    @SerializedName("instructions")
    protected List<Instruction> instructions;

    @Expose
    @SerializedName("isProtectedByCode")
    protected boolean isProtectedByCode;

    @Expose
    @SerializedName("location")
    protected Location location;

    @Expose
    @SerializedName("message")
    protected String message;

    public EventDetail() { }

    /**
     * Only the inherited Event fields are read; the five fields added here are not parcelled and
     * keep their defaults of null or false.
     */
    protected EventDetail(Parcel in) {
        super(in);
    }

    public String getEventId() {
        return eventId;
    }

    public List<Instruction> getInstructions() {
        return instructions;
    }

    public Location getLocation() {
        return location;
    }

    public String getMessage() {
        return message;
    }

    public boolean isProtectedByCode() {
        return isProtectedByCode;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setInstructions(List<Instruction> instructions) {
        this.instructions = instructions;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProtectedByCode(boolean protectedByCode) {
        this.isProtectedByCode = protectedByCode;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

}
