/*
 * Builds a report form page from a task. It adds the task's title and description, then one input
 * view per task item, chosen by the item's control type, into a single container. Entered values
 * are kept in TaskUtils' shared post-value list, which is cleared before building and returned by
 * getTaskSelected. Building a new page with items therefore drops answers held from an earlier
 * one. After building, non-text views get a touch listener that hides the keyboard, and a
 * validation result is published on RxBus under code 46; setLocation publishes it again after
 * filling in coordinates.
 */
package ch.galvonix.insta.ui.alarm.fire;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import ch.galvonix.insta.GlideApp;
import ch.galvonix.insta.R;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.network.model.entity.ItemTask;
import ch.galvonix.insta.data.network.model.entity.ItemTaskDetail;
import ch.galvonix.insta.data.network.model.entity.Location;
import ch.galvonix.insta.data.network.model.entity.Task;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.IGPageView;
import ch.galvonix.insta.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.TaskUtils;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class AdHocTaskPage extends IGPageView implements AdHocAppMessageMvpView {
    /**
     * The container that every generated view is added to, and the root that setUpUI walks.
     */
    LinearLayout llContent;

    @Override
    public String getTabName() {
        return Language.getText(TextIds.REPORT.toString());
    }

    /**
     * Inflates no layout, so llContent stays null and the page shows no form.
     */
    public AdHocTaskPage(Context context) {
        super(context);
    }

    /**
     * listEmer goes only to the audio and image builders, mLlTask only to text fields, and the
     * activity itself only to the date-time builder.
     */
    public AdHocTaskPage(Task selectedTask, FragmentActivity activity, Map<String, String> listEmer, LinearLayout mLlTask) {
        super(activity);
        Timber.d("AdHocTaskPage");
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        inflater.inflate(R.layout.page_adhoc_task, this, true);

        llContent = (LinearLayout) findViewById(R.id.page_task_llContent);

        // With a null task or no items, no views are added and the shared post-value list is not
        // cleared. The touch setup and the validation publish below still run.
        if (selectedTask != null && selectedTask.getItems() != null && !selectedTask.getItems().isEmpty()) {
            // Cleared before any builder runs, so values from a previous form are not mixed into
            // this one.
            TaskUtils.getPostValue().clear();
            // The title and description are wrapped in ItemTaskDetail so they reuse the same
            // builders as title and subtitle items.
            if (!TextUtils.isEmpty(selectedTask.getName())) {
                ItemTaskDetail titleTask = new ItemTaskDetail();
                titleTask.setName(selectedTask.getName());
                llContent.addView(TaskUtils.createTitleComponent(getContext(), titleTask));
            }
            if (!TextUtils.isEmpty(selectedTask.getDescription())) {
                ItemTaskDetail titleTask = new ItemTaskDetail();
                titleTask.setName(selectedTask.getDescription());
                llContent.addView(TaskUtils.createSubTitleComponent(getContext(), titleTask));
            }
            for (ItemTaskDetail itemTaskDetail : selectedTask.getItems()) {
                // A String switch throws NullPointerException on a null control type. A type with
                // no case below adds no view.
                switch (itemTaskDetail.getControlType()) {
                    // Both text kinds share one builder.
                    case "TextField":
                    case "TextAreaField":
                        llContent.addView(TaskUtils.createTextFieldComponent(getContext(), itemTaskDetail, mLlTask));
                        break;
                    case "Audio":
                        llContent.addView(TaskUtils.createAudioComponent(getContext(), itemTaskDetail, listEmer));
                        break;
                    case "Image":
                        llContent.addView(TaskUtils.createImageComponent(getContext(), itemTaskDetail, listEmer));
                        break;
                    case "Multi":
                        llContent.addView(TaskUtils.createMultiComponent(getContext(), itemTaskDetail));
                        break;
                    case "Single":
                        llContent.addView(TaskUtils.createSingleComponent(getContext(), itemTaskDetail));
                        break;
                    case "Sub_Title":
                        llContent.addView(TaskUtils.createSubTitleComponent(getContext(), itemTaskDetail));
                        break;
                    case "Title":
                        llContent.addView(TaskUtils.createTitleComponent(getContext(), itemTaskDetail));
                        break;
                    case "Date":
                        llContent.addView(TaskUtils.createDateComponent(getContext(), itemTaskDetail));
                        break;
                    case "Time":
                        llContent.addView(TaskUtils.createTimeComponent(getContext(), itemTaskDetail));
                        break;
                    case "DateTime":
                        llContent.addView(TaskUtils.createDateTimeComponent(activity, itemTaskDetail));
                        break;
                    case "Break":
                        llContent.addView(TaskUtils.createBreakComponent(getContext(), itemTaskDetail));
                        break;
                    case "Amount":
                        llContent.addView(TaskUtils.createAmountComponent(getContext(), itemTaskDetail));
                        break;
                    case "DivideLine":
                        llContent.addView(TaskUtils.createDivideLineComponent(getContext(), itemTaskDetail));
                        break;
                    case "TreeMulti":
                        llContent.addView(TaskUtils.createTreeMultiComponent(getContext(), itemTaskDetail));
                        break;
                    case "TreeOne":
                        llContent.addView(TaskUtils.createTreeOneComponent(getContext(), itemTaskDetail));
                        break;
                    case "Coordinate":
                        llContent.addView(TaskUtils.createCoordinateComponent(getContext(), itemTaskDetail));
                        break;
                    case "SimpleConfirmation":
                        llContent.addView(TaskUtils.createSimpleConformationComponent(getContext(), itemTaskDetail));
                        break;
                }
            }
        }

        // Runs after every form view is added, so all of them get the touch handling. Views added
        // later would not.
        setUpUI(llContent);
        // Publishes the form's validity once before any user input, reflecting only the values the
        // builders set up.
        RxBus.publish(46, TaskUtils.checkValidate());
    }

    public List<ItemTask> getTaskSelected() {
        // Returns whatever TaskUtils currently holds; no copy is made here.
        return TaskUtils.getPostValue();
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        assert imm != null;
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    // Touching anything other than a text field hides the keyboard
    private void setUpUI(View view) {
        Timber.d("setUpUI");
        // Text fields are skipped so touching them keeps the keyboard. Returning false lets each
        // view still handle the touch itself, for example clicks and scrolling.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener((v, event) -> {
                hideKeyboard();
                return false;
            });
        }

        // Recursion covers the whole tree depth-first. Containers get the listener too, as well as
        // their children.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setUpUI(innerView);
            }
        }
    }

    public void setImage(IGRectCornerImageView imageView, String imgUrl) {
        // A null or empty URL leaves the current image unchanged. Otherwise the default image
        // shows while loading and stays if loading fails.
        if (!TextUtils.isEmpty(imgUrl)) {
            GlideApp.with(this)
                    .load(imgUrl)
                    .placeholder(R.drawable.default_image)
                    .error(R.drawable.default_image)
                    .into(imageView);
        }
    }

    public void setDefaultImagePlaceholder(IGRectCornerImageView imageView) {
        // Sets the default image directly, with no loading.
        imageView.setImageResource(R.drawable.default_image);
    }

    public void setLocation(IGTextInputEditText tvLocation, Location location) {
        // Written as latitude, comma, longitude with no space. Values of 47.37 and 8.54 give
        // "47.37,8.54".
        tvLocation.setText(location.getLatitude() + "," + location.getLongitude());
        // Publishes the validation result again, because the field's content has just changed.
        RxBus.publish(46, TaskUtils.checkValidate());
    }

    public void setRecord(IGTextView tvDuration, int score) {
        // The score is formatted by CommonUtils.getDurationString before it is displayed.
        tvDuration.setText(CommonUtils.getDurationString(score));
    }
}
