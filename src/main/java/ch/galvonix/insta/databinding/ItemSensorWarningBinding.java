/*
 * Turns the item_sensor_warning layout into a typed holder of its root ConstraintLayout and its
 * count-down and message text views. Either inflate overload ends in bind. bind looks up each
 * required child once and throws if one is absent, so a returned instance always holds non-null
 * references.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ItemSensorWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IGTextView itemSensorWarningTvCountDown;

  @NonNull
  public final IGTextView itemSensorWarningTvMessage;

  private ItemSensorWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull IGTextView itemSensorWarningTvCountDown,
      @NonNull IGTextView itemSensorWarningTvMessage) {
    this.rootView = rootView;
    this.itemSensorWarningTvCountDown = itemSensorWarningTvCountDown;
    this.itemSensorWarningTvMessage = itemSensorWarningTvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensorWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params, while the
    // call still returns the inflated root rather than the parent; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.item_sensor_warning, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, as it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorWarningBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that was
    // not found, so the code after the block can name it.
    missingId: {
      id = R.id.item_sensor_warning_tv_count_down;
      IGTextView itemSensorWarningTvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (itemSensorWarningTvCountDown == null) {
        break missingId;
      }

      id = R.id.item_sensor_warning_tv_message;
      IGTextView itemSensorWarningTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemSensorWarningTvMessage == null) {
        break missingId;
      }

      return new ItemSensorWarningBinding((ConstraintLayout) rootView,
          itemSensorWarningTvCountDown, itemSensorWarningTvMessage);
    }
    // For example, if the count-down view is found but the message view is absent, id is
    // R.id.item_sensor_warning_tv_message and the exception ends with a name of the form
    // package:id/item_sensor_warning_tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
