/*
 * Binds the device_chip_view layout, whose ConstraintLayout root is exposed a second time as
 * deviceChip, along with two TextViews for the device name and battery level. inflate optionally
 * attaches the root and calls bind. bind checks both text views in order and throws with the first
 * missing ID.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class DeviceChipViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceBatteryLevel;

  @NonNull
  public final ConstraintLayout deviceChip;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public static DeviceChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params. Attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.device_chip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private DeviceChipViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceBatteryLevel, @NonNull ConstraintLayout deviceChip,
      @NonNull TextView deviceName) {
    this.rootView = rootView;
    this.deviceBatteryLevel = deviceBatteryLevel;
    this.deviceChip = deviceChip;
    this.deviceName = deviceName;
  }

  @NonNull
  public static DeviceChipViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Battery level is looked up first, so if both text views are missing the error names
      // deviceBatteryLevel.
      id = R.id.deviceBatteryLevel;
      TextView deviceBatteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (deviceBatteryLevel == null) {
        break missingId;
      }

      // deviceChip is the root itself, assigned between the two lookups without changing id. A
      // root that is not a ConstraintLayout throws ClassCastException here, after the first lookup
      // has succeeded.
      ConstraintLayout deviceChip = (ConstraintLayout) rootView;

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      return new DeviceChipViewBinding((ConstraintLayout) rootView, deviceBatteryLevel, deviceChip,
          deviceName);
    }
    // Reached only by a break. id still holds the ID of the failed lookup, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
