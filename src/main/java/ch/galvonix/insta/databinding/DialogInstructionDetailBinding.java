/*
 * Wraps the dialog_instruction_detail layout and exposes its LinearLayout indicator and its
 * IGViewPager as final fields beside the RelativeLayout root. Both inflate overloads build the
 * view tree and pass the root to bind, and a caller holding an existing tree may call bind
 * directly. Because every path ends in bind, a tree lacking either child throws instead of
 * producing a binding with null fields.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGViewPager;

public final class DialogInstructionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogIndicator;

  @NonNull
  public final IGViewPager dialogViewpager;

  private DialogInstructionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogIndicator, @NonNull IGViewPager dialogViewpager) {
    this.rootView = rootView;
    this.dialogIndicator = dialogIndicator;
    this.dialogViewpager = dialogViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstructionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInstructionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root rather than the parent, while a
    // non-null parent still supplies layout params. Attaching is then done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_instruction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstructionDetailBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.dialog_indicator;
      // If a view with this id exists but is not a LinearLayout, the assignment throws
      // ClassCastException rather than taking the missing-id path.
      LinearLayout dialogIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dialogIndicator == null) {
        break missingId;
      }

      id = R.id.dialog_viewpager;
      IGViewPager dialogViewpager = ViewBindings.findChildViewById(rootView, id);
      if (dialogViewpager == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new DialogInstructionDetailBinding((RelativeLayout) rootView, dialogIndicator,
          dialogViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
