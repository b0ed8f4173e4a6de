package ch.galvonix.insta.app.utils;

import android.widget.CompoundButton;

import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;

public class UiControlUtils {

    /**
     * The listener is detached during setChecked so the programmatic change fires no callback,
     * then reattached. A null switch is ignored.
     */
    public static void setSwitchSilently(IGSwitch compoundButton, CompoundButton.OnCheckedChangeListener listener, boolean isChecked) {
        if (compoundButton != null) {
            compoundButton.setOnCheckedChangeListener(null);
            compoundButton.setChecked(isChecked);
            compoundButton.setOnCheckedChangeListener(listener);
        }
    }
}
