/*
 * Wraps the item_setting_sensor layout, a LinearLayout holding a sensor name and a status text
 * view, in a typed binding. bind resolves the two text views by ID. It exposes the root
 * LinearLayout twice, as getRoot and as settingArmDisarmUserContainer, since both come from the
 * same cast.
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

public final class ItemSettingSensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGTextView sensorTvName;

  @NonNull
  public final IGTextView sensorTvStatus;

  /**
   * Same object as rootView; set by a cast in bind, not by a lookup.
   */
  @NonNull
  public final LinearLayout settingArmDisarmUserContainer;

  private ItemSettingSensorBinding(@NonNull LinearLayout rootView,
      @NonNull IGTextView sensorTvName, @NonNull IGTextView sensorTvStatus,
      @NonNull LinearLayout settingArmDisarmUserContainer) {
    this.rootView = rootView;
    this.sensorTvName = sensorTvName;
    this.sensorTvStatus = sensorTvStatus;
    this.settingArmDisarmUserContainer = settingArmDisarmUserContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so parent-derived layout params apply and root is the
    // new view, not the parent.
    View root = inflater.inflate(R.layout.item_setting_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingSensorBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id at the lookup that failed; name is checked before
    // status.
    missingId: {
      id = R.id.sensor_tv_name;
      IGTextView sensorTvName = ViewBindings.findChildViewById(rootView, id);
      if (sensorTvName == null) {
        break missingId;
      }

      id = R.id.sensor_tv_status;
      IGTextView sensorTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (sensorTvStatus == null) {
        break missingId;
      }

      // The container is the root view itself, so no lookup is made; the cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout settingArmDisarmUserContainer = (LinearLayout) rootView;

      return new ItemSettingSensorBinding((LinearLayout) rootView, sensorTvName, sensorTvStatus,
          settingArmDisarmUserContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
