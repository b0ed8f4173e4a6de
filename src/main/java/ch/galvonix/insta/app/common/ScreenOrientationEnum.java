/*
 * Gives the two screen orientations fixed int codes, PORTRAIT 1 and LANDSCAPE 2, read through
 * value().
 */
package ch.galvonix.insta.app.common;

/**
 * Type of screen orientation
 *
 */
public enum ScreenOrientationEnum {
    PORTRAIT(1),
    LANDSCAPE(2);

    private final int screenOrientation;

    ScreenOrientationEnum(int val) {
        this.screenOrientation = val;
    }

    public int value() {
        return screenOrientation;
    }

}
