/*
 * Wraps the inflated vertical-test layout, whose FrameLayout root is the only view it binds.
 * inflate builds the layout, attaches it only on request, then hands it to bind, which rejects a
 * null root and casts it.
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

public final class FragmentLoneWorkerVerticalTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentLoneWorkerVerticalTestBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoneWorkerVerticalTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoneWorkerVerticalTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_lone_worker_vertical_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoneWorkerVerticalTestBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check a null root would be stored and returned from
    // getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FragmentLoneWorkerVerticalTestBinding((FrameLayout) rootView);
  }
}
