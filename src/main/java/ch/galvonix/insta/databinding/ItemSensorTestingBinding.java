/*
 * Binds the item_sensor_testing layout, exposing a name label and a container on a LinearLayout
 * root. inflate creates the tree and passes it to bind, which requires only sensor_tv_name and
 * then builds the binding. The container field is not looked up by id.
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

public final class ItemSensorTestingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGTextView sensorTvName;

  @NonNull
  public final LinearLayout settingArmDisarmUserContainer;

  /**
   * settingArmDisarmUserContainer and rootView are set from the same view by bind.
   */
  private ItemSensorTestingBinding(@NonNull LinearLayout rootView,
      @NonNull IGTextView sensorTvName,
      @NonNull LinearLayout settingArmDisarmUserContainer) {
    this.rootView = rootView;
    this.sensorTvName = sensorTvName;
    this.settingArmDisarmUserContainer = settingArmDisarmUserContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSensorTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSensorTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the item root; addView attaches it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sensor_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSensorTestingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a missing sensor_tv_name is the only id the error path can
      // report.
      id = R.id.sensor_tv_name;
      IGTextView sensorTvName = ViewBindings.findChildViewById(rootView, id);
      if (sensorTvName == null) {
        break missingId;
      }

      // The root layout itself serves as the container
      LinearLayout settingArmDisarmUserContainer = (LinearLayout) rootView;

      // Both fields point to one object, so views added to or removed from
      // settingArmDisarmUserContainer change getRoot() as well.
      return new ItemSensorTestingBinding((LinearLayout) rootView, sensorTvName,
          settingArmDisarmUserContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
