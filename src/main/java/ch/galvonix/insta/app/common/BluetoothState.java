/*
 * Four Bluetooth adapter states, each pairing a color resource for a background with a string
 * resource for its label.
 */
package ch.galvonix.insta.app.common;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import ch.galvonix.insta.app.R;

/**
 * Types of The Bluetooth state
 */
public enum BluetoothState {
    STATE_OFF(R.color.color_warn, R.string.bluetooth_off), //disabled
    STATE_TURNING_OFF(R.color.color_text_color_light, R.string.bluetooth_turning_off),//disabling
    STATE_ON(R.color.green_color, R.string.bluetooth_on),//enabled
    STATE_TURNING_ON(R.color.green_color, R.string.bluetooth_turning_on);//enabling

    @ColorRes
    private int bgColor;

    @StringRes
    private int text;

    /**
     * Both values are resource ids checked by the annotations, not literal colors or text.
     */
    BluetoothState(@ColorRes int bgColor, @StringRes int text) {
        this.bgColor = bgColor;
        this.text = text;
    }
}
