/*
 * Binds the bottom_sheet_picker_bottom_sheet layout, whose CoordinatorLayout root is also exposed
 * as bottomSheetBackground, to six required descendant views looked up by ID. Both inflate
 * overloads end in bind. bind fills every field in a fixed order or throws a NullPointerException
 * naming the first missing ID, so a returned binding never has a null field.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGCheckBox;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.datetimepicker.SingleDateAndTimePicker;

public final class BottomSheetPickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomSheetBackground;

  @NonNull
  public final SingleDateAndTimePicker picker;

  @NonNull
  public final IGTextView pickerBtnOk;

  @NonNull
  public final IGCheckBox pickerCkNoEndTime;

  @NonNull
  public final IGTextView pickerTitle;

  @NonNull
  public final LinearLayout sheetContentLayout;

  @NonNull
  public final IGTextView sheetTitle;

  @NonNull
  public static BottomSheetPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root takes the parent's layout params. It is added
    // explicitly only when requested, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.bottom_sheet_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  private BottomSheetPickerBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheetBackground,
      @NonNull SingleDateAndTimePicker picker, @NonNull IGTextView pickerBtnOk,
      @NonNull IGCheckBox pickerCkNoEndTime, @NonNull IGTextView pickerTitle,
      @NonNull LinearLayout sheetContentLayout, @NonNull IGTextView sheetTitle) {
    this.rootView = rootView;
    this.bottomSheetBackground = bottomSheetBackground;
    this.picker = picker;
    this.pickerBtnOk = pickerBtnOk;
    this.pickerCkNoEndTime = pickerCkNoEndTime;
    this.pickerTitle = pickerTitle;
    this.sheetContentLayout = sheetContentLayout;
    this.sheetTitle = sheetTitle;
  }

  @NonNull
  public static BottomSheetPickerBottomSheetBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. When a break leaves the block, it holds the ID whose
    // view was not found.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException instead of the missing-view message.
      CoordinatorLayout bottomSheetBackground = (CoordinatorLayout) rootView;

      id = R.id.picker;
      SingleDateAndTimePicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.picker_btn_ok;
      IGTextView pickerBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (pickerBtnOk == null) {
        break missingId;
      }

      id = R.id.picker_ck_no_end_time;
      IGCheckBox pickerCkNoEndTime = ViewBindings.findChildViewById(rootView, id);
      if (pickerCkNoEndTime == null) {
        break missingId;
      }

      id = R.id.picker_title;
      IGTextView pickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickerTitle == null) {
        break missingId;
      }

      // Here sheetContentLayout is a descendant found by ID, not the root itself, so its absence
      // is reported like that of the other children.
      id = R.id.sheet_content_layout;
      LinearLayout sheetContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetContentLayout == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      IGTextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. It is the same object already stored as
      // bottomSheetBackground.
      return new BottomSheetPickerBottomSheetBinding((CoordinatorLayout) rootView,
          bottomSheetBackground, picker, pickerBtnOk, pickerCkNoEndTime, pickerTitle,
          sheetContentLayout, sheetTitle);
    }
    // Runs only after a break. The integer in id is turned into its resource name for the message,
    // e.g. a missing picker_ck_no_end_time is named even though picker and picker_btn_ok were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
