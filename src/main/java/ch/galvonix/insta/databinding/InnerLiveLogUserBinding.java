/*
 * Binds the inner_live_log_user layout, whose root is a CoordinatorLayout holding a time
 * IGTextView and a detail RecyclerView. inflate produces the tree and bind looks up both children.
 * bind returns a binding only when both exist, and otherwise throws a NullPointerException naming
 * the absent id.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class InnerLiveLogUserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IGTextView itemLiveLogIGTvTime;

  @NonNull
  public final RecyclerView itemLiveLogRvDetail;

  private InnerLiveLogUserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IGTextView itemLiveLogIGTvTime, @NonNull RecyclerView itemLiveLogRvDetail) {
    this.rootView = rootView;
    this.itemLiveLogIGTvTime = itemLiveLogIGTvTime;
    this.itemLiveLogRvDetail = itemLiveLogRvDetail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerLiveLogUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerLiveLogUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inner_live_log_user, parent, false);
    // parent is nullable in the signature but must be present whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerLiveLogUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      IGTextView itemLiveLogIGTvTime = ViewBindings.findChildViewById(rootView, R.id.item_live_log_IGTv_time);
      if (itemLiveLogIGTvTime == null) {
        id = R.id.item_live_log_IGTv_time;
        break missingId;
      }

      RecyclerView itemLiveLogRvDetail = ViewBindings.findChildViewById(rootView, R.id.item_live_log_rv_detail);
      if (itemLiveLogRvDetail == null) {
        id = R.id.item_live_log_rv_detail;
        break missingId;
      }

      // The root is cast to CoordinatorLayout, so the layout file's top element must stay of that
      // type or binding throws ClassCastException.
      return new InnerLiveLogUserBinding((CoordinatorLayout) rootView, itemLiveLogIGTvTime,
          itemLiveLogRvDetail);
    }
    // For a missing time view, the message ends with the resource name of item_live_log_IGTv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
