/*
 * Binds the lone-worker detail fragment layout to its tab bar and non-swipeable view pager.
 * inflate loads the layout and hands the root to bind, which looks up both required children in
 * turn. bind then builds the binding, or throws naming the first child it could not find. The root
 * must be a LinearLayout, because bind casts it.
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

public final class FragmentDetailLoneWorkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGTabLayout fragmentDetailLoneWorkerIgTabs;

  @NonNull
  public final IGNonSwipableViewPager fragmentDetailLoneWorkerIgViewpager;

  private FragmentDetailLoneWorkerBinding(@NonNull LinearLayout rootView,
      @NonNull IGTabLayout fragmentDetailLoneWorkerIgTabs,
      @NonNull IGNonSwipableViewPager fragmentDetailLoneWorkerIgViewpager) {
    this.rootView = rootView;
    this.fragmentDetailLoneWorkerIgTabs = fragmentDetailLoneWorkerIgTabs;
    this.fragmentDetailLoneWorkerIgViewpager = fragmentDetailLoneWorkerIgViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailLoneWorkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailLoneWorkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only when asked, so bind receives the layout root
    // itself. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_detail_lone_worker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailLoneWorkerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup that fails breaks out of this block to the shared error path after it.
    missingId: {
      id = R.id.fragment_detail_lone_worker_igTabs;
      IGTabLayout fragmentDetailLoneWorkerIgTabs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailLoneWorkerIgTabs == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so on failure it holds the view just missed. Tabs are
      // checked first, so if both views are missing the tab id is reported.
      id = R.id.fragment_detail_lone_worker_igViewpager;
      IGNonSwipableViewPager fragmentDetailLoneWorkerIgViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailLoneWorkerIgViewpager == null) {
        break missingId;
      }

      return new FragmentDetailLoneWorkerBinding((LinearLayout) rootView,
          fragmentDetailLoneWorkerIgTabs, fragmentDetailLoneWorkerIgViewpager);
    }
    // Resolves the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
