/*
 * Holds the item_single_select layout: a ConstraintLayout root with one required name text view,
 * which bind finds after either inflate overload builds the tree.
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
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ItemSingleSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IGTextView itemSingleSelectIGTvName;

  private ItemSingleSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull IGTextView itemSingleSelectIGTvName) {
    this.rootView = rootView;
    this.itemSingleSelectIGTvName = itemSingleSelectIGTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching, when asked, happens next via addView, so
    // root stays the inflated view.
    View root = inflater.inflate(R.layout.item_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleSelectBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup either succeeds and returns the binding, or breaks out with id still set
    // for the error message.
    missingId: {
      id = R.id.item_single_select_ig_tv_name;
      IGTextView itemSingleSelectIGTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemSingleSelectIGTvName == null) {
        break missingId;
      }

      return new ItemSingleSelectBinding((ConstraintLayout) rootView, itemSingleSelectIGTvName);
    }
    // getResourceName turns the numeric ID into a readable name, such as
    // package:id/item_single_select_ig_tv_name, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
