/*
 * Builds the Android views for the fields of a task form from ItemTaskDetail records and keeps the
 * values the user enters in one static list of ItemTask objects. Each create*Component method
 * inflates a layout and applies the HIDE_LABEL, REQUIRED and READ_ONLY flags. Those that hold a
 * value also shows any stored value, append an ItemTask to the list and wire listeners that
 * rewrite that task's JSON value. Pickers and dialogs store the new value and then publish the
 * result of checkValidate on RxBus with code 46. Image, audio and coordinate fields instead
 * publish their ItemTask itself with codes 43, 44 and 45. checkValidate and getTaskRequest read
 * the same list, so they only see fields whose components were created first.
 */
package ch.galvonix.insta.utils;

import static ch.galvonix.insta.common.TaskPermission.HIDE_LABEL;
import static ch.galvonix.insta.common.TaskPermission.READ_ONLY;
import static ch.galvonix.insta.common.TaskPermission.REQUIRED;
import static ch.galvonix.insta.utils.CommonUtils.checkTaskPermission;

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
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.network.model.entity.Coordinate;
import ch.galvonix.insta.data.network.model.entity.Item;
import ch.galvonix.insta.data.network.model.entity.ItemArrayRequest;
import ch.galvonix.insta.data.network.model.entity.ItemIntRequest;
import ch.galvonix.insta.data.network.model.entity.ItemRequest;
import ch.galvonix.insta.data.network.model.entity.ItemStringRequest;
import ch.galvonix.insta.data.network.model.entity.ItemTask;
import ch.galvonix.insta.data.network.model.entity.ItemTaskCoordinateRequest;
import ch.galvonix.insta.data.network.model.entity.ItemTaskDetail;
import ch.galvonix.insta.data.network.model.entity.ItemTaskFileRequest;
import ch.galvonix.insta.data.network.model.entity.TaskFile;
import ch.galvonix.insta.data.network.model.entity.TaskRequest;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.compoment.IGAutoCloseBottomSheetBehavior;
import ch.galvonix.insta.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.detail.tabtask.bean.Leaf;
import ch.galvonix.insta.ui.detail.tabtask.bean.Node;
import ch.galvonix.insta.ui.detail.tabtask.viewbinder.LeafBinder;
import ch.galvonix.insta.ui.detail.tabtask.viewbinder.NodeBinder;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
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
import tellh.com.recyclertreeview_lib.TreeViewBinder;

import timber.log.Timber;

/**
 * All members are static, so every form built in the process writes into, and is validated
 * against, the same postValue list.
 */
public final class TaskUtils {
    public static final String TAG = "TaskUtils";
    /**
     * ItemTask entries in the order their components were created; image, audio, text, date,
     * date-time, time, coordinate, checkbox, tree and list components each append one, and
     * checkValidate, getTaskRequest, removeTaskItemAttachment and getPostValue all work on this
     * one list.
     */
    private static List<ItemTask> postValue = new ArrayList<>();

    /**
     * Inflates the title layout with no parent and fills its text view from the detail. HIDE_LABEL
     * hides the view, but the text is still set on it. With REQUIRED, the name is put into the
     * title_required string resource through String.format and rendered as HTML; otherwise it is
     * shown plain. An empty or null name leaves the layout's own text. No ItemTask is registered,
     * so titles play no part in validation or requests.
     */
    public static View createTitleComponent(Context mContext, ItemTaskDetail detail) {
        View mView = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_control_title, null);

        IGTextView mTextView = mView.findViewById(R.id.control_iGTvTitle);
        if (checkTaskPermission(HIDE_LABEL, detail.getFlags())) {
            mTextView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(detail.getName())) {
            if (checkTaskPermission(REQUIRED, detail.getFlags())) {
                // title_required is used as a format with one %s for the name, and the formatted
                // result is parsed in legacy HTML mode, so markup in the resource is rendered
                // rather than shown literally.
                mTextView.setText(HtmlCompat.fromHtml(String.format(
                        mContext.getString(R.string.title_required), detail.getName()), HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                mTextView.setText(detail.getName());
            }

        }
        return mView;
    }

    /**
     * Same as createTitleComponent but with the subtitle layout, and with a bold typeface when the
     * detail carries an id. No ItemTask is registered.
     */
    public static View createSubTitleComponent(Context mContext, ItemTaskDetail detail) {
        View mView = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_control_sub_title, null);

        IGTextView mTextView = mView.findViewById(R.id.control_iGTvSubtitle);
        if (checkTaskPermission(HIDE_LABEL, detail.getFlags())) {
            mTextView.setVisibility(View.GONE);
        }
        // A subtitle with a non-empty id is drawn bold. One without an id keeps the typeface from
        // the layout.
        if (!TextUtils.isEmpty(detail.getId())) {
            mTextView.setTypeface(Typeface.DEFAULT_BOLD);
        }

        if (!TextUtils.isEmpty(detail.getName())) {
            if (checkTaskPermission(REQUIRED, detail.getFlags())) {
                mTextView.setText(HtmlCompat.fromHtml(String.format(
                        mContext.getString(R.string.title_required), detail.getName()), HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                mTextView.setText(detail.getName());
            }

        }
        return mView;
    }

    /**
     * Builds an image field. It registers an ItemTask holding the detail's value and shows the
     * file that value points to, loading it through CommonUtils.setImageUtils with the auth
     * headers. A READ_ONLY field hides the camera icon. Otherwise, a tap on the picker area
     * publishes the task on RxBus with code 43.
     */
    public static View createImageComponent(Context mContext, ItemTaskDetail detail, Map<String, String> authHeader) {
        View mView = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_control_image, null);
        final ConstraintLayout rlImagePickup = mView.findViewById(R.id.control_rlImagePickup);
        IGTextView mTextView = mView.findViewById(R.id.control_iGTvImage);
        IGRectCornerImageView imageView = mView.findViewById(R.id.control_igIvImage);
        IGRectCornerImageView ivCamera = mView.findViewById(R.id.control_igIvCamera);

        // The task starts out holding the detail's current value, so an untouched field still
        // reports that value to checkValidate and getTaskRequest.
        ItemTask mTask = new ItemTask(detail.getId(), detail.getType(), detail.getValue(), detail.getFlags());
        postValue.add(mTask);

        // The image view's id becomes the task id read as an int. A task id that is not a decimal
        // int makes Integer.parseInt throw NumberFormatException, and the component is not built.
        imageView.setId(Integer.parseInt(mTask.getId()));

        // Only a JSON object is read as a TaskFile. A primitive, an array or a missing value
        // leaves the image view as the layout defines it. A malformed object is only logged.
        if (detail.getValue() != null && detail.getValue().isJsonObject()) {
            try {
                TaskFile mTaskFile = new Gson().fromJson(detail.getValue(), TaskFile.class);
                if (mTaskFile != null)
                    CommonUtils.setImageUtils(mTaskFile.getPath(), imageView, R.drawable.default_image, authHeader);
            } catch (JsonParseException e) {
                Log.e(TAG, e.getMessage());
            }
        }

        // Label rule shared by most components: HIDE_LABEL blanks the name, REQUIRED still shows
        // the required marker, a non-empty name is shown plain, and otherwise the label is hidden.
        // Example: REQUIRED together with HIDE_LABEL formats title_required with an empty name, so
        // only the marker part of the resource remains.
        String nameTemp = !TextUtils.isEmpty(detail.getName()) ? detail.getName() : "";
        String name = !checkTaskPermission(HIDE_LABEL, detail.getFlags()) ? nameTemp : "";
        if (checkTaskPermission(REQUIRED, detail.getFlags())) {
            mTextView.setText(HtmlCompat.fromHtml(String.format(
                    mContext.getString(R.string.title_required), name), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else if (!TextUtils.isEmpty(name)) {
            mTextView.setText(name);
        } else {
            mTextView.setVisibility(View.GONE);
        }

        // A READ_ONLY field gets no click listener. On an editable one, the tap publishes the very
        // ItemTask instance held in postValue, so the receiver of event 43 can change the stored
        // value through it.
        if (checkTaskPermission(READ_ONLY, detail.getFlags())) {
            ivCamera.setVisibility(View.GONE);
        } else {
            rlImagePickup.setOnClickListener(v -> RxBus.publish(43, mTask));
        }
        return mView;
    }

    /**
     * Builds an audio field. A read-only field gets an ExoPlayer that streams the stored file with
     * the auth headers. An editable one shows only a record button that publishes the task with
     * code 44. When there is no stored file object, the duration text reads NO_RECORD and the
     * player view is disabled and dimmed to 40% alpha.
     */
    public static View createAudioComponent(Context mContext, ItemTaskDetail detail, Map<String, String> authHeader) {
        View mView = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_control_audio, null);
        IGTextView mTextView = mView.findViewById(R.id.control_iGTvAudio);
        final ImageButton btnRecord = mView.findViewById(R.id.control_btnRecord);
        final RelativeLayout rlAudio = mView.findViewById(R.id.control_rlAudio);
        final PlayerView mPlayerView = mView.findViewById(R.id.control_pvAudio);
        final ProgressBar mProgressBar = mView.findViewById(R.id.control_progressBar);
        final IGTextView mDuration = mView.findViewById(R.id.control_iGTvDuration);
        TaskFile mTaskFile = null;

        final ItemTask mTask = new ItemTask(detail.getId(), detail.getType(), detail.getValue(), detail.getFlags());
        postValue.add(mTask);

        // The duration view takes the numeric task id as its view id, so a non-numeric task id
        // throws NumberFormatException here as in the image field.
        mDuration.setId(Integer.parseInt(mTask.getId()));
        // Only a JSON object is parsed into mTaskFile. If parsing fails it stays null and the
        // player below is prepared with an empty Uri. Any other value kind takes the no-record
        // path.
        if (detail.getValue() != null && detail.getValue().isJsonObject()) {
            try {
                mTaskFile = new Gson().fromJson(detail.getValue(), TaskFile.class);
            } catch (JsonParseException e) {
                Log.e(TAG, e.getMessage());
            }
        } else {
            mDuration.setText(Language.getText(TextIds.NO_RECORD.toString()));
            mPlayerView.setEnabled(false);
            mPlayerView.setClickable(false);
            mPlayerView.findViewById(R.id.exo_play).setEnabled(false);
            mPlayerView.setAlpha(0.4f);
        }

        String nameTemp = !TextUtils.isEmpty(detail.getName()) ? detail.getName() : "";
        String name = checkTaskPermission(HIDE_LABEL, detail.getFlags()) ? "" : nameTemp;
        if (checkTaskPermission(REQUIRED, detail.getFlags())) {
            mTextView.setText(HtmlCompat.fromHtml(String.format(
                    mContext.getString(R.string.title_required), name), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else if (!TextUtils.isEmpty(name)) {
            mTextView.setText(name);
        } else {
            mTextView.setVisibility(View.GONE);
        }

        if (checkTaskPermission(READ_ONLY, detail.getFlags())) {
            btnRecord.setVisibility(View.GONE);
            rlAudio.setVisibility(View.VISIBLE);
            // The player uses the default track selector and load control. It lives until the
            // lifecycle observer added below releases it.
            DefaultTrackSelector trackSelector = new DefaultTrackSelector();
            DefaultLoadControl loadControl = new DefaultLoadControl();
            SimpleExoPlayer player = new SimpleExoPlayer.Builder(mContext).setTrackSelector(trackSelector).setLoadControl(loadControl).build();
            mPlayerView.setPlayer(player);
            // The player is released when the fragment or screen holding this field is destroyed;
            // a pager page that is only detached and shown again keeps it.
            mView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // The listener removes itself on first attach, so the ON_DESTROY observer is
                    // added only once even if the view is attached again.
                    // ViewTreeLifecycleOwner.get walks up the view's parents, which only lead to
                    // an owner after the inflated view has been placed in a hierarchy, so the
                    // lookup waits for attach.
                    v.removeOnAttachStateChangeListener(this);
                    ViewTreeLifecycleOwner.get(v).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            player.release();
                        }
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });

            // With no parsed file, the Uri is parsed from an empty string, and the player is still
            // prepared with it.
            Uri mVideoUri = Uri.parse(mTaskFile != null ? mTaskFile.getPath() : "");

            // Every HTTP request for the media carries a copy of authHeader as default request
            // properties, with "ua" as the user-agent string. Changing authHeader later does not
            // affect this factory.
            DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory("ua", new DefaultBandwidthMeter());
            Map<String, String> headerData = new HashMap<>();
            for (Map.Entry<String, String> entry : authHeader.entrySet()) {
                headerData.put(entry.getKey(), entry.getValue());
            }
            dataSourceFactory.setDefaultRequestProperties(headerData);
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            // ProgressiveMediaSource reads one file through the HTTP factory, using the default
            // extractors to detect the container format.
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(mVideoUri);
            player.prepare(mediaSource);

            // The spinner is shown while buffering and made INVISIBLE (keeping its space) once
            // ready. Other states, such as ended or idle, leave it as it was.
            player.addListener(new Player.EventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    if (playbackState == Player.STATE_BUFFERING) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    } else if (playbackState == Player.STATE_READY) {
                        mProgressBar.setVisibility(View.INVISIBLE);
                    }
                }
            });
        } else {
            // Editable field: the player area is removed from layout and only the record button
            // remains.
            rlAudio.setVisibility(View.GONE);
            btnRecord.setVisibility(View.VISIBLE);
            btnRecord.setOnClickListener(v -> RxBus.publish(44, mTask));
        }
        return mView;
    }

    /**
     * Inflates a divider line with an optional caption. HIDE_LABEL hides the caption, REQUIRED is
     * not consulted, and no ItemTask is registered.
     */
    public static View createDivideLineComponent(Context mContext, ItemTaskDetail detail) {
        View mView = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_control_divide_line, null);

        IGTextView mTextView = mView.findViewById(R.id.control_iGTvTitle);
        if (checkTaskPermission(HIDE_LABEL, detail.getFlags())) {
            mTextView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(detail.getName())) {
            mTextView.setText(detail.getName());
        }
        return mView;
    }

    /**
     * Inflates a break element with an optional caption, following the same rules as
     * createDivideLineComponent; no ItemTask is registered.
     */
    public static View createBreakComponent(Context mContext, ItemTaskDetail detail) {
        View mView = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_control_break, null);

        IGTextView mTextView = mView.findViewById(R.id.control_iGTvTitle);
        if (checkTaskPermission(HIDE_LABEL, detail.getFlags())) {
            mTextView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(detail.getName())) {
            mTextView.setText(detail.getName());
        }
        return mView;
    }

    /**
     * Builds a text or number field. Type 5 uses the text-area layout and every other type the
     * single-line layout. Type 1 gets a number keyboard and type 2 a decimal one. The text is kept
     * in the ItemTask URL-encoded, both for the prefilled value and for each edit. Types 4 and 5,
     * when editable and given a bottom sheet, also get a button that switches between the soft
     * keyboard and a sheet of text blocks.
     */
    public static View createTextFieldComponent(final Context mContext, ItemTaskDetail detail, LinearLayout llBottomSheet) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView;
        if (detail.getType() != 5) {
            mView = inflater.inflate(R.layout.layout_control_lable, null);
        } else {
            mView = inflater.inflate(R.layout.layout_control_text_area, null);
        }
        IGTextView mTextView = mView.findViewById(R.id.control_iGTvText);
        final IGTextInputEditText iGEdText = mView.findViewById(R.id.control_iGEdText);
        // Plain text input is set first and overridden only for types 1 and 2. setRawInputType
        // changes the keyboard offered without changing how the text is displayed.
        iGEdText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        if (detail.getType() == 1) {
            iGEdText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (detail.getType() == 2) {
            iGEdText.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        // The hint is the localized TEXT_NO_SELECTED text, shown while the box is empty.
        iGEdText.setHint(Language.getText(TextIds.TEXT_NO_SELECTED.toString()));

        final ItemTask itemTask = new ItemTask(detail.getId(), detail.getType(), detail.getValue(), detail.getFlags());
        postValue.add(itemTask);

        String nameTemp = !TextUtils.isEmpty(detail.getName()) ? detail.getName() : "";
        String name = !checkTaskPermission(HIDE_LABEL, detail.getFlags()) ? nameTemp : "";
        if (checkTaskPermission(REQUIRED, detail.getFlags())) {
            mTextView.setText(HtmlCompat.fromHtml(String.format(
                    mContext.getString(R.string.title_required), name), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else if (!TextUtils.isEmpty(name)) {
            mTextView.setText(name);
        } else {
            mTextView.setVisibility(View.GONE);
        }
        // Only a primitive value is shown. This setText runs before the TextWatcher is added
        // below, so the prefill does not publish a validation event or re-store the value.
        if (detail.getValue() != null && detail.getValue().isJsonPrimitive()) {
            iGEdText.setText(detail.getValue().getAsString());
            // The prefilled value is stored URL-encoded as well, so getTaskRequest decodes it back
            // to the original text.
            try {
                // URLEncoder output contains only letters, digits, '.', '-', '*', '_', '+' and
                // '%', which Gson's lenient parse reads as one unquoted literal. Example: "a b/c"
                // is stored as "a+b%2Fc".
                itemTask.setValue(new Gson().fromJson(URLEncoder.encode(detail.getValue().getAsString(), "utf-8"), JsonElement.class));
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, e.getMessage());
            }
        }
        // A read-only box gets no watcher, so its task keeps the initial value. getTaskRequest
        // skips READ_ONLY entries anyway.
        if (checkTaskPermission(READ_ONLY, detail.getFlags())) {
            iGEdText.setEnabled(false);
        } else {
            iGEdText.setEnabled(true);
            // The sheet is expanded as soon as the field is built. Its behavior must be an
            // IGAutoCloseBottomSheetBehavior, or the cast throws ClassCastException.
            if (llBottomSheet != null) {
                if (detail.getType() == 5 || detail.getType() == 4) {
                    // show bottom sheet
                    IGAutoCloseBottomSheetBehavior bottomSheetBehavior = (IGAutoCloseBottomSheetBehavior) BottomSheetBehavior.from(llBottomSheet);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    // set listener for bottom sheet
                    final ImageView toggleKeyboardBtn = mView.findViewById(R.id.text_block_btn);
                    // The layout may lack the toggle button, in which case the sheet stays
                    // expanded with no way to switch from here. The button's tag stores the mode:
                    // true means keyboard mode.
                    if (toggleKeyboardBtn != null) {
                        toggleKeyboardBtn.setVisibility(View.VISIBLE);
                        toggleKeyboardBtn.setTag(true);
                        final View view = mView;
                        toggleKeyboardBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View xView) {
                                // The first tap (tag true) hides the keyboard, shows the sheet and
                                // routes the sheet's tag clicks to this field. The next tap hides
                                // the sheet and forces the soft keyboard open, and taps keep
                                // alternating between the two.
                                if ((Boolean) toggleKeyboardBtn.getTag()) {
                                    toggleKeyboardBtn.setTag(false);
                                    toggleKeyboardBtn.setImageResource(R.drawable.ic_keyboard);
                                    // close keyboard and show bottom sheet
                                    CommonUtils.hideKeyboardFrom(mContext, view);
                                    llBottomSheet.setVisibility(View.VISIBLE);
                                    // listenBottomSheetEvent replaces the one tag listener of the
                                    // shared container, so with several text areas, the one
                                    // toggled last receives the inserted blocks.
                                    listenBottomSheetEvent(iGEdText, llBottomSheet);
                                } else {
                                    toggleKeyboardBtn.setTag(true);
                                    toggleKeyboardBtn.setImageResource(R.drawable.ic_text_block);
                                    // hide bottom sheet and open keyboard
                                    llBottomSheet.setVisibility(View.GONE);
                                    InputMethodManager imm =
                                            (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                                }
                            }
                        });
                    }
                }
            }
            iGEdText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence xText, int xStart, int xCount, int xAfter) {

                }

                @Override
                public void onTextChanged(CharSequence xText, int xStart, int xBefore, int xCount) {

                }

                @Override
                public void afterTextChanged(Editable xText) {
                    // Each edit stores the trimmed, URL-encoded text. Empty text, and text of only
                    // spaces, leave the value null, because trimmed spaces encode to an empty
                    // string and Gson returns null for empty input. checkValidate treats a null
                    // value as missing.
                    if (!TextUtils.isEmpty(xText)) {
                        JsonElement jsonResult = null;
                        try {
                            jsonResult = new Gson().fromJson(URLEncoder.encode(xText.toString().trim(), "utf-8"), JsonElement.class);
                        } catch (UnsupportedEncodingException e) {
                            Log.e(TAG, e.getMessage());
                        }
                        itemTask.setValue(jsonResult);
                    } else {
                        itemTask.setValue(null);
                    }
                    // Every change republishes the whole form's validation result under code 46,
                    // not just this field's.
                    RxBus.publish(46, checkValidate());
                }
            });
        }
        return mView;
    }

    /**
     * Sets the click listener of the sheet's TagContainerLayout so that a tapped text block is
     * inserted into iGEdText at the cursor. Long clicks, drags and cross clicks are accepted but
     * do nothing.
     */
    private static void listenBottomSheetEvent(final IGTextInputEditText iGEdText, LinearLayout llBottomSheet) {
        final TagContainerLayout mTextBlockTagContainer = llBottomSheet.findViewById(R.id.textBlockContainer);
        mTextBlockTagContainer.setOnTagClickListener(new TagView.OnTagClickListener() {

            @Override
            public void onTagClick(int position, String text) {
                Editable editable = iGEdText.getText();
                // Inserting at the selection start puts the block before any selected range
                // without replacing it. The field's TextWatcher then stores and validates the new
                // text.
                editable.insert(iGEdText.getSelectionStart(), text);
            }

            @Override
            public void onTagLongClick(int position, String text) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {

            }
        });
    }

    /**
     * Builds a date field whose stored value is a "yyyy-MM-dd" string, while the view shows
     * "dd.MM.yyyy". A required field without a value is prefilled with today's date, and that
     * value is stored at once, so it passes checkValidate without a tap. Unless READ_ONLY, a tap
     * opens selectDate.
     */
    public static View createDateComponent(Context mContext, ItemTaskDetail detail) {
        View mView = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_control_date_picker, null);
        IGTextView mTextView = mView.findViewById(R.id.page_task_iGTvDate);
        final IGTextView mIGTextView = mView.findViewById(R.id.page_task_iGTvDatePicker);
        final ItemTask itemTask = new ItemTask(detail.getId(), detail.getType(), detail.getValue(), detail.getFlags());
        postValue.add(itemTask);

        String nameTemp = !TextUtils.isEmpty(detail.getName()) ? detail.getName() : "";
        String name = !checkTaskPermission(HIDE_LABEL, detail.getFlags()) ? nameTemp : "";
        if (checkTaskPermission(REQUIRED, detail.getFlags())) {
            mTextView.setText(HtmlCompat.fromHtml(String.format(
                    mContext.getString(R.string.title_required), name), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else if (!TextUtils.isEmpty(name)) {
            mTextView.setText(name);
        } else {
            mTextView.setVisibility(View.GONE);
        }

        if (detail.getValue() != null && detail.getValue().isJsonPrimitive()) {
            // A primitive that CommonUtils.stringToDateTime cannot read, or that formats to empty,
            // leaves the picker text as the layout has it, while the task keeps the raw value.
            Date mDate = CommonUtils.stringToDateTime(detail.getValue().getAsString(), "yyyy-MM-dd");
            if (mDate != null) {
                String mString = CommonUtils.dateTimeToString(mDate, "dd.MM.yyyy");
                if (!TextUtils.isEmpty(mString)) {
                    mIGTextView.setText(mString);
                }
            }
        } else if (checkTaskPermission(REQUIRED, detail.getFlags())) {
            // Today's date is formatted twice: once in the display pattern and once in the pattern
            // that is stored and sent.
            String mDate = CommonUtils.dateTimeToString(new Date(), "dd.MM.yyyy");
            String letSendDate = CommonUtils.dateTimeToString(new Date(), "yyyy-MM-dd");
            // Gson leniently parses the bare "yyyy-MM-dd" text into a string primitive, the same
            // form selectDate stores.
            JsonElement mValue = new Gson().fromJson(letSendDate, JsonElement.class);
            itemTask.setValue(mValue);
            mIGTextView.setText(mDate);
        } else {
            mIGTextView.setText(Language.getText(TextIds.DROPDOWN_NO_SELECTED.toString()));
        }
        if (checkTaskPermission(READ_ONLY, detail.getFlags())) {
            mIGTextView.setEnabled(false);
        } else {
            // The text shown at tap time is passed on, so the picker opens on the date currently
            // displayed rather than the one originally loaded.
            mIGTextView.setOnClickListener(view -> selectDate(mContext, mIGTextView.getText().toString(), mIGTextView, itemTask));
        }
        return mView;
    }

    /**
     * Builds a date-and-time field stored as whole seconds since the epoch and shown as
     * "dd.MM.yyyy HH:mm". It takes a FragmentActivity because selectDateTime shows a dialog
     * fragment through its fragment manager. A stored value of 0 counts as no value.
     */
    public static View createDateTimeComponent(FragmentActivity mContext, ItemTaskDetail detail) {
        View mView = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_control_datetime_picker, null);
        IGTextView mTextView = mView.findViewById(R.id.control_iGTvDateTime);
        final IGTextView mIGTextView = mView.findViewById(R.id.control_iGTvDateTimePicker);
        final ItemTask itemTask = new ItemTask(detail.getId(), detail.getType(), detail.getValue(), detail.getFlags());

        postValue.add(itemTask);

        String nameTemp = !TextUtils.isEmpty(detail.getName()) ? detail.getName() : "";
        String name = !checkTaskPermission(HIDE_LABEL, detail.getFlags()) ? nameTemp : "";
        if (checkTaskPermission(REQUIRED, detail.getFlags())) {
            mTextView.setText(HtmlCompat.fromHtml(String.format(
                    mContext.getString(R.string.title_required), name), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else if (!TextUtils.isEmpty(name)) {
            mTextView.setText(name);
        } else {
            mTextView.setVisibility(View.GONE);
        }

        // A value that is missing or not a primitive counts as 0. getAsLong on a primitive that is
        // not numeric throws NumberFormatException.
        long mValue = detail.getValue() != null && detail.getValue().isJsonPrimitive() ? detail.getValue().getAsLong() : 0;
        if (mValue != 0) {
            // The seconds are narrowed to int before CommonUtils.secondToShortDateTime formats
            // them.
            String mDate = CommonUtils.secondToShortDateTime((int) mValue, "dd.MM.yyyy HH:mm");
            mIGTextView.setText(mDate);
        } else if (checkTaskPermission(REQUIRED, detail.getFlags())) {
            Calendar calendar = Calendar.getInstance();
            // Milliseconds are divided by 1000, so the prefilled value uses the same whole-second
            // unit that selectDateTime stores.
            String mDate = CommonUtils.secondToShortDateTime((int) (calendar.getTimeInMillis() / 1000), "dd.MM.yyyy HH:mm");
            JsonElement mTaskValue = new Gson().fromJson(String.valueOf(calendar.getTimeInMillis() / 1000), JsonElement.class);
            itemTask.setValue(mTaskValue);
            mIGTextView.setText(mDate);
        } else {
            mIGTextView.setText(Language.getText(TextIds.DROPDOWN_NO_SELECTED.toString()));
        }

        if (checkTaskPermission(READ_ONLY, detail.getFlags())) {
            mIGTextView.setEnabled(false);
        } else {
            // The detail is passed along so the dialog can be titled with the field name.
            mIGTextView.setOnClickListener(view -> selectDateTime(mContext, detail, mIGTextView.getText().toString(), mIGTextView, itemTask));
        }
        return mView;
    }

    /**
     * Builds a time field stored as URL-encoded "HH:mm" text. A required field without a value is
     * prefilled with the current time, which is stored at once. Unless READ_ONLY, a tap opens
     * selectTime.
     */
    public static View createTimeComponent(Context mContext, ItemTaskDetail detail) {
        View mView = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_control_time_picker, null);
        IGTextView mTextView = mView.findViewById(R.id.control_iGTvTime);
        final IGTextView mIGTextView = mView.findViewById(R.id.control_iGTvTimePicker);
        final ItemTask itemTask = new ItemTask(detail.getId(), detail.getType(), detail.getValue(), detail.getFlags());

        postValue.add(itemTask);

        String nameTemp = !TextUtils.isEmpty(detail.getName()) ? detail.getName() : "";
        String name = !checkTaskPermission(HIDE_LABEL, detail.getFlags()) ? nameTemp : "";
        if (checkTaskPermission(REQUIRED, detail.getFlags())) {
            mTextView.setText(HtmlCompat.fromHtml(String.format(
                    mContext.getString(R.string.title_required), name), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else if (!TextUtils.isEmpty(name)) {
            mTextView.setText(name);
        } else {
            mTextView.setVisibility(View.GONE);
        }

        if (detail.getValue() != null && detail.getValue().isJsonPrimitive()) {
            // A stored primitive is displayed with getAsString, and the task keeps it unchanged.
            mIGTextView.setText(detail.getValue().getAsString());
        } else if (checkTaskPermission(REQUIRED, detail.getFlags())) {
            String curTime = CommonUtils.dateTimeToString(new Date(), "HH:mm");
            JsonElement jsonResult = null;
            try {
                // URLEncoder percent-encodes the colon, so "09:05" is stored as "09%3A05", the
                // same form selectTime stores.
                jsonResult = new Gson().fromJson(URLEncoder.encode(curTime, "utf-8"), JsonElement.class);
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, e.getMessage());
            }
            itemTask.setValue(jsonResult);
            mIGTextView.setText(curTime);
        } else {
            mIGTextView.setText(Language.getText(TextIds.DROPDOWN_NO_SELECTED.toString()));
        }

        if (checkTaskPermission(READ_ONLY, detail.getFlags())) {
            mIGTextView.setEnabled(false);
        } else {
            mIGTextView.setOnClickListener(view -> selectTime(mContext, mIGTextView.getText().toString(), mIGTextView, itemTask));
        }
        return mView;
    }

    /**
     * Builds a coordinate field that shows "latitude,longitude" from a stored JSON object. The
     * text box has no watcher, so typing does not change the task. The end icon publishes the task
     * on RxBus with code 45.
     */
    public static View createCoordinateComponent(Context mContext, ItemTaskDetail detail) {
        View mView = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_control_coordinate, null);
        IGTextView mTextView = mView.findViewById(R.id.control_iGTvCoordinate);
        IGTextInputEditText iGEdCoordinate = mView.findViewById(R.id.control_iGEdCoordinate);
        TextInputLayout tlCoordinate = mView.findViewById(R.id.control_tlCoordinate);
        final ItemTask mTask = new ItemTask(detail.getId(), detail.getType(), detail.getValue(), detail.getFlags());
        postValue.add(mTask);

        // The edit box takes the numeric task id as its view id. A non-numeric id throws
        // NumberFormatException.
        iGEdCoordinate.setId(Integer.parseInt(mTask.getId()));
        String nameTemp = !TextUtils.isEmpty(detail.getName()) ? detail.getName() : "";
        String name = !checkTaskPermission(HIDE_LABEL, detail.getFlags()) ? nameTemp : "";
        if (checkTaskPermission(REQUIRED, detail.getFlags())) {
            mTextView.setText(HtmlCompat.fromHtml(String.format(
                    mContext.getString(R.string.title_required), name), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else if (!TextUtils.isEmpty(name)) {
            mTextView.setText(name);
        } else {
            mTextView.setVisibility(View.GONE);
        }

        // Gson maps the object onto Coordinate. NumberFormatException is caught as well as
        // JsonParseException, so a malformed number is only logged.
        if (detail.getValue() != null && detail.getValue().isJsonObject()) {
            try {
                Coordinate mTaskFile = new Gson().fromJson(detail.getValue(), Coordinate.class);
                if (mTaskFile != null)
                    iGEdCoordinate.setText(mTaskFile.getLatitude() + "," + mTaskFile.getLongitude());
            } catch (JsonParseException | NumberFormatException e) {
                Log.e(TAG, e.getMessage());
            }
        }
        // A read-only field has its end icon deactivated and hidden, so no event can be published
        // from it.
        if (checkTaskPermission(READ_ONLY, detail.getFlags())) {
            tlCoordinate.setEndIconActivated(false);
            tlCoordinate.setEndIconVisible(false);
        } else {
            tlCoordinate.setEndIconActivated(true);
            tlCoordinate.setEndIconOnClickListener(v -> RxBus.publish(45, mTask));
        }
        return mView;
    }

    /**
     * Builds a checkbox field whose value is the JSON primitive 1 when checked and 0 when not. The
     * label uses the raw name, so HIDE_LABEL is not applied here. Because checkValidate treats "0"
     * as missing, a required checkbox only validates once it is checked.
     */
    public static View createSimpleConformationComponent(Context mContext, ItemTaskDetail detail) {
        Timber.d("createSimpleConformationComponent");
        View mView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_control_simple_confirm, null);
        final AppCompatTextView mTextView = mView.findViewById(R.id.control_iGTvText);
        final AppCompatCheckBox mIGCheckBox = mView.findViewById(R.id.control_mCheckBox);
        final ItemTask itemTask = new ItemTask(detail.getId(), detail.getType(), detail.getValue(), detail.getFlags());

        postValue.add(itemTask);

        String name = detail.getName();
        if (checkTaskPermission(REQUIRED, detail.getFlags())) {
            mTextView.setText(HtmlCompat.fromHtml(
                    String.format(mContext.getString(R.string.title_required), name),
                    HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else if (!TextUtils.isEmpty(name)) {
            mTextView.setText(name);
        } else {
            mTextView.setVisibility(View.GONE);
        }
        if (detail.getValue() != null && detail.getValue().isJsonPrimitive()) {
            // getAsInt needs a numeric primitive. A number other than 1 leaves the box unchecked.
            mIGCheckBox.setChecked(detail.getValue().getAsInt() == 1);
        }

        if (checkTaskPermission(READ_ONLY, detail.getFlags())) {
            mIGCheckBox.setEnabled(false);
        } else {
            // The listener is added after the initial setChecked, so the prefill neither fires it
            // nor rewrites the stored value.
            mIGCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                String confirm = isChecked ? "1" : "0";
                JsonElement mValue = new Gson().fromJson(confirm, JsonElement.class);
                itemTask.setValue(mValue);
                RxBus.publish(46, checkValidate());
            });
        }
        return mView;
    }

    /**
     * Builds a single-choice tree field. The Item hierarchy in detail.getData() is turned into
     * TreeNode roots once, with Leaf for items that have no data list and Node for the rest; the
     * selected ids and their name paths are collected along the way. The roots and both lists are
     * shared with every alertDialogTreeOne opened from this field, so the selection persists
     * between dialogs. Selected items show as tags of their names joined by " > ".
     */
    public static View createTreeOneComponent(Context mContext, ItemTaskDetail detail) {
        View mView = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_control_multi_select, null);
        IGTextView mTextView = mView.findViewById(R.id.control_iGTvMulti);
        final TagGroup mSpinner = mView.findViewById(R.id.control_iGSpMulti);

        String nameTemp = !TextUtils.isEmpty(detail.getName()) ? detail.getName() : "";
        String name = !checkTaskPermission(HIDE_LABEL, detail.getFlags()) ? nameTemp : "";
        if (checkTaskPermission(REQUIRED, detail.getFlags())) {
            mTextView.setText(HtmlCompat.fromHtml(String.format(
                    mContext.getString(R.string.title_required), name), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else if (!TextUtils.isEmpty(name)) {
            mTextView.setText(name);
        } else {
            mTextView.setVisibility(View.GONE);
        }

        // Disabling the tag group only affects its look. The listeners further down are what
        // READ_ONLY actually withholds.
        if (checkTaskPermission(READ_ONLY, detail.getFlags())) {
            mSpinner.setEnabled(false);
        }

        final ItemTask itemTask = new ItemTask(detail.getId(), detail.getType(), detail.getValue(), detail.getFlags());

        postValue.add(itemTask);

        final List<String> selectedIds = new ArrayList<>();
        List<List<String>> selectedPaths = new ArrayList<>();

        // A primitive value is taken as the one selected id. Any other JSON kind starts with
        // nothing selected.
        if (detail.getValue().isJsonPrimitive()) {
            selectedIds.add(detail.getValue().getAsString());
        }

        List<Item> treeNode = detail.getData();
        List<TreeNode> rootNodes = new ArrayList<>();

        // Root items are handled here and deeper levels by getTreeView. Each root starts a fresh
        // path holding only its own name.
        for (Item node : treeNode) {
            List<String> parentPath = new ArrayList<>();
            if (node.getData() == null) {
                Leaf leaf = new Leaf(node.getId(), node.getName());

                parentPath.add(node.getName());
                // A selected root is flagged and its one-name path recorded, so it can appear as a
                // tag.
                if (selectedIds.contains(node.getId())) {
                    leaf.setSelect(true);
                    selectedPaths.add(parentPath);
                }
                rootNodes.add(new TreeNode(leaf));
            } else {
                Node rootNode = new Node(node.getId(), node.getName());

                parentPath.add(node.getName());
                if (selectedIds.contains(node.getId())) {
                    rootNode.setSelect(true);
                    selectedPaths.add(parentPath);
                }

                TreeNode<Node> treeNodes = new TreeNode<>(rootNode);
                getTreeView(node, treeNodes, selectedIds, parentPath, selectedPaths);
                rootNodes.add(treeNodes);
            }
        }

        List<String> selectedNames = new ArrayList<>();
        // Example: a selected leaf B under root A yields the path [A, B] and the tag "A > B". With
        // no match, the only tag is the DROPDOWN_NO_SELECTED text.
        if (!selectedPaths.isEmpty()) {
            for (List<String> selectedPath : selectedPaths) {
                selectedNames.add(getAbsolutePathName(selectedPath));
            }
            mSpinner.setTags(selectedNames);
        } else {
            selectedNames.add(Language.getText(TextIds.DROPDOWN_NO_SELECTED.toString()));
            mSpinner.setTags(selectedNames);
        }

        if (!checkTaskPermission(READ_ONLY, detail.getFlags())) {
            // A click on a tag and a click on the group open the same dialog over the same shared
            // roots and lists.
            mSpinner.setOnTagClickListener(tag -> alertDialogTreeOne(mContext, detail, rootNodes, itemTask, selectedIds, selectedPaths, mSpinner));
            mSpinner.setOnClickListener(v -> alertDialogTreeOne(mContext, detail, rootNodes, itemTask, selectedIds, selectedPaths, mSpinner));
        }

        return mView;
    }

    /**
     * Builds a multi-choice tree field. It is built like createTreeOneComponent, but the stored
     * value is a JSON array of ids and alertDialogTreeMulti saves every checked item.
     */
    public static View createTreeMultiComponent(Context mContext, ItemTaskDetail detail) {
        View mView = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_control_multi_select, null);
        IGTextView mTextView = mView.findViewById(R.id.control_iGTvMulti);
        final TagGroup mSpinner = mView.findViewById(R.id.control_iGSpMulti);

        String nameTemp = !TextUtils.isEmpty(detail.getName()) ? detail.getName() : "";
        String name = !checkTaskPermission(HIDE_LABEL, detail.getFlags()) ? nameTemp : "";

        if (checkTaskPermission(REQUIRED, detail.getFlags())) {
            mTextView.setText(HtmlCompat.fromHtml(String.format(
                    mContext.getString(R.string.title_required), name), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else if (!TextUtils.isEmpty(name)) {
            mTextView.setText(name);
        } else {
            mTextView.setVisibility(View.GONE);
        }

        if (checkTaskPermission(READ_ONLY, detail.getFlags())) {
            mSpinner.setEnabled(false);
        }

        final ItemTask itemTask = new ItemTask(detail.getId(), detail.getType(), detail.getValue(), detail.getFlags());

        postValue.add(itemTask);

        List<List<String>> selectedPaths = new ArrayList<>();

        // An array value is decoded into a List<String> and any other kind starts as an empty
        // ArrayList. The dialogs clear and refill this list, so it must be mutable.
        List<String> selectedIds = detail.getValue().isJsonArray() ?
                new Gson().<List<String>>fromJson(detail.getValue().getAsJsonArray(), new TypeToken<List<String>>() {
                }.getType()) : new ArrayList<String>();

        List<Item> treeNode = detail.getData();
        List<TreeNode> rootNodes = new ArrayList<>();

        for (Item node : treeNode) {
            List<String> parentPath = new ArrayList<>();
            if (node.getData() == null) {
                Leaf leaf = new Leaf(node.getId(), node.getName());

                parentPath.add(node.getName());
                if (selectedIds.contains(node.getId())) {
                    leaf.setSelect(true);
                    selectedPaths.add(parentPath);
                }
                rootNodes.add(new TreeNode(leaf));
            } else {
                Node rootNode = new Node(node.getId(), node.getName());

                parentPath.add(node.getName());
                if (selectedIds.contains(node.getId())) {
                    rootNode.setSelect(true);
                    selectedPaths.add(parentPath);
                }

                TreeNode<Node> treeNodes = new TreeNode<>(rootNode);
                getTreeView(node, treeNodes, selectedIds, parentPath, selectedPaths);
                rootNodes.add(treeNodes);
            }
        }

        List<String> selectedNames = new ArrayList<>();
        if (!selectedPaths.isEmpty()) {
            for (List<String> selectedPath : selectedPaths) {
                selectedNames.add(getAbsolutePathName(selectedPath));
            }
            mSpinner.setTags(selectedNames);
        } else {
            selectedNames.add(Language.getText(TextIds.DROPDOWN_NO_SELECTED.toString()));
            mSpinner.setTags(selectedNames);
        }

        if (!checkTaskPermission(READ_ONLY, detail.getFlags())) {
            mSpinner.setOnTagClickListener(tag -> alertDialogTreeMulti(mContext, detail, rootNodes, itemTask, selectedIds, selectedPaths, mSpinner));
            mSpinner.setOnClickListener(v -> alertDialogTreeMulti(mContext, detail, rootNodes, itemTask, selectedIds, selectedPaths, mSpinner));
        }

        return mView;
    }

    /**
     * Shows the tree in a RecyclerView dialog where checking one item unchecks all others. The
     * Leaf and Node flags in rootNodes change live while the dialog is open. OK collects them into
     * selectedIds and selectedPaths and stores the first id. Cancel resets the flags from
     * selectedIds.
     */
    private static void alertDialogTreeOne(Context mContext, ItemTaskDetail detail, List<TreeNode> rootNodes, ItemTask itemTask, List<String> selectedIds, List<List<String>> selectedPaths, TagGroup mTagGroup) {
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AppCompatAlertDialogStyle);
        builder.setCancelable(true);
        builder.setTitle(detail.getName());
        View view = layoutInflaterAndroid.inflate(R.layout.dialog_control_treeview, null);
        RecyclerView mRecyclerView = view.findViewById(R.id.dialog_control_treeview_rvContent);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        builder.setView(view);
        NodeBinder nodeViewBinder = new NodeBinder();
        LeafBinder leafViewBinder = new LeafBinder();

        final TreeViewAdapter adapter = new TreeViewAdapter(
                rootNodes,
                Arrays.<TreeViewBinder>asList(nodeViewBinder, leafViewBinder));

        mRecyclerView.setAdapter(adapter);

        // Checking clears every flag in the tree and then sets only the chosen id. Unchecking just
        // clears, leaving nothing selected.
        OnTreeNodeCheckListener mCheckListener = new OnTreeNodeCheckListener() {
            @Override
            public void onCheck(TreeNode<? extends LayoutItemType> node, boolean isChecked) {
                String id;
                if (node.getContent() instanceof Leaf) {
                    Leaf leaf = (Leaf) node.getContent();
                    id = leaf.getLeafId();
                } else {
                    Node group = (Node) node.getContent();
                    id = group.getNodeId();
                }
                clearValue(rootNodes);
                if (isChecked) {
                    setSingleValue(rootNodes, id);
                }
                // The refresh is posted to the RecyclerView's queue, so it runs after this check
                // callback has returned rather than inside it.
                mRecyclerView.post(() -> adapter.notifyDataSetChanged());
            }
        };
        nodeViewBinder.setOnTreeNodeCheckListener(mCheckListener);
        leafViewBinder.setOnTreeNodeCheckListener(mCheckListener);

        adapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder) {
                // Only Node rows toggle. The arrow is turned to match the expand state the node is
                // switching to.
                if (!node.isLeaf()) {
                    onToggle(!node.isExpand(), holder);
                }
                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder) {
                NodeBinder.ViewHolder viewHolder = (NodeBinder.ViewHolder) holder;
                final ImageView ivArrow = viewHolder.getIvArrow();
                // Expanding rotates the arrow by -180 degrees and collapsing by +180, so every two
                // toggles bring it back to its starting angle.
                int rotateDegree = isExpand ? -180 : 180;
                ivArrow.animate().rotationBy(rotateDegree)
                        .start();
            }
        });

        // action save
        builder.setPositiveButton(Language.getText(TextIds.OK.toString()).toUpperCase(Locale.getDefault()), (dialog, which) -> {
            // Both lists are cleared before the tree is read again, because getSelectedValue only
            // appends to them.
            selectedPaths.clear();
            selectedIds.clear();
            getSelectedValue(rootNodes, selectedIds, selectedPaths);
            // Only the first selected id in depth-first order is stored. With none,
            // toJsonTree(null) gives JsonNull, which checkValidate treats as missing.
            String id = null;
            if (!selectedIds.isEmpty()) {
                id = selectedIds.get(0);
            }
            JsonElement jsonResult = new Gson().toJsonTree(id);
            itemTask.setValue(jsonResult);
            RxBus.publish(46, checkValidate());
            if (!selectedPaths.isEmpty()) {
                List<String> selectedNames = new ArrayList<>();
                for (List<String> selectedPath : selectedPaths) {
                    selectedNames.add(getAbsolutePathName(selectedPath));
                }
                mTagGroup.setTags(selectedNames);
            } else {
                List<String> selectedNames = new ArrayList<>();
                selectedNames.add(Language.getText(TextIds.DROPDOWN_NO_SELECTED.toString()));
                mTagGroup.setTags(selectedNames);
            }

        });

        // action cancel
        builder.setNegativeButton(Language.getText(TextIds.CANCEL.toString()).toUpperCase(Locale.getDefault()), (dialog, which) -> {

            // Cancel writes the flags back from selectedIds, then rebuilds the paths and tags from
            // those flags.
            selectedPaths.clear();
            setSelectedValue(rootNodes, selectedIds);
            getSelectedValue(rootNodes, selectedIds, selectedPaths);
            List<String> selectedNames = new ArrayList<>();

            if (!selectedPaths.isEmpty()) {
                for (List<String> selectedPath : selectedPaths) {
                    selectedNames.add(getAbsolutePathName(selectedPath));
                }
                mTagGroup.setTags(selectedNames);
            } else {
                selectedNames.add(Language.getText(TextIds.DROPDOWN_NO_SELECTED.toString()));
                mTagGroup.setTags(selectedNames);
            }


            dialog.dismiss();
        });

        AlertDialog dialog = builder.create();
        dialog.show();
        // The title view is looked up after show, when the dialog's views have been created, and
        // is bolded if found.
        TextView title = dialog.findViewById(R.id.alertTitle);
        if (title != null) {
            title.setTypeface(null, Typeface.BOLD);
        }
    }

    /**
     * Shows the tree dialog for a multi-choice field. Unlike the single-choice dialog, no check
     * listener is given to the binders, and nothing here clears other selections. OK stores every
     * selected id as a JSON array in depth-first order and shows each path as a tag. Cancel resets
     * the flags from selectedIds.
     */
    private static void alertDialogTreeMulti(Context mContext, ItemTaskDetail detail, List<TreeNode> rootNodes, ItemTask itemTask, List<String> selectedIds, List<List<String>> selectedPaths, TagGroup mTagGroup) {
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AppCompatAlertDialogStyle);
        builder.setCancelable(true);
        builder.setTitle(detail.getName());
        View view = layoutInflaterAndroid.inflate(R.layout.dialog_control_treeview, null);
        RecyclerView mRecyclerView = view.findViewById(R.id.dialog_control_treeview_rvContent);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        builder.setView(view);
        NodeBinder nodeViewBinder = new NodeBinder();
        LeafBinder leafViewBinder = new LeafBinder();

        final TreeViewAdapter adapter = new TreeViewAdapter(
                rootNodes,
                Arrays.<TreeViewBinder>asList(nodeViewBinder, leafViewBinder));
        mRecyclerView.setAdapter(adapter);

        adapter.setOnTreeNodeListener(new TreeViewAdapter.OnTreeNodeListener() {
            @Override
            public boolean onClick(TreeNode node, RecyclerView.ViewHolder holder) {
                if (!node.isLeaf()) {
                    onToggle(!node.isExpand(), holder);
                }
                return false;
            }

            @Override
            public void onToggle(boolean isExpand, RecyclerView.ViewHolder holder) {
                NodeBinder.ViewHolder viewHolder = (NodeBinder.ViewHolder) holder;
                final ImageView ivArrow = viewHolder.getIvArrow();
                int rotateDegree = isExpand ? -180 : 180;
                ivArrow.animate().rotationBy(rotateDegree)
                        .start();
            }
        });

        // action save
        builder.setPositiveButton(Language.getText(TextIds.OK.toString()).toUpperCase(Locale.getDefault()), (dialog, which) -> {
            selectedPaths.clear();
            selectedIds.clear();
            getSelectedValue(rootNodes, selectedIds, selectedPaths);
            // An empty selection is stored as [], which checkValidate rejects for a required
            // field.
            JsonElement jsonResult = new Gson().toJsonTree(selectedIds);
            itemTask.setValue(jsonResult);
            RxBus.publish(46, checkValidate());
            List<String> selectedNames = new ArrayList<>();
            if (!selectedPaths.isEmpty()) {
                for (List<String> selectedPath : selectedPaths) {
                    selectedNames.add(getAbsolutePathName(selectedPath));
                }
            } else {
                selectedNames.add(Language.getText(TextIds.DROPDOWN_NO_SELECTED.toString()));
            }
            mTagGroup.setTags(selectedNames);
        });

        // action cancel
        builder.setNegativeButton(Language.getText(TextIds.CANCEL.toString()).toUpperCase(Locale.getDefault()), (dialog, which) -> {

            selectedPaths.clear();
            setSelectedValue(rootNodes, selectedIds);
            getSelectedValue(rootNodes, selectedIds, selectedPaths);
            List<String> selectedNames = new ArrayList<>();

            if (!selectedPaths.isEmpty()) {
                for (List<String> selectedPath : selectedPaths) {
                    selectedNames.add(getAbsolutePathName(selectedPath));
                }
            } else {
                selectedNames.add(Language.getText(TextIds.DROPDOWN_NO_SELECTED.toString()));
            }
            mTagGroup.setTags(selectedNames);

            // Cancel closes the dialog only after the tags have been rebuilt from the restored
            // flags.
            dialog.cancel();
        });

        AlertDialog dialog = builder.create();
        dialog.show();
        TextView title = dialog.findViewById(R.id.alertTitle);
        if (title != null) {
            title.setTypeface(null, Typeface.BOLD);
        }
    }

    /**
     * Recursively marks every Leaf and Node in the tree as unselected. Any content that is not a
     * Leaf is cast to Node and its children are visited.
     */
    private static void clearValue(List<TreeNode> rootNodes) {
        if (rootNodes != null) {
            for (TreeNode rootNode : rootNodes) {
                if (rootNode.getContent() instanceof Leaf) {
                    Leaf leaf = (Leaf) rootNode.getContent();
                    leaf.setSelect(false);
                } else {
                    Node group = (Node) rootNode.getContent();
                    group.setSelect(false);
                    clearValue(rootNode.getChildList());
                }
            }
        }
    }

    /**
     * Builds a single-choice list field from the flat items in detail.getData(). mSelect holds the
     * index of the saved choice, and newSelect the index picked in an open dialog. Both are
     * one-element arrays so the lambdas can change them. The tag shows the chosen name, or
     * DROPDOWN_NO_SELECTED.
     */
    public static View createSingleComponent(Context mContext, ItemTaskDetail detail) {
        View mView = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_control_multi_select, null);
        IGTextView mTextView = mView.findViewById(R.id.control_iGTvMulti);
        final TagGroup mSpinner = mView.findViewById(R.id.control_iGSpMulti);

        final ItemTask itemTask = new ItemTask(detail.getId(), detail.getType(), detail.getValue(), detail.getFlags());

        postValue.add(itemTask);

        String nameTemp = !TextUtils.isEmpty(detail.getName()) ? detail.getName() : "";
        String name = !checkTaskPermission(HIDE_LABEL, detail.getFlags()) ? nameTemp : "";
        if (checkTaskPermission(REQUIRED, detail.getFlags())) {
            mTextView.setText(HtmlCompat.fromHtml(String.format(
                    mContext.getString(R.string.title_required), name), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else if (!TextUtils.isEmpty(name)) {
            mTextView.setText(name);
        } else {
            mTextView.setVisibility(View.GONE);
        }

        if (checkTaskPermission(READ_ONLY, detail.getFlags())) {
            // Only the label view is disabled here. READ_ONLY is enforced by leaving out the
            // listeners below.
            mTextView.setEnabled(false);
        }
        List<String> selectedNames = new ArrayList<>();

        List<Item> data = detail.getData();
        final String[] items = new String[data.size()];
        final int[] mSelect = {0};

        // Each item's id is compared with the stored value. If several match, every match adds a
        // name but the last one sets mSelect. With no match, mSelect stays 0, so the dialog opens
        // with the first item marked.
        for (int xIndex = 0; xIndex < data.size(); xIndex++) {
            if (detail.getValue() != null && detail.getValue().isJsonPrimitive() && data.get(xIndex).getId().equals(detail.getValue().getAsString())) {
                mSelect[0] = xIndex;
                selectedNames.add(data.get(xIndex).getName());
            }
            items[xIndex] = data.get(xIndex).getName();
        }
        if (selectedNames.isEmpty()) {
            selectedNames.add(Language.getText(TextIds.DROPDOWN_NO_SELECTED.toString()));
        }
        mSpinner.setTags(selectedNames);

        // newSelect starts at the saved index, so pressing OK without tapping a row keeps the
        // current choice.
        final int[] newSelect = {mSelect[0]};
        if (!checkTaskPermission(READ_ONLY, detail.getFlags())) {
            mSpinner.setOnTagClickListener(tag -> onSingleTagClick(
                    mContext,
                    detail,
                    items,
                    mSelect,
                    newSelect,
                    itemTask,
                    data,
                    mSpinner, tag));
            // Clicking outside a tag opens the same dialog as openSingleDialog, built inline over
            // the same arrays.
            mSpinner.setOnClickListener(v -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AppCompatAlertDialogStyle);

                builder.setCancelable(true);
                builder.setTitle(detail.getName());
                // A tap on a row only updates newSelect. Nothing is stored until OK.
                builder.setSingleChoiceItems(items, mSelect[0], (dialog, which) -> newSelect[0] = which);
                builder.setPositiveButton(Language.getText(TextIds.OK.toString()).toUpperCase(Locale.getDefault()), (dialog, which) -> {
                    mSelect[0] = newSelect[0];
                    // OK commits newSelect: that item's id becomes the JSON value and its name the
                    // only tag. Example: picking the third row sets mSelect[0] to 2 and stores
                    // data.get(2).getId().
                    JsonElement jsonResult = new Gson().toJsonTree(data.get(newSelect[0]).getId());
                    itemTask.setValue(jsonResult);
                    mSpinner.setTags(data.get(newSelect[0]).getName());
                    RxBus.publish(46, checkValidate());
                });
                // Cancel copies newSelect into mSelect and leaves the stored value and the tag
                // unchanged.
                builder.setNegativeButton(Language.getText(TextIds.CANCEL.toString()).toUpperCase(Locale.getDefault()), (dialog, which) -> mSelect[0] = newSelect[0]);
                AlertDialog dialog = builder.show();

                TextView title = dialog.findViewById(R.id.alertTitle);
                if (title != null) {
                    title.setTypeface(null, Typeface.BOLD);
                }
            });
        }

        return mView;
    }

    /**
     * Builds a multi-choice list field. selectedItems is the per-row checked array the dialog
     * edits in place. selectedValues and selectedNames hold the last saved ids and names. OK
     * rebuilds those lists from selectedItems, and Cancel resets selectedItems from
     * selectedValues.
     */
    public static View createMultiComponent(Context mContext, ItemTaskDetail detail) {
        View mView = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_control_multi_select, null);
        IGTextView mTextView = mView.findViewById(R.id.control_iGTvMulti);
        final TagGroup mSpinner = mView.findViewById(R.id.control_iGSpMulti);
        final ItemTask itemTask = new ItemTask(detail.getId(), detail.getType(), detail.getValue(), detail.getFlags());

        postValue.add(itemTask);

        String nameTemp = !TextUtils.isEmpty(detail.getName()) ? detail.getName() : "";
        String name = !checkTaskPermission(HIDE_LABEL, detail.getFlags()) ? nameTemp : "";
        if (checkTaskPermission(REQUIRED, detail.getFlags())) {
            mTextView.setText(HtmlCompat.fromHtml(String.format(
                    mContext.getString(R.string.title_required), name), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else if (!TextUtils.isEmpty(name)) {
            mTextView.setText(name);
        } else {
            mTextView.setVisibility(View.GONE);
        }

        if (checkTaskPermission(READ_ONLY, detail.getFlags())) {
            mSpinner.setEnabled(false);
        }

        List<String> selectedNames = new ArrayList<>();

        // A JSON array value is decoded into ids. Anything else, including a missing value, starts
        // empty.
        List<String> selectedValues = detail.getValue() != null && detail.getValue().isJsonArray() ?
                new Gson().<List<String>>fromJson(detail.getValue().getAsJsonArray(), new TypeToken<List<String>>() {
                }.getType()) : new ArrayList<String>();

        List<Item> data = detail.getData();
        String[] itemSelected = new String[data.size()];
        boolean[] selectedItems = new boolean[data.size()];
        int xIndex = 0;
        // Items are matched by id, and the name and boolean arrays follow data order, so index i
        // always refers to data.get(i).
        for (Item item : data) {
            itemSelected[xIndex] = item.getName();
            if (selectedValues.contains(item.getId())) {
                selectedItems[xIndex] = true;
                selectedNames.add(item.getName());
            }
            xIndex++;
        }

        if (selectedNames.isEmpty()) {
            selectedNames.add(Language.getText(TextIds.DROPDOWN_NO_SELECTED.toString()));
        }
        mSpinner.setTags(selectedNames);

        if (!checkTaskPermission(READ_ONLY, detail.getFlags())) {
            mSpinner.setOnTagClickListener(tag -> onMultiTagClick(
                    mContext,
                    detail,
                    itemSelected,
                    selectedItems,
                    selectedNames,
                    selectedValues,
                    data,
                    itemTask,
                    mSpinner, tag));
            mSpinner.setOnClickListener(v -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AppCompatAlertDialogStyle);

                builder.setCancelable(true);
                builder.setTitle(detail.getName());
                // Each tap writes straight into selectedItems, which is why Cancel has to rebuild
                // it.
                builder.setMultiChoiceItems(itemSelected, selectedItems, (dialog, which, isChecked) -> selectedItems[which] = isChecked);
                builder.setPositiveButton(Language.getText(TextIds.OK.toString()).toUpperCase(Locale.getDefault()), (dialog, which) -> {
                    // Example: with three items and selectedItems [true, false, true], OK stores
                    // the ids of items 0 and 2 as a JSON array and shows their two names.
                    selectedNames.clear();
                    selectedValues.clear();
                    for (int i = 0; i < selectedItems.length; i++) {
                        if (selectedItems[i]) {
                            selectedNames.add(data.get(i).getName());
                            selectedValues.add(data.get(i).getId());
                        }
                    }

                    // The placeholder name is added after the loop, so it appears as a tag but
                    // never among the stored ids.
                    if (selectedNames.isEmpty()) {
                        selectedNames.add(Language.getText(TextIds.DROPDOWN_NO_SELECTED.toString()));
                    }
                    JsonElement jsonResult = new Gson().toJsonTree(selectedValues);
                    itemTask.setValue(jsonResult);
                    mSpinner.setTags(selectedNames);
                    RxBus.publish(46, checkValidate());
                });

                // Cancel recomputes every checked flag from the saved ids, discarding the taps
                // made in this dialog.
                builder.setNegativeButton(Language.getText(TextIds.CANCEL.toString()).toUpperCase(Locale.getDefault()), (dialog, which) -> {
                            for (int i = 0; i < data.size(); i++) {
                                selectedItems[i] = selectedValues.contains(data.get(i).getId());
                            }
                        }
                );

                AlertDialog dialog = builder.show();

                TextView title = dialog.findViewById(R.id.alertTitle);
                if (title != null) {
                    title.setTypeface(null, Typeface.BOLD);
                }
            });
        }
        return mView;
    }

    /**
     * Builds an amount field: a Spinner filled from R.array.currency_array and a CurrencyEditText
     * set to "$". READ_ONLY disables both views.
     */
    public static View createAmountComponent(Context mContext, ItemTaskDetail detail) {
        View mView = ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_control_amount, null);
        IGTextView mTextView = mView.findViewById(R.id.control_iGTvCurrency);
        Spinner mSpinner = mView.findViewById(R.id.control_iGSpCurrency);
        CurrencyEditText mCurrencyEditText = mView.findViewById(R.id.control_iGEdtCurrency);

        String nameTemp = !TextUtils.isEmpty(detail.getName()) ? detail.getName() : "";
        String name = !checkTaskPermission(HIDE_LABEL, detail.getFlags()) ? nameTemp : "";

        if (checkTaskPermission(REQUIRED, detail.getFlags())) {
            mTextView.setText(HtmlCompat.fromHtml(String.format(
                    mContext.getString(R.string.title_required), detail.getName()), HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else if (!TextUtils.isEmpty(name)) {
            mTextView.setText(name);
        } else {
            mTextView.setVisibility(View.GONE);
        }

        if (checkTaskPermission(READ_ONLY, detail.getFlags())) {
            mSpinner.setEnabled(false);
            mCurrencyEditText.setEnabled(false);
        }

        // createFromResource builds the adapter from the string-array resource, using the
        // platform's simple spinner layouts for the closed and dropdown rows.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(mContext,
                R.array.currency_array, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinner.setAdapter(adapter);
        mCurrencyEditText.setCurrency("$");


        return mView;
    }

    /**
     * Entry point for the tag click listener of createMultiComponent. It forwards every argument
     * unchanged to openMultiDialog, which works on the same shared arrays and lists.
     */
    public static void onMultiTagClick(
            Context mContext,
            ItemTaskDetail detail,
            String[] itemSelected,
            boolean[] selectedItems,
            List<String> selectedNames,
            List<String> selectedValues,
            List<Item> data,
            ItemTask itemTask,
            TagGroup mSpinner,
            String tag) {
        openMultiDialog(mContext, detail, itemSelected, selectedItems, selectedNames, selectedValues, data, itemTask, mSpinner, tag);
    }

    /**
     * Shows the multi-choice dialog over the shared selectedItems, selectedNames and
     * selectedValues. OK stores the checked ids as a JSON array and publishes validation. Cancel
     * resets selectedItems from selectedValues.
     */
    private static void openMultiDialog(Context mContext, ItemTaskDetail detail, String[] items, boolean[] selectedItems, List<String> selectedNames, List<String> selectedValues, List<Item> data,
                                        ItemTask mItemTask, TagGroup mSpinner, String tag) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AppCompatAlertDialogStyle);
        builder.setCancelable(true);
        builder.setTitle(detail.getName());
        builder.setMultiChoiceItems(items, selectedItems, (dialog, which, isChecked) -> selectedItems[which] = isChecked);
        // Both lists are cleared and refilled in data order from the checked flags. An empty
        // result shows the placeholder tag and stores [].
        builder.setPositiveButton(Language.getText(TextIds.OK.toString()).toUpperCase(Locale.getDefault()), (dialog, which) -> {
            selectedNames.clear();
            selectedValues.clear();

            for (int i = 0; i < selectedItems.length; i++) {
                if (selectedItems[i]) {
                    selectedNames.add(data.get(i).getName());
                    selectedValues.add(data.get(i).getId());
                }
            }

            if (selectedNames.isEmpty()) {
                selectedNames.add(Language.getText(TextIds.DROPDOWN_NO_SELECTED.toString()));
            }

            JsonElement jsonResult = new Gson().toJsonTree(selectedValues);
            mItemTask.setValue(jsonResult);
            mSpinner.setTags(selectedNames);

            RxBus.publish(46, checkValidate());
        });

        // The flags are rebuilt by id membership, so the next dialog opens on the last saved
        // selection.
        builder.setNegativeButton(Language.getText(TextIds.CANCEL.toString()).toUpperCase(Locale.getDefault()), (dialog, which) -> {
                    for (int i = 0; i < data.size(); i++) {
                        selectedItems[i] = selectedValues.contains(data.get(i).getId());
                    }
                }
        );

        AlertDialog dialog = builder.show();
        TextView title = dialog.findViewById(R.id.alertTitle);
        if (title != null) {
            title.setTypeface(null, Typeface.BOLD);
        }
    }

    /**
     * Entry point for the tag click listener of createSingleComponent. It forwards every argument
     * unchanged to openSingleDialog.
     */
    public static void onSingleTagClick(Context mContext,
                                        ItemTaskDetail detail,
                                        String[] itemSelected,
                                        int[] selectIndex,
                                        int[] newSelect,
                                        ItemTask itemTask,
                                        List<Item> data,
                                        TagGroup mSpinner,
                                        String tag) {
        openSingleDialog(mContext, detail, itemSelected, selectIndex, newSelect, itemTask, data, mSpinner, tag);
    }

    /**
     * Shows the single-choice dialog with the row at mSelect[0] marked. OK stores the picked
     * item's id and shows its name, then publishes validation.
     */
    private static void openSingleDialog(Context mContext, ItemTaskDetail detail, String[] items, int[] mSelect,
                                         int[] newSelect, ItemTask itemTask, List<Item> data, TagGroup mSpinner, String tag) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AppCompatAlertDialogStyle);

        builder.setCancelable(true);
        builder.setTitle(detail.getName());
        builder.setSingleChoiceItems(items, mSelect[0], (dialog, which) -> newSelect[0] = which);
        builder.setPositiveButton(Language.getText(TextIds.OK.toString()).toUpperCase(Locale.getDefault()), (dialog, which) -> {
            mSelect[0] = newSelect[0];
            JsonElement jsonResult = new Gson().toJsonTree(data.get(newSelect[0]).getId());
            itemTask.setValue(jsonResult);
            mSpinner.setTags(data.get(newSelect[0]).getName());
            RxBus.publish(46, checkValidate());
        });
        builder.setNegativeButton(Language.getText(TextIds.CANCEL.toString()).toUpperCase(Locale.getDefault()), (dialog, which) -> mSelect[0] = newSelect[0]);
        AlertDialog dialog = builder.show();

        TextView title = dialog.findViewById(R.id.alertTitle);
        if (title != null) {
            title.setTypeface(null, Typeface.BOLD);
        }
    }

    /**
     * Opens a DatePickerDialog on the date parsed from the shown text, or on today when the text
     * is empty or equals the not-selected string. The chosen date is shown as dd.MM.yyyy and
     * stored as a yyyy-MM-dd string, then validation is published with code 46.
     */
    static void selectDate(Context mContext, String text, final IGTextView mIGTextView, ItemTask itemTask) {
        Date date = new Date();

        if (TextUtils.isEmpty(text) || text.equals(Language.getText(TextIds.DROPDOWN_NO_SELECTED.toString()))) {
            mIGTextView.setText(text);
        } else {
            date = CommonUtils.stringToDateTime(text, "dd.MM.yyyy");
            mIGTextView.setText(text);
        }

        // Calendar months are zero-based, and DatePickerDialog also expects a zero-based month, so
        // mMonth passes through unchanged.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(date);
        int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        int mMonth = mCalendar.get(Calendar.MONTH);
        int mYear = mCalendar.get(Calendar.YEAR);

        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, R.style.Theme_MaterialComponents_Light_Dialog_Alert,
                (view, year, monthOfYear, dayOfMonth) -> {
                    // Day and month are zero-padded to two digits, and the month is made
                    // one-based. Example: dayOfMonth 7 and monthOfYear 0 give "07" and "01", shown
                    // as 07.01.year and stored as year-01-07.
                    String mDayOfMonth = ("" + (dayOfMonth >= 10 ? dayOfMonth : "0" + dayOfMonth));
                    String mMonthOfYear = ("" + ((monthOfYear + 1) >= 10 ? (monthOfYear + 1) : "0" + (monthOfYear + 1)));
                    String vnDate = mDayOfMonth + "." + mMonthOfYear + "." + year;
                    String letSendDate = year + "-" + mMonthOfYear + "-" + mDayOfMonth;
                    mIGTextView.setText(vnDate);
                    JsonElement scheduleStartValue = new Gson().fromJson(letSendDate, JsonElement.class);
                    itemTask.setValue(scheduleStartValue);
                    RxBus.publish(46, checkValidate());
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Opens a 24-hour TimePickerDialog that starts at the current hour and minute. The picked time
     * is shown as HH:mm, stored URL-encoded like createTimeComponent, and then validation is
     * published.
     */
    static void selectTime(Context mContext, String text, final IGTextView mIGTextView, ItemTask itemTask) {
        final Calendar c = Calendar.getInstance();
        if (!TextUtils.isEmpty(text) && !text.equals(Language.getText(TextIds.DROPDOWN_NO_SELECTED.toString()))) {
            mIGTextView.setText(text);
        }

        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        final TimePickerDialog mTimePickerDialog = new TimePickerDialog(mContext, R.style.Theme_MaterialComponents_Light_Dialog_Alert,
                (timePicker, selectedHour, selectedMinute) -> {
                    // Example: hour 9 and minute 5 give "09:05", which is stored as "09%3A05".
                    String curTime = (selectedHour >= 10 ? selectedHour : "0" + selectedHour) + ":" + (selectedMinute >= 10 ? selectedMinute : "0" + selectedMinute);
                    mIGTextView.setText(curTime);
                    JsonElement jsonResult = null;
                    try {
                        jsonResult = new Gson().fromJson(URLEncoder.encode(curTime, "utf-8"), JsonElement.class);
                    } catch (UnsupportedEncodingException e) {
                        Log.e(TAG, e.getMessage());
                    }
                    itemTask.setValue(jsonResult);
                    RxBus.publish(46, checkValidate());
                }, hour, minute, true);

        // Once the dialog is shown, the hour and minute boxes of the platform picker's text-input
        // mode are found by resource name, widened by half and centered. Any failure, such as a
        // picker without those views, is caught and logged, and the dialog is left as it is.
        mTimePickerDialog.setOnShowListener(xDialog -> {
            try {
                EditText hourEditText = mTimePickerDialog.findViewById(ViewUtils.getViewResourceIdByName(mContext, "android:id/input_hour"));
                EditText minuteEditText = mTimePickerDialog.findViewById(ViewUtils.getViewResourceIdByName(mContext, "android:id/input_minute"));

                hourEditText.getLayoutParams().width = (int) (hourEditText.getLayoutParams().width * 1.5);
                hourEditText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                minuteEditText.getLayoutParams().width = (int) (minuteEditText.getLayoutParams().width * 1.5);
                minuteEditText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

            } catch (Exception e) {
                Timber.e("selectTime - Exception");
            }
        });

        mTimePickerDialog.show();
    }

    /**
     * Shows a SwitchDateTimeDialogFragment titled with the field name, in 24-hour mode and opening
     * on the calendar view. On OK, the date is shown as dd.MM.yyyy HH:mm and stored as whole
     * seconds since the epoch, the unit createDateTimeComponent reads. Cancel does nothing.
     */
    static void selectDateTime(FragmentActivity mContext, ItemTaskDetail detail, String text, final IGTextView mIGTextView, ItemTask itemTask) {
        Date date = new Date();
        Calendar mCalendar = Calendar.getInstance();
        SwitchDateTimeDialogFragment dateTimeFragment = SwitchDateTimeDialogFragment.newInstance(
                detail.getName(),
                Language.getText(TextIds.OK.toString()),
                Language.getText(TextIds.CANCEL.toString())
        );

        dateTimeFragment.startAtCalendarView();
        dateTimeFragment.set24HoursMode(true);

        if (!TextUtils.isEmpty(text) && !text.equals(Language.getText(TextIds.DROPDOWN_NO_SELECTED.toString()))) {
            date = CommonUtils.stringToDateTime(text, "dd.MM.yyyy HH:mm");
        }
        mCalendar.setTime(date);
        try {
            // The month-and-day header uses the "dd MMMM" pattern in the default locale. If the
            // fragment rejects the format, that is only logged.
            dateTimeFragment.setSimpleDateMonthAndDayFormat(new SimpleDateFormat("dd MMMM", Locale.getDefault()));
        } catch (SwitchDateTimeDialogFragment.SimpleDateMonthAndDayFormatException e) {
            Log.e(TAG, e.getMessage());
        }
        dateTimeFragment.setOnButtonClickListener(new SwitchDateTimeDialogFragment.OnButtonClickListener() {
            @Override
            public void onPositiveButtonClick(Date date) {
                Calendar mCalendar = Calendar.getInstance();
                mCalendar.setTime(date);
                int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
                int mMonth = mCalendar.get(Calendar.MONTH);
                int mYear = mCalendar.get(Calendar.YEAR);

                int mHour = mCalendar.get(Calendar.HOUR_OF_DAY);
                int mMinute = mCalendar.get(Calendar.MINUTE);
                // Each part is zero-padded and the month made one-based. Example: mDay 3, mMonth
                // 10, mHour 8 and mMinute 0 give "03.11.year 08:00".
                String curTime = (mDay >= 10 ? mDay : "0" + mDay) + "." + ((mMonth + 1) >= 10 ? (mMonth + 1) : "0" + (mMonth + 1)) + "." + mYear + " " + (mHour >= 10 ? mHour : "0" + mHour) + ":" + (mMinute >= 10 ? mMinute : "0" + mMinute);
                mIGTextView.setText(curTime);
                // Milliseconds are divided by 1000, so the stored value is whole seconds.
                JsonElement jsonResult = new Gson().fromJson(String.valueOf(mCalendar.getTimeInMillis() / 1000), JsonElement.class);
                itemTask.setValue(jsonResult);
                RxBus.publish(46, checkValidate());
            }

            @Override
            public void onNegativeButtonClick(Date date) {
            }
        });

        dateTimeFragment.setAlertStyle(R.style.Theme_MaterialComponents_Light_Dialog_Alert);
        // The fragment is shown through the activity's support fragment manager under the tag
        // "dialog_time".
        dateTimeFragment.show(mContext.getSupportFragmentManager(), "dialog_time");
    }

    /**
     * Stores a list of doubles in the task as a JSON array of numbers. An empty list gives [].
     */
    public static void setValue(List<Double> jsonValues, ItemTask mTask) {
        JsonElement mValue = new Gson().toJsonTree(jsonValues);
        mTask.setValue(mValue);
    }

    /**
     * Leniently parses the text with Gson before storing it: "12" becomes a number primitive, a
     * single bare word becomes a string primitive, and an empty string gives null. Malformed JSON
     * throws JsonSyntaxException.
     */
    public static void setValue(String value, ItemTask itemTask) {
        JsonElement mValue = new Gson().fromJson(value, JsonElement.class);
        itemTask.setValue(mValue);
    }

    /**
     * Returns false as soon as any REQUIRED entry in postValue lacks a value, and true otherwise,
     * including for an empty list. A value counts as missing when it is null or JsonNull, a
     * primitive whose text is empty or "0", or an empty array. A JSON object always passes.
     * Example: a required checkbox holding 0 or a required single choice saved as JsonNull fails,
     * while fields that are not REQUIRED are never checked.
     */
    public static boolean checkValidate() {
        boolean confirm = true;
        if (postValue != null) {
            for (ItemTask postItem : postValue) {
                if (checkTaskPermission(REQUIRED, postItem.getFlags())) {
                    if (postItem.getValue() == null || postItem.getValue().isJsonNull()) {
                        confirm = false;
                        break;
                    }
                    if (postItem.getValue().isJsonPrimitive()) {
                        String val = postItem.getValue().getAsString();
                        if (TextUtils.isEmpty(val) || val.equals("0")) {
                            confirm = false;
                            break;
                        }
                    } else if (postItem.getValue().isJsonArray()) {
                        JsonArray jsonArray = postItem.getValue().getAsJsonArray();
                        if (jsonArray.isJsonNull() || jsonArray.size() == 0) {
                            confirm = false;
                            break;
                        }
                    }
                }
            }
        }
        return confirm;

    }

    /**
     * Adds the children of root under parent by calling getSubTreeView on each one. Each child
     * gets its own copy of parentPath, so siblings never share a path list. Does nothing when root
     * has no data list.
     */
    public static void getTreeView(Item root, TreeNode parent, List<String> selectedId, List<String> parentPath, List<List<String>> selectedPath) {
        if (root.getData() != null) {
            for (Item node : root.getData()) {
                List<String> parentPathData = new ArrayList<>(parentPath);
                getSubTreeView(node, parent, selectedId, parentPathData, selectedPath);
            }
        }
    }

    /**
     * Builds the TreeNode for one item and, recursively, its whole subtree. tempPath copies the
     * parent's path and appends this item's name, so a selected item records its full path from
     * the root, e.g. [A, B, C] for C under B under A. Items without a data list become Leaf rows
     * and the rest Node rows, even when that list is empty.
     */
    public static void getSubTreeView(Item item, TreeNode parent, List<String> selectedId, List<String> parentPath, List<List<String>> selectedPath) {
        List<String> tempPath = new ArrayList<>(parentPath);
        if (item.getData() == null) {
            Leaf leaf = new Leaf(item.getId(), item.getName());

            tempPath.add(item.getName());
            if (selectedId.contains(item.getId())) {
                leaf.setSelect(true);
                selectedPath.add(tempPath);
            }
            parent.addChild(new TreeNode(leaf));
        } else {
            Node group = new Node(item.getId(), item.getName());

            tempPath.add(item.getName());
            if (selectedId.contains(item.getId())) {
                group.setSelect(true);
                selectedPath.add(tempPath);
            }

            TreeNode<Node> subNode = new TreeNode<>(group);

            if (item.getData() != null) {
                for (Item it : item.getData()) {
                    getSubTreeView(it, subNode, selectedId, tempPath, selectedPath);
                }
            }
            parent.addChild(subNode);
        }

    }

    /**
     * Walks every root depth first, appending each selected item's id to selectedIds and its name
     * path to selectedPaths. It never clears either list, so callers clear them first when they
     * want a fresh result.
     */
    public static void getSelectedValue(List<TreeNode> rootNodes, List<String> selectedIds, List<List<String>> selectedPaths) {
        if (rootNodes != null) {
            for (TreeNode rootNode : rootNodes) {
                List<String> parent = new ArrayList<>();
                getSubSelectedValue(rootNode, selectedIds, parent, selectedPaths);
            }
        }
    }

    /**
     * Copies the incoming path before appending this item's name, so sibling branches get separate
     * lists. A selected Node is recorded and its children are still visited, so a node and its
     * descendants can both appear in the result.
     */
    public static void getSubSelectedValue(TreeNode rootNode, List<String> ids, List<String> tempPath, List<List<String>> selectedPath) {
        List<String> path = new ArrayList<>(tempPath);
        if (rootNode.getContent() instanceof Leaf) {
            Leaf leaf = (Leaf) rootNode.getContent();
            path.add(leaf.getLeafName());
            if (leaf.isSelect()) {
                ids.add(leaf.getLeafId());
                selectedPath.add(path);
            }
        } else {
            Node node = (Node) rootNode.getContent();
            path.add(node.getNodeName());
            if (node.isSelect()) {
                ids.add(node.getNodeId());
                selectedPath.add(path);
            }
            if (rootNode.getChildList() != null) {
                for (Object subNode : rootNode.getChildList()) {
                    TreeNode newSubNode = (TreeNode) subNode;
                    getSubSelectedValue(newSubNode, ids, path, selectedPath);
                }
            }
        }
    }

    /**
     * Sets every item's flag to whether its id is in selectedIds, across the whole tree. Every
     * item is written, so earlier flags are overwritten rather than merged.
     */
    public static void setSelectedValue(List<TreeNode> rootNodes, List<String> selectedIds) {
        if (rootNodes != null) {
            for (TreeNode rootNode : rootNodes) {
                if (rootNode.getContent() instanceof Leaf) {
                    Leaf leaf = (Leaf) rootNode.getContent();
                    boolean isSelected = selectedIds.contains(leaf.getLeafId());
                    leaf.setSelect(isSelected);
                } else {
                    Node node = (Node) rootNode.getContent();
                    boolean isSelected = selectedIds.contains(node.getNodeId());
                    node.setSelect(isSelected);
                    if (rootNode.getChildList() != null) {
                        setSelectedValue(rootNode.getChildList(), selectedIds);
                    }
                }
            }
        }
    }

    /**
     * Marks the item whose id equals selectedId. On a match, the loop at that level stops and a
     * matching Node's children are not visited. The calling levels keep scanning, so an id
     * repeated in another branch is marked there too. selectedId must not be null.
     */
    public static void setSingleValue(List<TreeNode> rootNodes, String selectedId) {
        if (rootNodes != null) {
            for (TreeNode rootNode : rootNodes) {
                if (rootNode.getContent() instanceof Leaf) {
                    Leaf leaf = (Leaf) rootNode.getContent();
                    if (selectedId.equals(leaf.getLeafId())) {
                        leaf.setSelect(true);
                        break;
                    }
                } else {
                    Node node = (Node) rootNode.getContent();
                    if (selectedId.equals(node.getNodeId())) {
                        node.setSelect(true);
                        break;
                    }

                    if (rootNode.getChildList() != null) {
                        setSingleValue(rootNode.getChildList(), selectedId);
                    }
                }
            }
        }
    }

    /**
     * Joins the names of a path with " > ", e.g. [A, B] becomes "A > B". A null path gives "".
     */
    private static String getAbsolutePathName(List<String> selectedPath) {
        String pathValue = "";
        if (selectedPath != null) {
            pathValue = TextUtils.join(" > ", selectedPath);
        }
        return pathValue;
    }

    /**
     * Clears the task's value and moves it to the end of postValue. List.remove uses equals, so
     * the first entry equal to mItemTask is the one taken out. If nothing matched, the task is
     * still appended, adding an entry.
     */
    public static void removeTaskItemAttachment(ItemTask mItemTask) {
        postValue.remove(mItemTask);
        mItemTask.setValue(null);
        postValue.add(mItemTask);
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller affect checkValidate and
     * getTaskRequest.
     */
    public static List<ItemTask> getPostValue() {
        return postValue;
    }

    /**
     * Turns postValue into at most one TaskRequest for taskId. READ_ONLY entries are skipped, and
     * each remaining entry's type code picks the request class. Returns an empty list when
     * postValue is empty, and otherwise one request, even if every entry was skipped.
     */
    public static List<TaskRequest> getTaskRequest(String taskId) {
        Timber.d("getTaskRequest");

        List<TaskRequest> lstTaskRequest = new ArrayList<>();


        if (postValue != null && !postValue.isEmpty()) {
            Gson gson = new Gson();
            TaskRequest mTaskRequest = new TaskRequest(taskId);
            List<ItemRequest> lstItem = new ArrayList<>();
            for (ItemTask postItem : postValue) {
                if (!checkTaskPermission(READ_ONLY, postItem.getFlags())) {
                    String mValue;
                    switch (postItem.getType()) {
                        case 1:
                        case 2:
                        case 4:
                        case 5:
                        case 8:
                            // these values are stored URL-encoded
                            mValue = postItem.getValue() != null && !postItem.getValue().isJsonNull() ? CryptoUtils.urldecode(postItem.getValue().getAsString()) : null;
                            // For these types, a missing or JsonNull value is sent as a null
                            // string rather than left out.
                            ItemStringRequest mItemStringRequest = new ItemStringRequest(postItem.getId(), mValue);
                            lstItem.add(mItemStringRequest);
                            break;
                        case 7:
                        case 10:
                        case 14:
                            // These types are sent as the stored text without URL-decoding. A
                            // missing value is sent as null.
                            mValue = postItem.getValue() != null && !postItem.getValue().isJsonNull() ? postItem.getValue().getAsString() : null;
                            ItemStringRequest mSingleItem = new ItemStringRequest(postItem.getId(), mValue);
                            lstItem.add(mSingleItem);
                            break;
                        case 9:
                            // A missing value is sent as 0. Otherwise the stored text must be a
                            // whole number, e.g. "1" gives 1, and any other text throws
                            // NumberFormatException.
                            String checkValue = postItem.getValue() != null && !postItem.getValue().isJsonNull() ? postItem.getValue().getAsString() : "0";
                            ItemIntRequest itemIntRequest = new ItemIntRequest(postItem.getId(), Integer.parseInt(checkValue));
                            lstItem.add(itemIntRequest);
                            break;
                        case 19:
                            // Unlike the case above, a missing value here leaves the item out of
                            // the request entirely.
                            if (postItem.getValue() != null && !postItem.getValue().isJsonNull()) {
                                itemIntRequest = new ItemIntRequest(postItem.getId(), postItem.getValue().getAsInt());
                                lstItem.add(itemIntRequest);
                            }
                            break;
                        case 11:
                        case 15:
                            // Only a JSON array is sent, as a list of id strings. Any other kind
                            // leaves the item out.
                            if (postItem.getValue() != null && postItem.getValue().isJsonArray()) {
                                List<String> lstValueMulti = gson
                                        .fromJson(postItem.getValue().getAsJsonArray(), new TypeToken<List<String>>() {
                                        }.getType());
                                ItemArrayRequest mItemArrayRequest = new ItemArrayRequest(postItem.getId(), lstValueMulti);
                                lstItem.add(mItemArrayRequest);
                            }
                            break;
                        case 12:
                            // Gson maps the stored object onto Coordinate. A null value gives a
                            // null Coordinate in the request.
                            Coordinate mCoordinate = gson.fromJson(postItem.getValue(), Coordinate.class);
                            ItemTaskCoordinateRequest mItemTaskCoordinateRequest = new ItemTaskCoordinateRequest(postItem.getId(), mCoordinate);
                            lstItem.add(mItemTaskCoordinateRequest);
                            break;
                        case 6:
                        case 13:
                            // Gson maps the stored object onto TaskFile. A null value gives a null
                            // file in the request.
                            TaskFile mTaskFile = gson.fromJson(postItem.getValue(), TaskFile.class);
                            ItemTaskFileRequest mItemTaskFileRequest = new ItemTaskFileRequest(postItem.getId(), mTaskFile);
                            lstItem.add(mItemTaskFileRequest);
                            break;
                        // These two types add nothing to the request.
                        case 17:
                        case 18:
                            break;
                        // Any other type code throws IllegalStateException with the code in the
                        // message, so a new value-holding type needs a case here before requests
                        // can be built.
                        default:
                            throw new IllegalStateException("getTaskRequest - IllegalStateException " + postItem.getType());
                    }
                }
            }

            mTaskRequest.setItems(lstItem);
            lstTaskRequest.add(mTaskRequest);
        }
        return lstTaskRequest;

    }

    /**
     * Callback that NodeBinder and LeafBinder take through setOnTreeNodeCheckListener. The
     * single-choice tree dialog uses it to receive the TreeNode whose box changed and its new
     * checked state.
     */
    public interface OnTreeNodeCheckListener {
        void onCheck(TreeNode<? extends LayoutItemType> node, boolean isChecked);
    }
}
