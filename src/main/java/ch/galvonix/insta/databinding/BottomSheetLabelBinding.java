/*
 * Binds the bottom_sheet_label layout, whose root is a single TextView exposed both as the root
 * and as bottomSheetLabel. inflate delegates to bind, which needs no child lookups.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.galvonix.insta.R;

public final class BottomSheetLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView bottomSheetLabel;

  @NonNull
  public static BottomSheetLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params come from the parent. addView runs only when
    // asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private BottomSheetLabelBinding(@NonNull TextView rootView, @NonNull TextView bottomSheetLabel) {
    this.rootView = rootView;
    this.bottomSheetLabel = bottomSheetLabel;
  }

  @NonNull
  public static BottomSheetLabelBinding bind(@NonNull View rootView) {
    // This explicit check gives a named exception, since bind does no child lookup that would
    // otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root. The cast fails with ClassCastException if the layout
    // root is not a TextView.
    TextView bottomSheetLabel = (TextView) rootView;
    return new BottomSheetLabelBinding((TextView) rootView, bottomSheetLabel);
  }
}
