/*
 * Three event sort orders whose value() codes 0 to 2 are stored apart from the ordinal.
 */
package ch.galvonix.insta.common;

public enum OrderEvent {
    BY_PRIORITY(0),
    A_Z(1),
    Z_A(2);

    private final int orderBy;

    private OrderEvent(final int orderBy) {
        this.orderBy = orderBy;
    }

    public int value() {
        return orderBy;
    }
}
