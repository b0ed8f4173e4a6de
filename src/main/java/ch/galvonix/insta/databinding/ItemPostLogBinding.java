/*
 * Binds the item_post_log layout, whose FrameLayout root holds one required header text view.
 * inflate builds the tree and passes it to bind, which either finds tv_post_log_header and returns
 * the binding or throws naming that id.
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

public final class ItemPostLogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IGTextView tvPostLogHeader;

  private ItemPostLogBinding(@NonNull FrameLayout rootView, @NonNull IGTextView tvPostLogHeader) {
    this.rootView = rootView;
    this.tvPostLogHeader = tvPostLogHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the view returned is the item root; addView attaches it
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_post_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_post_log_header;
      IGTextView tvPostLogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPostLogHeader == null) {
        break missingId;
      }

      // With a single child, the only way to reach the error path is a missing tv_post_log_header;
      // the cast also requires a FrameLayout root.
      return new ItemPostLogBinding((FrameLayout) rootView, tvPostLogHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
