/*
 * Binds the fragment_image_dialog layout, whose root must be a CoordinatorLayout, to a single
 * IGImageView field. inflate creates the tree and hands it to bind. Bind either returns a binding
 * whose field is non-null or throws, so callers never see a partly bound instance.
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
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;

public final class FragmentImageDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IGImageView iGIvFullPicture;

  @NonNull
  public static FragmentImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_dialog, parent, false);
    // Attaching here rather than through the inflater keeps root as the layout's own root, which
    // bind needs for its cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private FragmentImageDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IGImageView iGIvFullPicture) {
    this.rootView = rootView;
    this.iGIvFullPicture = iGIvFullPicture;
  }

  @NonNull
  public static FragmentImageDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iGIvFullPicture;
      IGImageView iGIvFullPicture = ViewBindings.findChildViewById(rootView, id);
      if (iGIvFullPicture == null) {
        break missingId;
      }

      return new FragmentImageDialogBinding((CoordinatorLayout) rootView, iGIvFullPicture);
    }
    // Reached only through break, with id still set to R.id.iGIvFullPicture, the one lookup this
    // method makes; the error names that resource instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
