/*
 * Binds a LinearLayout root whose single required child is an IGTextView, kept as a public final
 * field. inflate inflates the layout detached, adds it to the parent if asked, and delegates to
 * bind. bind looks up the child by id and either returns the holder or throws a
 * NullPointerException carrying the child's resource name.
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
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class ItemHistoryDetailLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGTextView itemHistoryDetailLogIGTvContent;

  @NonNull
  public static ItemHistoryDetailLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryDetailLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent contributes layout parameters only; with attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_history_detail_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemHistoryDetailLogBinding(@NonNull LinearLayout rootView,
      @NonNull IGTextView itemHistoryDetailLogIGTvContent) {
    this.rootView = rootView;
    this.itemHistoryDetailLogIGTvContent = itemHistoryDetailLogIGTvContent;
  }

  @NonNull
  public static ItemHistoryDetailLogBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported.
    int id;
    // A single lookup: if it returns null, id is R.id.item_history_detail_log_IGTvContent and the
    // message names that entry. Otherwise the root is cast to LinearLayout.
    missingId: {
      id = R.id.item_history_detail_log_IGTvContent;
      IGTextView itemHistoryDetailLogIGTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDetailLogIGTvContent == null) {
        break missingId;
      }

      return new ItemHistoryDetailLogBinding((LinearLayout) rootView,
          itemHistoryDetailLogIGTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
