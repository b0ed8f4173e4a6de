/*
 * Binds the fragment_html_tab_detail layout to final typed fields: a CoordinatorLayout root
 * holding a ConstraintLayout, five IGExpandableItemView sections, an IGViewPager, a LinearLayout
 * and a NestedScrollView. inflate builds the view tree and passes it to bind. bind looks up all
 * nine children in a fixed order; at the first absent one it throws a NullPointerException naming
 * that resource, and otherwise it constructs the binding. The private constructor is reached only
 * from bind, so every field of a returned binding is non-null and set once.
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

public final class FragmentHtmlTabDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentTabDetailClInstruction;

  /**
   * One of five IGExpandableItemView fields, each with its own id and lookup. bind requires all
   * five to exist in the layout, and view visibility plays no part in the lookup.
   */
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

  @NonNull
  public final IGExpandableItemView groupCentricViewExpandableView;

  @NonNull
  public final IGExpandableItemView userCentricViewExpandableView;

  /**
   * Only bind calls this, after every lookup has succeeded. It stores the references and does no
   * checking of its own.
   */
  private FragmentHtmlTabDetailBinding(@NonNull CoordinatorLayout rootView,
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
   * Returns the CoordinatorLayout stored from the cast in bind, which is the same view that was
   * passed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHtmlTabDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so no parent-derived layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHtmlTabDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the CoordinatorLayout root. parent
    // supplies layout params only, and the addView below needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_html_tab_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHtmlTabDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The nine lookups run from fragment_tab_detail_cl_instruction to
    // user_centric_view_expandable_view. If the view pager and the indicator are both missing, id
    // holds fragment_tab_detail_ig_viewpager when the block ends, since the pager is checked
    // first.
    missingId: {
      id = R.id.fragment_tab_detail_cl_instruction;
      ConstraintLayout fragmentTabDetailClInstruction = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailClInstruction == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_ig_ex_activator;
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
        // This is the last check; passing it means all nine children are present.
        break missingId;
      }

      // The CoordinatorLayout cast happens only here, after every lookup. A wrong root type
      // therefore surfaces as ClassCastException only when all children exist.
      return new FragmentHtmlTabDetailBinding((CoordinatorLayout) rootView,
          fragmentTabDetailClInstruction, fragmentTabDetailIgExActivator, fragmentTabDetailIgExDesc,
          fragmentTabDetailIgExLocationTracking, fragmentTabDetailIgViewpager,
          fragmentTabDetailIndicator, fragmentTabDetailNestedScrollContainer,
          groupCentricViewExpandableView, userCentricViewExpandableView);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into the
    // package:id/name form, for example ending in id/group_centric_view_expandable_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
