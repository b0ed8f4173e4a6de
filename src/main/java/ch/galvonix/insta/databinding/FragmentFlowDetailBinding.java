/*
 * Binds the fragment_flow_detail layout: a CoordinatorLayout root with an IGExpandableItemView, a
 * LinearLayout and an IGTextView found by id. Both inflate overloads call bind. bind checks the
 * three children in field order and passes them to the private constructor only when all are
 * present; otherwise it throws naming the first absent id.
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
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.custom.IGExpandableItemView;

public final class FragmentFlowDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each field is assigned once from a successful lookup, so none is null once the binding exists.
   */
  @NonNull
  public final IGExpandableItemView fragmentFlowDetailIgExInformation;

  @NonNull
  public final LinearLayout fragmentFlowDetailIgLlStart;

  @NonNull
  public final IGTextView fragmentFlowDetailIgTvStart;

  /**
   * Private, so instances only come from bind after all three null checks pass.
   */
  private FragmentFlowDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IGExpandableItemView fragmentFlowDetailIgExInformation,
      @NonNull LinearLayout fragmentFlowDetailIgLlStart,
      @NonNull IGTextView fragmentFlowDetailIgTvStart) {
    this.rootView = rootView;
    this.fragmentFlowDetailIgExInformation = fragmentFlowDetailIgExInformation;
    this.fragmentFlowDetailIgLlStart = fragmentFlowDetailIgLlStart;
    this.fragmentFlowDetailIgTvStart = fragmentFlowDetailIgTvStart;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied and the root is not
   * attached.
   */
  @NonNull
  public static FragmentFlowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout root instead of the parent while
    // still using the parent for layout parameters. Attaching happens by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_flow_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the children of rootView, first the expandable item, then the linear layout,
   * then the text view.
   */
  @NonNull
  public static FragmentFlowDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.fragmentFlowDetailIgExInformation;
      IGExpandableItemView fragmentFlowDetailIgExInformation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlowDetailIgExInformation == null) {
        break missingId;
      }

      id = R.id.fragmentFlowDetailIgLlStart;
      LinearLayout fragmentFlowDetailIgLlStart = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlowDetailIgLlStart == null) {
        break missingId;
      }

      id = R.id.fragmentFlowDetailIgTvStart;
      IGTextView fragmentFlowDetailIgTvStart = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFlowDetailIgTvStart == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a CoordinatorLayout.
      return new FragmentFlowDetailBinding((CoordinatorLayout) rootView,
          fragmentFlowDetailIgExInformation, fragmentFlowDetailIgLlStart,
          fragmentFlowDetailIgTvStart);
    }
    // For example, if the first two lookups succeed and fragmentFlowDetailIgTvStart is absent, id
    // holds that id and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
