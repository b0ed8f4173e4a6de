/*
 * Binds the item_adhoc_user_in_group layout, which has a CoordinatorLayout root with four required
 * children: a checkbox, an avatar image, a name text and a LinearLayout. Callers obtain it through
 * inflate or bind. bind resolves the children in declaration order, and a missing one aborts
 * construction with a NullPointerException that carries the resource name. The fields are final
 * and are filled only by the private constructor after all lookups succeed.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGCheckBox;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ItemAdhocUserInGroupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IGCheckBox iGCkSelection;

  @NonNull
  public final IGRectCornerImageView iGIvUserAvatar;

  @NonNull
  public final IGTextView iGTvUserName;

  @NonNull
  public final LinearLayout llUserGroup;

  private ItemAdhocUserInGroupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IGCheckBox iGCkSelection, @NonNull IGRectCornerImageView iGIvUserAvatar,
      @NonNull IGTextView iGTvUserName, @NonNull LinearLayout llUserGroup) {
    this.rootView = rootView;
    this.iGCkSelection = iGCkSelection;
    this.iGIvUserAvatar = iGIvUserAvatar;
    this.iGTvUserName = iGTvUserName;
    this.llUserGroup = llUserGroup;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdhocUserInGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdhocUserInGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the same result as
    // attaching during inflation. It also guarantees that bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_adhoc_user_in_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdhocUserInGroupBinding bind(@NonNull View rootView) {
    int id;
    // Every check below breaks out of this block on null, which skips the constructor call and
    // falls through to the throw after it.
    missingId: {
      id = R.id.iGCkSelection;
      // The generic lookup result is cast to IGCheckBox at this assignment, so a view of a
      // different class under this id fails with ClassCastException.
      IGCheckBox iGCkSelection = ViewBindings.findChildViewById(rootView, id);
      if (iGCkSelection == null) {
        break missingId;
      }

      id = R.id.iGIvUserAvatar;
      IGRectCornerImageView iGIvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (iGIvUserAvatar == null) {
        break missingId;
      }

      id = R.id.iGTvUserName;
      IGTextView iGTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (iGTvUserName == null) {
        break missingId;
      }

      // ll_user_group is checked last, so a layout missing both it and an earlier view reports
      // only the earlier one.
      id = R.id.ll_user_group;
      LinearLayout llUserGroup = ViewBindings.findChildViewById(rootView, id);
      if (llUserGroup == null) {
        break missingId;
      }

      // Reaching this point means all four children were found. The root must still be a
      // CoordinatorLayout or the cast fails.
      return new ItemAdhocUserInGroupBinding((CoordinatorLayout) rootView, iGCkSelection,
          iGIvUserAvatar, iGTvUserName, llUserGroup);
    }
    // The message joins the fixed prefix with the resource name of the id held when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
