/*
 * Wraps the item_detail_log layout, exposing its FrameLayout root and a single IGTextView header,
 * created by inflating the layout in inflate or by checking an existing view in bind.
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

public final class ItemDetailLogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IGTextView itemDetailLogIGTvHeader;

  /**
   * Private, so instances come only from bind once the header has been found.
   */
  private ItemDetailLogBinding(@NonNull FrameLayout rootView,
      @NonNull IGTextView itemDetailLogIGTvHeader) {
    this.rootView = rootView;
    this.itemDetailLogIGTvHeader = itemDetailLogIGTvHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailLogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller is left to add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the layout rather than the parent; attaching by hand
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailLogBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The header is the only required child, so it is the only id that can be reported as
      // missing.
      id = R.id.item_detail_log_IGTv_header;
      IGTextView itemDetailLogIGTvHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailLogIGTvHeader == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout or this cast throws ClassCastException.
      return new ItemDetailLogBinding((FrameLayout) rootView, itemDetailLogIGTvHeader);
    }
    // Reached only by the break, so id is the header's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
