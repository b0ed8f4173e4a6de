/*
 * Binds the fragment_guide_last layout, a CoordinatorLayout root with one IGButton, to a typed
 * field. inflate builds the tree and passes it to bind, which looks the button up by id. bind
 * returns a binding only when the button is found and otherwise throws a NullPointerException with
 * its resource name.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;

public final class FragmentGuideLastBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IGButton fragmentGuideLastIgBtnStart;

  private FragmentGuideLastBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IGButton fragmentGuideLastIgBtnStart) {
    this.rootView = rootView;
    this.fragmentGuideLastIgBtnStart = fragmentGuideLastIgBtnStart;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the returned view so bind can
    // cast it. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideLastBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_guide_last_ig_btn_start;
      IGButton fragmentGuideLastIgBtnStart = ViewBindings.findChildViewById(rootView, id);
      if (fragmentGuideLastIgBtnStart == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new FragmentGuideLastBinding((CoordinatorLayout) rootView,
          fragmentGuideLastIgBtnStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
