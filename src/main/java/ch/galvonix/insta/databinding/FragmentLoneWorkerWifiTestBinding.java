/*
 * Wraps the inflated Wi-Fi test layout and binds only its FrameLayout root, with no child lookups.
 * Both inflate overloads end in bind, which refuses a null root before casting it.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.galvonix.insta.R;

public final class FragmentLoneWorkerWifiTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentLoneWorkerWifiTestBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoneWorkerWifiTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoneWorkerWifiTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_lone_worker_wifi_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoneWorkerWifiTestBinding bind(@NonNull View rootView) {
    // There are no child lookups that would fail first, and casting null succeeds, so a null root
    // is caught here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than FrameLayout makes this cast throw ClassCastException.
    return new FragmentLoneWorkerWifiTestBinding((FrameLayout) rootView);
  }
}
