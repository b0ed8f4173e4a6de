/*
 * Holds one event id, read through getEventId by the code building the call.
 */
package ch.galvonix.insta.app.data.network.model;

/**
 * Names the event whose groups are listed.
 */
public class GroupInEventRequest {
    protected String eventId;

    public String getEventId() {
        return eventId;
    }
}
