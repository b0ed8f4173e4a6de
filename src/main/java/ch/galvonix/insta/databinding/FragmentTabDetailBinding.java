/*
 * Binds the fragment_tab_detail layout, rooted at a CoordinatorLayout, to nine child views. These
 * are a ConstraintLayout, five IGExpandableItemView instances, an IGViewPager, a LinearLayout and
 * a NestedScrollView. inflate creates the view tree, attaches it to a parent through addView when
 * asked, and passes the root to bind. bind resolves the IDs in a fixed order, stops at the first
 * missing one and throws a NullPointerException naming it. Otherwise it casts the root and hands
 * all nine views to the private constructor, which keeps them in final fields.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGViewPager;
import ch.galvonix.insta.app.ui.custom.IGExpandableItemView;

public final class FragmentTabDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field refers to a view inside rootView's tree, found by the snake_case form of its
   * name; for this one that is fragment_tab_detail_cl_instruction.
   */
  @NonNull
  public final ConstraintLayout fragmentTabDetailClInstruction;

  @NonNull
  public final IGExpandableItemView fragmentTabDetailIgExActivator;

  @NonNull
  public final IGExpandableItemView fragmentTabDetailIgExDesc;

  @NonNull
  public final IGExpandableItemView fragmentTabDetailIgExLocationTracking;

  @NonNull
  public final IGViewPager fragmentTabDetailIgViewpager;

  @NonNull
  public final LinearLayout fragmentTabDetailIndicator;

  @NonNull
  public final NestedScrollView fragmentTabDetailNestedScrollContainer;

  /**
   * These two share the IGExpandableItemView type with three other fields, so only their IDs tell
   * them apart. The constructor's parameter order must match the arguments bind passes.
   */
  @NonNull
  public final IGExpandableItemView groupCentricViewExpandableView;

  @NonNull
  public final IGExpandableItemView userCentricViewExpandableView;

  /**
   * Private, so every instance comes from bind after all nine lookups have succeeded; the
   * arguments are stored unchanged.
   */
  private FragmentTabDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout fragmentTabDetailClInstruction,
      @NonNull IGExpandableItemView fragmentTabDetailIgExActivator,
      @NonNull IGExpandableItemView fragmentTabDetailIgExDesc,
      @NonNull IGExpandableItemView fragmentTabDetailIgExLocationTracking,
      @NonNull IGViewPager fragmentTabDetailIgViewpager,
      @NonNull LinearLayout fragmentTabDetailIndicator,
      @NonNull NestedScrollView fragmentTabDetailNestedScrollContainer,
      @NonNull IGExpandableItemView groupCentricViewExpandableView,
      @NonNull IGExpandableItemView userCentricViewExpandableView) {
    this.rootView = rootView;
    this.fragmentTabDetailClInstruction = fragmentTabDetailClInstruction;
    this.fragmentTabDetailIgExActivator = fragmentTabDetailIgExActivator;
    this.fragmentTabDetailIgExDesc = fragmentTabDetailIgExDesc;
    this.fragmentTabDetailIgExLocationTracking = fragmentTabDetailIgExLocationTracking;
    this.fragmentTabDetailIgViewpager = fragmentTabDetailIgViewpager;
    this.fragmentTabDetailIndicator = fragmentTabDetailIndicator;
    this.fragmentTabDetailNestedScrollContainer = fragmentTabDetailNestedScrollContainer;
    this.groupCentricViewExpandableView = groupCentricViewExpandableView;
    this.userCentricViewExpandableView = userCentricViewExpandableView;
  }

  /**
   * Returns the CoordinatorLayout root that bind was given, typed more narrowly than ViewBinding's
   * View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to produce layout params for the root, so the caller
    // sets them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than the parent.
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_tab_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was missing, and
    // no later IDs are searched.
    missingId: {
      id = R.id.fragment_tab_detail_cl_instruction;
      ConstraintLayout fragmentTabDetailClInstruction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailClInstruction == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_ig_ex_activator;
      // The five expandable views are matched by ID alone; a view with one of these IDs but
      // another class fails the cast on assignment.
      IGExpandableItemView fragmentTabDetailIgExActivator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailIgExActivator == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_ig_ex_desc;
      IGExpandableItemView fragmentTabDetailIgExDesc = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailIgExDesc == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_ig_ex_location_tracking;
      IGExpandableItemView fragmentTabDetailIgExLocationTracking = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailIgExLocationTracking == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_ig_viewpager;
      IGViewPager fragmentTabDetailIgViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailIgViewpager == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_indicator;
      LinearLayout fragmentTabDetailIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_nested_scroll_container;
      NestedScrollView fragmentTabDetailNestedScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailNestedScrollContainer == null) {
        break missingId;
      }

      id = R.id.group_centric_view_expandable_view;
      IGExpandableItemView groupCentricViewExpandableView = ViewBindings.findChildViewById(rootView, id);
      if (groupCentricViewExpandableView == null) {
        break missingId;
      }

      id = R.id.user_centric_view_expandable_view;
      IGExpandableItemView userCentricViewExpandableView = ViewBindings.findChildViewById(rootView, id);
      if (userCentricViewExpandableView == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all nine child lookups succeed, so a
      // layout with another root would pass them and then throw ClassCastException here.
      return new FragmentTabDetailBinding((CoordinatorLayout) rootView,
          fragmentTabDetailClInstruction, fragmentTabDetailIgExActivator,
          fragmentTabDetailIgExDesc, fragmentTabDetailIgExLocationTracking,
          fragmentTabDetailIgViewpager, fragmentTabDetailIndicator,
          fragmentTabDetailNestedScrollContainer, groupCentricViewExpandableView,
          userCentricViewExpandableView);
    }
    // getResourceName gives the full resource name of the ID left in id; for example, the name for
    // fragment_tab_detail_indicator if that lookup was the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
