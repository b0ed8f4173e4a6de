/*
 * Binds a layout made of one text view. The same view is exposed both as the root and as tvName.
 * inflate creates the view and passes it to bind; bind does no id lookups, so it fails only on a
 * null or wrongly typed view.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class LayoutChecklistItemTitleBinding implements ViewBinding {
  @NonNull
  private final IGTextView rootView;

  @NonNull
  public final IGTextView tvName;

  private LayoutChecklistItemTitleBinding(@NonNull IGTextView rootView, @NonNull IGTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public IGTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChecklistItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChecklistItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it is attached below if asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_checklist_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChecklistItemTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvName is the root cast again, not a child found by id, so both fields refer to one view and
    // changes made through either show in both.
    IGTextView tvName = (IGTextView) rootView;

    return new LayoutChecklistItemTitleBinding((IGTextView) rootView, tvName);
  }
}
