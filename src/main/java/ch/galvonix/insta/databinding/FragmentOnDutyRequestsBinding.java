/*
 * Wraps the inflated fragment_on_duty_requests layout in an object that holds its ConstraintLayout
 * root and typed references to a RecyclerView and a SwipeRefreshLayout, so callers reach these
 * views without repeated lookups. Both inflate overloads lead into bind. bind looks up each
 * required child by id and either builds the binding or throws, naming the first id it could not
 * find.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class FragmentOnDutyRequestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allRequestsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentOnDutyRequestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allRequestsRecyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.allRequestsRecyclerView = allRequestsRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnDutyRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnDutyRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout params. Attaching
    // is done by hand below, and a true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_on_duty_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnDutyRequestsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing the error names
      // allRequestsRecyclerView.
      id = R.id.allRequestsRecyclerView;
      RecyclerView allRequestsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allRequestsRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new FragmentOnDutyRequestsBinding((ConstraintLayout) rootView, allRequestsRecyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
