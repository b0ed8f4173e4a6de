/*
 * Binds the inner_group_centric_log layout. inflate builds the view tree, and bind resolves a
 * RecyclerView and an IGImageView refresh control below the root. If either is absent, bind throws
 * with the missing id rather than returning a binding with null fields. Callers reach the tree
 * through getRoot and the two public fields.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;

public final class InnerGroupCentricLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView groupCentricRecyclerView;

  @NonNull
  public final IGImageView innerGroupCentricRefresh;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null.
   */
  private InnerGroupCentricLogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView groupCentricRecyclerView,
      @NonNull IGImageView innerGroupCentricRefresh) {
    this.rootView = rootView;
    this.groupCentricRecyclerView = groupCentricRecyclerView;
    this.innerGroupCentricRefresh = innerGroupCentricRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerGroupCentricLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerGroupCentricLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when asked, so the returned view is
    // the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.inner_group_centric_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerGroupCentricLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView groupCentricRecyclerView = ViewBindings.findChildViewById(rootView, R.id.group_centric_recyclerView);
      if (groupCentricRecyclerView == null) {
        id = R.id.group_centric_recyclerView;
        break missingId;
      }

      // Reached only when the RecyclerView was found; a layout lacking both views reports the
      // RecyclerView id, not this one.
      IGImageView innerGroupCentricRefresh = ViewBindings.findChildViewById(rootView, R.id.inner_group_centric_refresh);
      if (innerGroupCentricRefresh == null) {
        id = R.id.inner_group_centric_refresh;
        break missingId;
      }

      return new InnerGroupCentricLogBinding((LinearLayout) rootView, groupCentricRecyclerView,
          innerGroupCentricRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
