/*
 * Request for one event's details, sending the id under the JSON key "event_id".
 */
package ch.galvonix.insta.app.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class EventDetailRequest {

  @SerializedName("event_id")
  @Expose
  private String eventId;

  public EventDetailRequest(String eventId) {
    this.eventId = eventId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class.
    if (o == null || getClass() != o.getClass()) return false;

    EventDetailRequest that = (EventDetailRequest) o;

    return Objects.equals(eventId, that.eventId);
  }

  public String getEventId() {
    return eventId;
  }

  @Override public int hashCode() {
    // Matches equals: requests with the same id hash alike, and a null id hashes to 0.
    return eventId != null ? eventId.hashCode() : 0;
  }

  public void setEventId(String eventId) {
    this.eventId = eventId;
  }
}
