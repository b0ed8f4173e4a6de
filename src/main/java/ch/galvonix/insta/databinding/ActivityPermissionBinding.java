/*
 * Binds the permission screen layout to typed references for its header, next button, description
 * text, six IGSwitch rows and six plain Views. inflate builds the tree from
 * R.layout.activity_permission and calls bind. bind fetches the fifteen required children one by
 * one, stops at the first absent one, and otherwise passes them with the root, cast to
 * IGScrollView, to the private constructor. After construction the binding only hands out the same
 * view objects, so any state lives in the views themselves and not in this class. bind can also
 * wrap a tree that was inflated elsewhere.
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
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;

/**
 * Holds the root plus fifteen child views; getRoot returns the root typed as IGScrollView.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final IGScrollView rootView;

  @NonNull
  public final IGUnAuthorizedHeaderView activityPermissionHeader;

  @NonNull
  public final IGButton activityPermissionIgBtnNext;

  /**
   * The six IGSwitch fields share a suffix scheme with the six View fields below
   * (BatteryOptimizations, Camera, Gallery, Location, Microphone, Notification), and each one is
   * bound from its own distinct id.
   */
  @NonNull
  public final IGSwitch activityPermissionIgSwBatteryOptimizations;

  @NonNull
  public final IGSwitch activityPermissionIgSwCamera;

  @NonNull
  public final IGSwitch activityPermissionIgSwGallery;

  @NonNull
  public final IGSwitch activityPermissionIgSwLocation;

  @NonNull
  public final IGSwitch activityPermissionIgSwMicrophone;

  @NonNull
  public final IGSwitch activityPermissionIgSwNotification;

  @NonNull
  public final IGTextView activityPermissionIgtvDescription;

  /**
   * These six are typed only as View, so bind accepts any widget class under their ids and callers
   * get only View methods from them.
   */
  @NonNull
  public final View activityPermissionVBatteryOptimizations;

  @NonNull
  public final View activityPermissionVCamera;

  @NonNull
  public final View activityPermissionVGallery;

  @NonNull
  public final View activityPermissionVLocation;

  @NonNull
  public final View activityPermissionVMicrophone;

  @NonNull
  public final View activityPermissionVNotification;

  /**
   * Private so the only route to an instance is bind, which guarantees that no argument is null.
   * The argument order must match the order of the call at the end of bind, because several
   * parameters share a type and a swap would still compile.
   */
  private ActivityPermissionBinding(@NonNull IGScrollView rootView,
                                    @NonNull IGUnAuthorizedHeaderView activityPermissionHeader,
                                    @NonNull IGButton activityPermissionIgBtnNext,
                                    @NonNull IGSwitch activityPermissionIgSwBatteryOptimizations,
                                    @NonNull IGSwitch activityPermissionIgSwCamera,
                                    @NonNull IGSwitch activityPermissionIgSwGallery,
                                    @NonNull IGSwitch activityPermissionIgSwLocation,
                                    @NonNull IGSwitch activityPermissionIgSwMicrophone,
                                    @NonNull IGSwitch activityPermissionIgSwNotification,
                                    @NonNull IGTextView activityPermissionIgtvDescription,
                                    @NonNull View activityPermissionVBatteryOptimizations,
                                    @NonNull View activityPermissionVCamera,
                                    @NonNull View activityPermissionVGallery,
                                    @NonNull View activityPermissionVLocation,
                                    @NonNull View activityPermissionVMicrophone,
                                    @NonNull View activityPermissionVNotification) {
    this.rootView = rootView;
    this.activityPermissionHeader = activityPermissionHeader;
    this.activityPermissionIgBtnNext = activityPermissionIgBtnNext;
    this.activityPermissionIgSwBatteryOptimizations = activityPermissionIgSwBatteryOptimizations;
    this.activityPermissionIgSwCamera = activityPermissionIgSwCamera;
    this.activityPermissionIgSwGallery = activityPermissionIgSwGallery;
    this.activityPermissionIgSwLocation = activityPermissionIgSwLocation;
    this.activityPermissionIgSwMicrophone = activityPermissionIgSwMicrophone;
    this.activityPermissionIgSwNotification = activityPermissionIgSwNotification;
    this.activityPermissionIgtvDescription = activityPermissionIgtvDescription;
    this.activityPermissionVBatteryOptimizations = activityPermissionVBatteryOptimizations;
    this.activityPermissionVCamera = activityPermissionVCamera;
    this.activityPermissionVGallery = activityPermissionVGallery;
    this.activityPermissionVLocation = activityPermissionVLocation;
    this.activityPermissionVMicrophone = activityPermissionVMicrophone;
    this.activityPermissionVNotification = activityPermissionVNotification;
  }

  @Override
  @NonNull
  public IGScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no parent layout params and is not added to
    // any ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned View is always the inflated root, which bind
    // expects to be an IGScrollView. Parent is still passed so its layout params apply.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because the root is added to it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is overwritten before every lookup, so a break carries out exactly the id that failed.
    // For example, if all switches resolve but activity_permission_igtv_description does not, id
    // holds R.id.activity_permission_igtv_description and the message names that entry. Only the
    // first gap is reported even when several views are absent.
    missingId: {
      id = R.id.activity_permission_header;
      IGUnAuthorizedHeaderView activityPermissionHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityPermissionHeader == null) {
        break missingId;
      }

      id = R.id.activity_permission_ig_btn_next;
      IGButton activityPermissionIgBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (activityPermissionIgBtnNext == null) {
        break missingId;
      }

      // The six switches are checked in the order battery optimizations, camera, gallery,
      // location, microphone and notification, so when several are missing the error names the
      // earliest in this order.
      id = R.id.activity_permission_ig_sw_battery_optimizations;
      IGSwitch activityPermissionIgSwBatteryOptimizations = ViewBindings.findChildViewById(rootView, id);
      if (activityPermissionIgSwBatteryOptimizations == null) {
        break missingId;
      }

      id = R.id.activity_permission_ig_sw_camera;
      IGSwitch activityPermissionIgSwCamera = ViewBindings.findChildViewById(rootView, id);
      if (activityPermissionIgSwCamera == null) {
        break missingId;
      }

      id = R.id.activity_permission_ig_sw_gallery;
      IGSwitch activityPermissionIgSwGallery = ViewBindings.findChildViewById(rootView, id);
      if (activityPermissionIgSwGallery == null) {
        break missingId;
      }

      id = R.id.activity_permission_ig_sw_location;
      IGSwitch activityPermissionIgSwLocation = ViewBindings.findChildViewById(rootView, id);
      if (activityPermissionIgSwLocation == null) {
        break missingId;
      }

      id = R.id.activity_permission_ig_sw_microphone;
      IGSwitch activityPermissionIgSwMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (activityPermissionIgSwMicrophone == null) {
        break missingId;
      }

      id = R.id.activity_permission_ig_sw_notification;
      IGSwitch activityPermissionIgSwNotification = ViewBindings.findChildViewById(rootView, id);
      if (activityPermissionIgSwNotification == null) {
        break missingId;
      }

      id = R.id.activity_permission_igtv_description;
      IGTextView activityPermissionIgtvDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityPermissionIgtvDescription == null) {
        break missingId;
      }

      // The plain View lookups follow the same order as the switches and are reached only after
      // the description text view has been found.
      id = R.id.activity_permission_v_battery_optimizations;
      View activityPermissionVBatteryOptimizations = ViewBindings.findChildViewById(rootView, id);
      if (activityPermissionVBatteryOptimizations == null) {
        break missingId;
      }

      id = R.id.activity_permission_v_camera;
      View activityPermissionVCamera = ViewBindings.findChildViewById(rootView, id);
      if (activityPermissionVCamera == null) {
        break missingId;
      }

      id = R.id.activity_permission_v_gallery;
      View activityPermissionVGallery = ViewBindings.findChildViewById(rootView, id);
      if (activityPermissionVGallery == null) {
        break missingId;
      }

      id = R.id.activity_permission_v_location;
      View activityPermissionVLocation = ViewBindings.findChildViewById(rootView, id);
      if (activityPermissionVLocation == null) {
        break missingId;
      }

      id = R.id.activity_permission_v_microphone;
      View activityPermissionVMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (activityPermissionVMicrophone == null) {
        break missingId;
      }

      id = R.id.activity_permission_v_notification;
      View activityPermissionVNotification = ViewBindings.findChildViewById(rootView, id);
      if (activityPermissionVNotification == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a layout whose root is not an IGScrollView
      // fails with ClassCastException after all child checks have passed.
      return new ActivityPermissionBinding((IGScrollView) rootView, activityPermissionHeader,
          activityPermissionIgBtnNext, activityPermissionIgSwBatteryOptimizations,
          activityPermissionIgSwCamera, activityPermissionIgSwGallery,
          activityPermissionIgSwLocation, activityPermissionIgSwMicrophone,
          activityPermissionIgSwNotification, activityPermissionIgtvDescription,
          activityPermissionVBatteryOptimizations, activityPermissionVCamera,
          activityPermissionVGallery, activityPermissionVLocation, activityPermissionVMicrophone,
          activityPermissionVNotification);
    }
    // Reached only through a break; the resource name gives a readable package:type/entry string
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
