/*
 * Binds the layout_text_block_multiple layout, whose root is a LinearLayout, to an edit field, a
 * TextBlockWidget and the root itself. inflate leads to bind, which looks up the two child ids and
 * throws NullPointerException naming the first one not found. The root is taken straight from
 * rootView rather than looked up.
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

public final class LayoutTextBlockMultipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGTextInputEditText controlIGEdText;

  @NonNull
  public final LinearLayout controlLlText;

  @NonNull
  public final TextBlockWidget textBlockKeyboard;

  private LayoutTextBlockMultipleBinding(@NonNull LinearLayout rootView,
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
  public static LayoutTextBlockMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextBlockMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the layout root is returned for bind; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_text_block_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextBlockMultipleBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.control_igEd_Text;
      IGTextInputEditText controlIGEdText = ViewBindings.findChildViewById(rootView, id);
      if (controlIGEdText == null) {
        break missingId;
      }

      // The same LinearLayout is held by both rootView and controlLlText. It is not looked up
      // because findChildViewById searches only below rootView, and this cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout controlLlText = (LinearLayout) rootView;

      id = R.id.text_block_keyboard;
      TextBlockWidget textBlockKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (textBlockKeyboard == null) {
        break missingId;
      }

      return new LayoutTextBlockMultipleBinding((LinearLayout) rootView, controlIGEdText,
          controlLlText, textBlockKeyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
