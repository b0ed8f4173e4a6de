/*
 * Two pause-type codes, CHARGING 0 and MANUAL 1, with no annotation checking their use.
 */
package ch.galvonix.insta.common;

public final class LoneworkerPauseType {
    public static final int CHARGING = 0;
    public static final int MANUAL = 1;
}
