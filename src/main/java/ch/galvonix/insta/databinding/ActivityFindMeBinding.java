/*
 * Wraps the inflated find-me layout and holds typed references to five of its views, so callers do
 * not have to look them up again. Both inflate methods end in bind, and bind is the only place an
 * instance is built. It resolves each child by resource ID, casts the root to ScrollView, and
 * throws an exception naming the first view it cannot find. The fields are final and set once, so
 * a binding always matches the view tree it was created from.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ActivityFindMeBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to ScrollView, so a layout whose top
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IGTextView activityFindMeBtnFound;

  @NonNull
  public final IGImageView activityFindMeIvSound;

  @NonNull
  public final RelativeLayout activityFindMeRlContainer;

  @NonNull
  public final IGTextView activityFindMeTvMessage;

  @NonNull
  public final LinearLayout layoutSensorLlTestResult;

  /**
   * Private, so an instance exists only after bind has found every view non-null.
   */
  private ActivityFindMeBinding(@NonNull ScrollView rootView,
      @NonNull IGTextView activityFindMeBtnFound, @NonNull IGImageView activityFindMeIvSound,
      @NonNull RelativeLayout activityFindMeRlContainer,
      @NonNull IGTextView activityFindMeTvMessage,
      @NonNull LinearLayout layoutSensorLlTestResult) {
    this.rootView = rootView;
    this.activityFindMeBtnFound = activityFindMeBtnFound;
    this.activityFindMeIvSound = activityFindMeIvSound;
    this.activityFindMeRlContainer = activityFindMeRlContainer;
    this.activityFindMeTvMessage = activityFindMeTvMessage;
    this.layoutSensorLlTestResult = layoutSensorLlTestResult;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; any attaching
    // is done below by hand, which keeps the returned root as the inflated view rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_find_me, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindMeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each step sets id just before its lookup, so a break leaves id holding the ID that was not
    // found; the checks run in the order shown and stop at the first miss.
    missingId: {
      id = R.id.activity_find_me_btn_found;
      // The result is assigned to IGTextView; if a view of another class has this ID, the implicit
      // cast throws ClassCastException instead of the missing-view exception.
      IGTextView activityFindMeBtnFound = ViewBindings.findChildViewById(rootView, id);
      if (activityFindMeBtnFound == null) {
        break missingId;
      }

      id = R.id.activity_find_me_iv_sound;
      IGImageView activityFindMeIvSound = ViewBindings.findChildViewById(rootView, id);
      if (activityFindMeIvSound == null) {
        break missingId;
      }

      id = R.id.activity_find_me_rl_container;
      RelativeLayout activityFindMeRlContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityFindMeRlContainer == null) {
        break missingId;
      }

      id = R.id.activity_find_me_tv_message;
      IGTextView activityFindMeTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (activityFindMeTvMessage == null) {
        break missingId;
      }

      id = R.id.layout_sensor_ll_test_result;
      LinearLayout layoutSensorLlTestResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorLlTestResult == null) {
        break missingId;
      }

      return new ActivityFindMeBinding((ScrollView) rootView, activityFindMeBtnFound,
          activityFindMeIvSound, activityFindMeRlContainer, activityFindMeTvMessage,
          layoutSensorLlTestResult);
    }
    // Turns the numeric ID into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
