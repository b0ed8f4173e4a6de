/*
 * Request body holding one event id, written to JSON under the snake-case key event_id, with value
 * equality on that id.
 */
package ch.galvonix.insta.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class EventDetailRequest {

    @Expose
    @SerializedName("event_id")
    private String eventId;

    public EventDetailRequest(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain one.
        if (o == null || getClass() != o.getClass()) return false;
        EventDetailRequest that = (EventDetailRequest) o;
        return Objects.equals(eventId, that.eventId);
    }

    public String getEventId() {
        return eventId;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, matching Objects.equals treating two nulls as equal.
        return eventId != null ? eventId.hashCode() : 0;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
}
