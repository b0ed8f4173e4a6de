/*
 * Builds the Android views for each field type of a task form from an ItemTaskDetail, and keeps
 * the values the user enters in the shared static list postValue. Most builders inflate a layout,
 * render the label from the task's name and permission flags, and prefill the control from the
 * task's JSON value. Each input builder except the amount one also appends a new ItemTask to
 * postValue. Pickers, dialogs, text watchers and checkboxes write the chosen value into that
 * ItemTask and publish checkValidate() on RxBus.SUBJECT_TASK_VALIDATE. Image, voice and location
 * fields hand their ItemTask to RxBus listeners instead. getTaskRequest then turns postValue into
 * the request payload, so the views must be built before validation or submission sees any
 * entries.
 */
package ch.galvonix.insta.app.utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.common.TaskPermission;
import ch.galvonix.insta.app.common.TaskType;
import ch.galvonix.insta.app.data.network.model.entity.Coordinate;
import ch.galvonix.insta.app.data.network.model.entity.Item;
import ch.galvonix.insta.app.data.network.model.entity.ItemArrayRequest;
import ch.galvonix.insta.app.data.network.model.entity.ItemIntRequest;
import ch.galvonix.insta.app.data.network.model.entity.ItemRequest;
import ch.galvonix.insta.app.data.network.model.entity.ItemStringRequest;
import ch.galvonix.insta.app.data.network.model.entity.ItemTask;
import ch.galvonix.insta.app.data.network.model.entity.ItemTaskCoordinateRequest;
import ch.galvonix.insta.app.data.network.model.entity.ItemTaskDetail;
import ch.galvonix.insta.app.data.network.model.entity.ItemTaskFileRequest;
import ch.galvonix.insta.app.data.network.model.entity.TaskFile;
import ch.galvonix.insta.app.data.network.model.entity.TaskRequest;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.screens.events.detail.tabtask.bean.Leaf;
import ch.galvonix.insta.app.screens.events.detail.tabtask.bean.Node;
import ch.galvonix.insta.app.screens.events.detail.tabtask.viewbinder.LeafBinder;
import ch.galvonix.insta.app.screens.events.detail.tabtask.viewbinder.NodeBinder;
import ch.galvonix.insta.app.ui.base.compoment.IGAutoCloseBottomSheetBehavior;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment;
import com.rk.libcurrencyview.CurrencyEditText;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.gujun.android.taggroup.TagGroup;

import tellh.com.recyclertreeview_lib.LayoutItemType;
import tellh.com.recyclertreeview_lib.TreeNode;
import tellh.com.recyclertreeview_lib.TreeViewAdapter;

import timber.log.Timber;

/**
 * Static helper with no instances; its only state is postValue, which every builder and dialog
 * callback below reads or writes.
 */
public final class TaskUtils {

    public static final String TAG = "TaskUtils";

    /**
     * Holds one ItemTask per input field built so far, in creation order. checkValidate and
     * getTaskRequest both walk it. Entries accumulate across builder calls; within this class only
     * removeTaskItemAttachment takes an entry out, and it puts the entry back.
     */
    private static List<ItemTask> postValue = new ArrayList<>();

    /**
     * Gson turns the list into a JsonArray of numbers, so a list of 1.5 and 2.0 is stored as the
     * array [1.5,2.0].
     */
    public static void setValue(List<Double> dataList, ItemTask task) {
        task.setValue(new Gson().toJsonTree(dataList));
    }

    /**
     * Parses the text as JSON, so "[1,2]" becomes an array and "7" a number; text that is not
     * valid JSON makes Gson throw instead of setting a value.
     */
    public static void setValue(String data, ItemTask task) {
        task.setValue(new Gson().fromJson(data, JsonElement.class));
    }

    /**
     * Opens a date picker for a date field and, on confirm, shows the pick as dd.MM.yyyy and
     * stores it as yyyy-MM-dd in taskItem. It then publishes the new validation state. The picker
     * opens on dateStr when that parses, else on today.
     */
    static void selectDate(Context context, String dateStr, final IGTextView tvPickerTextView, final ItemTask taskItem) {
        Date date = new Date();
        // The placeholder text shown for an unset date must not be parsed, so only real text goes
        // through stringToDateTime; both branches still show the incoming text.
        if (!TextUtils.isEmpty(dateStr) && !dateStr.equals(L.Companion.get(R.string.date_not_set))) {
            // The pattern must match the dd.MM.yyyy text the picker itself writes into the view.
            date = CommonUtils.stringToDateTime(dateStr, "dd.MM.yyyy");
            tvPickerTextView.setText(dateStr);
        } else {
            tvPickerTextView.setText(dateStr);
        }
        // Splits the start date into day, month and year because DatePickerDialog takes them as
        // separate ints.
        Calendar myCal = Calendar.getInstance();
        myCal.setTime(date);
        int day = myCal.get(Calendar.DAY_OF_MONTH);
        int month = myCal.get(Calendar.MONTH);
        int year = myCal.get(Calendar.YEAR);

        // The callback gets a zero-based monthOfYear, which is why one is added before formatting.
        DatePickerDialog dialog = new DatePickerDialog(context, R.style.Theme_MaterialComponents_Light_Dialog_Alert,
                (view, year1, monthOfYear, dayOfMonth) -> {
                    // Pads single digits with a zero: day 5 of month index 2 gives day1 "05" and
                    // month1 "03", so the view shows "05.03.Y" and the stored text is "Y-03-05".
                    String day1 = dayOfMonth >= 10 ? ("" + dayOfMonth) : ("0" + dayOfMonth);
                    String month1 = (monthOfYear + 1) >= 10 ? ("" + (monthOfYear + 1)) : ("0" + (monthOfYear + 1));
                    String strDate = day1 + "." + month1 + "." + year1;
                    // Year-first with dashes is the same form createDateComponent reads back with
                    // the yyyy-MM-dd pattern.
                    String dateStr2 = year1 + "-" + month1 + "-" + day1;
                    tvPickerTextView.setText(strDate);
                    taskItem.setValue(new Gson().fromJson(dateStr2, JsonElement.class));
                    // check if validate
                    RxBus.publish(RxBus.SUBJECT_TASK_VALIDATE, checkValidate());
                }
                , year, month, day);

        dialog.show();
    }

    /**
     * Shows a combined date and time fragment titled with the task name, in 24-hour mode. On OK it
     * shows dd.MM.yyyy HH:mm and stores the moment as whole epoch seconds.
     */
    static void selectDateTime(FragmentActivity activity, ItemTaskDetail task, String dateTimeStr
            , final IGTextView tvPickerTextView, final ItemTask taskItem) {
        Date date = new Date();
        Calendar myCal = Calendar.getInstance();
        // Initialize the switcher
        final SwitchDateTimeDialogFragment dateTimeFragment = SwitchDateTimeDialogFragment.newInstance(
                task.getName(),
                L.Companion.get(R.string.ok),
                L.Companion.get(R.string.cancel)
        );
        // The fragment opens on its calendar page, and set24HoursMode removes the AM/PM choice.
        dateTimeFragment.startAtCalendarView();
        dateTimeFragment.set24HoursMode(true);
        // As in selectDate, the unset placeholder is skipped; the pattern matches what
        // onPositiveButtonClick writes into the view.
        if (!TextUtils.isEmpty(dateTimeStr) && !dateTimeStr.equals(L.Companion.get(R.string.date_not_set))) {
            date = CommonUtils.stringToDateTime(dateTimeStr, "dd.MM.yyyy HH:mm");
        }
        myCal.setTime(date);
        try {
            // Sets the day-and-month format the fragment uses; the library throws its own checked
            // exception for an unusable format, which is only logged.
            dateTimeFragment.setSimpleDateMonthAndDayFormat(new SimpleDateFormat("dd MMMM", Locale.getDefault()));
        } catch (SwitchDateTimeDialogFragment.SimpleDateMonthAndDayFormatException e) {
            Log.e(TAG, e.getMessage());
        }
        // Assign values
        dateTimeFragment.setOnButtonClickListener(new SwitchDateTimeDialogFragment.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(Date date) {
                // Takes the fields from the picked Date in the default time zone, so the displayed
                // text is local time.
                Calendar myCal = Calendar.getInstance();
                myCal.setTime(date);
                int day = myCal.get(Calendar.DAY_OF_MONTH);
                int month = myCal.get(Calendar.MONTH);
                int year = myCal.get(Calendar.YEAR);
                int hour = myCal.get(Calendar.HOUR_OF_DAY);
                int minute = myCal.get(Calendar.MINUTE);
                // Zero-pads each part: hour 7 and minute 4 on day 9 of month index 0 show as
                // "09.01.Y 07:04".
                String day1 = day >= 10 ? ("" + day) : ("0" + day);
                String month1 = (month + 1) >= 10 ? ("" + (month + 1)) : ("0" + (month + 1));
                String hour1 = hour >= 10 ? ("" + hour) : ("0" + hour);
                String minute1 = minute >= 10 ? ("" + minute) : ("0" + minute);

                String strDate = day1 + "." + month1 + "." + year + " " + hour1 + ":" + minute1;
                // Integer division drops the milliseconds: 90,500 ms becomes "90". The field
                // stores seconds, which createDateTimeComponent reads with getAsLong.
                String secondString = String.valueOf(myCal.getTimeInMillis() / 1000);
                tvPickerTextView.setText(strDate);

                // Gson reads the digit string as a JSON number primitive, which checkValidate and
                // getTaskRequest later read back with getAsString.
                JsonElement jsonElement = new Gson().fromJson(secondString, JsonElement.class);
                taskItem.setValue(jsonElement);

                RxBus.publish(RxBus.SUBJECT_TASK_VALIDATE, checkValidate());
            }

            @Override
            public void onNegativeButtonClick(Date date) {
            }
        });
        dateTimeFragment.setAlertStyle(R.style.Theme_MaterialComponents_Light_Dialog_Alert);
        dateTimeFragment.show(activity.getSupportFragmentManager(), "dialog_time");
    }

    /**
     * Opens a 24-hour time picker and, on confirm, shows HH:mm and stores the URL-encoded text in
     * taskItem. It then publishes the validation state.
     */
    static void selectTime(Context context, String timeStr, final IGTextView tvPickerTextView, final ItemTask taskItem) {
        Calendar myCal = Calendar.getInstance();

        // Only echoes real text back into the view; the placeholder is left as it is.
        if (!TextUtils.isEmpty(timeStr) && !timeStr.equals(L.Companion.get(R.string.date_not_set))) {
            tvPickerTextView.setText(timeStr);
        }

        // The picker always starts at the current hour and minute, whatever time the view shows.
        int hour = myCal.get(Calendar.HOUR_OF_DAY);
        int minute = myCal.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, R.style.Theme_MaterialComponents_Light_Dialog_Alert,
                (view, hourOfDay, minute1) -> {
                    // Zero-pads both parts: 9 and 5 become "09:05".
                    String hour1 = hourOfDay >= 10 ? ("" + hourOfDay) : ("0" + hourOfDay);
                    String minute2 = minute1 >= 10 ? ("" + minute1) : ("0" + minute1);
                    String timeStr1 = hour1 + ":" + minute2;
                    tvPickerTextView.setText(timeStr1);
                    JsonElement timeElement = null;
                    try {
                        // URLEncoder turns "09:05" into "09%3A05". getTaskRequest passes TIME
                        // values through CryptoUtils.urldecode, so stored times must stay encoded
                        // the same way. If encoding fails, timeElement stays null and the field
                        // counts as empty.
                        timeElement = new Gson().fromJson(URLEncoder.encode(timeStr1, "utf-8"), JsonElement.class);
                    } catch (UnsupportedEncodingException e) {
                        Log.e(TAG, e.getMessage());
                    }
                    taskItem.setValue(timeElement);
                    // check if validate
                    RxBus.publish(RxBus.SUBJECT_TASK_VALIDATE, checkValidate());
                },
                hour, minute, true);
        //Yes 24 hour time
        timePickerDialog.setOnShowListener(dialogInterface -> {
            // After the dialog is shown, the hour and minute text inputs are looked up by their
            // framework resource names. Each is made 1.5 times as wide and centred, so a width of
            // 100 becomes 150.
            try {
                EditText hourEditText = (EditText) timePickerDialog.findViewById(ViewUtils
                        .getViewResourceIdByName(context, "android:id/input_hour"));
                EditText minuteEditText = (EditText) timePickerDialog.findViewById(ViewUtils
                        .getViewResourceIdByName(context, "android:id/input_minute"));
                // If either input is not found, as when the picker shows its clock face instead of
                // text inputs, the null dereference is caught below and only logged.
                hourEditText.getLayoutParams().width = (int) (hourEditText.getLayoutParams().width * 1.5);
                hourEditText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                minuteEditText.getLayoutParams().width = (int) (minuteEditText.getLayoutParams().width * 1.5);
                minuteEditText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            } catch (Exception e) {
                Timber.e("selectTime - Exception");
            }
        });

        timePickerDialog.show();
    }

    /**
     * Joins a tree path for display: "Site", "Floor", "Room" gives "Site > Floor > Room"; null
     * gives an empty string.
     */
    private static String getAbsolutePathName(List<String> result) {
        return result != null ? TextUtils.join(" > ", result) : "";
    }

    /**
     * Called each time the text-block button switches to the bottom sheet, so the tag listener is
     * set again on every switch.
     */
    static void attachBottomSheetListener(IGTextInputEditText iGEdText, LinearLayout llBottomSheet) {
        listenBottomSheetEvent(iGEdText, llBottomSheet);
    }

    // COMPONENT FOR EACH TYPE FIELD
    public static View createSubTitleComponent(Context context, final ItemTaskDetail task) {
        // Inflates a subtitle row. It gets no ItemTask, so it never takes part in validation or in
        // the request.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_control_sub_title, null);
        IGTextView tvLabel = view.findViewById(R.id.controlIGTvSubTitle);
        // Hiding only changes visibility; the text below is still set, so flipping visibility
        // later would show the name.
        if (CommonUtils.checkTaskPermission(TaskPermission.HIDE_LABEL, task.getFlags())) {
            tvLabel.setVisibility(View.GONE);
        }
        // Rows that carry an id are drawn bold; rows without one keep the layout's typeface.
        if (!TextUtils.isEmpty(task.getId())) {
            tvLabel.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (!TextUtils.isEmpty(task.getName())) {
            if (CommonUtils.checkTaskPermission(TaskPermission.REQUIRED, task.getFlags())) {
                tvLabel.setText(HtmlCompat.fromHtml(String.format(context.getString(R.string.required_label), task.getName()), HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                tvLabel.setText(task.getName());
            }
        }
        return view;
    }

    /**
     * Builds a text input for free text or numbers. TXT gets a multi-line layout and every other
     * type the single-line one. The entered value is mirrored into a new ItemTask in postValue as
     * URL-encoded text.
     */
    public static View createTextFieldComponent(final Context mContext, final ItemTaskDetail task, LinearLayout llBottomSheet) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view;
        // Both layouts must contain control_IGTvText and controlIGEdText, because the lookups
        // below do not depend on the chosen layout.
        if (task.getType() != TaskType.TXT) {
            view = inflater.inflate(R.layout.layout_control_lable, null);
        } else {
            view = inflater.inflate(R.layout.layout_control_text_area, null);
        }
        IGTextView tvLabel = view.findViewById(R.id.control_IGTvText);
        IGTextInputEditText iGEdText = view.findViewById(R.id.controlIGEdText);
        // setRawInputType replaces the whole input type, so the INT and FLT branches overwrite the
        // text default rather than add to it.
        iGEdText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        if (task.getType() == TaskType.INT) {
            iGEdText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (task.getType() == TaskType.FLT) {
            // TYPE_CLASS_NUMBER with the decimal flag lets the keyboard offer a decimal separator
            // for FLT.
            iGEdText.setRawInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        }

        iGEdText.setHint(L.Companion.get(R.string.text_hint));
        // Starts with the server value unchanged; the prefill branch below replaces it with the
        // encoded form when it is a primitive.
        final ItemTask itemTask = new ItemTask(task.getId(), task.getType(), task.getValue(), task.getFlags());
        postValue.add(itemTask);

        String label = "";
        if (!TextUtils.isEmpty(task.getName())) {
            label = task.getName();
        }
        // HIDE_LABEL blanks the name before the required check, so a hidden required label is
        // still formatted with required_label, but around an empty name.
        boolean isHideLabel = CommonUtils.checkTaskPermission(TaskPermission.HIDE_LABEL, task.getFlags());
        if (isHideLabel) {
            label = "";
        }
        boolean isRequired = CommonUtils.checkTaskPermission(TaskPermission.REQUIRED, task.getFlags());
        if (isRequired) {
            // required_label is a format string with one placeholder for the name, rendered as
            // legacy HTML.
            tvLabel.setText(HtmlCompat.fromHtml(String.format(mContext.getString(R.string.required_label), label), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            if (!TextUtils.isEmpty(label)) {
                tvLabel.setText(label);
            } else {
                tvLabel.setVisibility(View.GONE);
            }
        }

        // Only primitive values prefill the input; arrays or objects leave it empty while itemTask
        // keeps the raw element.
        if (task.getValue() != null && task.getValue().isJsonPrimitive()) {
            iGEdText.setText(task.getValue().getAsString());
            // The prefilled value is stored URL-encoded too, as the field watcher stores typed text,
            // so getTaskRequest decodes it back to the original text.
            try {
                itemTask.setValue(new Gson().fromJson(URLEncoder.encode(task.getValue().getAsString(), "utf-8"), JsonElement.class));
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, e.getMessage());
            }
        }
        boolean isReadOnly = CommonUtils.checkTaskPermission(TaskPermission.READ_ONLY, task.getFlags());
        if (isReadOnly) {
            iGEdText.setEnabled(false);
        } else {
            iGEdText.setEnabled(true);

            // The bottom sheet is only offered for editable STR and TXT fields, and only when the
            // caller passes one; numeric fields never get the button.
            if (llBottomSheet != null && (task.getType() == TaskType.TXT || task.getType() == TaskType.STR)) {
                // The cast needs the sheet's behaviour, declared in layout, to be an
                // IGAutoCloseBottomSheetBehavior, or it throws ClassCastException.
                IGAutoCloseBottomSheetBehavior behavior = (IGAutoCloseBottomSheetBehavior) BottomSheetBehavior.from(llBottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                final ImageView toggleKeyboardBtn = view.findViewById(R.id.text_block_btn);
                if (toggleKeyboardBtn != null) {
                    toggleKeyboardBtn.setVisibility(View.VISIBLE);
                    // The Boolean tag holds the mode: true means the keyboard is in use, so the
                    // first tap switches to the sheet.
                    toggleKeyboardBtn.setTag(true);
                    toggleKeyboardBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tag is read on every click, so anything else changing it changes
                            // which branch runs.
                            if ((Boolean) toggleKeyboardBtn.getTag()) {
                                toggleKeyboardBtn.setTag(false);
                                toggleKeyboardBtn.setImageResource(R.drawable.ic_keyboard);
                                // The keyboard is hidden before the sheet is shown so the two do
                                // not overlap; the tag listener is then rebound to this field's
                                // input.
                                CommonUtils.hideKeyboardFrom(mContext, view);
                                llBottomSheet.setVisibility(View.VISIBLE);
                                attachBottomSheetListener(iGEdText, llBottomSheet);

                            } else {

                                toggleKeyboardBtn.setTag(true);
                                toggleKeyboardBtn.setImageResource(R.drawable.ic_text_block);
                                llBottomSheet.setVisibility(View.GONE);
                                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                // SHOW_FORCED brings the keyboard back after the sheet is hidden.
                                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                            }
                        }
                    });
                }
            }
            iGEdText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text stores null, so a cleared required field fails checkValidate;
                    // other text is trimmed first, so "  ab " is stored as "ab".
                    if (!TextUtils.isEmpty(s)) {
                        JsonElement element = null;
                        try {
                            // The encoding matches the prefill above: "a b" is stored as "a+b".
                            element = new Gson().fromJson(URLEncoder.encode(s.toString().trim(), "utf-8"), JsonElement.class);
                        } catch (UnsupportedEncodingException e) {
                            Log.e(TAG, e.getMessage());
                        }
                        itemTask.setValue(element);
                    } else {
                        itemTask.setValue(null);
                    }
                    // check if validate
                    RxBus.publish(RxBus.SUBJECT_TASK_VALIDATE, checkValidate());
                }
            });
        }
        return view;
    }

    /**
     * Makes a tap on a text block in the sheet insert that block's text at the cursor of the given
     * input.
     */
    private static void listenBottomSheetEvent(IGTextInputEditText iGEdText, LinearLayout llBottomSheet) {
        TagContainerLayout tagContainerLayout = llBottomSheet.findViewById(R.id.textBlockContainer);
        tagContainerLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                // The text goes in at the selection start, so a selected range is kept and the
                // block is inserted before it.
                iGEdText.getText().insert(iGEdText.getSelectionStart(), text);
            }

            @Override
            public void onTagLongClick(int position, String text) {
            }

            @Override
            public void onTagCrossClick(int position) {
            }

            @Override
            public void onSelectedTagDrag(int position, String text) {
            }
        });
    }

    /**
     * Builds a time field backed by a new ItemTask in postValue. The value is shown as HH:mm text,
     * and tapping the text opens selectTime unless the field is read-only.
     */
    public static View createTimeComponent(Context context, ItemTaskDetail task) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_control_time_picker, null);
        IGTextView tvLabel = view.findViewById(R.id.controlIG_tv_time);
        IGTextView tvPickerTextView = view.findViewById(R.id.controlIG_tv_time_picker);
        final ItemTask taskItem = new ItemTask(task.getId(), task.getType(), task.getValue(), task.getFlags());
        postValue.add(taskItem);

        String label = "";
        if (!TextUtils.isEmpty(task.getName())) {
            label = task.getName();
        }
        boolean isHideLabel = CommonUtils.checkTaskPermission(TaskPermission.HIDE_LABEL, task.getFlags());
        if (isHideLabel) {
            label = "";
        }
        boolean isRequired = CommonUtils.checkTaskPermission(TaskPermission.REQUIRED, task.getFlags());
        if (isRequired) {
            tvLabel.setText(HtmlCompat.fromHtml(String.format(context.getString(R.string.required_label), label), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            if (!TextUtils.isEmpty(label)) {
                tvLabel.setText(label);
            } else {
                tvLabel.setVisibility(View.GONE);
            }
        }

        // A primitive value is shown as stored, so an encoded time such as "09%3A05" appears in
        // that form.
        if (task.getValue() != null && task.getValue().isJsonPrimitive()) {
            tvPickerTextView.setText(task.getValue().getAsString());
        } else {
            // A required time with no value is set to the current time at build time, so a fresh
            // required field already passes validation; an optional one shows the unset
            // placeholder.
            if (CommonUtils.checkTaskPermission(TaskPermission.REQUIRED, task.getFlags())) {
                String timeStr = CommonUtils.dateTimeToString(new Date(), "HH:mm");
                JsonElement element = null;
                try {
                    element = new Gson().fromJson(URLEncoder.encode(timeStr, "utf-8"), JsonElement.class);
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, e.getMessage());
                }
                taskItem.setValue(element);
                tvPickerTextView.setText(timeStr);
            } else {
                tvPickerTextView.setText(L.Companion.get(R.string.date_not_set));
            }
        }

        boolean isReadOnly = CommonUtils.checkTaskPermission(TaskPermission.READ_ONLY, task.getFlags());
        if (isReadOnly) {
            tvPickerTextView.setEnabled(false);
        } else {
            // The current text is passed so selectTime can echo it; the dialog itself still opens
            // at the current time.
            tvPickerTextView.setOnClickListener(v -> selectTime(context, tvPickerTextView.getText().toString(), tvPickerTextView, taskItem));
        }
        return view;
    }

    /**
     * Builds a combined date and time field whose value is epoch seconds. Tapping the text opens
     * selectDateTime with the task's name as the title, unless the field is read-only.
     */
    public static View createDateTimeComponent(FragmentActivity activity, ItemTaskDetail task) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_control_datetime_picker, null);
        IGTextView tvLabel = view.findViewById(R.id.control_IGTvDateTime);
        IGTextView tvPickerTextView = view.findViewById(R.id.control_IGTvDateTimePicker);
        final ItemTask taskItem = new ItemTask(task.getId(), task.getType(), task.getValue(), task.getFlags());
        postValue.add(taskItem);

        String label = "";
        if (!TextUtils.isEmpty(task.getName())) {
            label = task.getName();
        }
        boolean isHideLabel = CommonUtils.checkTaskPermission(TaskPermission.HIDE_LABEL, task.getFlags());
        if (isHideLabel) {
            label = "";
        }
        boolean isRequired = CommonUtils.checkTaskPermission(TaskPermission.REQUIRED, task.getFlags());
        if (isRequired) {
            tvLabel.setText(HtmlCompat.fromHtml(String.format(activity.getString(R.string.required_label), label), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            if (!TextUtils.isEmpty(label)) {
                tvLabel.setText(label);
            } else {
                tvLabel.setVisibility(View.GONE);
            }
        }

        // A stored 0, like a missing value, counts as unset and goes to the required or
        // placeholder branch.
        long seconds = 0;
        if (task.getValue() != null && task.getValue().isJsonPrimitive()) {
            seconds = task.getValue().getAsLong();
        }
        if (seconds != 0) {
            // The cast keeps seconds within int range, enough for second counts up to 2147483647.
            tvPickerTextView.setText(CommonUtils.secondToShortDateTime((int) seconds, "dd.MM.yyyy HH:mm"));
        } else {
            if (CommonUtils.checkTaskPermission(TaskPermission.REQUIRED, task.getFlags())) {
                Calendar c = Calendar.getInstance();
                // A required field with no value gets the current time in seconds, so it is shown
                // and already valid without a tap.
                String current = CommonUtils.secondToShortDateTime((int) (c.getTimeInMillis() / 1000), "dd.MM.yyyy HH:mm");
                taskItem.setValue(new Gson().fromJson(String.valueOf(c.getTimeInMillis() / 1000), JsonElement.class));
                tvPickerTextView.setText(current);
            } else {
                tvPickerTextView.setText(L.Companion.get(R.string.date_not_set));
            }
        }

        boolean isReadOnly = CommonUtils.checkTaskPermission(TaskPermission.READ_ONLY, task.getFlags());
        if (isReadOnly) {
            tvPickerTextView.setEnabled(false);
        } else {
            tvPickerTextView.setOnClickListener(v -> selectDateTime(activity, task, tvPickerTextView.getText().toString(), tvPickerTextView, taskItem));
        }
        return view;
    }

    /**
     * Builds a currency input with a currency spinner. No ItemTask is created, so the amount is
     * neither validated nor sent by getTaskRequest.
     */
    public static View createAmountComponent(Context context, ItemTaskDetail task) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_control_amount, null);
        IGTextView tvLabel = view.findViewById(R.id.controlIGTvCurrency);
        Spinner spLocale = view.findViewById(R.id.controlIGSpCurrency);
        CurrencyEditText currencyEditText = view.findViewById(R.id.controlIGEdtCurrency);
        String label = "";
        if (!TextUtils.isEmpty(task.getName())) {
            label = task.getName();
        }
        boolean isHideLabel = CommonUtils.checkTaskPermission(TaskPermission.HIDE_LABEL, task.getFlags());
        if (isHideLabel) {
            label = "";
        }
        boolean isRequired = CommonUtils.checkTaskPermission(TaskPermission.REQUIRED, task.getFlags());
        if (isRequired) {
            // This branch formats task.getName() itself, so a required amount shows its name even
            // when HIDE_LABEL blanked label.
            tvLabel.setText(HtmlCompat.fromHtml(String.format(context.getString(R.string.required_label), task.getName()), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            if (!TextUtils.isEmpty(label)) {
                tvLabel.setText(label);
            } else {
                tvLabel.setVisibility(View.GONE);
            }
        }

        // Read-only only disables the controls; the adapter and currency are still set up below.
        boolean isReadOnly = CommonUtils.checkTaskPermission(TaskPermission.READ_ONLY, task.getFlags());
        if (isReadOnly) {
            spLocale.setEnabled(false);
            currencyEditText.setEnabled(false);
        }

        /** Spinner locale **/
        ArrayAdapter<CharSequence> adapterLocale = ArrayAdapter
                .createFromResource(context, R.array.currency_array, android.R.layout.simple_spinner_item);
        // The spinner entries come from the currency_array resource.
        adapterLocale.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spLocale.setAdapter(adapterLocale);

        /** currency edittext **/
        currencyEditText.setCurrency("$");

        return view;
    }

    /**
     * Builds a voice field. Read-only fields get a streaming player for the stored file, using the
     * given headers on each HTTP request. Editable fields get a record button that publishes this
     * field's ItemTask.
     */
    public static View createAudioComponent(Context context, ItemTaskDetail task, Map<String, String> headers) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_control_audio, null);
        IGTextView tvLabel = view.findViewById(R.id.controlIGTvAudio);
        ImageButton btnSelectMedia = view.findViewById(R.id.controlBtnRecord);
        RelativeLayout rlMediaPlayer = view.findViewById(R.id.controlRlAudio);
        PlayerView videoView = view.findViewById(R.id.controlPvAudio);
        ProgressBar progressBar = view.findViewById(R.id.controlProgressBar);
        IGTextView tvMediaTaskId = view.findViewById(R.id.controlIGTvDuration);

        final ItemTask itemTask = new ItemTask(task.getId(), task.getType(), task.getValue(), task.getFlags());
        postValue.add(itemTask);
        // The duration text view takes the task id as its view id, so the id must be a decimal
        // integer string or parseInt throws NumberFormatException.
        tvMediaTaskId.setId(Integer.parseInt(itemTask.getId()));

        TaskFile mTaskFile = null;
        // Only a JSON object is read as a TaskFile; any other value shows the no-media text and
        // greys out the player.
        if (task.getValue() != null && task.getValue().isJsonObject()) {
            try {
                mTaskFile = new Gson().fromJson(task.getValue(), TaskFile.class);
            } catch (JsonParseException e) {
                Log.e(TAG, e.getMessage());
            }
        } else {
            // Alpha 0.4 together with the disabled play button marks the player as unusable when
            // there is no file.
            tvMediaTaskId.setText(L.Companion.get(R.string.no_media));
            videoView.setEnabled(false);
            videoView.setClickable(false);
            videoView.findViewById(R.id.exo_play).setEnabled(false);
            videoView.setAlpha(0.4f);
        }

        String label = "";
        if (!TextUtils.isEmpty(task.getName())) {
            label = task.getName();
        }
        boolean isHideLabel = CommonUtils.checkTaskPermission(TaskPermission.HIDE_LABEL, task.getFlags());
        if (isHideLabel) {
            label = "";
        }
        boolean isRequired = CommonUtils.checkTaskPermission(TaskPermission.REQUIRED, task.getFlags());
        if (isRequired) {
            tvLabel.setText(HtmlCompat.fromHtml(String.format(context.getString(R.string.required_label), label), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            if (!TextUtils.isEmpty(label)) {
                tvLabel.setText(label);
            } else {
                tvLabel.setVisibility(View.GONE);
            }
        }

        boolean isReadOnly = CommonUtils.checkTaskPermission(TaskPermission.READ_ONLY, task.getFlags());
        // A player is built for every read-only field, even without a file; then the path stays
        // empty and the player is prepared with an empty Uri.
        if (isReadOnly) {
            btnSelectMedia.setVisibility(View.GONE);
            rlMediaPlayer.setVisibility(View.VISIBLE);
            DefaultTrackSelector trackSelector = new DefaultTrackSelector();
            SimpleExoPlayer mSimpleExoPlayer = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector)
                    .setLoadControl(new DefaultLoadControl()).build();
            videoView.setPlayer(mSimpleExoPlayer);
            // The player is released when the fragment or screen holding this field is destroyed;
            // a pager page that is only detached and shown again keeps it.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // The listener removes itself on first attach, so the lifecycle observer is
                    // added once even if the view is attached again.
                    v.removeOnAttachStateChangeListener(this);
                    ViewTreeLifecycleOwner.get(v).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            mSimpleExoPlayer.release();
                        }
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            String path = "";
            if (mTaskFile != null) {
                path = mTaskFile.getPath();
            }
            Uri uri = Uri.parse(path);
            // The user agent string is "ua", and the bandwidth meter is only passed to the
            // factory.
            HttpDataSource.BaseFactory dataSourceFactory = new DefaultHttpDataSourceFactory("ua", new DefaultBandwidthMeter());
            Map<String, String> headerValue = new HashMap<>();
            // The headers are copied into a new map, which then becomes the default request
            // properties for every request this factory makes.
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                headerValue.put(entry.getKey(), entry.getValue());
            }
            dataSourceFactory.setDefaultRequestProperties(headerValue);

            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            // ProgressiveMediaSource reads the file as a single stream, using the default
            // extractors to detect its container.
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(uri);

            // prepare starts loading at once, before any play tap, so buffering events can fire
            // while the view is still off screen.
            mSimpleExoPlayer.prepare(mediaSource);
            mSimpleExoPlayer.addListener(new Player.EventListener() {
                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                }

                @Override
                public void onLoadingChanged(boolean isLoading) {

                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // The progress bar shows only while buffering and hides once ready; the idle
                    // and ended states leave it unchanged.
                    if (playbackState == Player.STATE_BUFFERING) {
                        progressBar.setVisibility(View.VISIBLE);
                    } else if (playbackState == Player.STATE_READY) {
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {

                }

                @Override
                public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                }

                @Override
                public void onPositionDiscontinuity(int reason) {

                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                }

                @Override
                public void onSeekProcessed() {

                }
            });
        } else {
            // In editable mode the player area is removed from layout and only the record button
            // is shown.
            rlMediaPlayer.setVisibility(View.GONE);
            btnSelectMedia.setVisibility(View.VISIBLE);
            // Picking media is handled by whoever listens on SUBJECT_AD_HOC_VOICE_REQUEST, which receives this
            // field's ItemTask.
            btnSelectMedia.setOnClickListener(v -> RxBus.publish(RxBus.SUBJECT_AD_HOC_VOICE_REQUEST, itemTask));
        }
        return view;
    }

    /**
     * Builds a coordinate field that shows "latitude,longitude" from a stored object. Its end
     * icon, when editable, publishes this field's ItemTask to request a location.
     */
    public static View createCoordinateComponent(Context context, ItemTaskDetail task) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_control_coordinate, null);

        IGTextView tvLabel = view.findViewById(R.id.controlIGTvCoordinate);
        IGTextInputEditText etCoordinate = view.findViewById(R.id.controlIGEdCoordinate);
        TextInputLayout tilCoordinate = view.findViewById(R.id.controlTlCoordinate);

        final ItemTask itemTask = new ItemTask(task.getId(), task.getType(), task.getValue(), task.getFlags());
        postValue.add(itemTask);
        // The input takes the numeric task id as its view id; a non-numeric id throws here.
        etCoordinate.setId(Integer.parseInt(itemTask.getId()));

        String label = "";
        if (!TextUtils.isEmpty(task.getName())) {
            label = task.getName();
        }
        boolean isHideLabel = CommonUtils.checkTaskPermission(TaskPermission.HIDE_LABEL, task.getFlags());
        if (isHideLabel) {
            label = "";
        }
        boolean isRequired = CommonUtils.checkTaskPermission(TaskPermission.REQUIRED, task.getFlags());
        if (isRequired) {
            tvLabel.setText(
                    HtmlCompat.fromHtml(String.format(context.getString(R.string.required_label), label),
                            HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            if (!TextUtils.isEmpty(label)) {
                tvLabel.setText(label);
            } else {
                tvLabel.setVisibility(View.GONE);
            }
        }

        // Only an object value is parsed; a coordinate stored any other way leaves the input
        // empty.
        if (task.getValue() != null && task.getValue().isJsonObject()) {
            try {
                Coordinate coordinate = new Gson().fromJson(task.getValue(), Coordinate.class);
                if (coordinate != null) {
                    // Shows the two numbers joined by a comma with no space, such as "47.1,8.2".
                    etCoordinate.setText(coordinate.getLatitude() + "," + coordinate.getLongitude());
                }
            } catch (JsonParseException | NumberFormatException e) {
                Log.e(TAG, e.getMessage());
            }
        }

        boolean isReadOnly = CommonUtils.checkTaskPermission(TaskPermission.READ_ONLY, task.getFlags());
        if (isReadOnly) {
            // Read-only both deactivates and hides the end icon, so no location request can be
            // made from this field.
            tilCoordinate.setEndIconActivated(false);
            tilCoordinate.setEndIconVisible(false);
        } else {
            tilCoordinate.setEndIconActivated(true);
            // The end icon sends this field's ItemTask on SUBJECT_AD_HOC_LOCATION_REQUEST. The chosen coordinate is
            // stored by the listener.
            tilCoordinate.setEndIconOnClickListener(v -> RxBus.publish(RxBus.SUBJECT_AD_HOC_LOCATION_REQUEST, itemTask));
        }
        return view;
    }

    /**
     * Builds a break row showing only the task's name; it gets no ItemTask.
     */
    public static View createBreakComponent(Context context, ItemTaskDetail task) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_control_break, null);

        IGTextView tvLabel = view.findViewById(R.id.control_IGTvTitle);
        if (CommonUtils.checkTaskPermission(TaskPermission.HIDE_LABEL, task.getFlags())) {
            tvLabel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(task.getName())) {
            tvLabel.setText(task.getName());
        }
        return view;
    }

    /**
     * Builds a date field that stores yyyy-MM-dd text and shows dd.MM.yyyy. Tapping opens
     * selectDate unless the field is read-only.
     */
    public static View createDateComponent(Context context, ItemTaskDetail task) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_control_date_picker, null);
        IGTextView tvLabel = view.findViewById(R.id.page_task_IGTvDate);
        IGTextView tvPickerTextView = view.findViewById(R.id.page_task_IGTvDatePicker);
        final ItemTask taskItem = new ItemTask(task.getId(), task.getType(), task.getValue(), task.getFlags());
        postValue.add(taskItem);

        String label = "";
        if (!TextUtils.isEmpty(task.getName())) {
            label = task.getName();
        }
        boolean isHideLabel = CommonUtils.checkTaskPermission(TaskPermission.HIDE_LABEL, task.getFlags());
        if (isHideLabel) {
            label = "";
        }
        boolean isRequired = CommonUtils.checkTaskPermission(TaskPermission.REQUIRED, task.getFlags());
        if (isRequired) {
            tvLabel.setText(HtmlCompat.fromHtml(String.format(context.getString(R.string.required_label), label), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            if (!TextUtils.isEmpty(label)) {
                tvLabel.setText(label);
            } else {
                tvLabel.setVisibility(View.GONE);
            }
        }

        // A stored "Y-03-05" is shown as "05.03.Y". Text that does not parse leaves the layout's
        // default text in place, while the ItemTask keeps the stored value.
        if (task.getValue() != null && task.getValue().isJsonPrimitive()) {
            Date date = CommonUtils.stringToDateTime(task.getValue().getAsString(), "yyyy-MM-dd");
            if (date != null) {
                String timeStr = CommonUtils.dateTimeToString(date, "dd.MM.yyyy");
                if (!TextUtils.isEmpty(timeStr)) {
                    tvPickerTextView.setText(timeStr);
                }
            }
        } else {
            // A required date with no value gets today in both forms at build time, so it passes
            // validation at once.
            if (CommonUtils.checkTaskPermission(TaskPermission.REQUIRED, task.getFlags())) {
                String timeStr = CommonUtils.dateTimeToString(new Date(), "dd.MM.yyyy");
                String dateStr = CommonUtils.dateTimeToString(new Date(), "yyyy-MM-dd");
                taskItem.setValue(new Gson().fromJson(dateStr, JsonElement.class));
                tvPickerTextView.setText(timeStr);
            } else {
                tvPickerTextView.setText(L.Companion.get(R.string.date_not_set));
            }
        }

        boolean isReadOnly = CommonUtils.checkTaskPermission(TaskPermission.READ_ONLY, task.getFlags());
        if (isReadOnly) {
            tvPickerTextView.setEnabled(false);
        } else {
            tvPickerTextView.setOnClickListener(v -> selectDate(context, tvPickerTextView.getText().toString(), tvPickerTextView, taskItem));
        }
        return view;
    }

    /**
     * Builds a dividing-line row with an optional title; it gets no ItemTask.
     */
    public static View createDivideLineComponent(Context context, ItemTaskDetail task) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_control_divide_line, null);

        IGTextView tvLabel = view.findViewById(R.id.control_IGTvTitle);
        if (CommonUtils.checkTaskPermission(TaskPermission.HIDE_LABEL, task.getFlags())) {
            tvLabel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(task.getName())) {
            tvLabel.setText(task.getName());
        }
        return view;
    }

    /**
     * Builds an image field that loads the stored file with the given headers. When editable, a
     * tap on the whole field publishes its ItemTask to request a new image.
     */
    public static View createImageComponent(Context context, ItemTaskDetail task, Map<String, String> headers) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_control_image, null);
        ConstraintLayout cLImageRoot = view.findViewById(R.id.control_rlImagePickup);
        IGTextView tvLabel = view.findViewById(R.id.control_IGTvImage);
        IGRectCornerImageView imgPhoto = view.findViewById(R.id.control_igIvImage);
        IGRectCornerImageView imgButtonAddPhoto = view.findViewById(R.id.control_igIvCamera);
        final ItemTask itemTask = new ItemTask(task.getId(), task.getType(), task.getValue(), task.getFlags());
        postValue.add(itemTask);
        // The image view takes the numeric task id as its view id, so a non-numeric id throws.
        imgPhoto.setId(Integer.parseInt(itemTask.getId()));

        // Only an object value is read as a TaskFile; otherwise the image view keeps whatever its
        // layout sets.
        if (task.getValue() != null && task.getValue().isJsonObject()) {
            try {
                TaskFile mTaskFile = new Gson().fromJson(task.getValue(), TaskFile.class);
                if (mTaskFile != null) {
                    CommonUtils.setImageUtils(mTaskFile.getPath(), imgPhoto, R.drawable.default_image,
                            headers);
                }
            } catch (JsonParseException e) {
                Log.e(TAG, e.getMessage());
            }
        }

        String label = "";
        if (!TextUtils.isEmpty(task.getName())) {
            label = task.getName();
        }
        boolean isHideLabel = CommonUtils.checkTaskPermission(TaskPermission.HIDE_LABEL, task.getFlags());
        if (isHideLabel) {
            label = "";
        }
        boolean isRequired = CommonUtils.checkTaskPermission(TaskPermission.REQUIRED, task.getFlags());
        if (isRequired) {
            tvLabel.setText(HtmlCompat.fromHtml(String.format(context.getString(R.string.required_label), label), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            if (!TextUtils.isEmpty(label)) {
                tvLabel.setText(label);
            } else {
                tvLabel.setVisibility(View.GONE);
            }
        }
        boolean isReadOnly = CommonUtils.checkTaskPermission(TaskPermission.READ_ONLY, task.getFlags());
        // Read-only hides the camera button and sets no click listener on the root.
        if (isReadOnly) {
            imgButtonAddPhoto.setVisibility(View.GONE);
        } else {
            // A tap anywhere on the image root sends this field's ItemTask on SUBJECT_AD_HOC_IMAGE_REQUEST.
            cLImageRoot.setOnClickListener(v -> RxBus.publish(RxBus.SUBJECT_AD_HOC_IMAGE_REQUEST, itemTask));
        }
        return view;
    }

    /**
     * Builds a multi-select field shown as tags. The stored value is a JSON array of item ids; a
     * dialog edits the selection, and the tag listener class gets the same shared state.
     */
    public static View createMultiComponent(Context context, ItemTaskDetail task) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_control_multi_select, null);
        IGTextView tvLabel = view.findViewById(R.id.control_IGTvMulti);
        TagGroup tagGroup = view.findViewById(R.id.control_IGSpMulti);
        final ItemTask itemTask = new ItemTask(task.getId(), task.getType(), task.getValue(), task.getFlags());
        postValue.add(itemTask);

        String label = "";
        if (!TextUtils.isEmpty(task.getName())) {
            label = task.getName();
        }
        boolean isHideLabel = CommonUtils.checkTaskPermission(TaskPermission.HIDE_LABEL, task.getFlags());
        if (isHideLabel) {
            label = "";
        }
        boolean isRequired = CommonUtils.checkTaskPermission(TaskPermission.REQUIRED, task.getFlags());
        if (isRequired) {
            tvLabel.setText(
                    HtmlCompat.fromHtml(
                            String.format(context.getString(R.string.required_label), label),
                            HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            if (!TextUtils.isEmpty(label)) {
                tvLabel.setText(label);
            } else {
                tvLabel.setVisibility(View.GONE);
            }
        }

        boolean isReadOnly = CommonUtils.checkTaskPermission(TaskPermission.READ_ONLY, task.getFlags());
        if (isReadOnly) {
            tagGroup.setEnabled(false);
        }
        // result holds the names shown as tags, listId the selected ids, and optionsChecked one
        // flag per listData item by index. The dialogs and the tag listener all change these same
        // objects.
        final List<String> result = new ArrayList<>();
        final boolean[] optionsChecked;
        final List<String> listId;
        // Only an array value seeds the selection; any other value starts with no ids selected.
        if (task.getValue() != null && task.getValue().isJsonArray()) {
            listId = new Gson().fromJson(task.getValue().getAsJsonArray(), new TypeToken<List<String>>() {
            }.getType());
        } else {
            listId = new ArrayList<>();
        }
        final List<Item> listData = task.getData();
        // task.getData() must not be null, since its size fixes the length of both arrays.
        optionsChecked = new boolean[listData.size()];
        String[] optionsString = new String[listData.size()];

        int count = 0;
        // An item counts as selected when its id is in listId, so ids from the server that match
        // no item are ignored in the display.
        for (Item item : listData) {
            optionsString[count] = item.getName();
            if (listId.contains(item.getId())) {
                optionsChecked[count] = true;
                result.add(item.getName());
            }
            count++;
        }
        // The placeholder is shown as a single tag when nothing is selected; it only lives in
        // result and never reaches itemTask.
        if (result.isEmpty()) {
            result.add(L.Companion.get(R.string.date_not_set));
        }
        tagGroup.setTags(result);

        if (!CommonUtils.checkTaskPermission(TaskPermission.READ_ONLY, task.getFlags())) {
            tagGroup.setOnTagClickListener(new TaskBoolTagClickListener(context, task, optionsString, optionsChecked,
                    result, listId, listData, itemTask, tagGroup));
            tagGroup.setOnClickListener(v -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
                builder.setCancelable(true);
                builder.setTitle(task.getName());
                // Ticking changes optionsChecked at once, which is why Cancel has to rebuild it
                // from listId.
                builder.setMultiChoiceItems(optionsString, optionsChecked, (dialog, which, isChecked) -> optionsChecked[which] = isChecked);
                // OK rebuilds result and listId from the flags in listData order, stores listId as
                // a JSON array and redraws the tags.
                builder.setPositiveButton(L.Companion.get(R.string.ok).toUpperCase(Locale.getDefault()), (dialog, which) -> {
                    result.clear();
                    listId.clear();
                    for (int i = 0; i < optionsChecked.length; i++) {
                        if (optionsChecked[i]) {
                            result.add(listData.get(i).getName());
                            listId.add(listData.get(i).getId());
                        }
                    }
                    if (result.isEmpty()) {
                        result.add(L.Companion.get(R.string.date_not_set));
                    }
                    itemTask.setValue(new Gson().toJsonTree(listId));
                    tagGroup.setTags(result);
                    // check if validate
                    RxBus.publish(RxBus.SUBJECT_TASK_VALIDATE, checkValidate());
                });
                // Cancel resets every flag from listId, so ticks made in the cancelled dialog are
                // gone the next time it opens.
                builder.setNegativeButton(L.Companion.get(R.string.cancel).toUpperCase(Locale.getDefault()), (dialog, which) -> {
                    for (int i = 0; i < listData.size(); i++) {
                        optionsChecked[i] = listId.contains(listData.get(i).getId());
                    }
                });
                AlertDialog dialog = builder.show();
                // alertTitle is looked up after show, because the dialog views only exist once the
                // dialog is shown; the title is then drawn bold.
                final TextView textView = dialog.findViewById(R.id.alertTitle);
                if (textView != null) {
                    textView.setTypeface(null, Typeface.BOLD);
                }
            });
        }
        return view;
    }

    /**
     * Shows the multi choice dialog for a tag click; the selected names go to {@code result}
     * and the selected ids to {@code listId}.
     */
    public static void showMultiChoiceDialog(Context context, ItemTaskDetail task, String[] optionsString,
            boolean[] optionsChecked, List result, List listId, List listData, ItemTask itemTask,
            TagGroup tagGroup, String tagText) {
        // Repeats the tap-on-group dialog of createMultiComponent on the shared lists; tagText is
        // not used. The raw List parameters hold Item objects in listData and Strings in the other
        // two.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setCancelable(true);
        builder.setTitle(task.getName());
        // Changes optionsChecked in place as boxes are ticked, before OK or Cancel.
        builder.setMultiChoiceItems(optionsString, optionsChecked, (dialog, which, isChecked) -> optionsChecked[which] = isChecked);
        builder.setPositiveButton(L.Companion.get(R.string.ok).toUpperCase(Locale.getDefault()), (dialog, which) -> {
            result.clear();
            listId.clear();
            for (int i = 0; i < optionsChecked.length; i++) {
                if (optionsChecked[i]) {
                    result.add(((Item) listData.get(i)).getName());
                    listId.add(((Item) listData.get(i)).getId());
                }
            }
            if (result.isEmpty()) {
                result.add(L.Companion.get(R.string.date_not_set));
            }
            itemTask.setValue(new Gson().toJsonTree(listId));
            tagGroup.setTags(result);
            // check if validate
            RxBus.publish(RxBus.SUBJECT_TASK_VALIDATE, checkValidate());
        });
        // Cancel resets the flags from listId, so the next dialog shows the committed selection.
        builder.setNegativeButton(L.Companion.get(R.string.cancel).toUpperCase(Locale.getDefault()), (dialog, which) -> {
            for (int i = 0; i < listData.size(); i++) {
                optionsChecked[i] = listId.contains(((Item) listData.get(i)).getId());
            }
        });
        final TextView textView = builder.show().findViewById(R.id.alertTitle);
        if (textView != null) {
            textView.setTypeface(null, Typeface.BOLD);
        }
    }

    /**
     * Builds a single-select field that reuses the multi-select layout and shows the chosen name
     * as one tag. The stored value is the chosen item's id as a JSON string.
     */
    public static View createSingleComponent(Context context, ItemTaskDetail task) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_control_multi_select, null);
        IGTextView tvLabel = view.findViewById(R.id.control_IGTvMulti);
        TagGroup tagGroup = view.findViewById(R.id.control_IGSpMulti);
        final ItemTask itemTask = new ItemTask(task.getId(), task.getType(), task.getValue(), task.getFlags());
        postValue.add(itemTask);

        String label = "";
        if (!TextUtils.isEmpty(task.getName())) {
            label = task.getName();
        }
        boolean isHideLabel = CommonUtils.checkTaskPermission(TaskPermission.HIDE_LABEL, task.getFlags());
        if (isHideLabel) {
            label = "";
        }
        boolean isRequired = CommonUtils.checkTaskPermission(TaskPermission.REQUIRED, task.getFlags());
        if (isRequired) {
            tvLabel.setText(
                    HtmlCompat.fromHtml(
                            String.format(context.getString(R.string.required_label), label),
                            HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            if (!TextUtils.isEmpty(label)) {
                tvLabel.setText(label);
            } else {
                tvLabel.setVisibility(View.GONE);
            }
        }

        boolean isReadOnly = CommonUtils.checkTaskPermission(TaskPermission.READ_ONLY, task.getFlags());
        if (isReadOnly) {
            tvLabel.setEnabled(false);
        }
        final List<String> result = new ArrayList<>();
        final List<Item> listData = task.getData();
        String[] optionsString = new String[listData.size()];

        // The index defaults to 0 even when no item matches, so the dialog then opens with the
        // first option marked.
        final int[] selectedValue = {0};
        for (int i = 0; i < listData.size(); i++) {
            // A match needs a primitive value equal to the item id as text; the last matching item
            // wins, while each match adds another name to result.
            if (task.getValue() != null && task.getValue().isJsonPrimitive()) {
                if (listData.get(i).getId().equals(task.getValue().getAsString())) {
                    selectedValue[0] = i;
                    result.add(listData.get(i).getName());
                }
            }
            optionsString[i] = listData.get(i).getName();
        }
        if (result.isEmpty()) {
            result.add(L.Companion.get(R.string.date_not_set));
        }
        tagGroup.setTags(result);
        // pendingPosition holds the row tapped in the open dialog; it only becomes the selection
        // when OK is pressed.
        final int[] pendingPosition = {selectedValue[0]};

        if (!CommonUtils.checkTaskPermission(TaskPermission.READ_ONLY, task.getFlags())) {
            tagGroup.setOnTagClickListener(new TaskTagClickListener(context, task, optionsString, selectedValue, pendingPosition, itemTask, listData, tagGroup));
            tagGroup.setOnClickListener(v -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
                builder.setCancelable(true);
                builder.setTitle(task.getName());
                // The dialog opens on the committed index, and tapping a row only changes
                // pendingPosition.
                builder.setSingleChoiceItems(optionsString, selectedValue[0], (dialog, which) -> pendingPosition[0] = which);
                // OK with no tap applies the starting position, so confirming an unset field
                // stores the first item's id.
                builder.setPositiveButton(L.Companion.get(R.string.ok).toUpperCase(Locale.getDefault()), (dialog, which) -> {
                    selectedValue[0] = pendingPosition[0];
                    itemTask.setValue(new Gson().toJsonTree(listData.get(pendingPosition[0]).getId()));
                    tagGroup.setTags(listData.get(pendingPosition[0]).getName());
                    // check if validate
                    RxBus.publish(RxBus.SUBJECT_TASK_VALIDATE, checkValidate());

                });
                // Cancel also copies pendingPosition into selectedValue, so the next dialog opens
                // on the last row tapped, while itemTask and the tags stay unchanged.
                builder.setNegativeButton(L.Companion.get(R.string.cancel).toUpperCase(Locale.getDefault()), (dialog, which) -> selectedValue[0] = pendingPosition[0]);
                AlertDialog dialog = builder.show();
                final TextView textView = dialog.findViewById(R.id.alertTitle);
                if (textView != null) {
                    textView.setTypeface(null, Typeface.BOLD);
                }
            });
        }
        return view;
    }

    /**
     * Shows the single choice dialog for a tag click; {@code pendingPosition} holds the
     * position picked in the dialog until it is applied.
     */
    public static void showSingleChoiceDialog(Context context, ItemTaskDetail task, String[] optionsString,
            int[] selectedValue, int[] pendingPosition, ItemTask itemTask, List listData, TagGroup tagGroup,
            String tagText) {
        // Repeats the tap-on-group dialog of createSingleComponent on the shared arrays; tagText
        // is not used and listData holds Item objects.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setCancelable(true);
        builder.setTitle(task.getName());
        // Row taps only set pendingPosition; nothing is stored until OK.
        builder.setSingleChoiceItems(optionsString, selectedValue[0], (dialog, which) -> pendingPosition[0] = which);
        builder.setPositiveButton(L.Companion.get(R.string.ok).toUpperCase(Locale.getDefault()), (dialog, which) -> {
            selectedValue[0] = pendingPosition[0];
            itemTask.setValue(new Gson().toJsonTree(((Item) listData.get(pendingPosition[0])).getId()));
            tagGroup.setTags(((Item) listData.get(pendingPosition[0])).getName());
            // check if validate
            RxBus.publish(RxBus.SUBJECT_TASK_VALIDATE, checkValidate());
        });
        builder.setNegativeButton(L.Companion.get(R.string.cancel).toUpperCase(Locale.getDefault()), (dialog, which) -> selectedValue[0] = pendingPosition[0]);
        final TextView textView = builder.show().findViewById(R.id.alertTitle);
        if (textView != null) {
            textView.setTypeface(null, Typeface.BOLD);
        }
    }

    /**
     * Builds a multi-select field over a tree of items. Every item, with or without children, can
     * be selected, and the shown tags are the full paths of the selected items. The stored value
     * is a JSON array of the selected ids.
     */
    public static View createTreeMultiComponent(Context context, ItemTaskDetail task) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_control_multi_select, null);
        IGTextView tvLabel = view.findViewById(R.id.control_IGTvMulti);
        TagGroup tagGroup = view.findViewById(R.id.control_IGSpMulti);
        String label = "";
        if (!TextUtils.isEmpty(task.getName())) {
            label = task.getName();
        }
        boolean isHideLabel = CommonUtils.checkTaskPermission(TaskPermission.HIDE_LABEL, task.getFlags());
        if (isHideLabel) {
            label = "";
        }
        boolean isRequired = CommonUtils.checkTaskPermission(TaskPermission.REQUIRED, task.getFlags());
        if (isRequired) {
            tvLabel.setText(
                    HtmlCompat.fromHtml(
                            String.format(context.getString(R.string.required_label), label),
                            HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            if (!TextUtils.isEmpty(label)) {
                tvLabel.setText(label);
            } else {
                tvLabel.setVisibility(View.GONE);
            }
        }
        boolean isReadOnly = CommonUtils.checkTaskPermission(TaskPermission.READ_ONLY, task.getFlags());
        if (isReadOnly) {
            tagGroup.setEnabled(false);
        }
        final ItemTask itemTask = new ItemTask(task.getId(), task.getType(), task.getValue(), task.getFlags());
        postValue.add(itemTask);

        // Each entry is the list of names from the root to one selected item, built while the tree
        // is walked.
        List<List<String>> selectedValue = new ArrayList<>();
        final List<String> listId;
        // The value must not be null, since isJsonArray is called on it directly; any non-array
        // value starts with no selection.
        if (task.getValue().isJsonArray()) {
            listId = new Gson().fromJson(task.getValue().getAsJsonArray(), new TypeToken<List<String>>() {
            }.getType());
        } else {
            listId = new ArrayList<>();
        }
        final List<Item> listData = task.getData();

        List<TreeNode> treeNodes = new ArrayList<>();
        // Items with null children become Leaf nodes and the rest become Node entries; both can be
        // marked selected from listId.
        for (Item item : listData) {
            List<String> listPath = new ArrayList<>();
            if (item.getData() == null) {
                Leaf leaf = new Leaf(item.getId(), item.getName());
                listPath.add(item.getName());
                if (listId.contains(item.getId())) {
                    leaf.setSelect(true);
                    selectedValue.add(listPath);
                }
                treeNodes.add(new TreeNode<>(leaf));
            } else {
                Node node = new Node(item.getId(), item.getName());
                listPath.add(item.getName());
                if (listId.contains(item.getId())) {
                    node.setSelect(true);
                    selectedValue.add(listPath);
                }
                TreeNode nodeT = new TreeNode<>(node);
                // The child walk gets the root's path list, and getTreeView hands each child its
                // own copy.
                getTreeView(item, nodeT, listId, listPath, selectedValue);
                treeNodes.add(nodeT);
            }
        }

        // Paths are joined with " > "; if nothing is selected the placeholder tag is shown
        // instead.
        final List<String> result = new ArrayList<>();
        if (!selectedValue.isEmpty()) {
            for (List<String> value : selectedValue) {
                result.add(getAbsolutePathName(value));
            }
            tagGroup.setTags(result);
        } else {
            result.add(L.Companion.get(R.string.date_not_set));
            tagGroup.setTags(result);
        }

        if (!CommonUtils.checkTaskPermission(TaskPermission.READ_ONLY, task.getFlags())) {
            // A tap on a tag or on the group opens the same tree dialog on the shared nodes, lists
            // and tag group.
            tagGroup.setOnTagClickListener(s -> alertDialogTreeMulti(context, task, treeNodes, itemTask, listId, selectedValue, tagGroup));
            tagGroup.setOnClickListener(v -> alertDialogTreeMulti(context, task, treeNodes, itemTask, listId, selectedValue, tagGroup));
        }
        return view;
    }

    /**
     * Builds a single-select tree field. It works like createTreeMultiComponent, but the stored
     * value is one id as a JSON string and the dialog allows only one checked item.
     */
    public static View createTreeOneComponent(Context context, ItemTaskDetail task) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_control_multi_select, null);
        IGTextView tvLabel = view.findViewById(R.id.control_IGTvMulti);
        TagGroup tagGroup = view.findViewById(R.id.control_IGSpMulti);
        String label = "";
        if (!TextUtils.isEmpty(task.getName())) {
            label = task.getName();
        }
        boolean isHideLabel = CommonUtils.checkTaskPermission(TaskPermission.HIDE_LABEL, task.getFlags());
        if (isHideLabel) {
            label = "";
        }
        boolean isRequired = CommonUtils.checkTaskPermission(TaskPermission.REQUIRED, task.getFlags());
        if (isRequired) {
            tvLabel.setText(
                    HtmlCompat.fromHtml(
                            String.format(context.getString(R.string.required_label), label),
                            HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            if (!TextUtils.isEmpty(label)) {
                tvLabel.setText(label);
            } else {
                tvLabel.setVisibility(View.GONE);
            }
        }
        boolean isReadOnly = CommonUtils.checkTaskPermission(TaskPermission.READ_ONLY, task.getFlags());
        if (isReadOnly) {
            tagGroup.setEnabled(false);
        }
        final ItemTask itemTask = new ItemTask(task.getId(), task.getType(), task.getValue(), task.getFlags());
        postValue.add(itemTask);

        // listId holds at most the one stored id, so the same tree walk used for multi-select
        // marks a single item.
        List<String> listId = new ArrayList<>();
        List<List<String>> selectedValue = new ArrayList<>();
        // The value must not be null here; a non-primitive value starts with nothing selected.
        if (task.getValue().isJsonPrimitive()) {
            listId.add(task.getValue().getAsString());
        }
        final List<Item> listData = task.getData();

        List<TreeNode> treeNodes = new ArrayList<>();
        for (Item item : listData) {
            List<String> listPath = new ArrayList<>();
            if (item.getData() == null) {
                Leaf leaf = new Leaf(item.getId(), item.getName());
                listPath.add(item.getName());
                if (listId.contains(item.getId())) {
                    leaf.setSelect(true);
                    selectedValue.add(listPath);
                }
                treeNodes.add(new TreeNode<>(leaf));
            } else {
                Node node = new Node(item.getId(), item.getName());
                listPath.add(item.getName());
                if (listId.contains(item.getId())) {
                    node.setSelect(true);
                    selectedValue.add(listPath);
                }
                TreeNode nodeT = new TreeNode<>(node);
                getTreeView(item, nodeT, listId, listPath, selectedValue);
                treeNodes.add(nodeT);
            }
        }

        // If the stored id appears more than once in the tree, each copy adds a path, so more than
        // one tag can show.
        final List<String> result = new ArrayList<>();
        if (!selectedValue.isEmpty()) {
            for (List<String> value : selectedValue) {
                result.add(getAbsolutePathName(value));
            }
        } else {
            result.add(L.Companion.get(R.string.date_not_set));
        }
        tagGroup.setTags(result);
        if (!CommonUtils.checkTaskPermission(TaskPermission.READ_ONLY, task.getFlags())) {
            tagGroup.setOnTagClickListener(s -> alertDialogTreeOne(context, task, treeNodes, itemTask, listId, selectedValue, tagGroup));
            tagGroup.setOnClickListener(v -> alertDialogTreeOne(context, task, treeNodes, itemTask, listId, selectedValue, tagGroup));
        }
        return view;
    }

    /**
     * Builds a title row with the task's name, formatted with required_label when REQUIRED is set;
     * it gets no ItemTask.
     */
    public static View createTitleComponent(Context context, ItemTaskDetail task) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_control_title, null);

        IGTextView tvLabel = view.findViewById(R.id.control_IGTvTitle);
        if (CommonUtils.checkTaskPermission(TaskPermission.HIDE_LABEL, task.getFlags())) {
            tvLabel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(task.getName())) {
            if (CommonUtils.checkTaskPermission(TaskPermission.REQUIRED, task.getFlags())) {
                tvLabel.setText(HtmlCompat.fromHtml(String.format(context.getString(R.string.required_label), task.getName()), HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                tvLabel.setText(task.getName());
            }
        }
        return view;
    }

    /**
     * Builds a confirmation checkbox whose value is the number 1 when checked and 0 when not.
     * checkValidate treats "0" as empty, so a required confirmation must be ticked to pass.
     */
    public static View createSimpleConformationComponent(Context context, ItemTaskDetail task) {
        Timber.d("createSimpleConformationComponent");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_control_simple_confirm, null);
        AppCompatTextView tvLabel = view.findViewById(R.id.task_txt);
        AppCompatCheckBox cbConfirmation = view.findViewById(R.id.confirm_check);
        final ItemTask itemTask = new ItemTask(task.getId(), task.getType(), task.getValue(), task.getFlags());
        postValue.add(itemTask);

        // There is no HIDE_LABEL check here, so the name is shown whenever it is not empty.
        String label = task.getName();
        boolean isRequired = CommonUtils.checkTaskPermission(TaskPermission.REQUIRED, task.getFlags());
        if (isRequired) {
            tvLabel.setText(HtmlCompat.fromHtml(String.format(context.getString(R.string.required_label), label), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            if (!TextUtils.isEmpty(label)) {
                tvLabel.setText(label);
            } else {
                tvLabel.setVisibility(View.GONE);
            }
        }

        // Only a primitive equal to 1 ticks the box; getAsInt throws for a primitive that is not a
        // number.
        if (task.getValue() != null && task.getValue().isJsonPrimitive()) {
            cbConfirmation.setChecked(task.getValue().getAsInt() == 1);
        }

        boolean isReadOnly = CommonUtils.checkTaskPermission(TaskPermission.READ_ONLY, task.getFlags());
        if (isReadOnly) {
            cbConfirmation.setEnabled(false);
        } else {
            // Every toggle stores the new state at once and publishes validation, so unticking a
            // required box makes the form invalid right away.
            cbConfirmation.setOnCheckedChangeListener((buttonView, isChecked) -> {
                String result = isChecked ? "1" : "0";
                itemTask.setValue(new Gson().fromJson(result, JsonElement.class));
                // check if validate
                RxBus.publish(RxBus.SUBJECT_TASK_VALIDATE, checkValidate());
            });
        }
        return view;
    }

    /**
     * Clears the given entry's value and moves it to the end of postValue, relying on ItemTask
     * equality for the removal. An entry that was not in the list is added to it.
     */
    public static void removeTaskItemAttachment(ItemTask removeTaskItem) {
        postValue.remove(removeTaskItem);
        removeTaskItem.setValue(null);
        postValue.add(removeTaskItem);
    }

    /**
     * Returns false at the first required entry that counts as empty, and true otherwise, also
     * when postValue is empty. Object values such as files or coordinates pass whenever they are
     * present.
     */
    public static boolean checkValidate() {
        for (ItemTask item : postValue) {
            if (CommonUtils.checkTaskPermission(TaskPermission.REQUIRED, item.getFlags())) {
                // A Java null and JsonNull both count as empty; tree single-select stores JsonNull
                // when nothing is chosen.
                if (item.getValue() == null || item.getValue().isJsonNull()) {
                    return false;
                } else if (item.getValue().isJsonPrimitive()) {
                    String value = item.getValue().getAsString();
                    // The string "0" is also empty: an unticked confirmation and a date-time of 0
                    // seconds both fail here.
                    if (TextUtils.isEmpty(value) || value.equals("0")) {
                        return false;
                    }
                } else if (item.getValue().isJsonArray()) {
                    // An empty array, as multi-select stores after all items are unticked, fails
                    // the required check.
                    JsonArray jsonArray = item.getValue().getAsJsonArray();
                    if (jsonArray.isJsonNull() || jsonArray.size() == 0) {
                        return false;
                    }
                }
            }

        }
        return true;
    }

    /**
     * Returns the live list, not a copy, so callers see and can change the same entries the
     * builders and dialogs update.
     */
    public static List<ItemTask> getPostValue() {
        return postValue;
    }

    //region Android tree-view library
    public static void getTreeView(Item item, TreeNode parent, List<String> listId, List<String> listPath, List<List<String>> selectedValue) {
        // Walks only the children of item; each child gets a fresh copy of listPath, so sibling
        // paths never share one list.
        if (item.getData() != null) {
            for (final Item subItem : item.getData()) {
                // The children are attached under parent, the TreeNode already made for item.
                getSubTreeView(subItem, parent, listId, new ArrayList<>(listPath), selectedValue);
            }
        }
    }

    /**
     * Builds the TreeNode for one item and its children under parent. Each selected item adds its
     * full name path, such as "Site", "Floor", "Room", to selectedValue.
     */
    public static void getSubTreeView(Item item, TreeNode parent, List<String> listId, List<String> listPath, List<List<String>> selectedValue) {
        // Copying before adding the name keeps the caller's list unchanged for the next sibling.
        List<String> copyPath = new ArrayList<>(listPath);
        if (item.getData() == null) {
            Leaf leaf = new Leaf(item.getId(), item.getName());
            copyPath.add(item.getName());
            if (listId.contains(item.getId())) {
                leaf.setSelect(true);
                selectedValue.add(copyPath);
            }
            TreeNode child = new TreeNode<>(leaf);
            parent.addChild(child);
        } else {
            Node node = new Node(item.getId(), item.getName());
            copyPath.add(item.getName());
            if (listId.contains(item.getId())) {
                node.setSelect(true);
                selectedValue.add(copyPath);
            }
            TreeNode child = new TreeNode<>(node);
            if (item.getData() != null) {
                for (Item subItem : item.getData()) {
                    // The grandchildren get this item's extended path, and getSubTreeView copies
                    // it again before adding to it.
                    getSubTreeView(subItem, child, listId, copyPath, selectedValue);
                }
            }
            parent.addChild(child);
        }
    }

    /**
     * Callback from the tree binders when the check state of a node changes; alertDialogTreeOne
     * uses it to keep only one item checked.
     */
    public interface OnTreeNodeCheckListener {
        void onCheck(TreeNode<? extends LayoutItemType> node, boolean checked);
    }

    /**
     * Shows the tree in a dialog for multi-select. The adapter runs on the same TreeNode objects
     * the field keeps, so selection flags changed while the dialog is open persist until OK or
     * Cancel rebuilds them.
     */
    private static void alertDialogTreeMulti(Context ctx, ItemTaskDetail task, List<TreeNode> treeNodes, ItemTask itemTask, List<String> listId, List<List<String>> oldSelectedValue, TagGroup tagGroup) {
        LayoutInflater factory = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.AppCompatAlertDialogStyle);
        builder.setCancelable(true);
        builder.setTitle(task.getName());
        View treeView = factory.inflate(R.layout.dialog_control_treeview, null);
        RecyclerView rv = treeView.findViewById(R.id.dialog_control_treeview_rv_content);
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        builder.setView(treeView);
        // NodeBinder and LeafBinder together draw the Node and Leaf contents.
        final TreeViewAdapter mAdapter = new TreeViewAdapter(
                treeNodes, Arrays.asList(new NodeBinder(), new LeafBinder()));

        rv.setAdapter(mAdapter);

        mAdapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder) {
                // Only non-leaf rows turn their arrow; leaf clicks change nothing here.
                if (!node.isLeaf()) {
                    onToggle(!node.isExpand(), holder);
                }
                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder) {
                NodeBinder.ViewHolder dirViewHolder = (NodeBinder.ViewHolder) holder;
                final View ivArrow = dirViewHolder.getIvArrow();
                // Expanding turns the arrow by -180 degrees and collapsing by +180, so after each
                // pair of toggles it is back where it started.
                int rotateDegree = isExpand ? -180 : 180;
                ivArrow.animate().rotationBy(rotateDegree)
                        .start();
            }
        });

        // OK rebuilds listId and the path list from the current flags, depth-first with each
        // parent before its children, then stores listId as a JSON array.
        builder.setPositiveButton(L.Companion.get(R.string.ok).toUpperCase(Locale.getDefault()), (dialog, which) -> {
            oldSelectedValue.clear();
            listId.clear();
            // Both lists are cleared first, because getSelectedValue only appends.
            getSelectedValue(treeNodes, listId, oldSelectedValue);
            itemTask.setValue(new Gson().toJsonTree(listId));
            // check if validate
            RxBus.publish(RxBus.SUBJECT_TASK_VALIDATE, checkValidate());

            List<String> newResult = new ArrayList<>();
            if (!oldSelectedValue.isEmpty()) {
                for (List<String> value : oldSelectedValue) {
                    newResult.add(getAbsolutePathName(value));
                }
            } else {
                newResult.add(L.Companion.get(R.string.date_not_set));
            }
            tagGroup.setTags(newResult);
        });

        // Cancel first resets every flag from the committed listId, then recomputes the paths, so
        // the tags again show the committed selection.
        builder.setNegativeButton(L.Companion.get(R.string.cancel).toUpperCase(Locale.getDefault()), (dialog, which) -> {
            oldSelectedValue.clear();
            setSelectedValue(treeNodes, listId);
            getSelectedValue(treeNodes, listId, oldSelectedValue);
            List<String> oldResult = new ArrayList<>();
            if (!oldSelectedValue.isEmpty()) {
                for (List<String> value : oldSelectedValue) {
                    oldResult.add(getAbsolutePathName(value));
                }
            } else {
                oldResult.add(L.Companion.get(R.string.date_not_set));
            }
            tagGroup.setTags(oldResult);
            dialog.cancel();
        });

        AlertDialog dialog = builder.create();
        dialog.show();
        final TextView textView = dialog.findViewById(R.id.alertTitle);
        if (textView != null) {
            textView.setTypeface(null, Typeface.BOLD);
        }
    }

    /**
     * Shows the tree for single-select. A check listener set on both binders makes sure at most
     * one item stays selected; OK stores the first selected id, or JsonNull when none is selected.
     */
    private static void alertDialogTreeOne(Context ctx, ItemTaskDetail task, List<TreeNode> treeNodes, ItemTask itemTask, List<String> listId, List<List<String>> oldSelectedValue, TagGroup tagGroup) {
        LayoutInflater factory = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.AppCompatAlertDialogStyle);
        builder.setCancelable(true);
        builder.setTitle(task.getName());
        View treeView = factory.inflate(R.layout.dialog_control_treeview, null);
        RecyclerView rv = treeView.findViewById(R.id.dialog_control_treeview_rv_content);
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        builder.setView(treeView);
        NodeBinder nodeBinder = new NodeBinder();
        LeafBinder leafBinder = new LeafBinder();
        final TreeViewAdapter mAdapter = new TreeViewAdapter(
                treeNodes, Arrays.asList(nodeBinder, leafBinder));
        rv.setAdapter(mAdapter);
        // The id is read from the Leaf or Node content, because the two types keep it in
        // differently named fields.
        OnTreeNodeCheckListener onTreeNodeCheckListener = (node, isChecked) -> {
            // Keep only the checked node selected
            String value = node.getContent() instanceof Leaf ? ((Leaf) node.getContent()).getLeafId() : ((Node) node.getContent()).getNodeId();
            // All flags are cleared first, so unchecking an item leaves nothing selected and
            // checking one leaves just that item.
            clearValue(treeNodes);
            if (isChecked) {
                setSingleValue(treeNodes, value);
            }
            // Posting defers the refresh until the current callback has finished, so the adapter
            // is not changed while RecyclerView is still handling the click.
            rv.post(mAdapter::notifyDataSetChanged);
        };
        nodeBinder.setOnTreeNodeCheckListener(onTreeNodeCheckListener);
        leafBinder.setOnTreeNodeCheckListener(onTreeNodeCheckListener);
        mAdapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder) {
                if (!node.isLeaf()) {
                    onToggle(!node.isExpand(), holder);
                }
                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder) {
                NodeBinder.ViewHolder dirViewHolder = (NodeBinder.ViewHolder) holder;
                final View ivArrow = dirViewHolder.getIvArrow();
                int rotateDegree = isExpand ? -180 : 180;
                ivArrow.animate().rotationBy(rotateDegree)
                        .start();
            }
        });
        // OK rebuilds listId from the flags; with the check listener that is at most one id, but a
        // preset id repeated in the tree can yield more.
        builder.setPositiveButton(L.Companion.get(R.string.ok).toUpperCase(Locale.getDefault()), (dialog, which) -> {
            oldSelectedValue.clear();
            listId.clear();
            getSelectedValue(treeNodes, listId, oldSelectedValue);
            // Gson.toJsonTree(null) yields JsonNull, which checkValidate treats as empty and
            // getTaskRequest sends as a null string.
            String newId = null;
            if (!listId.isEmpty()) {
                newId = listId.get(0);
            }
            itemTask.setValue(new Gson().toJsonTree(newId));
            RxBus.publish(RxBus.SUBJECT_TASK_VALIDATE, checkValidate());
            if (!oldSelectedValue.isEmpty()) {
                List<String> newResult = new ArrayList<>();
                for (List<String> value : oldSelectedValue) {
                    newResult.add(getAbsolutePathName(value));
                }
                tagGroup.setTags(newResult);
            } else {
                List<String> newResult = new ArrayList<>();
                newResult.add(L.Companion.get(R.string.date_not_set));
                tagGroup.setTags(newResult);
            }
        });
        // Cancel resets the flags from the committed listId and redraws its path tags, like the
        // multi-select Cancel.
        builder.setNegativeButton(L.Companion.get(R.string.cancel).toUpperCase(Locale.getDefault()), (dialog, which) -> {
            oldSelectedValue.clear();
            setSelectedValue(treeNodes, listId);
            getSelectedValue(treeNodes, listId, oldSelectedValue);
            List<String> oldResult = new ArrayList<>();
            if (!oldSelectedValue.isEmpty()) {
                for (List<String> value : oldSelectedValue) {
                    oldResult.add(getAbsolutePathName(value));
                }
            } else {
                oldResult.add(L.Companion.get(R.string.date_not_set));
            }
            tagGroup.setTags(oldResult);
            dialog.dismiss();
        });

        AlertDialog dialog = builder.create();
        dialog.show();
        final TextView textView = dialog.findViewById(R.id.alertTitle);
        if (textView != null) {
            textView.setTypeface(null, Typeface.BOLD);
        }
    }

    /**
     * Collects the selected ids and name paths from a forest of TreeNode objects into the given
     * lists, appending to whatever they already hold; a null list of nodes adds nothing.
     */
    public static void getSelectedValue(List<TreeNode> nodes, List<String> listId, List<List<String>> selectedValue) {
        if (nodes != null) {
            for (TreeNode node : nodes) {
                getSubSelectedValue(node, listId, new ArrayList<>(), selectedValue);
            }
        }
    }

    /**
     * Depth-first: a node's own id and path are added before those of its children, so a selected
     * parent and child give "A" and then "A > B".
     */
    public static void getSubSelectedValue(TreeNode node, List<String> listId, List<String> listString, List<List<String>> selectedValue) {
        List<String> copyPath = new ArrayList<>(listString);
        if (node.getContent() instanceof Leaf) {
            Leaf item = (Leaf) node.getContent();
            copyPath.add(item.getLeafName());
            if (item.isSelect()) {
                listId.add(item.getLeafId());
                selectedValue.add(copyPath);
            }
        } else {
            Node item = (Node) node.getContent();
            copyPath.add(item.getNodeName());
            if (item.isSelect()) {
                listId.add(item.getNodeId());
                selectedValue.add(copyPath);
            }
            if (node.getChildList() != null) {
                for (TreeNode subNode : (List<TreeNode>) node.getChildList()) {
                    getSubSelectedValue(subNode, listId, copyPath, selectedValue);
                }
            }
        }
    }

    /**
     * Sets every node's flag to whether its id is in listId, recursing into children, so the tree
     * matches a committed selection again.
     */
    public static void setSelectedValue(List<TreeNode> nodes, List<String> listId) {
        if (nodes != null) {
            for (TreeNode node : nodes) {
                if (node.getContent() instanceof Leaf) {
                    Leaf item = (Leaf) node.getContent();
                    item.setSelect(listId.contains(item.getLeafId()));
                } else {
                    Node item = (Node) node.getContent();
                    item.setSelect(listId.contains(item.getNodeId()));
                    setSelectedValue(node.getChildList(), listId);
                }
            }
        }
    }

    /**
     * Unselects every Leaf and Node in the forest, recursing through all children.
     */
    private static void clearValue(List<TreeNode> nodes) {
        if (nodes != null) {
            for (TreeNode node : nodes) {
                if (node.getContent() instanceof Leaf) {
                    Leaf item = (Leaf) node.getContent();
                    item.setSelect(false);
                } else {
                    Node item = (Node) node.getContent();
                    item.setSelect(false);
                    clearValue(node.getChildList());
                }
            }
        }
    }

    /**
     * Marks the item whose id equals id. Scanning a list stops at its first match, but a match
     * inside a child list ends only that recursive call, so later siblings of the parent are still
     * scanned.
     */
    public static void setSingleValue(List<TreeNode> nodes, String id) {
        if (nodes != null) {
            for (TreeNode node : nodes) {
                if (node.getContent() instanceof Leaf) {
                    Leaf item = (Leaf) node.getContent();
                    if (id.equals(item.getLeafId())) {
                        item.setSelect(true);
                        return;
                    }
                } else {
                    Node item = (Node) node.getContent();
                    if (id.equals(item.getNodeId())) {
                        item.setSelect(true);
                        return;
                    }
                    setSingleValue(node.getChildList(), id);
                }
            }
        }
    }
    //endregion

    public static List<TaskRequest> getTaskRequest(String dataId) {
        // Converts postValue into the request body: one TaskRequest for dataId holding one typed
        // request item per editable field. An empty postValue gives an empty list.
        Timber.d("getTaskRequest");
        List<TaskRequest> resulst = new ArrayList<>();
        // Every ItemTask goes into one TaskRequest, so the result has at most one element.
        if (postValue != null && !postValue.isEmpty()) {

            Gson gson = new Gson();
            // init data for TaskRequest

            TaskRequest taskRequest = new TaskRequest(dataId);
            List<ItemRequest> items = new ArrayList<>();

            for (ItemTask item : postValue) {
                // Read-only fields are never sent, whatever their value.
                if (CommonUtils.checkTaskPermission(TaskPermission.READ_ONLY, item.getFlags())) {
                    continue;
                }
                // The case chosen decides both the request class and how the value is read; a TIME
                // field stored as "09%3A05" goes through urldecode in the first case.
                switch (item.getType()) {
                    // URL-encoded text values
                    case TaskType.INT:
                    case TaskType.FLT:
                    case TaskType.STR:
                    case TaskType.TXT:
                    case TaskType.TIME: {
                        String textValue = null;
                        if (item.getValue() != null && !item.getValue().isJsonNull()) {
                            // These values were URL-encoded when stored, so they are decoded
                            // before sending; a missing or JsonNull value is sent as a null
                            // string.
                            textValue = CryptoUtils.urldecode(item.getValue().getAsString());
                        }
                        ItemStringRequest itemStringRequest = new ItemStringRequest(item.getId(), textValue);
                        items.add(itemStringRequest);
                        break;
                    }

                    // stuff that requires special treatment (special data types)
                    case TaskType.IMG:
                    case TaskType.VOICE: {
                        // The value is read as a TaskFile; Gson returns null for a null element,
                        // so an unset file is sent with a null file.
                        TaskFile taskFile = gson.fromJson(item.getValue(), TaskFile.class);
                        ItemRequest itemRequestFile = new ItemTaskFileRequest(item.getId(), taskFile);
                        items.add(itemRequestFile);
                        break;
                    }

                    // data that just has to be a string
                    case TaskType.DATE:
                    case TaskType.LIST_ONE:
                    case TaskType.TREE_ONE: {
                        String textValue = null;
                        // These types expect a JSON element, JsonNull when cleared, and send it as
                        // plain text, such as "Y-03-05" for a date.
                        if (!item.getValue().isJsonNull()) {
                            textValue = item.getValue().getAsString();
                        }
                        ItemStringRequest itemStringRequest = new ItemStringRequest(item.getId(), textValue);
                        items.add(itemStringRequest);
                        break;
                    }

                    case TaskType.DATETIME: {
                        // An unset date-time is sent as 0; otherwise the stored seconds text is
                        // parsed, so "90" becomes the int 90.
                        String selectedValue = "0";
                        if (!item.getValue().isJsonNull()) {
                            selectedValue = item.getValue().getAsString();
                        }
                        ItemIntRequest itemIntRequest = new ItemIntRequest(item.getId(), Integer.parseInt(selectedValue));
                        items.add(itemIntRequest);
                        break;
                    }

                    // data that has to be in an array
                    case TaskType.LIST_FEW:
                    case TaskType.TREE_FEW: {
                        List<String> resultList = null;
                        // Multi-select fields without an array value are left out of the request
                        // instead of being sent empty.
                        if (item.getValue() != null && item.getValue().isJsonArray()) {
                            resultList = gson.fromJson(item.getValue().getAsJsonArray(), new TypeToken<List<String>>() {
                            }.getType());
                            ItemArrayRequest itemStringRequest = new ItemArrayRequest(item.getId(), resultList);
                            items.add(itemStringRequest);
                        }
                        break;
                    }

                    case TaskType.COORDINATE: {
                        // Gson reads the stored object into a Coordinate; a null element gives a
                        // null coordinate in the request.
                        Coordinate itemCoordinate = gson.fromJson(item.getValue(), Coordinate.class);
                        ItemTaskCoordinateRequest itemCoordinateRequest = new ItemTaskCoordinateRequest(item.getId(), itemCoordinate);
                        items.add(itemCoordinateRequest);
                        break;
                    }

                    // not sent
                    case TaskType.DIVIDE_LINE:
                    // Divider and break rows carry no value, so they add nothing.
                    case TaskType.BREAK:
                        break;

                    case TaskType.TYPE_SIMPLE_CONFIRMATION: {
                        // An unset confirmation is left out; otherwise the stored 1 or 0 is sent
                        // as an int.
                        if (!item.getValue().isJsonNull()) {
                            ItemIntRequest itemIntRequest = new ItemIntRequest(item.getId(), item.getValue().getAsInt());
                            items.add(itemIntRequest);
                        }
                        break;
                    }

                    default: {
                        // Any type without a case here makes the whole build throw, so each type
                        // given an ItemTask by a builder needs a case.
                        throw new IllegalStateException("getTaskRequest - IllegalStateException " + item.getType());
                    }
                }

            }
            // The items keep postValue order, minus the skipped entries.
            taskRequest.setItems(items);
            resulst.add(taskRequest);
        }
        return resulst;
    }
}
