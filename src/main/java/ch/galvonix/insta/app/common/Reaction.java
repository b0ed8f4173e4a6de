package ch.galvonix.insta.app.common;

/**
 * Desc : define reaction of user when processing alarm state
 */
public enum Reaction {
    /**
     * getStatus() is fixed per constant, so reordering leaves each number unchanged, unlike
     * ordinal().
     */
    NONE(0),
    WORKING(1),
    CONFIRM(2),
    REJECT(3),
    RESTART(4);

    private final int status;

    Reaction(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
