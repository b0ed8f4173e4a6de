/*
 * Binds a layout that is a single text view: inflate builds it, and bind wraps the root, with no
 * children to look up and no fields beyond the root.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class LayoutNotificationDetailLiveLogBinding implements ViewBinding {
  @NonNull
  private final IGTextView rootView;

  private LayoutNotificationDetailLiveLogBinding(@NonNull IGTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IGTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationDetailLiveLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationDetailLiveLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_notification_detail_live_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationDetailLiveLogBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, and there is no lookup to fail first, so without this check a
    // binding with a null root would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an IGTextView throws ClassCastException here.
    return new LayoutNotificationDetailLiveLogBinding((IGTextView) rootView);
  }
}
