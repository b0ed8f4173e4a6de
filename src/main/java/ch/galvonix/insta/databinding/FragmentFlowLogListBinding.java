/*
 * Binds the views of the fragment_flow_log_list layout to typed fields. inflate builds the view
 * tree and hands it to bind, which looks up each required child by id, casts the root to
 * LinearLayout and returns an object whose final fields never change. Callers reach the tree
 * through getRoot and the public fields. A layout that lacks a required child makes bind throw a
 * NullPointerException naming that id, so no partly filled binding is ever returned.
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

public final class FragmentFlowLogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView groupListRecyclerView;

  /**
   * Same object as rootView: bind takes it from the cast root rather than from a child lookup, so
   * it can never trigger the missing-view error.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SearchView svGroupList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentFlowLogListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentFlowLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. Attaching is done below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_flow_log_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowLogListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.group_list_recycler_view;
      RecyclerView groupListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupListRecyclerView == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.sv_group_list;
      SearchView svGroupList = ViewBindings.findChildViewById(rootView, id);
      if (svGroupList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentFlowLogListBinding((LinearLayout) rootView, groupListRecyclerView, root,
          svGroupList, swipeRefresh);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, a
    // missing search view gives a message ending in id/sv_group_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
