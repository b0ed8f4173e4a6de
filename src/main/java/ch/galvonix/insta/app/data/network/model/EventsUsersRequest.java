/*
 * Holds the same pair as the document page request, but limit comes first in the constructor, so
 * swapped arguments still compile.
 */
package ch.galvonix.insta.app.data.network.model;

/**
 * One page of the users of the events: page size and start offset.
 */
public class EventsUsersRequest {
    protected int limit;
    protected int offset;

    public EventsUsersRequest(int limit, int offset) {
        this.limit = limit;
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }
}
