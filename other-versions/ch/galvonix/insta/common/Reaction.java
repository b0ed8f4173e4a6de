/*
 * Reaction states NONE through RESTART, each holding an int status from 0 to 4 read through
 * getStatus().
 */
package ch.galvonix.insta.common;

public enum Reaction {
    NONE (0),
    WORKING (1),
    CONFIRM (2),
    REJECT (3),
    RESTART (4);

    private final int status;

    private Reaction(final int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
