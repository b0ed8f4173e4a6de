/*
 * Holds the root FrameLayout of the fragment_lone_worker_manual_test layout; there are no child
 * ids to resolve, so bind only checks for null and casts. Both inflate overloads route through
 * bind.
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

public final class FragmentLoneWorkerManualTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static FragmentLoneWorkerManualTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoneWorkerManualTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the FrameLayout itself; the addView below does
    // the attaching when asked, and parent must then not be null.
    View root = inflater.inflate(R.layout.fragment_lone_worker_manual_test, parent, false);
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

  private FragmentLoneWorkerManualTestBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentLoneWorkerManualTestBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new FragmentLoneWorkerManualTestBinding((FrameLayout) rootView);
  }
}
