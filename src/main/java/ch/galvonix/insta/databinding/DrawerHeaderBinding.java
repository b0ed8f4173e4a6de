/*
 * Wraps the drawer_header layout, binding an IGCloseActivityButton and an IGUnAuthorizedHeaderView
 * beneath a CoordinatorLayout root. Either inflate overload builds the tree and passes it to bind.
 * bind looks up both children in order and keeps them in final fields. bind throws with the
 * resource name of whichever child it fails to find first.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGCloseActivityButton;
import ch.galvonix.insta.app.ui.base.compoment.IGUnAuthorizedHeaderView;

public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IGCloseActivityButton btnCloseActivity;

  @NonNull
  public final IGUnAuthorizedHeaderView drawerViewHeader;

  private DrawerHeaderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IGCloseActivityButton btnCloseActivity,
      @NonNull IGUnAuthorizedHeaderView drawerViewHeader) {
    this.rootView = rootView;
    this.btnCloseActivity = btnCloseActivity;
    this.drawerViewHeader = drawerViewHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the drawer header root, not the parent, is returned; attachToParent
    // true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.btn_close_activity;
      // If the close button is absent, the exception names btn_close_activity and
      // drawer_view_header is never searched.
      IGCloseActivityButton btnCloseActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseActivity == null) {
        break missingId;
      }

      id = R.id.drawer_view_header;
      // A view with this id but of another class throws ClassCastException at this assignment
      // instead of reaching the missing-id path.
      IGUnAuthorizedHeaderView drawerViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (drawerViewHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout.
      return new DrawerHeaderBinding((CoordinatorLayout) rootView, btnCloseActivity,
          drawerViewHeader);
    }
    // The label and this local share the name missingId without clashing, since Java keeps labels
    // in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
