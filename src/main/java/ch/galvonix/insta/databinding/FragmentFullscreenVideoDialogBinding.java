/*
 * Binds the fragment_fullscreen_video_dialog layout, a CoordinatorLayout root around one
 * AndExoPlayerView, to typed fields. inflate creates the view tree and delegates to bind. bind
 * requires the player view and otherwise throws a NullPointerException naming its id.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

import com.potyvideo.library.AndExoPlayerView;

public final class FragmentFullscreenVideoDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AndExoPlayerView videoPlayerView;

  private FragmentFullscreenVideoDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AndExoPlayerView videoPlayerView) {
    this.rootView = rootView;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so bind receives the layout root rather than parent. parent
    // is still used for layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fullscreen_video_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenVideoDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.video_player_view;
      AndExoPlayerView videoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // Only the player lookup can fail here. A root of any other type makes the CoordinatorLayout
      // cast throw ClassCastException instead.
      return new FragmentFullscreenVideoDialogBinding((CoordinatorLayout) rootView, videoPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
