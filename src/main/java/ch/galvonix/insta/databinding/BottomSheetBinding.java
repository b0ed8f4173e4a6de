/*
 * Wraps the inflated bottom_sheet layout, whose root is itself a LinearLayout, and exposes that
 * root plus a required TagContainerLayout child as final fields. Both inflate overloads end in
 * bind, which looks the child up once and fails immediately if the layout lacks it.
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
import co.lujun.androidtagview.TagContainerLayout;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TagContainerLayout textBlockContainer;

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params. Adding to the
    // parent happens only below, so passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private BottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull TagContainerLayout textBlockContainer) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.textBlockContainer = textBlockContainer;
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // The root doubles as bottomSheet, so both fields hold the same view. The cast throws
    // ClassCastException if the root is not a LinearLayout.
    LinearLayout bottomSheet = (LinearLayout) rootView;
    TagContainerLayout textBlockContainer = ViewBindings.findChildViewById(rootView, R.id.textBlockContainer);
    if (textBlockContainer == null) {
      // The ID is turned into its resource name only on failure, so the message names the absent
      // view.
      String missingId =
          rootView.getResources().getResourceName(R.id.textBlockContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new BottomSheetBinding((LinearLayout) rootView, bottomSheet, textBlockContainer);
  }
}
