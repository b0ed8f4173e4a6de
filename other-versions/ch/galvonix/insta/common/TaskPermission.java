/*
 * Bit flags REQUIRED 1, READ_ONLY 2 and HIDE_LABEL 4; FlagsPermission gives READ_ONLY and REQUIRED
 * the opposite values.
 */
package ch.galvonix.insta.common;

//Permission
public enum TaskPermission {
    REQUIRED     ((int)Math.pow(2,0)),
    READ_ONLY    ((int)Math.pow(2,1)),
    HIDE_LABEL   ((int)Math.pow(2,2));

    private final int value;

    TaskPermission(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
