/*
 * Wraps the item_arm_disarm_group_view layout so callers reach its LinearLayout root, its IGSwitch
 * and its IGTextView through typed final fields, built either by inflating the layout in inflate
 * or by finding the children of an already inflated view in bind.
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
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ItemArmDisarmGroupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGSwitch swEventItem;

  @NonNull
  public final IGTextView tvEventName;

  /**
   * Private, so every instance comes from bind after both children have been found.
   */
  private ItemArmDisarmGroupViewBinding(@NonNull LinearLayout rootView,
      @NonNull IGSwitch swEventItem, @NonNull IGTextView tvEventName) {
    this.rootView = rootView;
    this.swEventItem = swEventItem;
    this.tvEventName = tvEventName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArmDisarmGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArmDisarmGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that root is the layout itself and not the parent;
    // parent only supplies layout params here, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_arm_disarm_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArmDisarmGroupViewBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.swEventItem;
      IGSwitch swEventItem = ViewBindings.findChildViewById(rootView, id);
      if (swEventItem == null) {
        break missingId;
      }

      id = R.id.tvEventName;
      IGTextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemArmDisarmGroupViewBinding((LinearLayout) rootView, swEventItem, tvEventName);
    }
    // Reached only through a break, so id holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
