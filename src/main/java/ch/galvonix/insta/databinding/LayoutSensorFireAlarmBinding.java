/*
 * Binds the four views of the layout_sensor_fire_alarm layout, whose root must be a ScrollView, to
 * public final fields. Both inflate overloads inflate the layout without letting the inflater
 * attach it, optionally add it to the parent, and pass the root to bind. bind checks the ids in
 * field order and either returns a complete binding or throws NullPointerException naming the
 * first id that was not found.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class LayoutSensorFireAlarmBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IGImageView layoutSensorIvTestResult;

  @NonNull
  public final LinearLayout layoutSensorLlTestResult;

  @NonNull
  public final IGTextView layoutSensorTvTapToExit;

  @NonNull
  public final IGTextView layoutSensorTvTestResult;

  private LayoutSensorFireAlarmBinding(@NonNull ScrollView rootView,
      @NonNull IGImageView layoutSensorIvTestResult,
      @NonNull LinearLayout layoutSensorLlTestResult,
      @NonNull IGTextView layoutSensorTvTapToExit, @NonNull IGTextView layoutSensorTvTestResult) {
    this.rootView = rootView;
    this.layoutSensorIvTestResult = layoutSensorIvTestResult;
    this.layoutSensorLlTestResult = layoutSensorLlTestResult;
    this.layoutSensorTvTapToExit = layoutSensorTvTapToExit;
    this.layoutSensorTvTestResult = layoutSensorTvTestResult;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSensorFireAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and the layout params on its XML root
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSensorFireAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root rather than parent;
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_sensor_fire_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSensorFireAlarmBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and a null result breaks out at once, so later ids are not
    // checked; views are searched among the descendants of rootView, never rootView itself.
    missingId: {
      id = R.id.layout_sensor_iv_testResult;
      IGImageView layoutSensorIvTestResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorIvTestResult == null) {
        break missingId;
      }

      id = R.id.layout_sensor_ll_testResult;
      LinearLayout layoutSensorLlTestResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorLlTestResult == null) {
        break missingId;
      }

      id = R.id.layout_sensor_tv_tapToExit;
      IGTextView layoutSensorTvTapToExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorTvTapToExit == null) {
        break missingId;
      }

      id = R.id.layout_sensor_tv_testResult;
      IGTextView layoutSensorTvTestResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorTvTestResult == null) {
        break missingId;
      }

      return new LayoutSensorFireAlarmBinding((ScrollView) rootView, layoutSensorIvTestResult,
          layoutSensorLlTestResult, layoutSensorTvTapToExit, layoutSensorTvTestResult);
    }
    // Only reachable by a break, so id still holds the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
