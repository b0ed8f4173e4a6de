/*
 * Wraps an inflated layout_control_datetime_picker layout, exposing its LinearLayout root and two
 * IGTextView children as final fields. Callers either inflate through one of the two overloads or
 * bind an existing view. Both paths meet in bind, which fails fast with an exception naming the
 * first required ID it cannot find.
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

public final class LayoutControlDatetimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGTextView controlIGTvDateTime;

  @NonNull
  public final IGTextView controlIGTvDateTimePicker;

  /**
   * Not a separate child: bind stores the root view here, so this and getRoot return one object.
   */
  @NonNull
  public final LinearLayout controlLlDateTimePicker;

  private LayoutControlDatetimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull IGTextView controlIGTvDateTime, @NonNull IGTextView controlIGTvDateTimePicker,
      @NonNull LinearLayout controlLlDateTimePicker) {
    this.rootView = rootView;
    this.controlIGTvDateTime = controlIGTvDateTime;
    this.controlIGTvDateTimePicker = controlIGTvDateTimePicker;
    this.controlLlDateTimePicker = controlLlDateTimePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlDatetimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlDatetimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root with the parent's layout params
    // without adding it; the explicit addView then attaches only when asked.
    View root = inflater.inflate(R.layout.layout_control_datetime_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlDatetimePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup share one error path: a null result breaks out
    // with id still holding the ID searched, for example control_IGTvDateTimePicker when only the
    // first view was found.
    missingId: {
      id = R.id.control_IGTvDateTime;
      IGTextView controlIGTvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (controlIGTvDateTime == null) {
        break missingId;
      }

      id = R.id.control_IGTvDateTimePicker;
      IGTextView controlIGTvDateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (controlIGTvDateTimePicker == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException instead of
      // reaching the missing-ID error.
      LinearLayout controlLlDateTimePicker = (LinearLayout) rootView;

      return new LayoutControlDatetimePickerBinding((LinearLayout) rootView, controlIGTvDateTime,
          controlIGTvDateTimePicker, controlLlDateTimePicker);
    }
    // Reached only through a break, so id is always one of the two child IDs looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
