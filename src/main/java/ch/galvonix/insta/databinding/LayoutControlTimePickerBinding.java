/*
 * Binds the time-picker control layout: inflate builds the tree from its layout resource, and bind
 * turns it into a binding that holds two text views and the root container. Lookups run in a fixed
 * order, and the first absent view ends binding with an exception naming its id.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class LayoutControlTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGTextView controlIGTvTime;

  @NonNull
  public final IGTextView controlIGTvTimePicker;

  @NonNull
  public final LinearLayout controlLlTimePicker;

  private LayoutControlTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull IGTextView controlIGTvTime, @NonNull IGTextView controlIGTvTimePicker,
      @NonNull LinearLayout controlLlTimePicker) {
    this.rootView = rootView;
    this.controlIGTvTime = controlIGTvTime;
    this.controlIGTvTimePicker = controlIGTvTimePicker;
    this.controlLlTimePicker = controlLlTimePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so the root gets no parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_control_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlTimePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block leaves the failing id for the
    // error below.
    missingId: {
      id = R.id.controlIG_tv_time;
      IGTextView controlIGTvTime = ViewBindings.findChildViewById(rootView, id);
      if (controlIGTvTime == null) {
        break missingId;
      }

      id = R.id.controlIG_tv_time_picker;
      IGTextView controlIGTvTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (controlIGTvTimePicker == null) {
        break missingId;
      }

      // controlLlTimePicker and rootView are the same object, cast once for the field and again
      // for the constructor.
      LinearLayout controlLlTimePicker = (LinearLayout) rootView;

      return new LayoutControlTimePickerBinding((LinearLayout) rootView, controlIGTvTime,
          controlIGTvTimePicker, controlLlTimePicker);
    }
    // With controlIG_tv_time absent, the second lookup is never tried, so the message names only
    // the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
