package ch.galvonix.insta.app.common;

/**
 * Desc : define type of pause lone worker.
 * CHARGING: pause when charging.
 * MANUAL: lone worker going to pause manual.
 */
public final class LoneworkerPauseType {
    /**
     * No IntDef covers these, so lint flags no other int passed as a pause type.
     */
    public static final int CHARGING = 0;
    public static final int MANUAL = 1;
}
