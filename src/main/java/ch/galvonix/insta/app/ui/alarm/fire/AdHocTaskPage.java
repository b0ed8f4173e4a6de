/*
 * Renders a task as a form page. The constructor clears the list returned by
 * TaskUtils.getPostValue, then adds an optional title, an optional subtitle and one component per
 * task item to a container, choosing the factory by each item's control type. Entered values live
 * in TaskUtils rather than in this view, so getTaskSelected returns that shared list, and validity
 * comes from TaskUtils.checkValidate and is published on RxBus once after building and again after
 * setLocation. Touches outside text fields hide the keyboard.
 */
package ch.galvonix.insta.app.ui.alarm.fire;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import ch.galvonix.insta.app.GlideApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.ControlType;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.network.model.entity.ItemTask;
import ch.galvonix.insta.app.data.network.model.entity.ItemTaskDetail;
import ch.galvonix.insta.app.data.network.model.entity.Location;
import ch.galvonix.insta.app.data.network.model.entity.Task;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.IGPageView;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.TaskUtils;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class AdHocTaskPage extends IGPageView implements AdHocAppMessageMvpView {

    /**
     * Container that every form component is added to; set only by the task constructor.
     */
    LinearLayout llContent;

    /**
     * Inflates nothing and leaves llContent null.
     */
    public AdHocTaskPage(Context context) {
        super(context);
    }

    /**
     * The activity itself goes only to the date-time factory, eventImageUrl only to the audio and
     * image factories, and attributePara only to the text field factory; the rest get
     * getContext().
     */
    public AdHocTaskPage(Task task, FragmentActivity activity, Map<String, String> eventImageUrl, LinearLayout attributePara) {
        super(activity);
        Timber.d("AdHocTaskPage");
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.fragment_adhoc_task, this, true);
        llContent = findViewById(R.id.adhocPost_llTabWall);


        // A null task or one without items builds an empty form and keeps the previous post
        // values, since the clear sits inside this check.
        if (null != task && null != task.getItems() && !task.getItems().isEmpty()) {
            // Drops values left from an earlier form before the new components are built.
            TaskUtils.getPostValue().clear();
            if (!TextUtils.isEmpty(task.getName())) {
                // Wraps the task name in a bare ItemTaskDetail so the title factory used for items
                // can render it.
                ItemTaskDetail itemTaskDetail = new ItemTaskDetail();
                itemTaskDetail.setName(task.getName());
                llContent.addView(TaskUtils.createTitleComponent(getContext(), itemTaskDetail));
            }
            if (!TextUtils.isEmpty(task.getDescription())) {
                // The description is wrapped the same way and rendered by the subtitle factory.
                ItemTaskDetail itemTaskDetail = new ItemTaskDetail();
                itemTaskDetail.setName(task.getDescription());
                llContent.addView(TaskUtils.createSubTitleComponent(getContext(), itemTaskDetail));
            }
            // Items render in list order; a control type without a case here adds no view.
            for (ItemTaskDetail item : task.getItems()) {
                switch (item.getControlType()) {
                    case ControlType.TYPE_TITLE:
                        llContent.addView(TaskUtils.createTitleComponent(getContext(), item));
                        break;
                    case ControlType.TYPE_SUB_TITLE:
                        llContent.addView(TaskUtils.createSubTitleComponent(getContext(), item));
                        break;
                    case ControlType.TYPE_BREAK:
                        llContent.addView(TaskUtils.createBreakComponent(getContext(), item));
                        break;
                    case ControlType.TYPE_SINGLE:
                        llContent.addView(TaskUtils.createSingleComponent(getContext(), item));
                        break;
                    case ControlType.TYPE_MULTI:
                        llContent.addView(TaskUtils.createMultiComponent(getContext(), item));
                        break;
                    case ControlType.TYPE_AMOUNT:
                        llContent.addView(TaskUtils.createAmountComponent(getContext(), item));
                        break;
                    case ControlType.TYPE_SIMPLE_CONFIRMATION:
                        llContent.addView(TaskUtils.createSimpleConformationComponent(getContext(), item));
                        break;
                    case ControlType.TYPE_DIVIDE_LINE:
                        llContent.addView(TaskUtils.createDivideLineComponent(getContext(), item));
                        break;
                    case ControlType.TYPE_TEXT_FIELD:
                    // Both text field types share one factory, which also receives attributePara.
                    case ControlType.TYPE_TEXTAREA_FIELD:
                        llContent.addView(TaskUtils.createTextFieldComponent(getContext(), item, attributePara));
                        break;
                    case ControlType.TYPE_DATETIME:
                        llContent.addView(TaskUtils.createDateTimeComponent(activity, item));
                        break;
                    case ControlType.TYPE_DATE:
                        llContent.addView(TaskUtils.createDateComponent(getContext(), item));
                        break;
                    case ControlType.TYPE_TIME:
                        llContent.addView(TaskUtils.createTimeComponent(getContext(), item));
                        break;
                    case ControlType.TYPE_AUDIO:
                        llContent.addView(TaskUtils.createAudioComponent(getContext(), item, eventImageUrl));
                        break;
                    case ControlType.TYPE_IMAGE:
                        llContent.addView(TaskUtils.createImageComponent(getContext(), item, eventImageUrl));
                        break;
                    case ControlType.TYPE_COORDINATE:
                        llContent.addView(TaskUtils.createCoordinateComponent(getContext(), item));
                        break;
                    case ControlType.TYPE_TREE_ONE:
                        llContent.addView(TaskUtils.createTreeOneComponent(getContext(), item));
                        break;
                    case ControlType.TYPE_TREE_MULTI:
                        llContent.addView(TaskUtils.createTreeMultiComponent(getContext(), item));
                        break;
                    default:
                        break;
                }
            }
        }
        // Runs after every component is added, so the recursion reaches them all; views added
        // later get no hide-keyboard listener.
        setUpUI(llContent);

        // Publishes the validation result as SUBJECT_TASK_VALIDATE right after building, so listeners see the
        // form's state even before any input.
        RxBus.publish(RxBus.SUBJECT_TASK_VALIDATE, TaskUtils.checkValidate());
    }

    /**
     * Walks the view tree depth first: each view that is not an EditText gets a touch listener
     * that hides the keyboard, and each ViewGroup recurses into its children.
     */
    private void setUpUI(View view) {
        Timber.d("setUpUI");
        //Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {

            // Returning false leaves the touch unconsumed, so the view's own clicks and scrolling
            // still work.
            view.setOnTouchListener((v, event) -> {
                hideKeyboard();
                return false;
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {

            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {

                View innerView = ((ViewGroup) view).getChildAt(i);

                setUpUI(innerView);
            }
        }
    }

    /**
     * Returns the TaskUtils list itself, so it reflects values entered after this call and is
     * emptied by the next page built from a task with items.
     */
    public List<ItemTask> getTaskSelected() {
        return TaskUtils.getPostValue();
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }

    public void setRecord(IGTextView duration, int record) {
        // Formats record through CommonUtils.getDurationString and shows the text in the given
        // view.
        String timerValue = CommonUtils.getDurationString(record);
        duration.setText(timerValue);
    }

    public void setDefaultImagePlaceholder(IGRectCornerImageView ivBackground) {
        ivBackground.setImageResource(R.drawable.ic_launcher_background);
    }

    public void setImage(IGRectCornerImageView ivBackground, String url) {
        // A null or empty url leaves the view as it is; otherwise the launcher background shows
        // while loading and on failure.
        if (!TextUtils.isEmpty(url))
            GlideApp.with(this).load(url).placeholder(R.drawable.ic_launcher_background).error(R.drawable.ic_launcher_background).into(ivBackground);
    }

    public void setLocation(final IGTextInputEditText etLocation, final Location location) {
        // Writes the coordinates joined by a comma with no space, for example latitude 47.3 and
        // longitude 8.5 give "47.3,8.5", then republishes validity because the field's value
        // changed.
        etLocation.setText(location.getLatitude() + "," + location.getLongitude());
        RxBus.publish(RxBus.SUBJECT_TASK_VALIDATE, TaskUtils.checkValidate());
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    @Override
    public String getTabName() {
        return L.Companion.get(R.string.instaguard_add_alarm_tab_title_add_task);
    }
}
