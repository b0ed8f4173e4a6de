/*
 * Binds the inner_location_tracking layout: a LinearLayout root holding a refresh CardView, a log
 * RecyclerView and a refresh IGImageView. inflate builds the tree, optionally attaches it, and
 * passes the root to bind. bind resolves the three children in a fixed order. It then either
 * constructs the binding or throws with the first id it could not find.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;

public final class InnerLocationTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView innerLocationTrackingCardRefresh;

  @NonNull
  public final RecyclerView innerLocationTrackingIgRvLog;

  @NonNull
  public final IGImageView innerLocationTrackingRefresh;

  private InnerLocationTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull CardView innerLocationTrackingCardRefresh,
      @NonNull RecyclerView innerLocationTrackingIgRvLog,
      @NonNull IGImageView innerLocationTrackingRefresh) {
    this.rootView = rootView;
    this.innerLocationTrackingCardRefresh = innerLocationTrackingCardRefresh;
    this.innerLocationTrackingIgRvLog = innerLocationTrackingIgRvLog;
    this.innerLocationTrackingRefresh = innerLocationTrackingRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerLocationTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerLocationTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout root itself rather than the
    // parent, which bind relies on.
    View root = inflater.inflate(R.layout.inner_location_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerLocationTrackingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run card, list, image; if the card and the image are both absent, only the card id
    // reaches the message.
    missingId: {
      CardView innerLocationTrackingCardRefresh = ViewBindings.findChildViewById(rootView, R.id.inner_location_tracking_card_refresh);
      if (innerLocationTrackingCardRefresh == null) {
        id = R.id.inner_location_tracking_card_refresh;
        break missingId;
      }

      RecyclerView innerLocationTrackingIgRvLog = ViewBindings.findChildViewById(rootView, R.id.inner_location_tracking_ig_rvLog);
      if (innerLocationTrackingIgRvLog == null) {
        id = R.id.inner_location_tracking_ig_rvLog;
        break missingId;
      }

      IGImageView innerLocationTrackingRefresh = ViewBindings.findChildViewById(rootView, R.id.inner_location_tracking_refresh);
      if (innerLocationTrackingRefresh == null) {
        id = R.id.inner_location_tracking_refresh;
        break missingId;
      }

      // The root cast assumes a LinearLayout top element; the three children are passed in field
      // order.
      return new InnerLocationTrackingBinding((LinearLayout) rootView,
          innerLocationTrackingCardRefresh, innerLocationTrackingIgRvLog,
          innerLocationTrackingRefresh);
    }
    // Reached only through one of the three breaks, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
