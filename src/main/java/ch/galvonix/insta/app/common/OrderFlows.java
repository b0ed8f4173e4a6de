/*
 * Sort choices for flows; value() gives fixed codes 0 to 2, the same numbering as OrderEvent.
 */
package ch.galvonix.insta.app.common;

/**
 * Desc : Define type order
 */
public enum OrderFlows {

    BY_PRIORITY(0),
    A_Z(1),
    Z_A(2);

    private final int orderBy;

    OrderFlows(int orderBy){
        this.orderBy = orderBy;
    }

    public int value(){
        return orderBy;
    }
}
