/*
 * Sort choices for flow executions by age or name; value() gives fixed codes 0 to 3, independent
 * of ordinal().
 */
package ch.galvonix.insta.app.common;

/**
 * Desc : Define type order
 */
public enum OrderFlowExecution {
    OLDEST_FLOW_EXEC_FIRST(0),
    LAST_FLOW_EXEC_FIRST(1),
    A_Z(2),
    Z_A(3);

    private final int orderBy;

    OrderFlowExecution(int orderBy) {
        this.orderBy = orderBy;
    }

    public int value() {
        return orderBy;
    }
}
