/*
 * Two orientations whose codes start at 1, not 0: PORTRAIT is 1 and LANDSCAPE is 2, so value()
 * never returns 0.
 */
package ch.galvonix.insta.common;

public enum ScreenOrientationEnum {
    PORTRAIT(1),
    LANDSCAPE(2);

    private final int screenOrientation;

    ScreenOrientationEnum(final int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public int value() {
        return screenOrientation;
    }
}
