/*
 * Binds the fragment_flow_execution_list layout: a LinearLayout root holding a RecyclerView and a
 * SwipeRefreshLayout. Both inflate overloads end in bind. bind looks up the recycler view first
 * and then the refresh layout, and throws naming whichever is missing first, so a built binding
 * holds both views.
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

public final class FragmentFlowExecutionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields are set only by the private constructor from lookups that succeeded in bind, so
   * neither is null.
   */
  @NonNull
  public final RecyclerView fragmentFlowExecutionListRvGroup;

  @NonNull
  public final SwipeRefreshLayout fragmentFlowExecutionListSrGroup;

  private FragmentFlowExecutionListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentFlowExecutionListRvGroup,
      @NonNull SwipeRefreshLayout fragmentFlowExecutionListSrGroup) {
    this.rootView = rootView;
    this.fragmentFlowExecutionListRvGroup = fragmentFlowExecutionListRvGroup;
    this.fragmentFlowExecutionListSrGroup = fragmentFlowExecutionListSrGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root receives no container layout parameters and stays detached.
   */
  @NonNull
  public static FragmentFlowExecutionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowExecutionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning the layout root while a given parent still shapes its
    // layout parameters. The root is then added manually, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_flow_execution_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowExecutionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.fragmentFlowExecutionListRvGroup;
      RecyclerView fragmentFlowExecutionListRvGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlowExecutionListRvGroup == null) {
        break missingId;
      }

      id = R.id.fragmentFlowExecutionListSrGroup;
      SwipeRefreshLayout fragmentFlowExecutionListSrGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlowExecutionListSrGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentFlowExecutionListBinding((LinearLayout) rootView,
          fragmentFlowExecutionListRvGroup, fragmentFlowExecutionListSrGroup);
    }
    // If both children are absent, only the recycler view is reported, because the first failed
    // lookup breaks out before the second runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
