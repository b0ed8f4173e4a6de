/*
 * Inflates or binds layout_control_sub_title, whose root is itself a single IGTextView. bind does
 * no child lookups: it casts the root and stores it in both fields.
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

public final class LayoutControlSubTitleBinding implements ViewBinding {
  @NonNull
  private final IGTextView rootView;

  /**
   * Same object as rootView, since the layout has no children to look up.
   */
  @NonNull
  public final IGTextView controlIGTvSubtitle;

  private LayoutControlSubTitleBinding(@NonNull IGTextView rootView,
      @NonNull IGTextView controlIGTvSubtitle) {
    this.rootView = rootView;
    this.controlIGTvSubtitle = controlIGTvSubtitle;
  }

  @Override
  @NonNull
  public IGTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlSubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_control_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlSubTitleBinding bind(@NonNull View rootView) {
    // Replaces the per-child ID checks of the other bindings: the only failure left is a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    IGTextView controlIGTvSubtitle = (IGTextView) rootView;

    return new LayoutControlSubTitleBinding((IGTextView) rootView, controlIGTvSubtitle);
  }
}
