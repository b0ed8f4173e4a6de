/*
 * Connects the fragment's annotated fields to the views in an inflated layout and later
 * disconnects them. The constructor looks up each id in the source view, checks its type and
 * assigns it to the fragment. unbind sets the same fields back to null and can run only once per
 * binding.
 */
package ch.galvonix.insta.app.ui.setting.fontsizecontroller.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.app.R;

public class FontSizeControllerFragment_ViewBinding implements Unbinder {
    private FontSizeControllerFragment target;

    @UiThread
    public FontSizeControllerFragment_ViewBinding(FontSizeControllerFragment target, View source) {
        this.target = target;

        // The field description passed here is used in the error raised when the id is missing
        // from the layout or the view has another type.
        target.radioButtonCustomFontScale = Utils.findRequiredViewAsType(source, R.id.radio_button_custom_font_scale, "field 'radioButtonCustomFontScale'", RadioButton.class);
        target.radioButtonSystemFontState = Utils.findRequiredViewAsType(source, R.id.radio_button_system_font_state, "field 'radioButtonSystemFontState'", RadioButton.class);
        target.radioGroupFontScalingSource = Utils.findRequiredViewAsType(source, R.id.radio_group_font_scaling_source, "field 'radioGroupFontScalingSource'", RadioGroup.class);
        target.textViewFontScaleMin = Utils.findRequiredViewAsType(source, R.id.text_view_font_scale_min, "field 'textViewFontScaleMin'", TextView.class);
        target.textViewFontScaleMax = Utils.findRequiredViewAsType(source, R.id.text_view_font_scale_max, "field 'textViewFontScaleMax'", TextView.class);
        target.seekBarFontScale = Utils.findRequiredViewAsType(source, R.id.seekbar_font_scale, "field 'seekBarFontScale'", SeekBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FontSizeControllerFragment target = this.target;
        // A second unbind call fails here, because the target reference is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null keeps the fragment from holding views after its view is torn
        // down.
        target.radioButtonCustomFontScale = null;
        target.radioButtonSystemFontState = null;
        target.radioGroupFontScalingSource = null;
        target.textViewFontScaleMin = null;
        target.textViewFontScaleMax = null;
        target.seekBarFontScale = null;
    }
}
