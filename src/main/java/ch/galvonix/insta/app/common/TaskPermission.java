/*
 * Bit flags REQUIRED 1, READ_ONLY 2 and HIDE_LABEL 4, so a single int can combine them with
 * bitwise OR.
 */
package ch.galvonix.insta.app.common;

public enum TaskPermission {
    REQUIRED(((int) Math.pow(2, 0))),
    READ_ONLY(((int) Math.pow(2, 1))),
    HIDE_LABEL(((int) Math.pow(2, 2)));

    private final int value;

    TaskPermission(int val) {
        value = val;
    }

    public int getValue() {
        return value;
    }
}
