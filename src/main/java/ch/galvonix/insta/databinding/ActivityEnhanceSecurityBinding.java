/*
 * Exposes the enhance-security screen's views as typed fields under an IGScrollView root: a next
 * button, two IGSwitch toggles, two IGTextView labels and two plain View fields. Both inflate
 * overloads inflate R.layout.activity_enhance_security and delegate to bind. bind resolves the
 * seven children in field order and constructs the binding only when all of them are present. A
 * missing child makes bind throw a NullPointerException naming it, so callers never receive a
 * partly filled binding.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGScrollView;
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ActivityEnhanceSecurityBinding implements ViewBinding {
  @NonNull
  private final IGScrollView rootView;

  @NonNull
  public final IGButton activityEnhanceIgBtnNext;

  @NonNull
  public final IGSwitch activityEnhanceSecurityIgSwPinCode;

  @NonNull
  public final IGSwitch activityEnhanceSecurityIgSwTouchFaceId;

  @NonNull
  public final IGTextView activityEnhanceSecurityTvChangePinCode;

  @NonNull
  public final IGTextView activityEnhanceSecurityTvDescription;

  /**
   * Typed only as View, so the lookup puts no widget class on this child; callers that need a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View activityEnhanceSecurityViewChangePinCode;

  @NonNull
  public final View activityEnhanceSecurityViewPinCode;

  /**
   * Private, and reached only from bind once every lookup has returned non-null.
   */
  private ActivityEnhanceSecurityBinding(@NonNull IGScrollView rootView,
      @NonNull IGButton activityEnhanceIgBtnNext,
      @NonNull IGSwitch activityEnhanceSecurityIgSwPinCode,
      @NonNull IGSwitch activityEnhanceSecurityIgSwTouchFaceId,
      @NonNull IGTextView activityEnhanceSecurityTvChangePinCode,
      @NonNull IGTextView activityEnhanceSecurityTvDescription,
      @NonNull View activityEnhanceSecurityViewChangePinCode,
      @NonNull View activityEnhanceSecurityViewPinCode) {
    this.rootView = rootView;
    this.activityEnhanceIgBtnNext = activityEnhanceIgBtnNext;
    this.activityEnhanceSecurityIgSwPinCode = activityEnhanceSecurityIgSwPinCode;
    this.activityEnhanceSecurityIgSwTouchFaceId = activityEnhanceSecurityIgSwTouchFaceId;
    this.activityEnhanceSecurityTvChangePinCode = activityEnhanceSecurityTvChangePinCode;
    this.activityEnhanceSecurityTvDescription = activityEnhanceSecurityTvDescription;
    this.activityEnhanceSecurityViewChangePinCode = activityEnhanceSecurityViewChangePinCode;
    this.activityEnhanceSecurityViewPinCode = activityEnhanceSecurityViewPinCode;
  }

  @Override
  @NonNull
  public IGScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnhanceSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the result is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnhanceSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enhance_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnhanceSecurityBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if both switches are
    // absent, id is left at activity_enhance_security_ig_sw_pin_code and only that one is
    // reported.
    missingId: {
      id = R.id.activity_enhance_ig_btn_next;
      IGButton activityEnhanceIgBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (activityEnhanceIgBtnNext == null) {
        break missingId;
      }

      id = R.id.activity_enhance_security_ig_sw_pin_code;
      IGSwitch activityEnhanceSecurityIgSwPinCode = ViewBindings.findChildViewById(rootView, id);
      if (activityEnhanceSecurityIgSwPinCode == null) {
        break missingId;
      }

      id = R.id.activity_enhance_security_ig_sw_touch_face_id;
      IGSwitch activityEnhanceSecurityIgSwTouchFaceId = ViewBindings.findChildViewById(rootView, id);
      if (activityEnhanceSecurityIgSwTouchFaceId == null) {
        break missingId;
      }

      id = R.id.activity_enhance_security_tv_change_pin_code;
      IGTextView activityEnhanceSecurityTvChangePinCode = ViewBindings.findChildViewById(rootView, id);
      if (activityEnhanceSecurityTvChangePinCode == null) {
        break missingId;
      }

      id = R.id.activity_enhance_security_tv_description;
      IGTextView activityEnhanceSecurityTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityEnhanceSecurityTvDescription == null) {
        break missingId;
      }

      id = R.id.activity_enhance_security_view_change_pin_code;
      View activityEnhanceSecurityViewChangePinCode = ViewBindings.findChildViewById(rootView, id);
      if (activityEnhanceSecurityViewChangePinCode == null) {
        break missingId;
      }

      id = R.id.activity_enhance_security_view_pin_code;
      View activityEnhanceSecurityViewPinCode = ViewBindings.findChildViewById(rootView, id);
      if (activityEnhanceSecurityViewPinCode == null) {
        break missingId;
      }

      // The cast means the layout root must be an IGScrollView; any other root type raises
      // ClassCastException, but only after all seven lookups have passed.
      return new ActivityEnhanceSecurityBinding((IGScrollView) rootView, activityEnhanceIgBtnNext,
          activityEnhanceSecurityIgSwPinCode, activityEnhanceSecurityIgSwTouchFaceId,
          activityEnhanceSecurityTvChangePinCode, activityEnhanceSecurityTvDescription,
          activityEnhanceSecurityViewChangePinCode, activityEnhanceSecurityViewPinCode);
    }
    // Turns the numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
