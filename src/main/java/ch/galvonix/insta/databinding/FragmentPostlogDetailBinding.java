/*
 * Binds the fragment_postlog_detail layout, exposing its RelativeLayout root together with the
 * IGTabLayout and IGViewPager found inside it. Callers use inflate to create the view tree or bind
 * for one that already exists. Both return a fully populated binding or throw, so the three fields
 * are never null after construction.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTabLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGViewPager;

public final class FragmentPostlogDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IGTabLayout fragmentPostLogIgTabs;

  @NonNull
  public final IGViewPager fragmentPostLogIgViewpager;

  private FragmentPostlogDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull IGTabLayout fragmentPostLogIgTabs, @NonNull IGViewPager fragmentPostLogIgViewpager) {
    this.rootView = rootView;
    this.fragmentPostLogIgTabs = fragmentPostLogIgTabs;
    this.fragmentPostLogIgViewpager = fragmentPostLogIgViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostlogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding it. addView below then attaches only on request and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_postlog_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostlogDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fragment_post_log_ig_tabs;
      // A view under this id that is not an IGTabLayout fails with ClassCastException at this
      // assignment, not with the missing-id error.
      IGTabLayout fragmentPostLogIgTabs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPostLogIgTabs == null) {
        break missingId;
      }

      id = R.id.fragment_post_log_ig_viewpager;
      IGViewPager fragmentPostLogIgViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPostLogIgViewpager == null) {
        break missingId;
      }

      // Reaching this point means both lookups succeeded; the root must be a RelativeLayout for
      // the cast to pass.
      return new FragmentPostlogDetailBinding((RelativeLayout) rootView, fragmentPostLogIgTabs,
          fragmentPostLogIgViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
