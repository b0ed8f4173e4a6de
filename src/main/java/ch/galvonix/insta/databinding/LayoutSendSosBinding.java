/*
 * Gives typed, non-null access to the nine views of the layout_send_sos layout, whose root must be
 * a ScrollView. Both inflate overloads end in bind, and a caller that already holds an inflated
 * root can call bind directly. bind resolves each view by id in a fixed order and builds the
 * binding only when every one is found; otherwise it throws, naming the first missing id.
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
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class LayoutSendSosBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final IGTextView layoutSensorBtnPositive;

  @NonNull
  public final RelativeLayout layoutSensorLlHeader;

  @NonNull
  public final LinearLayout layoutSosLlRoot;

  @NonNull
  public final RelativeLayout layoutSosRlTest;

  @NonNull
  public final IGTextView layoutSosTvCancel;

  @NonNull
  public final IGTextView layoutSosTvCountDown;

  @NonNull
  public final IGTextView layoutSosTvHeader;

  @NonNull
  public final IGTextView layoutSosTvMessage;

  @NonNull
  public final IGTextView layoutSosTvType;

  private LayoutSendSosBinding(@NonNull ScrollView rootView,
      @NonNull IGTextView layoutSensorBtnPositive, @NonNull RelativeLayout layoutSensorLlHeader,
      @NonNull LinearLayout layoutSosLlRoot, @NonNull RelativeLayout layoutSosRlTest,
      @NonNull IGTextView layoutSosTvCancel, @NonNull IGTextView layoutSosTvCountDown,
      @NonNull IGTextView layoutSosTvHeader, @NonNull IGTextView layoutSosTvMessage,
      @NonNull IGTextView layoutSosTvType) {
    this.rootView = rootView;
    this.layoutSensorBtnPositive = layoutSensorBtnPositive;
    this.layoutSensorLlHeader = layoutSensorLlHeader;
    this.layoutSosLlRoot = layoutSosLlRoot;
    this.layoutSosRlTest = layoutSosRlTest;
    this.layoutSosTvCancel = layoutSosTvCancel;
    this.layoutSosTvCountDown = layoutSosTvCountDown;
    this.layoutSosTvHeader = layoutSosTvHeader;
    this.layoutSosTvMessage = layoutSosTvMessage;
    this.layoutSosTvType = layoutSosTvType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is never attached and the layout params written on its
   * XML root are not applied; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static LayoutSendSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so the call returns the layout's own root, which
    // bind needs; parent only supplies layout params. When attachToParent is true, the root is
    // added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_send_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the children of rootView, not rootView itself, and yields null when
   * the id is absent. rootView must be a ScrollView, or the cast at the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutSendSosBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the rest; if both
    // layout_sos_rl_test and layout_sos_tv_type are missing, only layout_sos_rl_test is reported
    // because it is checked first.
    missingId: {
      id = R.id.layout_sensor_btn_positive;
      IGTextView layoutSensorBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorBtnPositive == null) {
        break missingId;
      }

      id = R.id.layout_sensor_ll_header;
      RelativeLayout layoutSensorLlHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutSensorLlHeader == null) {
        break missingId;
      }

      id = R.id.layout_sos_ll_root;
      LinearLayout layoutSosLlRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutSosLlRoot == null) {
        break missingId;
      }

      id = R.id.layout_sos_rl_test;
      RelativeLayout layoutSosRlTest = ViewBindings.findChildViewById(rootView, id);
      if (layoutSosRlTest == null) {
        break missingId;
      }

      id = R.id.layout_sos_tv_cancel;
      IGTextView layoutSosTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSosTvCancel == null) {
        break missingId;
      }

      id = R.id.layout_sos_tv_count_down;
      IGTextView layoutSosTvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutSosTvCountDown == null) {
        break missingId;
      }

      id = R.id.layout_sos_tv_header;
      IGTextView layoutSosTvHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutSosTvHeader == null) {
        break missingId;
      }

      id = R.id.layout_sos_tv_message;
      IGTextView layoutSosTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSosTvMessage == null) {
        break missingId;
      }

      id = R.id.layout_sos_tv_type;
      IGTextView layoutSosTvType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSosTvType == null) {
        break missingId;
      }

      return new LayoutSendSosBinding((ScrollView) rootView, layoutSensorBtnPositive,
          layoutSensorLlHeader, layoutSosLlRoot, layoutSosRlTest, layoutSosTvCancel,
          layoutSosTvCountDown, layoutSosTvHeader, layoutSosTvMessage, layoutSosTvType);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, e.g. "ch.galvonix.insta:id/layout_sos_tv_type".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
