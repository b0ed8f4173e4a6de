/*
 * Inflates or binds layout_control_divide_line and exposes its LinearLayout root, an IGTextView
 * title and a plain View. The no-parent inflate overload delegates to the full one with a null
 * parent, and every path ends in bind. A missing child makes bind throw NullPointerException
 * naming that child's resource.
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

public final class LayoutControlDivideLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGTextView controlIGTvTitle;

  /**
   * Typed only as View, so bind accepts any widget carrying the control_igView ID.
   */
  @NonNull
  public final View controlIgView;

  /**
   * Aliases the root rather than a child; bind assigns the cast root view to it.
   */
  @NonNull
  public final LinearLayout controlLlText;

  private LayoutControlDivideLineBinding(@NonNull LinearLayout rootView,
      @NonNull IGTextView controlIGTvTitle, @NonNull View controlIgView,
      @NonNull LinearLayout controlLlText) {
    this.rootView = rootView;
    this.controlIGTvTitle = controlIGTvTitle;
    this.controlIgView = controlIgView;
    this.controlLlText = controlLlText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlDivideLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlDivideLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the decision in the caller's
    // flag; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_control_divide_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlDivideLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The title is searched first, so if both IDs are absent the message names control_IGTvTitle.
    missingId: {
      id = R.id.control_IGTvTitle;
      IGTextView controlIGTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (controlIGTvTitle == null) {
        break missingId;
      }

      id = R.id.control_igView;
      View controlIgView = ViewBindings.findChildViewById(rootView, id);
      if (controlIgView == null) {
        break missingId;
      }

      LinearLayout controlLlText = (LinearLayout) rootView;

      return new LayoutControlDivideLineBinding((LinearLayout) rootView, controlIGTvTitle,
          controlIgView, controlLlText);
    }
    // getResourceName maps the failing ID to a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
