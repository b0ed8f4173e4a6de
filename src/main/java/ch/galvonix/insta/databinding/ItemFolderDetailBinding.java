/*
 * Binds a LinearLayout root containing one IGExpandableItemView and exposes that view as a
 * non-null field. The inflate overloads inflate the layout, optionally attach it to a parent, and
 * call bind. bind finds the child by id and builds the holder, or throws a NullPointerException
 * naming the id when it is absent.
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
import ch.galvonix.insta.app.ui.custom.IGExpandableItemView;

public final class ItemFolderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGExpandableItemView itemFolderDetailIgRoot;

  @NonNull
  public static ItemFolderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument keeps the parent's layout parameters without attaching; attachment
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_folder_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemFolderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IGExpandableItemView itemFolderDetailIgRoot) {
    this.rootView = rootView;
    this.itemFolderDetailIgRoot = itemFolderDetailIgRoot;
  }

  @NonNull
  public static ItemFolderDetailBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // Only one child is required, so a failed lookup always reports
    // R.id.item_folder_detail_ig_root. On success the root must be a LinearLayout or the cast
    // throws.
    missingId: {
      id = R.id.item_folder_detail_ig_root;
      IGExpandableItemView itemFolderDetailIgRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemFolderDetailIgRoot == null) {
        break missingId;
      }

      return new ItemFolderDetailBinding((LinearLayout) rootView, itemFolderDetailIgRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
