/*
 * Binds the single_day_picker layout, whose root is a FrameLayout, to seven wheel picker widgets
 * and one plain view. Both inflate overloads inflate the layout and hand its root to bind, which
 * fills every field or throws. bind checks the ids in a fixed order and reports only the first one
 * it cannot find. The result is a set of final references that callers reuse instead of searching
 * the tree again.
 */
package ch.galvonix.insta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.ui.base.compoment.datetimepicker.widget.WheelAmPmPicker;
import ch.galvonix.insta.app.ui.base.compoment.datetimepicker.widget.WheelDayOfMonthPicker;
import ch.galvonix.insta.app.ui.base.compoment.datetimepicker.widget.WheelDayPicker;
import ch.galvonix.insta.app.ui.base.compoment.datetimepicker.widget.WheelHourPicker;
import ch.galvonix.insta.app.ui.base.compoment.datetimepicker.widget.WheelMinutePicker;
import ch.galvonix.insta.app.ui.base.compoment.datetimepicker.widget.WheelMonthPicker;
import ch.galvonix.insta.app.ui.base.compoment.datetimepicker.widget.WheelYearPicker;

public final class SingleDayPickerBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, unlike the ConstraintLayout roots in the other layouts, so
   * getRoot and the cast in bind use that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WheelAmPmPicker amPmPicker;

  @NonNull
  public final WheelDayOfMonthPicker daysOfMonthPicker;

  @NonNull
  public final WheelDayPicker daysPicker;

  /**
   * Declared as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View dtSelector;

  @NonNull
  public final WheelHourPicker hoursPicker;

  @NonNull
  public final WheelMinutePicker minutesPicker;

  @NonNull
  public final WheelMonthPicker monthPicker;

  @NonNull
  public final WheelYearPicker yearPicker;

  /**
   * Reachable only from bind, after all eight lookups have returned non-null values.
   */
  private SingleDayPickerBinding(@NonNull FrameLayout rootView, @NonNull WheelAmPmPicker amPmPicker,
      @NonNull WheelDayOfMonthPicker daysOfMonthPicker, @NonNull WheelDayPicker daysPicker,
      @NonNull View dtSelector, @NonNull WheelHourPicker hoursPicker,
      @NonNull WheelMinutePicker minutesPicker, @NonNull WheelMonthPicker monthPicker,
      @NonNull WheelYearPicker yearPicker) {
    this.rootView = rootView;
    this.amPmPicker = amPmPicker;
    this.daysOfMonthPicker = daysOfMonthPicker;
    this.daysPicker = daysPicker;
    this.dtSelector = dtSelector;
    this.hoursPicker = hoursPicker;
    this.minutesPicker = minutesPicker;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleDayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the picker tree is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleDayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's FrameLayout root
    // rather than the parent. Any attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.single_day_picker, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleDayPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Each lookup writes its id before searching, so a break leaves id on the failing view. If
    // hoursPicker and yearPicker were both missing, the message would name only hoursPicker, since
    // the search stops there.
    missingId: {
      id = R.id.amPmPicker;
      WheelAmPmPicker amPmPicker = ViewBindings.findChildViewById(rootView, id);
      if (amPmPicker == null) {
        break missingId;
      }

      id = R.id.daysOfMonthPicker;
      WheelDayOfMonthPicker daysOfMonthPicker = ViewBindings.findChildViewById(rootView, id);
      if (daysOfMonthPicker == null) {
        break missingId;
      }

      id = R.id.daysPicker;
      WheelDayPicker daysPicker = ViewBindings.findChildViewById(rootView, id);
      if (daysPicker == null) {
        break missingId;
      }

      id = R.id.dtSelector;
      View dtSelector = ViewBindings.findChildViewById(rootView, id);
      if (dtSelector == null) {
        break missingId;
      }

      id = R.id.hoursPicker;
      WheelHourPicker hoursPicker = ViewBindings.findChildViewById(rootView, id);
      if (hoursPicker == null) {
        break missingId;
      }

      id = R.id.minutesPicker;
      WheelMinutePicker minutesPicker = ViewBindings.findChildViewById(rootView, id);
      if (minutesPicker == null) {
        break missingId;
      }

      id = R.id.monthPicker;
      WheelMonthPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.yearPicker;
      WheelYearPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      // Casting to FrameLayout assumes the layout's root has that type; a different root throws a
      // ClassCastException at this point.
      return new SingleDayPickerBinding((FrameLayout) rootView, amPmPicker, daysOfMonthPicker,
          daysPicker, dtSelector, hoursPicker, minutesPicker, monthPicker, yearPicker);
    }
    // getResourceName gives the package:type/entry form of the failing id, such as one ending in
    // id/hoursPicker, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
