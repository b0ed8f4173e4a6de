/*
 * Binds the fragment_tab_postlog layout: a CoordinatorLayout root, five IGExpandableItemView
 * sections and a NestedScrollView. Callers get a binding either from an inflate overload, which
 * inflates the layout and forwards its root, or by handing an existing root to bind. bind looks up
 * the six children by id in a fixed order and stops at the first one it cannot find, so a binding
 * exists only when all six were found. The views are read once into public final fields, so the
 * binding reflects the tree as it stood when bind ran.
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

public final class FragmentTabPostlogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IGExpandableItemView fragmentTabDetailExpActivator;

  /**
   * Filled from the view with id fragment_tab_detail_exp_detail_log.
   */
  @NonNull
  public final IGExpandableItemView fragmentTabDetailExpDetaiLog;

  @NonNull
  public final IGExpandableItemView fragmentTabDetailExpMessage;

  @NonNull
  public final IGExpandableItemView fragmentTabDetailGroupCentricLog;

  @NonNull
  public final IGExpandableItemView fragmentTabDetailIgExLocationTracking;

  @NonNull
  public final NestedScrollView fragmentTabDetailNestedScrollContainer;

  private FragmentTabPostlogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IGExpandableItemView fragmentTabDetailExpActivator,
      @NonNull IGExpandableItemView fragmentTabDetailExpDetaiLog,
      @NonNull IGExpandableItemView fragmentTabDetailExpMessage,
      @NonNull IGExpandableItemView fragmentTabDetailGroupCentricLog,
      @NonNull IGExpandableItemView fragmentTabDetailIgExLocationTracking,
      @NonNull NestedScrollView fragmentTabDetailNestedScrollContainer) {
    this.rootView = rootView;
    this.fragmentTabDetailExpActivator = fragmentTabDetailExpActivator;
    this.fragmentTabDetailExpDetaiLog = fragmentTabDetailExpDetaiLog;
    this.fragmentTabDetailExpMessage = fragmentTabDetailExpMessage;
    this.fragmentTabDetailGroupCentricLog = fragmentTabDetailGroupCentricLog;
    this.fragmentTabDetailIgExLocationTracking = fragmentTabDetailIgExLocationTracking;
    this.fragmentTabDetailNestedScrollContainer = fragmentTabDetailNestedScrollContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPostlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is a detached root that the caller must
    // add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPostlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the return value is the layout root, not the parent.
    // addView then attaches it, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_tab_postlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPostlogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // The order is activator, detail log, message, group-centric log, location tracking, scroll
    // container. If both the message section and the scroll container are missing, the break at
    // the message skips the rest, so only fragment_tab_detail_exp_message is reported.
    missingId: {
      id = R.id.fragment_tab_detail_exp_activator;
      // findChildViewById returns its generic type unchecked. A view with this id that is not an
      // IGExpandableItemView therefore fails with ClassCastException at this assignment, not as a
      // missing view.
      IGExpandableItemView fragmentTabDetailExpActivator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailExpActivator == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_exp_detail_log;
      IGExpandableItemView fragmentTabDetailExpDetaiLog = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailExpDetaiLog == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_exp_message;
      IGExpandableItemView fragmentTabDetailExpMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailExpMessage == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_group_centric_log;
      IGExpandableItemView fragmentTabDetailGroupCentricLog = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailGroupCentricLog == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_ig_ex_location_tracking;
      IGExpandableItemView fragmentTabDetailIgExLocationTracking = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailIgExLocationTracking == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_nested_scroll_container;
      NestedScrollView fragmentTabDetailNestedScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailNestedScrollContainer == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentTabPostlogBinding((CoordinatorLayout) rootView,
          fragmentTabDetailExpActivator, fragmentTabDetailExpDetaiLog, fragmentTabDetailExpMessage,
          fragmentTabDetailGroupCentricLog, fragmentTabDetailIgExLocationTracking,
          fragmentTabDetailNestedScrollContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
