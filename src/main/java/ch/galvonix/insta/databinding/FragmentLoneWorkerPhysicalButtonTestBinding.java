/*
 * Wraps the fragment_lone_worker_physical_button_test layout, a FrameLayout with nothing inside it
 * that this binding references. inflate produces the root, and bind checks and stores it for
 * getRoot.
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

public final class FragmentLoneWorkerPhysicalButtonTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static FragmentLoneWorkerPhysicalButtonTestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoneWorkerPhysicalButtonTestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than parent. A true
    // attachToParent then attaches it via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lone_worker_physical_button_test, parent, false);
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

  private FragmentLoneWorkerPhysicalButtonTestBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentLoneWorkerPhysicalButtonTestBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException for a view that is not a FrameLayout.
    return new FragmentLoneWorkerPhysicalButtonTestBinding((FrameLayout) rootView);
  }
}
