/*
 * Inflates or binds layout_control_lable and exposes its LinearLayout root with an
 * IGTextInputEditText, an IGTextView and an AppCompatImageView. Callers may inflate detached,
 * inflate with a parent and optional attach, or wrap an existing view with bind. All paths run the
 * same ordered ID lookups, and a binding is built only when all three children are found.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

public final class LayoutControlLableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGTextInputEditText controlIGEdText;

  @NonNull
  public final IGTextView controlIGTvText;

  /**
   * Shares the root object; bind fills it from a cast of rootView, not from a lookup.
   */
  @NonNull
  public final LinearLayout controlLlText;

  /**
   * Looked up by the ID textBlockBtn, which unlike the other two children carries no control_
   * prefix.
   */
  @NonNull
  public final AppCompatImageView textBlockBtn;

  private LayoutControlLableBinding(@NonNull LinearLayout rootView,
      @NonNull IGTextInputEditText controlIGEdText, @NonNull IGTextView controlIGTvText,
      @NonNull LinearLayout controlLlText, @NonNull AppCompatImageView textBlockBtn) {
    this.rootView = rootView;
    this.controlIGEdText = controlIGEdText;
    this.controlIGTvText = controlIGTvText;
    this.controlLlText = controlLlText;
    this.textBlockBtn = textBlockBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards means the root gets the parent's layout params
    // even when it is not added.
    View root = inflater.inflate(R.layout.layout_control_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlLableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The edit field is checked first, then the text view, then the image button, so the exception
    // names the earliest missing one in that order.
    missingId: {
      id = R.id.control_IGEdText;
      IGTextInputEditText controlIGEdText = ViewBindings.findChildViewById(rootView, id);
      if (controlIGEdText == null) {
        break missingId;
      }

      id = R.id.control_IGTvText;
      IGTextView controlIGTvText = ViewBindings.findChildViewById(rootView, id);
      if (controlIGTvText == null) {
        break missingId;
      }

      LinearLayout controlLlText = (LinearLayout) rootView;

      // This lookup runs after the root cast, so a root of the wrong type fails with
      // ClassCastException before textBlockBtn is checked.
      id = R.id.textBlockBtn;
      AppCompatImageView textBlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (textBlockBtn == null) {
        break missingId;
      }

      return new LayoutControlLableBinding((LinearLayout) rootView, controlIGEdText, controlIGTvText,
          controlLlText, textBlockBtn);
    }
    // id holds whichever lookup broke out of the block; its resource name makes the error point at
    // the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
