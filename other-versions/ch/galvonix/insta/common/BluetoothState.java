/*
 * Four Bluetooth adapter states, each tied at construction to a color resource for its background
 * and a string resource for its label.
 */
package ch.galvonix.insta.common;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import ch.galvonix.insta.R;

@SuppressWarnings("unused")
public enum BluetoothState {
    STATE_OFF (R.color.bluetoothDisabled , R.string.bluetooth_disabled),
    STATE_TURNING_OFF (R.color.bluetoothTurningOff , R.string.turning_bluetooth_off),
    /**
     * STATE_ON reuses the turning-on color that STATE_TURNING_ON also uses, rather than having a
     * color of its own.
     */
    STATE_ON (R.color.bluetoothTurningOn , R.string.bluetooth_enabled),
    STATE_TURNING_ON (R.color.bluetoothTurningOn , R.string.turning_bluetooth_on);

    @ColorRes
    private int bgColor;

    @StringRes
    private int text;

    BluetoothState(int bgColor, int text) {
        this.bgColor = bgColor;
        this.text = text;
    }

}
