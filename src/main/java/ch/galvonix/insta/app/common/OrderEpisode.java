/*
 * Sort choices for episode lists; value() returns the fixed code 0 to 4, which stays stable even
 * if constants are reordered, unlike ordinal().
 */
package ch.galvonix.insta.app.common;

/**
 * Define action for choice order
 */
public enum OrderEpisode {
    BY_PRIORITY(0),
    OLDEST_ALARM_FIRST(1),
    LAST_ALARM_FIRST(2),
    A_Z(3),
    Z_A(4);

    private final int orderBy;

    OrderEpisode(int orderBy) {
        this.orderBy = orderBy;
    }

    public int value() {
        return orderBy;
    }
}
