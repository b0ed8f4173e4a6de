/*
 * Binds the fragment_lone_worker_speaker_test layout, keeping only its FrameLayout root because
 * the binding looks up no children. Callers get an instance from inflate or bind and the tree from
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

public final class FragmentLoneWorkerSpeakerTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static FragmentLoneWorkerSpeakerTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoneWorkerSpeakerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done afterwards so bind sees the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_lone_worker_speaker_test, parent, false);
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

  private FragmentLoneWorkerSpeakerTestBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentLoneWorkerSpeakerTestBinding bind(@NonNull View rootView) {
    // Rejects null up front, since the cast below would pass it through into the root field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLoneWorkerSpeakerTestBinding((FrameLayout) rootView);
  }
}
