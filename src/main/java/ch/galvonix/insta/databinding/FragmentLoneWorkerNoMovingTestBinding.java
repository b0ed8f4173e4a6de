/*
 * Binds the fragment_lone_worker_no_moving_test layout, whose FrameLayout root has no bound
 * children, so getRoot is the binding's only view access. inflate inflates and optionally
 * attaches, then defers to bind.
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

public final class FragmentLoneWorkerNoMovingTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static FragmentLoneWorkerNoMovingTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached and has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoneWorkerNoMovingTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lone_worker_no_moving_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentLoneWorkerNoMovingTestBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentLoneWorkerNoMovingTestBinding bind(@NonNull View rootView) {
    // Explicit null check, since the cast below accepts null and the root is the only value
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLoneWorkerNoMovingTestBinding((FrameLayout) rootView);
  }
}
