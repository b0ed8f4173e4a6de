/*
 * Binds the fragment_font_size_controller layout to final typed fields: a ConstraintLayout root
 * holding a radio group with two radio buttons, a seek bar and two text views. inflate builds the
 * tree and passes it to bind. bind checks the six children in a fixed order, stops at the first
 * absent one and reports it by resource name, and builds the binding only once every child is
 * present. Fields are assigned once in the private constructor, so callers must go through inflate
 * or bind.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class FragmentFontSizeControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbUseCustomFontScale;

  @NonNull
  public final RadioButton rbUseSystemFontScale;

  @NonNull
  public final RadioGroup rgFontScalingSource;

  @NonNull
  public final SeekBar seekbarFontScale;

  @NonNull
  public final TextView tvFontScaleMax;

  @NonNull
  public final TextView tvFontScaleMin;

  private FragmentFontSizeControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbUseCustomFontScale, @NonNull RadioButton rbUseSystemFontScale,
      @NonNull RadioGroup rgFontScalingSource, @NonNull SeekBar seekbarFontScale,
      @NonNull TextView tvFontScaleMax, @NonNull TextView tvFontScaleMin) {
    this.rootView = rootView;
    this.rbUseCustomFontScale = rbUseCustomFontScale;
    this.rbUseSystemFontScale = rbUseSystemFontScale;
    this.rgFontScalingSource = rgFontScalingSource;
    this.seekbarFontScale = seekbarFontScale;
    this.tvFontScaleMax = tvFontScaleMax;
    this.tvFontScaleMin = tvFontScaleMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontSizeControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontSizeControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the returned view is the layout root
    // itself rather than parent. The view is added afterward, and parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_font_size_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontSizeControllerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order the constructor takes its arguments. If both
    // rb_use_custom_font_scale and tv_font_scale_min are missing, only the first is named.
    missingId: {
      id = R.id.rb_use_custom_font_scale;
      RadioButton rbUseCustomFontScale = ViewBindings.findChildViewById(rootView, id);
      if (rbUseCustomFontScale == null) {
        break missingId;
      }

      id = R.id.rb_use_system_font_scale;
      RadioButton rbUseSystemFontScale = ViewBindings.findChildViewById(rootView, id);
      if (rbUseSystemFontScale == null) {
        break missingId;
      }

      id = R.id.rg_font_scaling_source;
      RadioGroup rgFontScalingSource = ViewBindings.findChildViewById(rootView, id);
      if (rgFontScalingSource == null) {
        break missingId;
      }

      id = R.id.seekbar_font_scale;
      SeekBar seekbarFontScale = ViewBindings.findChildViewById(rootView, id);
      if (seekbarFontScale == null) {
        break missingId;
      }

      id = R.id.tv_font_scale_max;
      TextView tvFontScaleMax = ViewBindings.findChildViewById(rootView, id);
      if (tvFontScaleMax == null) {
        break missingId;
      }

      id = R.id.tv_font_scale_min;
      TextView tvFontScaleMin = ViewBindings.findChildViewById(rootView, id);
      if (tvFontScaleMin == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentFontSizeControllerBinding((ConstraintLayout) rootView,
          rbUseCustomFontScale, rbUseSystemFontScale, rgFontScalingSource, seekbarFontScale,
          tvFontScaleMax, tvFontScaleMin);
    }
    // getResourceName gives the package:type/entry form, so a missing seek bar produces a message
    // ending in id/seekbar_font_scale.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
