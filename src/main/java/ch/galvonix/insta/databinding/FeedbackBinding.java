/*
 * Wraps the feedback layout, a LinearLayout holding an IGViewPager and an indicator LinearLayout,
 * in an object with typed fields. Both inflate overloads delegate to bind, which checks that both
 * children exist before building the instance.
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
import ch.galvonix.insta.app.ui.base.compoment.IGViewPager;

public final class FeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGViewPager fragmentPostLogVpFeedback;

  @NonNull
  public final LinearLayout fragmentTabDetailIndicator;

  private FeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull IGViewPager fragmentPostLogVpFeedback,
      @NonNull LinearLayout fragmentTabDetailIndicator) {
    this.rootView = rootView;
    this.fragmentPostLogVpFeedback = fragmentPostLogVpFeedback;
    this.fragmentTabDetailIndicator = fragmentTabDetailIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the root is added at most once. A true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.fragment_post_log_vp_feedback;
      IGViewPager fragmentPostLogVpFeedback = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPostLogVpFeedback == null) {
        break missingId;
      }

      id = R.id.fragment_tab_detail_indicator;
      LinearLayout fragmentTabDetailIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTabDetailIndicator == null) {
        break missingId;
      }

      // The root cast to LinearLayout fails with ClassCastException if bind is given a view of any
      // other class, even when both children were found.
      return new FeedbackBinding((LinearLayout) rootView, fragmentPostLogVpFeedback,
          fragmentTabDetailIndicator);
    }
    // id still holds the ID of the lookup that failed, so the message names either
    // fragment_post_log_vp_feedback or fragment_tab_detail_indicator, whichever is missing first
    // in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
