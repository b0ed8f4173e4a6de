/*
 * Binds the fragment_wp_offline_fetch layout, a ConstraintLayout root holding a button, an info
 * text and a progress bar, to typed final fields. Either inflate overload inflates the layout and
 * hands its root to bind, which searches the root's children for the three views in a fixed order
 * and builds the binding, or throws a NullPointerException naming the first one absent.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class FragmentWpOfflineFetchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button completedBtn;

  @NonNull
  public final TextView infoTxt;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentWpOfflineFetchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button completedBtn, @NonNull TextView infoTxt, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.completedBtn = completedBtn;
    this.infoTxt = infoTxt;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWpOfflineFetchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params made for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWpOfflineFetchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wp_offline_fetch, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWpOfflineFetchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it holds the failing ID; with
    // completed_btn present and info_txt absent, the message names info_txt and progressBar is
    // never searched.
    missingId: {
      id = R.id.completed_btn;
      Button completedBtn = ViewBindings.findChildViewById(rootView, id);
      if (completedBtn == null) {
        break missingId;
      }

      id = R.id.info_txt;
      TextView infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast, not looked up; a layout root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentWpOfflineFetchBinding((ConstraintLayout) rootView, completedBtn, infoTxt,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
