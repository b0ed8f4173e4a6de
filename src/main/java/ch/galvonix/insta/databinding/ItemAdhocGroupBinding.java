/*
 * Binds the item_adhoc_group layout, which has a CardView root holding a CheckBox, an ImageView
 * and a TextView. inflate creates the tree and hands it to bind. bind looks up the three children
 * by id in a fixed order and either builds the binding or throws an exception naming the first id
 * it could not find.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class ItemAdhocGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox itemChecked;

  @NonNull
  public final ImageView ivArrowExpand;

  @NonNull
  public final TextView tvCategory;

  private ItemAdhocGroupBinding(@NonNull CardView rootView, @NonNull CheckBox itemChecked,
      @NonNull ImageView ivArrowExpand, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.itemChecked = itemChecked;
    this.ivArrowExpand = ivArrowExpand;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdhocGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdhocGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The separate addView below means that
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_adhoc_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdhocGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup. For example, if tv_category is absent, the message names tv_category even
    // though the first two views were found.
    missingId: {
      id = R.id.item_checked;
      CheckBox itemChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemChecked == null) {
        break missingId;
      }

      id = R.id.iv_arrow_expand;
      ImageView ivArrowExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowExpand == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemAdhocGroupBinding((CardView) rootView, itemChecked, ivArrowExpand, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
