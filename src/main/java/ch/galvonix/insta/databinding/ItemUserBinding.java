/*
 * Binds the item_user layout, a LinearLayout holding a selection check box, a rounded-corner
 * avatar image and a name text view. bind looks the three children up in the order check box,
 * avatar, name. It fails on the first missing one with a NullPointerException carrying its
 * resource name. The root LinearLayout is exposed both through getRoot and as itemUserLlRoot,
 * which are the same object.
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
import ch.galvonix.insta.app.ui.base.compoment.IGCheckBox;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGCheckBox itemUserIgChkSelect;

  @NonNull
  public final IGRectCornerImageView itemUserIgIvAvatar;

  @NonNull
  public final IGTextView itemUserIgTvName;

  @NonNull
  public final LinearLayout itemUserLlRoot;

  private ItemUserBinding(@NonNull LinearLayout rootView,
      @NonNull IGCheckBox itemUserIgChkSelect,
      @NonNull IGRectCornerImageView itemUserIgIvAvatar, @NonNull IGTextView itemUserIgTvName,
      @NonNull LinearLayout itemUserLlRoot) {
    this.rootView = rootView;
    this.itemUserIgChkSelect = itemUserIgChkSelect;
    this.itemUserIgIvAvatar = itemUserIgIvAvatar;
    this.itemUserIgTvName = itemUserIgTvName;
    this.itemUserLlRoot = itemUserLlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching, so root
    // remains the inflated view.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    // If attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed, for the message below.
    missingId: {
      id = R.id.item_user_ig_chk_select;
      IGCheckBox itemUserIgChkSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemUserIgChkSelect == null) {
        break missingId;
      }

      id = R.id.item_user_ig_iv_avatar;
      IGRectCornerImageView itemUserIgIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemUserIgIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_user_ig_tv_name;
      IGTextView itemUserIgTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserIgTvName == null) {
        break missingId;
      }

      // Taken by a cast, not a lookup, because it is the root itself; this fails with
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout itemUserLlRoot = (LinearLayout) rootView;

      return new ItemUserBinding((LinearLayout) rootView, itemUserIgChkSelect, itemUserIgIvAvatar,
          itemUserIgTvName, itemUserLlRoot);
    }
    // For example, if the check box and avatar are found but the name is missing, id is
    // R.id.item_user_ig_tv_name and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
