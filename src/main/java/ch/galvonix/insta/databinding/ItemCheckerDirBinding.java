/*
 * Wraps the item_checker_dir layout, exposing its LinearLayout root with an IGImageView, an
 * IGRectCornerImageView and an IGTextView; inflate builds the tree and bind finds the three
 * children, throwing with the first missing resource name.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ItemCheckerDirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGImageView ivArrow;

  @NonNull
  public final IGRectCornerImageView ivAvatar;

  @NonNull
  public final IGTextView tvName;

  /**
   * Private so that only bind, after finding all three children, can build an instance.
   */
  private ItemCheckerDirBinding(@NonNull LinearLayout rootView, @NonNull IGImageView ivArrow,
      @NonNull IGRectCornerImageView ivAvatar, @NonNull IGTextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckerDirBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckerDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so root is the layout rather than the parent; when attaching is
    // asked for, parent must not be null.
    View root = inflater.inflate(R.layout.item_checker_dir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckerDirBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Checked in this order, so if both ivArrow and tvName are missing the message names
      // ivArrow.
      id = R.id.ivArrow;
      IGImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      IGRectCornerImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      IGTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemCheckerDirBinding((LinearLayout) rootView, ivArrow, ivAvatar, tvName);
    }
    // Only reached by a break, so id is the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
