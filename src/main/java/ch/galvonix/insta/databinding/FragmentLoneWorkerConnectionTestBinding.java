/*
 * Binds the fragment_lone_worker_connection_test layout, a FrameLayout with no child ids to look
 * up, so the binding holds only its root. inflate creates the tree and bind wraps it.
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

public final class FragmentLoneWorkerConnectionTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static FragmentLoneWorkerConnectionTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoneWorkerConnectionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent, before
    // addView attaches it.
    View root = inflater.inflate(R.layout.fragment_lone_worker_connection_test, parent, false);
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

  private FragmentLoneWorkerConnectionTestBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentLoneWorkerConnectionTestBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only thing that rejects a null root, since
    // casting null would let it through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLoneWorkerConnectionTestBinding((FrameLayout) rootView);
  }
}
