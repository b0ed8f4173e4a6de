/*
 * Connects the fragment's six view fields to views in an inflated layout and disconnects them
 * later. The constructor looks up each id in the source view and assigns the typed result to the
 * matching field. The fragment keeps this object as its Unbinder through setUnBinder. unbind drops
 * the link and nulls every field, so afterwards the fragment holds no references to those views.
 */
package ch.galvonix.insta.ui.setting.fontsizecontroller.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.galvonix.insta.R;

public class FontSizeControllerFragment_ViewBinding implements Unbinder {
  private FontSizeControllerFragment target;

  @UiThread
  public FontSizeControllerFragment_ViewBinding(FontSizeControllerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when an id is missing or its view has
    // another type, so a layout lacking any of these ids breaks binding at once.
    target.radioButtonCustomFontScale = Utils.findRequiredViewAsType(source, R.id.rb_use_custom_font_scale, "field 'radioButtonCustomFontScale'", RadioButton.class);
    target.radioButtonSystemFontState = Utils.findRequiredViewAsType(source, R.id.rb_use_system_font_scale, "field 'radioButtonSystemFontState'", RadioButton.class);
    target.radioGroupFontScalingSource = Utils.findRequiredViewAsType(source, R.id.rg_font_scaling_source, "field 'radioGroupFontScalingSource'", RadioGroup.class);
    target.textViewFontScaleMin = Utils.findRequiredViewAsType(source, R.id.tv_font_scale_min, "field 'textViewFontScaleMin'", TextView.class);
    target.textViewFontScaleMax = Utils.findRequiredViewAsType(source, R.id.tv_font_scale_max, "field 'textViewFontScaleMax'", TextView.class);
    target.seekBarFontScale = Utils.findRequiredViewAsType(source, R.id.seekbar_font_scale, "field 'seekBarFontScale'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FontSizeControllerFragment target = this.target;
    // Unbinding works only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so this binding no longer holds the
    // fragment.
    this.target = null;

    target.radioButtonCustomFontScale = null;
    target.radioButtonSystemFontState = null;
    target.radioGroupFontScalingSource = null;
    target.textViewFontScaleMin = null;
    target.textViewFontScaleMax = null;
    target.seekBarFontScale = null;
  }
}
