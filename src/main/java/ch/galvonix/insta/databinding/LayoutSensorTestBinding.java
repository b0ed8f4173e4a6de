/*
 * Binds the fourteen views of the layout_sensor_test layout, whose root must be a ScrollView, to
 * public final fields for callers that inflate or already hold that layout. Both inflate overloads
 * reach bind through the three-argument one. bind resolves the fourteen ids in the order the
 * fields are declared and constructs the binding only once none is null. A failed lookup stops the
 * search and raises NullPointerException carrying that id's resource name, so a layout edit that
 * drops one of these ids fails on the first bind, not later when the field is used.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class LayoutSensorTestBinding implements ViewBinding {
  /**
   * The ScrollView root; getRoot returns it typed as ScrollView, so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * findChildViewById takes its return type from the declared variable, so if a view of another
   * class carries this id, bind fails with ClassCastException rather than a missing-id error; the
   * same holds for every field.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final IGTextView layoutSensorBtnNegative;

  @NonNull
  public final IGTextView layoutSensorBtnPositive;

  @NonNull
  public final IGImageView layoutSensorIvTestResult;

  @NonNull
  public final LinearLayout layoutSensorLlBottom;

  @NonNull
  public final RelativeLayout layoutSensorLlHeader;

  @NonNull
  public final LinearLayout layoutSensorLlRoot;

  @NonNull
  public final LinearLayout layoutSensorLlTestResult;

  @NonNull
  public final RelativeLayout layoutSensorRlTest;

  @NonNull
  public final IGTextView layoutSensorTvCancel;

  @NonNull
  public final IGTextView layoutSensorTvHeader;

  @NonNull
  public final IGTextView layoutSensorTvMessage;

  @NonNull
  public final IGTextView layoutSensorTvTapToExit;

  @NonNull
  public final IGTextView layoutSensorTvTestResult;

  /**
   * Private; instances come only from bind, so each argument has already been checked for null.
   */
  private LayoutSensorTestBinding(@NonNull ScrollView rootView, @NonNull ImageView imageView,
      @NonNull IGTextView layoutSensorBtnNegative,
      @NonNull IGTextView layoutSensorBtnPositive,
      @NonNull IGImageView layoutSensorIvTestResult, @NonNull LinearLayout layoutSensorLlBottom,
      @NonNull RelativeLayout layoutSensorLlHeader, @NonNull LinearLayout layoutSensorLlRoot,
      @NonNull LinearLayout layoutSensorLlTestResult,
      @NonNull RelativeLayout layoutSensorRlTest, @NonNull IGTextView layoutSensorTvCancel,
      @NonNull IGTextView layoutSensorTvHeader, @NonNull IGTextView layoutSensorTvMessage,
      @NonNull IGTextView layoutSensorTvTapToExit,
      @NonNull IGTextView layoutSensorTvTestResult) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layoutSensorBtnNegative = layoutSensorBtnNegative;
    this.layoutSensorBtnPositive = layoutSensorBtnPositive;
    this.layoutSensorIvTestResult = layoutSensorIvTestResult;
    this.layoutSensorLlBottom = layoutSensorLlBottom;
    this.layoutSensorLlHeader = layoutSensorLlHeader;
    this.layoutSensorLlRoot = layoutSensorLlRoot;
    this.layoutSensorLlTestResult = layoutSensorLlTestResult;
    this.layoutSensorRlTest = layoutSensorRlTest;
    this.layoutSensorTvCancel = layoutSensorTvCancel;
    this.layoutSensorTvHeader = layoutSensorTvHeader;
    this.layoutSensorTvMessage = layoutSensorTvMessage;
    this.layoutSensorTvTapToExit = layoutSensorTvTapToExit;
    this.layoutSensorTvTestResult = layoutSensorTvTestResult;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent, so nothing is attached and the layout
   * params on the root's XML are dropped.
   */
  @NonNull
  public static LayoutSensorTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSensorTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach so that it returns the layout root, not parent; parent,
    // if given, only supplies layout params. With attachToParent true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.layout_sensor_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView should be the root of this layout; its children are searched, not rootView itself,
   * and it is cast to ScrollView only after all lookups succeed.
   */
  @NonNull
  public static LayoutSensorTestBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the failing view; if
    // R.id.layout_sensor_ll_bottom is absent, the lookups from layout_sensor_ll_header on are
    // skipped and the bottom id is the one reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_sensor_btn_negative;
      IGTextView layoutSensorBtnNegative = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorBtnNegative == null) {
        break missingId;
      }

      id = R.id.layout_sensor_btn_positive;
      IGTextView layoutSensorBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorBtnPositive == null) {
        break missingId;
      }

      id = R.id.layout_sensor_iv_testResult;
      IGImageView layoutSensorIvTestResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorIvTestResult == null) {
        break missingId;
      }

      id = R.id.layout_sensor_ll_bottom;
      LinearLayout layoutSensorLlBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorLlBottom == null) {
        break missingId;
      }

      id = R.id.layout_sensor_ll_header;
      RelativeLayout layoutSensorLlHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorLlHeader == null) {
        break missingId;
      }

      id = R.id.layout_sensor_ll_root;
      LinearLayout layoutSensorLlRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorLlRoot == null) {
        break missingId;
      }

      id = R.id.layout_sensor_ll_testResult;
      LinearLayout layoutSensorLlTestResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorLlTestResult == null) {
        break missingId;
      }

      id = R.id.layout_sensor_rl_test;
      RelativeLayout layoutSensorRlTest = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorRlTest == null) {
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

      id = R.id.layout_sensor_tv_message;
      IGTextView layoutSensorTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorTvMessage == null) {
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

      // All fourteen references are non-null here; the cast throws ClassCastException if the root
      // is not a ScrollView.
      return new LayoutSensorTestBinding((ScrollView) rootView, imageView, layoutSensorBtnNegative,
          layoutSensorBtnPositive, layoutSensorIvTestResult, layoutSensorLlBottom,
          layoutSensorLlHeader, layoutSensorLlRoot, layoutSensorLlTestResult, layoutSensorRlTest,
          layoutSensorTvCancel, layoutSensorTvHeader, layoutSensorTvMessage, layoutSensorTvTapToExit,
          layoutSensorTvTestResult);
    }
    // Converts the id left by the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives "package:type/entry", e.g. "ch.galvonix.insta:id/imageView", so the
    // message names the exact view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
