/*
 * Binds the fragment_flow_log_detail layout: a CoordinatorLayout root with a NestedScrollView and
 * an IGExpandableItemView. Both inflate overloads call bind. bind looks up the scroll container,
 * then the expandable item, and builds the binding only when both exist; otherwise it throws
 * naming the first absent id.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.custom.IGExpandableItemView;

public final class FragmentFlowLogDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each field comes from a lookup that succeeded in bind, so both are non-null on any built
   * instance.
   */
  @NonNull
  public final NestedScrollView fragmentTabDetailNestedScrollContainer;

  @NonNull
  public final IGExpandableItemView fragmentTabFlowlogInformation;

  private FragmentFlowLogDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NestedScrollView fragmentTabDetailNestedScrollContainer,
      @NonNull IGExpandableItemView fragmentTabFlowlogInformation) {
    this.rootView = rootView;
    this.fragmentTabDetailNestedScrollContainer = fragmentTabDetailNestedScrollContainer;
    this.fragmentTabFlowlogInformation = fragmentTabFlowlogInformation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentFlowLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, not the parent, while a non-null
    // parent still supplies layout parameters. The manual addView then needs a non-null parent
    // whenever attaching.
    View root = inflater.inflate(R.layout.fragment_flow_log_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowLogDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.fragmentTabDetailNestedScrollContainer;
      NestedScrollView fragmentTabDetailNestedScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailNestedScrollContainer == null) {
        break missingId;
      }

      id = R.id.fragmentTabFlowlogInformation;
      IGExpandableItemView fragmentTabFlowlogInformation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabFlowlogInformation == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a CoordinatorLayout.
      return new FragmentFlowLogDetailBinding((CoordinatorLayout) rootView,
          fragmentTabDetailNestedScrollContainer, fragmentTabFlowlogInformation);
    }
    // For example, with the scroll container present but fragmentTabFlowlogInformation absent, id
    // holds the second id and its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
