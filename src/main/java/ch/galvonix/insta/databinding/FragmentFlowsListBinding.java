/*
 * Binds the fragment_flows_list layout, a LinearLayout root holding a RecyclerView and a
 * SwipeRefreshLayout, to final fields. inflate creates the tree and delegates to bind, which
 * checks both children in order and only then constructs the binding. A returned instance
 * therefore always has both fields set.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class FragmentFlowsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentFlowsListRvGroup;

  @NonNull
  public final SwipeRefreshLayout fragmentFlowsListSrGroup;

  private FragmentFlowsListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentFlowsListRvGroup,
      @NonNull SwipeRefreshLayout fragmentFlowsListSrGroup) {
    this.rootView = rootView;
    this.fragmentFlowsListRvGroup = fragmentFlowsListRvGroup;
    this.fragmentFlowsListSrGroup = fragmentFlowsListSrGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlowsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no parent-derived layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false so that it only derives layout params from parent. The
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_flows_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_flows_list_rv_group;
      RecyclerView fragmentFlowsListRvGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlowsListRvGroup == null) {
        // Breaks before the SwipeRefreshLayout lookup, so only the first missing id is reported.
        break missingId;
      }

      id = R.id.fragment_flows_list_sr_group;
      SwipeRefreshLayout fragmentFlowsListSrGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlowsListSrGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and that cast runs
      // only after both children are found.
      return new FragmentFlowsListBinding((LinearLayout) rootView, fragmentFlowsListRvGroup,
          fragmentFlowsListSrGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
