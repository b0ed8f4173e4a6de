/*
 * Permission bit flags, each a distinct power of two, so one int can hold any combination and a
 * flag is tested with (mask & p.getValue()) != 0. Values run 1 to 512, then 32768 and 268435456,
 * all within a positive int.
 */
package ch.galvonix.insta.app.common;

public enum UserPermission {
    SILENT(((int) Math.pow(2, 0))),
    LOCATION(((int) Math.pow(2, 1))),
    AD_HOC_MESSAGE(((int) Math.pow(2, 2))),
    COMMENT_DEFAULT_SMS(((int) Math.pow(2, 3))),
    ALTERNATING_TONE(((int) Math.pow(2, 4))),
    HOT_KEY(((int) Math.pow(2, 5))),
    AD_HOC_USER(((int) Math.pow(2, 6))),
    SHOW_EMERGENCY_TEXT(((int) Math.pow(2, 7))),
    FIRE_CONF_CALL(((int) Math.pow(2, 8))),
    ALLOW_DISARM(((int) Math.pow(2, 9))),
    ALLOW_LOCATION_PROVIDER(((int) Math.pow(2, 15))),
    ALLOW_PHONE_REDACTION(((int) Math.pow(2, 28)));

    private final int value;

    UserPermission(int val) {
        value = val;
    }

    public int getValue() {
        return value;
    }
}
