/*
 * Inflates or adopts the fragment_image view tree and exposes its photo view and watermark text
 * view as typed, non-null fields. Both inflate overloads end in bind. Bind looks up each child by
 * id and then either builds the instance through the private constructor or throws, so a binding
 * never exists with a missing view.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

import com.iambedant.text.OutlineTextView;
import com.ortiz.touchview.TouchImageView;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TouchImageView fragmentImageIvPhoto;

  @NonNull
  public final OutlineTextView fragmentImageTvWatermark;

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the new root.
    // Attaching is therefore done by addView below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TouchImageView fragmentImageIvPhoto,
      @NonNull OutlineTextView fragmentImageTvWatermark) {
    this.rootView = rootView;
    this.fragmentImageIvPhoto = fragmentImageIvPhoto;
    this.fragmentImageTvWatermark = fragmentImageTvWatermark;
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_image_iv_photo;
      TouchImageView fragmentImageIvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageIvPhoto == null) {
        break missingId;
      }

      id = R.id.fragment_image_tv_watermark;
      OutlineTextView fragmentImageTvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (fragmentImageTvWatermark == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout; both children
      // are non-null here because each failed lookup left the block.
      return new FragmentImageBinding((ConstraintLayout) rootView, fragmentImageIvPhoto,
          fragmentImageTvWatermark);
    }
    // id still holds the lookup that failed, so getResourceName yields a name of the form
    // package:id/fragment_image_tv_watermark when only the watermark is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
