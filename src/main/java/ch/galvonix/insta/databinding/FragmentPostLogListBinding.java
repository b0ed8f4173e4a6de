/*
 * Gives typed access to the fragment_post_log_list layout: a LinearLayout root, a SearchView, a
 * SwipeRefreshLayout and a RecyclerView. Inflation always goes through bind. bind resolves the
 * three child views by id in a fixed order, stops at the first absent one and turns its resource
 * name into the exception message.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class FragmentPostLogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView groupListRecyclerView;

  /**
   * Same object as rootView; bind fills both from one cast of the root view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SearchView svGroupList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentPostLogListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView groupListRecyclerView, @NonNull LinearLayout root,
      @NonNull SearchView svGroupList, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.groupListRecyclerView = groupListRecyclerView;
    this.root = root;
    this.svGroupList = svGroupList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_post_log_list, parent, false);
    // Manual attach after an unattached inflate; a null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostLogListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.groupListRecyclerView;
      RecyclerView groupListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupListRecyclerView == null) {
        break missingId;
      }

      // The cast runs only after the recycler view is found, so a layout missing that view reports
      // the missing id rather than a ClassCastException for a wrong root type.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.svGroupList;
      SearchView svGroupList = ViewBindings.findChildViewById(rootView, id);
      if (svGroupList == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentPostLogListBinding((LinearLayout) rootView, groupListRecyclerView, root,
          svGroupList, swipeRefresh);
    }
    // getResourceName yields the package:type/entry form, so the message names the id; for
    // example, it ends in id/svGroupList when that search view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
