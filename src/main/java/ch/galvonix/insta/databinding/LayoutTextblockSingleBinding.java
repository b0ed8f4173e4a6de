/*
 * Binds the layout_textblock_single layout to typed fields: an edit field and a TextBlockWidget
 * found by id, plus the LinearLayout root exposed twice. Both inflate overloads funnel into bind,
 * which returns a binding only when both child ids resolve and otherwise throws
 * NullPointerException with the resource name of the missing id.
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
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.waypoint_tracking.extensions.TextBlockWidget;

public final class LayoutTextblockSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGTextInputEditText controlIGEdText;

  @NonNull
  public final LinearLayout controlLlText;

  @NonNull
  public final TextBlockWidget textBlockKeyboard;

  private LayoutTextblockSingleBinding(@NonNull LinearLayout rootView,
      @NonNull IGTextInputEditText controlIGEdText, @NonNull LinearLayout controlLlText,
      @NonNull TextBlockWidget textBlockKeyboard) {
    this.rootView = rootView;
    this.controlIGEdText = controlIGEdText;
    this.controlLlText = controlLlText;
    this.textBlockKeyboard = textBlockKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextblockSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextblockSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root, which bind needs; parent is used
    // for layout params and, if attachToParent is true, must be non-null to receive the root.
    View root = inflater.inflate(R.layout.layout_textblock_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextblockSingleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.control_igEd_Text;
      IGTextInputEditText controlIGEdText = ViewBindings.findChildViewById(rootView, id);
      if (controlIGEdText == null) {
        break missingId;
      }

      // Taken from rootView instead of a lookup, because findChildViewById never matches rootView
      // itself; a root that is not a LinearLayout throws ClassCastException here, before
      // text_block_keyboard is checked.
      LinearLayout controlLlText = (LinearLayout) rootView;

      id = R.id.text_block_keyboard;
      TextBlockWidget textBlockKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (textBlockKeyboard == null) {
        break missingId;
      }

      return new LayoutTextblockSingleBinding((LinearLayout) rootView, controlIGEdText,
          controlLlText, textBlockKeyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
