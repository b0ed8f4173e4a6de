/*
 * Binds a GPS test layout under a ConstraintLayout root: header, map view, test-result icon and
 * text, latitude/longitude, accuracy and address rows, a scroll container, and the cancel,
 * positive and tap-to-exit texts. inflate builds the tree from the layout resource and hands the
 * root to bind. bind resolves nineteen children by id in a fixed order and takes the root itself
 * as layoutSensorLlRoot. The first absent view stops binding with an exception naming its id, so a
 * partly filled binding is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGMapView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class LayoutGpsTestBinding implements ViewBinding {
  /**
   * rootView and layoutSensorLlRoot end up as the same ConstraintLayout; getRoot returns this
   * private reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as IGTextView, so whatever view carries the layout_sensor_btn_positive id must be of
   * that class, or bind throws ClassCastException.
   */
  @NonNull
  public final IGTextView layoutSensorBtnPositive;

  @NonNull
  public final IGImageView layoutSensorIvTestResult;

  @NonNull
  public final LinearLayout layoutSensorLlAddress;

  @NonNull
  public final RelativeLayout layoutSensorLlHeader;

  @NonNull
  public final LinearLayout layoutSensorLlLatLon;

  /**
   * Not a separate child: bind sets it from the root, so it is the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutSensorLlRoot;

  @NonNull
  public final LinearLayout layoutSensorLlTestResult;

  @NonNull
  public final IGMapView layoutSensorMapView;

  @NonNull
  public final IGTextView layoutSensorTvAccuracy;

  @NonNull
  public final IGTextView layoutSensorTvAccuracyTitle;

  @NonNull
  public final IGTextView layoutSensorTvAddress;

  @NonNull
  public final IGTextView layoutSensorTvAddressTitle;

  @NonNull
  public final IGTextView layoutSensorTvCancel;

  @NonNull
  public final IGTextView layoutSensorTvHeader;

  @NonNull
  public final IGTextView layoutSensorTvLatLon;

  @NonNull
  public final IGTextView layoutSensorTvLatLonTitle;

  @NonNull
  public final IGTextView layoutSensorTvMessage;

  @NonNull
  public final IGTextView layoutSensorTvTapToExit;

  @NonNull
  public final IGTextView layoutSensorTvTestResult;

  /**
   * The only ScrollView in the binding; bind checks it last.
   */
  @NonNull
  public final ScrollView locationValuesContainer;

  /**
   * The constructor is private, so instances come only from bind, which passes every view after
   * checking it is non-null. The arguments follow the field order, with rootView first.
   */
  private LayoutGpsTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull IGTextView layoutSensorBtnPositive,
      @NonNull IGImageView layoutSensorIvTestResult,
      @NonNull LinearLayout layoutSensorLlAddress,
      @NonNull RelativeLayout layoutSensorLlHeader, @NonNull LinearLayout layoutSensorLlLatLon,
      @NonNull ConstraintLayout layoutSensorLlRoot,
      @NonNull LinearLayout layoutSensorLlTestResult, @NonNull IGMapView layoutSensorMapView,
      @NonNull IGTextView layoutSensorTvAccuracy,
      @NonNull IGTextView layoutSensorTvAccuracyTitle, @NonNull IGTextView layoutSensorTvAddress,
      @NonNull IGTextView layoutSensorTvAddressTitle, @NonNull IGTextView layoutSensorTvCancel,
      @NonNull IGTextView layoutSensorTvHeader, @NonNull IGTextView layoutSensorTvLatLon,
      @NonNull IGTextView layoutSensorTvLatLonTitle,
      @NonNull IGTextView layoutSensorTvMessage, @NonNull IGTextView layoutSensorTvTapToExit,
      @NonNull IGTextView layoutSensorTvTestResult,
      @NonNull ScrollView locationValuesContainer) {
    this.rootView = rootView;
    this.layoutSensorBtnPositive = layoutSensorBtnPositive;
    this.layoutSensorIvTestResult = layoutSensorIvTestResult;
    this.layoutSensorLlAddress = layoutSensorLlAddress;
    this.layoutSensorLlHeader = layoutSensorLlHeader;
    this.layoutSensorLlLatLon = layoutSensorLlLatLon;
    this.layoutSensorLlRoot = layoutSensorLlRoot;
    this.layoutSensorLlTestResult = layoutSensorLlTestResult;
    this.layoutSensorMapView = layoutSensorMapView;
    this.layoutSensorTvAccuracy = layoutSensorTvAccuracy;
    this.layoutSensorTvAccuracyTitle = layoutSensorTvAccuracyTitle;
    this.layoutSensorTvAddress = layoutSensorTvAddress;
    this.layoutSensorTvAddressTitle = layoutSensorTvAddressTitle;
    this.layoutSensorTvCancel = layoutSensorTvCancel;
    this.layoutSensorTvHeader = layoutSensorTvHeader;
    this.layoutSensorTvLatLon = layoutSensorTvLatLon;
    this.layoutSensorTvLatLonTitle = layoutSensorTvLatLonTitle;
    this.layoutSensorTvMessage = layoutSensorTvMessage;
    this.layoutSensorTvTapToExit = layoutSensorTvTapToExit;
    this.layoutSensorTvTestResult = layoutSensorTvTestResult;
    this.locationValuesContainer = locationValuesContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGpsTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is built with no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGpsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent rather than the new root, and bind
    // would search the wrong view. Inflating detached and adding afterwards keeps bind on the new
    // root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_gps_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGpsTestBinding bind(@NonNull View rootView) {
    // id is written before every lookup so that, after any break, it holds the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.layout_sensor_btn_positive;
      // findChildViewById searches the views below rootView, not rootView itself, which is why the
      // root is cast further down rather than looked up.
      IGTextView layoutSensorBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorBtnPositive == null) {
        break missingId;
      }

      id = R.id.layout_sensor_iv_test_result;
      IGImageView layoutSensorIvTestResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorIvTestResult == null) {
        break missingId;
      }

      id = R.id.layout_sensor_ll_address;
      LinearLayout layoutSensorLlAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorLlAddress == null) {
        break missingId;
      }

      id = R.id.layout_sensor_ll_header;
      RelativeLayout layoutSensorLlHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorLlHeader == null) {
        break missingId;
      }

      id = R.id.layout_sensor_ll_lat_lon;
      LinearLayout layoutSensorLlLatLon = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorLlLatLon == null) {
        break missingId;
      }

      // The root serves as layoutSensorLlRoot, so it is cast, not looked up; its place in the
      // sequence follows the field order. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the later views are checked.
      ConstraintLayout layoutSensorLlRoot = (ConstraintLayout) rootView;

      id = R.id.layout_sensor_ll_test_result;
      LinearLayout layoutSensorLlTestResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorLlTestResult == null) {
        break missingId;
      }

      id = R.id.layout_sensor_map_view;
      // If a view with this id exists but is not an IGMapView, the cast implied by the assignment
      // throws ClassCastException rather than breaking out.
      IGMapView layoutSensorMapView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorMapView == null) {
        break missingId;
      }

      id = R.id.layout_sensor_tv_accuracy;
      IGTextView layoutSensorTvAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorTvAccuracy == null) {
        break missingId;
      }

      id = R.id.layout_sensor_tv_accuracy_title;
      IGTextView layoutSensorTvAccuracyTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorTvAccuracyTitle == null) {
        break missingId;
      }

      id = R.id.layout_sensor_tv_address;
      IGTextView layoutSensorTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorTvAddress == null) {
        break missingId;
      }

      id = R.id.layout_sensor_tv_address_title;
      IGTextView layoutSensorTvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorTvAddressTitle == null) {
        break missingId;
      }

      id = R.id.layout_sensor_tv_cancel;
      IGTextView layoutSensorTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorTvCancel == null) {
        break missingId;
      }

      id = R.id.layout_sensor_tv_header;
      IGTextView layoutSensorTvHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorTvHeader == null) {
        break missingId;
      }

      id = R.id.layout_sensor_tv_lat_lon;
      IGTextView layoutSensorTvLatLon = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorTvLatLon == null) {
        break missingId;
      }

      id = R.id.layout_sensor_tv_lat_lon_title;
      IGTextView layoutSensorTvLatLonTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorTvLatLonTitle == null) {
        break missingId;
      }

      id = R.id.layout_sensor_tv_message;
      IGTextView layoutSensorTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorTvMessage == null) {
        break missingId;
      }

      id = R.id.layout_sensor_tv_tap_to_exit;
      IGTextView layoutSensorTvTapToExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorTvTapToExit == null) {
        break missingId;
      }

      id = R.id.layout_sensor_tv_test_result;
      IGTextView layoutSensorTvTestResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorTvTestResult == null) {
        break missingId;
      }

      // Reaching the return below means all nineteen lookups found a view of the expected type.
      id = R.id.location_values_container;
      ScrollView locationValuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationValuesContainer == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and layoutSensorLlRoot
      // are identical.
      return new LayoutGpsTestBinding((ConstraintLayout) rootView, layoutSensorBtnPositive,
          layoutSensorIvTestResult, layoutSensorLlAddress, layoutSensorLlHeader,
          layoutSensorLlLatLon, layoutSensorLlRoot, layoutSensorLlTestResult, layoutSensorMapView,
          layoutSensorTvAccuracy, layoutSensorTvAccuracyTitle, layoutSensorTvAddress,
          layoutSensorTvAddressTitle, layoutSensorTvCancel, layoutSensorTvHeader,
          layoutSensorTvLatLon, layoutSensorTvLatLonTitle, layoutSensorTvMessage,
          layoutSensorTvTapToExit, layoutSensorTvTestResult, locationValuesContainer);
    }
    // getResourceName gives the full name, for example
    // ch.galvonix.insta:id/layout_sensor_tv_cancel when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an unchecked NullPointerException, so inflating or binding a layout that lacks
    // any of these ids fails at runtime on the first missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
