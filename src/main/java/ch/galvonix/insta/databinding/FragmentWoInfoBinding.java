/*
 * Ties the views of the fragment_wo_info layout to typed fields: the pull-to-refresh container and
 * the work-order list, which is a PagingRecyclerView. inflate builds the tree detached, attaches
 * it to the parent only when asked, and passes the root to bind. bind looks up refreshLayout, then
 * woList, and throws with the first missing id's resource name.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.customview.PagingRecyclerView;

/**
 * Holds the views of fragment_wo_info: the paged list of work orders inside its pull-to-refresh.
 */
public final class FragmentWoInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final PagingRecyclerView woList;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private FragmentWoInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull PagingRecyclerView woList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.woList = woList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns this layout's root; addView attaches it only for a true flag, and
    // a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wo_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWoInfoBinding bind(@NonNull View rootView) {
    int id;
    // refreshLayout is looked up first, so if both views are absent, only refreshLayout is named
    // in the exception.
    missingId: {
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.woList;
      // The lookup's result is cast to PagingRecyclerView on assignment, so a view with this id of
      // any other type throws ClassCastException instead of the missing-view exception.
      PagingRecyclerView woList = ViewBindings.findChildViewById(rootView, id);
      if (woList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentWoInfoBinding((LinearLayout) rootView, refreshLayout, woList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
