package ch.galvonix.insta.utils;

import android.widget.CompoundButton;

import ch.galvonix.insta.ui.base.compoment.IGSwitch;

public class UiControlUtils {

    /**
     * Sets the checked state without notifying the listener, then restores the listener.
     *
     * @param igSwitch
     * @param listener
     * @param value
     */
    public static void setSwitchSilently(IGSwitch igSwitch, CompoundButton.OnCheckedChangeListener listener, boolean value) {
        if (igSwitch != null) {
            // Clearing first keeps setChecked from firing a listener. Afterwards the given
            // listener is attached in place of whatever was there before; null leaves none.
            igSwitch.setOnCheckedChangeListener(null);
            igSwitch.setChecked(value);
            igSwitch.setOnCheckedChangeListener(listener);
        }

    }
}
