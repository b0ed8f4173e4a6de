/*
 * Device kinds with codes PHONE 1 and TABLET 2, starting at 1 rather than at ordinal 0.
 */
package ch.galvonix.insta.common;

public enum TypeDeviceEnum {
    PHONE(1),
    TABLET(2);

    private final int typeDevice;

    private TypeDeviceEnum(final int typeDevice) {
        this.typeDevice = typeDevice;
    }

    public int value() {
        return typeDevice;
    }
}
