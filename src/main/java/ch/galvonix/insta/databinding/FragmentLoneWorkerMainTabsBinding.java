/*
 * Binds the fragment_lone_worker_main_tabs layout, rooted in a LinearLayout, to its tab layout and
 * view pager. inflate builds the tree, and bind looks up the tabs first and the pager second,
 * throwing with the name of the first missing id. A binding is created only when both exist, so
 * both fields are non-null.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGNonSwipableViewPager;
import ch.galvonix.insta.app.ui.base.compoment.IGTabLayout;

public final class FragmentLoneWorkerMainTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGTabLayout loneWorkerTabs;

  @NonNull
  public final IGNonSwipableViewPager loneWorkerViewPager;

  @NonNull
  public static FragmentLoneWorkerMainTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoneWorkerMainTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is done separately so bind receives
    // the LinearLayout root itself.
    View root = inflater.inflate(R.layout.fragment_lone_worker_main_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentLoneWorkerMainTabsBinding(@NonNull LinearLayout rootView,
      @NonNull IGTabLayout loneWorkerTabs,
      @NonNull IGNonSwipableViewPager loneWorkerViewPager) {
    this.rootView = rootView;
    this.loneWorkerTabs = loneWorkerTabs;
    this.loneWorkerViewPager = loneWorkerViewPager;
  }

  @NonNull
  public static FragmentLoneWorkerMainTabsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loneWorkerTabs;
      // The assignment casts the found view to IGTabLayout, so a view of another class under this
      // id throws ClassCastException instead of being reported as missing.
      IGTabLayout loneWorkerTabs = ViewBindings.findChildViewById(rootView, id);
      if (loneWorkerTabs == null) {
        break missingId;
      }

      id = R.id.loneWorkerViewPager;
      IGNonSwipableViewPager loneWorkerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (loneWorkerViewPager == null) {
        break missingId;
      }

      return new FragmentLoneWorkerMainTabsBinding((LinearLayout) rootView, loneWorkerTabs,
          loneWorkerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
