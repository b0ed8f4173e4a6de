/*
 * Binds the fragment_detail_alarm layout, whose root is a CoordinatorLayout, to typed references
 * for a tab layout, a view pager, a button container and two event rows. Each row is a
 * LinearLayout with an image view and a text view. Both inflate overloads inflate the layout and
 * hand the root to bind. bind checks the nine ids in a fixed order and stops at the first absent
 * one with a NullPointerException naming it. Only when all nine are found does it call the private
 * constructor, so an instance never holds a null field.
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
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTabLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGViewPager;

/**
 * Every field is final and set once, so binding a different tree needs a new call to bind rather
 * than reuse of an existing instance.
 */
public final class FragmentDetailAlarmBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Held next to the view pager below; the binding stores both references but does not link them
   * to each other.
   */
  @NonNull
  public final IGTabLayout fragmentDetailAlarmIgTabs;

  @NonNull
  public final IGViewPager fragmentDetailAlarmIgViewpager;

  @NonNull
  public final LinearLayout fragmentTabDetailIgBtnContainer;

  @NonNull
  public final IGImageView fragmentTabDetailIgIvEvent1;

  @NonNull
  public final IGImageView fragmentTabDetailIgIvEvent2;

  @NonNull
  public final IGTextView fragmentTabDetailIgTvEvent1;

  @NonNull
  public final IGTextView fragmentTabDetailIgTvEvent2;

  /**
   * Event rows are numbered 1 and 2, and each number groups one LinearLayout, one IGImageView and
   * one IGTextView sharing that suffix.
   */
  @NonNull
  public final LinearLayout fragmentTabDetailLlEvent1;

  @NonNull
  public final LinearLayout fragmentTabDetailLlEvent2;

  /**
   * Private, reached only from bind once all nine children are known to be non-null.
   */
  private FragmentDetailAlarmBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IGTabLayout fragmentDetailAlarmIgTabs,
      @NonNull IGViewPager fragmentDetailAlarmIgViewpager,
      @NonNull LinearLayout fragmentTabDetailIgBtnContainer,
      @NonNull IGImageView fragmentTabDetailIgIvEvent1,
      @NonNull IGImageView fragmentTabDetailIgIvEvent2,
      @NonNull IGTextView fragmentTabDetailIgTvEvent1,
      @NonNull IGTextView fragmentTabDetailIgTvEvent2,
      @NonNull LinearLayout fragmentTabDetailLlEvent1,
      @NonNull LinearLayout fragmentTabDetailLlEvent2) {
    this.rootView = rootView;
    this.fragmentDetailAlarmIgTabs = fragmentDetailAlarmIgTabs;
    this.fragmentDetailAlarmIgViewpager = fragmentDetailAlarmIgViewpager;
    this.fragmentTabDetailIgBtnContainer = fragmentTabDetailIgBtnContainer;
    this.fragmentTabDetailIgIvEvent1 = fragmentTabDetailIgIvEvent1;
    this.fragmentTabDetailIgIvEvent2 = fragmentTabDetailIgIvEvent2;
    this.fragmentTabDetailIgTvEvent1 = fragmentTabDetailIgTvEvent1;
    this.fragmentTabDetailIgTvEvent2 = fragmentTabDetailIgTvEvent2;
    this.fragmentTabDetailLlEvent1 = fragmentTabDetailLlEvent1;
    this.fragmentTabDetailLlEvent2 = fragmentTabDetailLlEvent2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to apply to, and the view
    // stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the CoordinatorLayout root itself; with true it would return
    // parent, which bind's cast would not accept.
    View root = inflater.inflate(R.layout.fragment_detail_alarm, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailAlarmBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    // Lookup order matches field order. If both the tabs and the view pager are absent, the
    // message names fragment_detail_alarm_ig_tabs only.
    missingId: {
      id = R.id.fragment_detail_alarm_ig_tabs;
      IGTabLayout fragmentDetailAlarmIgTabs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailAlarmIgTabs == null) {
        break missingId;
      }

      id = R.id.fragment_detail_alarm_ig_viewpager;
      IGViewPager fragmentDetailAlarmIgViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailAlarmIgViewpager == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_ig_btn_container;
      LinearLayout fragmentTabDetailIgBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailIgBtnContainer == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_ig_iv_event1;
      IGImageView fragmentTabDetailIgIvEvent1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailIgIvEvent1 == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_ig_iv_event2;
      IGImageView fragmentTabDetailIgIvEvent2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailIgIvEvent2 == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_ig_tv_event1;
      IGTextView fragmentTabDetailIgTvEvent1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailIgTvEvent1 == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_ig_tv_event2;
      IGTextView fragmentTabDetailIgTvEvent2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailIgTvEvent2 == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_ll_event1;
      LinearLayout fragmentTabDetailLlEvent1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailLlEvent1 == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_ll_event2;
      LinearLayout fragmentTabDetailLlEvent2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailLlEvent2 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a CoordinatorLayout
      // fails with ClassCastException rather than the missing-view exception.
      return new FragmentDetailAlarmBinding((CoordinatorLayout) rootView,
          fragmentDetailAlarmIgTabs, fragmentDetailAlarmIgViewpager,
          fragmentTabDetailIgBtnContainer, fragmentTabDetailIgIvEvent1,
          fragmentTabDetailIgIvEvent2, fragmentTabDetailIgTvEvent1, fragmentTabDetailIgTvEvent2,
          fragmentTabDetailLlEvent1, fragmentTabDetailLlEvent2);
    }
    // id still holds the failed lookup because it was declared outside the labeled block;
    // getResourceName turns it into the readable full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
