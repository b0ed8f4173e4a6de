/*
 * Binds a title layout whose root is itself the only view, so the binding's root and
 * controlIGTvTitle refer to the same text view and no child lookups take place.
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

public final class LayoutControlTitleBinding implements ViewBinding {
  @NonNull
  private final IGTextView rootView;

  @NonNull
  public final IGTextView controlIGTvTitle;

  private LayoutControlTitleBinding(@NonNull IGTextView rootView,
      @NonNull IGTextView controlIGTvTitle) {
    this.rootView = rootView;
    this.controlIGTvTitle = controlIGTvTitle;
  }

  @Override
  @NonNull
  public IGTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_control_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlTitleBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an IGTextView fails with ClassCastException, not with the missing-view
    // error that the lookup-based bindings raise.
    IGTextView controlIGTvTitle = (IGTextView) rootView;

    return new LayoutControlTitleBinding((IGTextView) rootView, controlIGTvTitle);
  }
}
