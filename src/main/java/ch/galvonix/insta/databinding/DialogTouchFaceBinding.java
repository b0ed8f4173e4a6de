/*
 * Wraps the dialog_touch_face layout, whose only bound child is a fingerprint ImageView under a
 * RelativeLayout root. Both inflate overloads reach bind, which returns a binding only when that
 * child is found and throws otherwise.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class DialogTouchFaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogTouchFaceIGIvFingerprint;

  private DialogTouchFaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogTouchFaceIGIvFingerprint) {
    this.rootView = rootView;
    this.dialogTouchFaceIGIvFingerprint = dialogTouchFaceIGIvFingerprint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTouchFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTouchFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is what gets bound; the optional addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_touch_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTouchFaceBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // With a single lookup, the only way to leave this block by break is a null from it, so the
    // exception always names dialog_touch_face_IGIvFingerprint.
    missingId: {
      id = R.id.dialog_touch_face_IGIvFingerprint;
      ImageView dialogTouchFaceIGIvFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (dialogTouchFaceIGIvFingerprint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogTouchFaceBinding((RelativeLayout) rootView, dialogTouchFaceIGIvFingerprint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
