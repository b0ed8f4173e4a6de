/*
 * Episode sort orders, each carrying a fixed int code from 0 to 4 that value() returns.
 */
package ch.galvonix.insta.common;

public enum OrderEpisode {
    BY_PRIORITY(0),
    OLDEST_ALARM_FIRST(1),
    LAST_ALARM_FIRST(2),
    A_Z(3),
    Z_A(4);

    private final int orderBy;

    private OrderEpisode(final int orderBy) {
        this.orderBy = orderBy;
    }

    public int value() {
        return orderBy;
    }
}
