/*
 * Wraps the item_arm_disarm_user_view layout, exposing its RelativeLayout root and one IGSwitch,
 * created by inflating the layout in inflate or by checking an existing view in bind.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;

public final class ItemArmDisarmUserViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IGSwitch swEventItem;

  private ItemArmDisarmUserViewBinding(@NonNull RelativeLayout rootView,
      @NonNull IGSwitch swEventItem) {
    this.rootView = rootView;
    this.swEventItem = swEventItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArmDisarmUserViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArmDisarmUserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that root is the layout itself, then adds it by hand when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_arm_disarm_user_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArmDisarmUserViewBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.swEventItem;
      IGSwitch swEventItem = ViewBindings.findChildViewById(rootView, id);
      if (swEventItem == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; any other view type fails this cast.
      return new ItemArmDisarmUserViewBinding((RelativeLayout) rootView, swEventItem);
    }
    // Only reached by the break, so id is the switch's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
