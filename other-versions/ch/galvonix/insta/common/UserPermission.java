/*
 * User permission flags, each a distinct power of two, so several combine into one int mask; for
 * example, SILENT | LOCATION = 3.
 */
package ch.galvonix.insta.common;

public enum UserPermission {
    SILENT                   ((int)Math.pow(2,0)),
    LOCATION                 ((int)Math.pow(2, 1)),
    AD_HOC_MESSAGE           ((int)Math.pow(2, 2)),
    COMMENT_DEFAULT_SMS      ((int)Math.pow(2,3)),
    ALTERNATING_TONE         ((int)Math.pow(2,4)),
    HOT_KEY                  ((int)Math.pow(2,5)),
    AD_HOC_USER              ((int)Math.pow(2,6)),
    SHOW_EMERGENCY_TEXT      ((int)Math.pow(2,7)),
    FIRE_CONF_CALL           ((int)Math.pow(2,8)),
    ALLOW_DISARM             ((int)Math.pow(2,9)),
    /**
     * Bits 10 to 14 are unassigned. This flag is bit 15, value 32768, and casting Math.pow's
     * double result is exact for these powers.
     */
    ALLOW_LOCATION_PROVIDER  ((int)Math.pow(2,15));//permission allow location provider

    private final int value;

    UserPermission(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
