/*
 * Binds the fragment_wp_offline_sync layout, a ConstraintLayout root with an info text and a
 * progress bar, to final fields. The inflate overloads inflate the layout and call bind, which
 * finds the two children and builds the binding or throws with the missing ID's name.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class FragmentWpOfflineSyncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoTxt;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentWpOfflineSyncBinding(@NonNull ConstraintLayout rootView, @NonNull TextView infoTxt,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.infoTxt = infoTxt;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWpOfflineSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWpOfflineSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's root, not the parent; attaching is done by
    // the next step.
    View root = inflater.inflate(R.layout.fragment_wp_offline_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWpOfflineSyncBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order and stop at the first miss, so if both views are absent the message
    // names info_txt.
    missingId: {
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

      // Only reached when both lookups succeed, so every field of the new binding is non-null.
      return new FragmentWpOfflineSyncBinding((ConstraintLayout) rootView, infoTxt, progressBar);
    }
    // getResourceName builds the readable name of whichever ID id last held.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
