/*
 * Binds the bottom_sheet_picker layout: the LinearLayout root, which is also exposed as
 * sheetContentLayout, plus four required children found by ID. Inflation delegates to bind, which
 * resolves the children in a fixed order. It either returns a binding with every field set or
 * throws, naming the first ID it could not find.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.datetimepicker.SingleDateAndTimePicker;

public final class BottomSheetPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IGTextView buttonOk;

  @NonNull
  public final SingleDateAndTimePicker picker;

  @NonNull
  public final FrameLayout pickerTitleHeader;

  @NonNull
  public final LinearLayout sheetContentLayout;

  @NonNull
  public final IGTextView sheetTitle;

  @NonNull
  public static BottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root gets the parent's layout params. It is added only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_picker, parent, false);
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

  private BottomSheetPickerBinding(@NonNull LinearLayout rootView,
      @NonNull IGTextView buttonOk, @NonNull SingleDateAndTimePicker picker,
      @NonNull FrameLayout pickerTitleHeader, @NonNull LinearLayout sheetContentLayout,
      @NonNull IGTextView sheetTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.picker = picker;
    this.pickerTitleHeader = pickerTitleHeader;
    this.sheetContentLayout = sheetContentLayout;
    this.sheetTitle = sheetTitle;
  }

  @NonNull
  public static BottomSheetPickerBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress, so on leaving the labelled block it is exactly the ID that
    // came back null.
    int id;
    missingId: {
      id = R.id.button_ok;
      IGTextView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        // Breaking out skips the remaining lookups and the constructor, reaching the error path
        // with id still equal to R.id.button_ok.
        break missingId;
      }

      id = R.id.picker;
      SingleDateAndTimePicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.picker_title_header;
      FrameLayout pickerTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (pickerTitleHeader == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as sheetContentLayout, so id is not updated and can
      // never be reported as missing for this field.
      LinearLayout sheetContentLayout = (LinearLayout) rootView;

      id = R.id.sheet_title;
      IGTextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      return new BottomSheetPickerBinding((LinearLayout) rootView, buttonOk, picker,
          pickerTitleHeader, sheetContentLayout, sheetTitle);
    }
    // This is reached only through a break. For example, if picker_title_header was found but
    // sheet_title was not, id is R.id.sheet_title and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
