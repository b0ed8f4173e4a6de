/*
 * Wraps the item_checklist_file layout, exposing its LinearLayout root with an IGImageView and an
 * IGTextView; inflate builds the view tree and bind looks up both children, throwing with the
 * first missing resource name.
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
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ItemChecklistFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGImageView ivPassword;

  @NonNull
  public final IGTextView tvName;

  /**
   * Private so only bind, after both lookups succeed, creates an instance.
   */
  private ItemChecklistFileBinding(@NonNull LinearLayout rootView,
      @NonNull IGImageView ivPassword, @NonNull IGTextView tvName) {
    this.rootView = rootView;
    this.ivPassword = ivPassword;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChecklistFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChecklistFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so root is the layout and not the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_checklist_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChecklistFileBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The image is checked first, so if both children are missing the message names ivPassword.
      id = R.id.ivPassword;
      IGImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.tvName;
      IGTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemChecklistFileBinding((LinearLayout) rootView, ivPassword, tvName);
    }
    // Only reached through a break, so id is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
