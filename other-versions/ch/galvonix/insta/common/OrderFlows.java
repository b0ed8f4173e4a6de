/*
 * Flow sort orders with codes by priority 0, A_Z 1 and Z_A 2, returned by value().
 */
package ch.galvonix.insta.common;

public enum OrderFlows {
    BY_PRIORITY(0),
    A_Z(1),
    Z_A(2);

    private final int orderBy;

    private OrderFlows(final int orderBy) {
        this.orderBy = orderBy;
    }

    public int value() {
        return orderBy;
    }
}
