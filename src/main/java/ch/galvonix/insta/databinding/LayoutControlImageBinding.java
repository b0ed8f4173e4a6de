/*
 * Inflates or binds layout_control_image and exposes its LinearLayout root with a text label, two
 * IGRectCornerImageView children and a ConstraintLayout container. Both inflate overloads delegate
 * to bind, which checks four IDs in a fixed order and builds the binding only when all of them
 * resolve. The root doubles as the controlLlImage field. A failed lookup ends in a
 * NullPointerException naming the missing ID.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class LayoutControlImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGTextView controlIGTvImage;

  /**
   * 相機
   */
  @NonNull
  public final IGRectCornerImageView controlIgIvCamera;

  @NonNull
  public final IGRectCornerImageView controlIgIvImage;

  @NonNull
  public final LinearLayout controlLlImage;

  /**
   * The view with ID control_rlImagePickup, which bind requires to be a ConstraintLayout somewhere
   * under the root.
   */
  @NonNull
  public final ConstraintLayout controlRlImagePickup;

  private LayoutControlImageBinding(@NonNull LinearLayout rootView,
      @NonNull IGTextView controlIGTvImage, @NonNull IGRectCornerImageView controlIgIvCamera,
      @NonNull IGRectCornerImageView controlIgIvImage, @NonNull LinearLayout controlLlImage,
      @NonNull ConstraintLayout controlRlImagePickup) {
    this.rootView = rootView;
    this.controlIGTvImage = controlIGTvImage;
    this.controlIgIvCamera = controlIgIvCamera;
    this.controlIgIvImage = controlIgIvImage;
    this.controlLlImage = controlLlImage;
    this.controlRlImagePickup = controlRlImagePickup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater attaching the root; attaching happens only through the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_control_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run text, camera, image, then pickup; id tracks the current one so a break reports
    // the exact view that returned null.
    missingId: {
      id = R.id.control_IGTvImage;
      IGTextView controlIGTvImage = ViewBindings.findChildViewById(rootView, id);
      if (controlIGTvImage == null) {
        break missingId;
      }

      id = R.id.control_igIvCamera;
      IGRectCornerImageView controlIgIvCamera = ViewBindings.findChildViewById(rootView, id);
      if (controlIgIvCamera == null) {
        break missingId;
      }

      id = R.id.control_igIvImage;
      IGRectCornerImageView controlIgIvImage = ViewBindings.findChildViewById(rootView, id);
      if (controlIgIvImage == null) {
        break missingId;
      }

      // The root cast happens before the pickup lookup, so a non-LinearLayout root throws
      // ClassCastException even if control_rlImagePickup is also missing.
      LinearLayout controlLlImage = (LinearLayout) rootView;

      // The only lookup after the root cast; it still writes id first, so its failure reports
      // control_rlImagePickup.
      id = R.id.control_rlImagePickup;
      ConstraintLayout controlRlImagePickup = ViewBindings.findChildViewById(rootView, id);
      if (controlRlImagePickup == null) {
        break missingId;
      }

      return new LayoutControlImageBinding((LinearLayout) rootView, controlIGTvImage,
          controlIgIvCamera, controlIgIvImage, controlLlImage, controlRlImagePickup);
    }
    // The resource name replaces the bare integer in the message, which tells which required view
    // the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
