/*
 * Binds the fragment_home_wp layout to final typed fields: a FrameLayout root holding a
 * ConstraintLayout, two CardViews, two Buttons and a TextView. inflate builds the view tree and
 * hands it to bind, which checks the six children in a fixed order and builds the binding only
 * when all are found. The first missing child ends the search and is reported by resource name in
 * a NullPointerException.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;

public final class FragmentHomeWpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout enableLayout;

  @NonNull
  public final CardView scannerLayout;

  @NonNull
  public final Button syncBtn;

  @NonNull
  public final Button uploadBtn;

  @NonNull
  public final TextView woItem;

  @NonNull
  public final CardView woLayout;

  private FragmentHomeWpBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout enableLayout, @NonNull CardView scannerLayout,
      @NonNull Button syncBtn, @NonNull Button uploadBtn, @NonNull TextView woItem,
      @NonNull CardView woLayout) {
    this.rootView = rootView;
    this.enableLayout = enableLayout;
    this.scannerLayout = scannerLayout;
    this.syncBtn = syncBtn;
    this.uploadBtn = uploadBtn;
    this.woItem = woItem;
    this.woLayout = woLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeWpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the FrameLayout root itself. parent, if given,
    // only supplies layout params until the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_wp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order is enableLayout, scannerLayout, sync_btn, upload_btn, woItem, woLayout. If
    // upload_btn and woItem are both missing, id holds upload_btn when the block ends.
    missingId: {
      id = R.id.enableLayout;
      ConstraintLayout enableLayout = ViewBindings.findChildViewById(rootView, id);
      if (enableLayout == null) {
        break missingId;
      }

      id = R.id.scannerLayout;
      CardView scannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scannerLayout == null) {
        break missingId;
      }

      id = R.id.sync_btn;
      Button syncBtn = ViewBindings.findChildViewById(rootView, id);
      if (syncBtn == null) {
        break missingId;
      }

      id = R.id.upload_btn;
      Button uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      id = R.id.woItem;
      TextView woItem = ViewBindings.findChildViewById(rootView, id);
      if (woItem == null) {
        break missingId;
      }

      id = R.id.woLayout;
      CardView woLayout = ViewBindings.findChildViewById(rootView, id);
      if (woLayout == null) {
        break missingId;
      }

      // All six children are non-null here. The FrameLayout cast throws ClassCastException if the
      // layout root has another type.
      return new FragmentHomeWpBinding((FrameLayout) rootView, enableLayout, scannerLayout, syncBtn,
          uploadBtn, woItem, woLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the package:id/name string, for example ending in
    // id/scannerLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
