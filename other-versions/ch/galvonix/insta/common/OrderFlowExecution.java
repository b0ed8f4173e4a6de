/*
 * Flow execution sort orders: oldest first is 0, newest first is 1, then A_Z is 2 and Z_A is 3,
 * read through value().
 */
package ch.galvonix.insta.common;

public enum OrderFlowExecution {
    OLDEST_FLOW_EXEC_FIRST(0),
    LAST_FLOW_EXEC_FIRST(1),
    A_Z(2),
    Z_A(3);

    private final int orderBy;

    private OrderFlowExecution(final int orderBy) {
        this.orderBy = orderBy;
    }

    public int value() {
        return orderBy;
    }
}
