/*
 * Gives the phone and tablet device types fixed int codes, 1 and 2, read through value().
 */
package ch.galvonix.insta.app.common;

/**
 * Type of device
 *
 */
public enum TypeDeviceEnum {
    PHONE(1),
    TABLET(2);

    private final int typeDevice;

    TypeDeviceEnum(int val) {
        this.typeDevice = val;
    }

    public int value() {
        return typeDevice;
    }

}
