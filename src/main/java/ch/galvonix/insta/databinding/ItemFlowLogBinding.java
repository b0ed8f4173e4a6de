/*
 * Binds a layout whose FrameLayout root holds a single IGTextView. Both inflate overloads end in
 * bind, which finds that child by id and wraps it with the root in an immutable holder. If the
 * child is missing, bind throws a NullPointerException naming its id.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ItemFlowLogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IGTextView tvFlowLogHeader;

  @NonNull
  public static ItemFlowLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so layout parameters come from the parent while attaching stays
    // optional; addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_flow_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ItemFlowLogBinding(@NonNull FrameLayout rootView, @NonNull IGTextView tvFlowLogHeader) {
    this.rootView = rootView;
    this.tvFlowLogHeader = tvFlowLogHeader;
  }

  @NonNull
  public static ItemFlowLogBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // With a single lookup, a failure always reports R.id.tv_flow_log_header. Success casts the
    // root to FrameLayout, which throws ClassCastException for any other root type.
    missingId: {
      id = R.id.tv_flow_log_header;
      IGTextView tvFlowLogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowLogHeader == null) {
        break missingId;
      }

      return new ItemFlowLogBinding((FrameLayout) rootView, tvFlowLogHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
