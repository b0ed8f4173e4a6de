/*
 * Inflates or wraps the layout_control_date_picker layout and keeps typed references to its
 * LinearLayout root and two IGTextView children. Both inflate overloads end in bind, which looks
 * each child up by ID once and passes the results to the private constructor, so callers reuse the
 * fields instead of searching the view tree again.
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

public final class LayoutControlDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGTextView pageTaskIGTvDate;

  @NonNull
  public final IGTextView pageTaskIGTvDatePicker;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field rather
   * than searching for a child.
   */
  @NonNull
  public final LinearLayout pageTaskLlDatePicker;

  private LayoutControlDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull IGTextView pageTaskIGTvDate, @NonNull IGTextView pageTaskIGTvDatePicker,
      @NonNull LinearLayout pageTaskLlDatePicker) {
    this.rootView = rootView;
    this.pageTaskIGTvDate = pageTaskIGTvDate;
    this.pageTaskIGTvDatePicker = pageTaskIGTvDatePicker;
    this.pageTaskLlDatePicker = pageTaskLlDatePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params and attaching
    // happens below; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_control_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlDatePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so leaving the block keeps the ID that failed; lookups
    // run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.page_task_IGTvDate;
      IGTextView pageTaskIGTvDate = ViewBindings.findChildViewById(rootView, id);
      if (pageTaskIGTvDate == null) {
        break missingId;
      }

      id = R.id.page_task_IGTvDatePicker;
      IGTextView pageTaskIGTvDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (pageTaskIGTvDatePicker == null) {
        break missingId;
      }

      LinearLayout pageTaskLlDatePicker = (LinearLayout) rootView;

      return new LayoutControlDatePickerBinding((LinearLayout) rootView, pageTaskIGTvDate,
          pageTaskIGTvDatePicker, pageTaskLlDatePicker);
    }
    // Resolves the numeric ID to its package:id/entry name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
