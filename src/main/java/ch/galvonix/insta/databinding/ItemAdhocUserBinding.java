/*
 * Binds the item_adhoc_user layout, which has a CardView root and four required children.
 * Inflation always goes through bind. bind checks the children in the order child_item_checked,
 * imageView, nameTv, view, and stops at the first one it cannot find, reporting that id by name in
 * a NullPointerException.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;

public final class ItemAdhocUserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox childItemChecked;

  @NonNull
  public final IGRectCornerImageView imageView;

  @NonNull
  public final TextView nameTv;

  /**
   * Typed only as View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View view;

  private ItemAdhocUserBinding(@NonNull CardView rootView, @NonNull CheckBox childItemChecked,
      @NonNull IGRectCornerImageView imageView, @NonNull TextView nameTv, @NonNull View view) {
    this.rootView = rootView;
    this.childItemChecked = childItemChecked;
    this.imageView = imageView;
    this.nameTv = nameTv;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdhocUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdhocUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; addView below does it, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_adhoc_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdhocUserBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup, so a break leaves it naming the view that came back
    // null.
    missingId: {
      id = R.id.child_item_checked;
      CheckBox childItemChecked = ViewBindings.findChildViewById(rootView, id);
      if (childItemChecked == null) {
        break missingId;
      }

      id = R.id.imageView;
      IGRectCornerImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Because the target type is View, this lookup can fail only when the id is absent, never
      // through a type mismatch.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if the layout's root is some other
      // class.
      return new ItemAdhocUserBinding((CardView) rootView, childItemChecked, imageView, nameTv, view);
    }
    // Converts the failed id to its resource name, so the message shows a readable id instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
