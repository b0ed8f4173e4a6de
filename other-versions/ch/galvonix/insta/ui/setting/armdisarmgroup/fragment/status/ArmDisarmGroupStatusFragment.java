/*
 * Lets the user arm a group, or disarm it for a from–until period, and sends the result through
 * the presenter. The host passes the event with setCurrentEvent, which seeds a working
 * ArmDisarmGroupStatus. The arguments from newInstance then override its times, and
 * initArmDisarmStatus renders them. The switch, the two pickers and updateStatus all end in
 * displayUpdateFlag, which shows the toolbar's done icon only while the working copy or the switch
 * differs from the event. Tapping that icon validates the period and hands the status to the
 * presenter, whose success callback updateStatus copies the values back into the event.
 */
package ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.status;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.entity.ArmDisarmGroupStatus;
import ch.galvonix.insta.data.network.model.entity.Event;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGPasswordEditText;
import ch.galvonix.insta.ui.base.compoment.IGSingleDateAndTimePickerDialog;
import ch.galvonix.insta.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.setting.armdisarmgroup.ArmDisarmGroupActivity;
import ch.galvonix.insta.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class ArmDisarmGroupStatusFragment extends BaseFragment implements ArmDisarmGroupStatusMvpView {
    public static final String TAG = "ArmDisarmGroupStatusFragment";
    /**
     * Working copy edited by the switch, the pickers and the done icon, and compared with
     * currentEvent's disarm data. Times are expected as strings of epoch seconds;
     * initArmDisarmStatus treats any other value as unset.
     */
    private final ArmDisarmGroupStatus armDisarmGroupStatus = new ArmDisarmGroupStatus();
    @Inject
    ArmDisarmGroupStatusMvpPresenter<ArmDisarmGroupStatusMvpView> mPresenter;
    @Inject
    DataManager mDataManager;
    @BindView(R.id.tv_event)
    protected IGTextView tvEvent;
    @BindView(R.id.sw_disarm_on_off)
    protected IGSwitch swDisArmOnOff;
    @BindView(R.id.tv_from)
    protected IGTextView tvDisarmFrom;
    @BindView(R.id.tv_util)
    protected IGTextView tvDisarmUtil;
    @BindView(R.id.tv_code)
    protected IGPasswordEditText edtDisarmCode;

    @BindView(R.id.tv_disarm_from)
    protected IGTextView mTvDisarmFrom;

    @BindView(R.id.tv_disarm_util)
    protected IGTextView mTvDisarmUtil;

    @BindView(R.id.tv_disarm_code)
    protected IGTextView tvDisarmCode;

    @BindView(R.id.tv_content)
    protected IGTextView mTvContent;

    @BindView(R.id.tv_content2)
    protected IGTextView mTvContent2;

    IGImageView ivRightIcon;
    /**
     * Uses the pattern dd.MM.yyyy HH:mm:ss with Locale.US, so picked times are written with ASCII
     * digits whatever the device locale.
     */
    SimpleDateFormat simpleTimeFormat;
    IGSingleDateAndTimePickerDialog.Builder singleBuilder;
    /**
     * Must be set through setCurrentEvent before onCreateView, because the view setup and the
     * switch listener read its disarm data.
     */
    private Event currentEvent;

    /**
     * The keys are read from string resources, so onCreateView must read the arguments back with
     * the same resource strings.
     */
    public static ArmDisarmGroupStatusFragment newInstance(Context context, boolean armStatus, String formTime, String utilTime) {
        ArmDisarmGroupStatusFragment fragment = new ArmDisarmGroupStatusFragment();
        Bundle args = new Bundle();
        args.putBoolean(context.getString(R.string.kw_arm_status), armStatus);
        args.putString(context.getString(R.string.kw_from_time), formTime);
        args.putString(context.getString(R.string.kw_util_time), utilTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initLocalization() {
        mTvContent.setText(Language.getText(TextIds.ARM_DISARM_GROUPS_WARNING.toString()));
        swDisArmOnOff.setText(Language.getText(TextIds.ARM_DISARM.toString()));
        mTvDisarmFrom.setText(Language.getText(TextIds.ARM_DISARM_GROUPS_FROM.toString()));
        mTvDisarmUtil.setText(Language.getText(TextIds.ARM_DISARM_GROUPS_UNTIL.toString()));
        tvDisarmCode.setText(Language.getText(TextIds.ARM_DISARM_GROUPS_CODE.toString()));
    }

    /**
     * Delegates to the host activity's pop; the cast throws ClassCastException if any other
     * activity hosts this fragment.
     */
    public void onBackPressed() {
        ArmDisarmGroupActivity iotHome = (ArmDisarmGroupActivity) requireActivity();
        iotHome.onBackPressedPop();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_arm_disarm_group_period, container, false);
        ApplicationComponent applicationComponent = this.getApplicationComponent();
        // Injection, view binding and attaching this view to the presenter happen together here,
        // and the code below uses the fields they fill.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            this.setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        // The done icon lives in the activity's toolbar, not in this layout, so it is shared with
        // other screens and can be null.
        ivRightIcon = this.requireActivity().findViewById(R.id.toolbar_nav_ivRightIcon);
        // Checked hides the from and until rows, and also the code row when the event requires a
        // code (value 1); unchecked shows them again. The code row uses INVISIBLE, so it keeps its
        // space.
        swDisArmOnOff.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tvDisarmFrom.setVisibility(View.GONE);
                mTvDisarmFrom.setVisibility(View.GONE);
                tvDisarmUtil.setVisibility(View.GONE);
                mTvDisarmUtil.setVisibility(View.GONE);
                if (currentEvent.getDisarm().getCodeRequired() == 1) {
                    tvDisarmCode.setVisibility(View.INVISIBLE);
                    edtDisarmCode.setVisibility(View.INVISIBLE);
                }
            } else {
                tvDisarmFrom.setVisibility(View.VISIBLE);
                mTvDisarmFrom.setVisibility(View.VISIBLE);
                tvDisarmUtil.setVisibility(View.VISIBLE);
                mTvDisarmUtil.setVisibility(View.VISIBLE);
                if (currentEvent.getDisarm().getCodeRequired() == 1) {
                    tvDisarmCode.setVisibility(View.VISIBLE);
                    edtDisarmCode.setVisibility(View.VISIBLE);
                }
            }
            displayUpdateFlag();
        });
        // The listener is registered before setChecked below, so setting the switch from the
        // arguments can already fire it.
        if (getArguments() != null) {
            boolean armStatus = getArguments().getBoolean(getString(R.string.kw_arm_status));
            // The switch holds the inverse of the passed arm status: armStatus true leaves it
            // unchecked.
            swDisArmOnOff.setChecked(!armStatus);
            String fromTime = getArguments().getString(getString(R.string.kw_from_time));
            // Argument times overwrite those copied from the event in setCurrentEvent, and a
            // missing argument sets them to null.
            armDisarmGroupStatus.setStartDisarmAt(fromTime);
            String utilTime = getArguments().getString(getString(R.string.kw_util_time));
            armDisarmGroupStatus.setFinishDisarmAt(utilTime);
            // The code row starts visible only when the event requires a code (value 1) and the
            // switch is unchecked.
            if (currentEvent.getDisarm().getCodeRequired() == 1 && !swDisArmOnOff.isChecked()) {
                tvDisarmCode.setVisibility(View.VISIBLE);
                edtDisarmCode.setVisibility(View.VISIBLE);
            } else {
                tvDisarmCode.setVisibility(View.INVISIBLE);
                edtDisarmCode.setVisibility(View.INVISIBLE);
            }
        }
        simpleTimeFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US);
        IGTextView toolbarTitle = this.requireActivity().findViewById(R.id.toolbar_nav_igTvTitle);
        toolbarTitle.setText(Language.getText(TextIds.ARM_DISARM.toString()));
        // The header colour comes from the presenter as a colour string. An empty value keeps the
        // default colour, and Color.parseColor throws on a string it cannot parse.
        if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            toolbarTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
        }
        if (ivRightIcon != null) {
            ivRightIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_done));
            // Stays hidden until displayUpdateFlag finds a difference.
            ivRightIcon.setVisibility(View.GONE);
            ivRightIcon.setOnClickListener((clickedView) -> {
                // Rejects a from field that is empty or still shows the localized date-time
                // placeholder.
                if (tvDisarmFrom.getText() == null || tvDisarmFrom.getText().toString().isEmpty() || tvDisarmFrom.getText().toString().contains(Language.getText(TextIds.ARM_DISARM_GROUPS_DATE_TIME.toString()))) {
                    onError(Language.getText(TextIds.DISARM_GROUP_MESSAGE_INPUT_TIME.toString()));
                    return;
                }

                // Both times are parsed back from the displayed text, so the submitted period is
                // what the user sees rather than the stored strings.
                Date fromDateTime = CommonUtils.stringToDateTime(tvDisarmFrom.getText().toString());
                Date utilDateTime = CommonUtils.stringToDateTime(tvDisarmUtil.getText().toString());

                UserSetting userSetting = mDataManager.getUserSettingPref();
                if (fromDateTime.getTime() > utilDateTime.getTime()) {
                    onError(Language.getText(TextIds.ENDTIME_MUST_GREATER_THAN_START_TIME.toString()));
                    return;
                }

                // A max of 0 means no limit and a negative max rejects every period. Otherwise the
                // span in milliseconds must not exceed hours × 3,600,000. Example: a max of 24
                // allows 86,400,000 ms, so 10:00 to 10:00 the next day passes, but 10:00 to 11:00
                // the next day (90,000,000 ms) fails.
                if (userSetting.getDisarmMaxHours() != 0 && (userSetting.getDisarmMaxHours() <= 0 || ((utilDateTime.getTime() - fromDateTime.getTime()) > (userSetting.getDisarmMaxHours() * 60 * 60 * 1000)))) {
                    onError(Language.getText(TextIds.DISARM_GROUP_MESSAGE.toString()));
                    return;
                }

                // Disarm status is the inverse of the switch, so if the switch was left untouched
                // it equals the armStatus argument.
                armDisarmGroupStatus.setDisarmStatus(!swDisArmOnOff.isChecked());
                // Times are sent as epoch seconds, and integer division drops the milliseconds:
                // 1,700,000,000,999 ms becomes 1700000000.
                armDisarmGroupStatus.setStartDisarmAt(String.valueOf((fromDateTime.getTime() / 1000)));
                armDisarmGroupStatus.setFinishDisarmAt(String.valueOf(utilDateTime.getTime() / 1000));
                armDisarmGroupStatus.setCode(edtDisarmCode.getPassword());
                mPresenter.updateArmDisarmGroupStatus(armDisarmGroupStatus);
            });
        }
        // Renders the working copy after the arguments have overridden its times.
        initArmDisarmStatus(armDisarmGroupStatus);

        ViewTreeObserver vto = tvDisarmFrom.getViewTreeObserver();
        // Runs on every layout pass and keeps the code input as wide as the measured from field.
        vto.addOnGlobalLayoutListener(() -> {
            if (tvDisarmFrom != null) {
                int width = tvDisarmFrom.getMeasuredWidth();

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
                edtDisarmCode.setLayoutParams(layoutParams);
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // Pairs with the onAttach call made in onCreateView.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Looked up again because the icon belongs to the activity toolbar and would otherwise
        // stay visible after this view is gone.
        ivRightIcon = this.requireActivity().findViewById(R.id.toolbar_nav_ivRightIcon);
        if (ivRightIcon != null) {
            ivRightIcon.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_from)
    public void openDateTimeFromPicker() {
        Date currentDate;
        // The picker opens at the time currently shown in the from field.
        currentDate = CommonUtils.stringToDateTime(tvDisarmFrom.getText().toString());
        singleBuilder =
                new IGSingleDateAndTimePickerDialog.Builder(getContext())
                        .bottomSheet()
                        .curved()
                        .defaultDate(currentDate)
                        .displayMinutes(true)
                        .displayAmPm(false)
                        .displayHours(true)
                        .displayDays(true)
                        .displayListener(picker -> {
                        })
                        .listener(dateTimeSelected -> {
                            tvDisarmFrom.setText(simpleTimeFormat.format(dateTimeSelected));
                            // Stores epoch seconds, the same form that checkConfigChanged compares
                            // with the event's start time.
                            armDisarmGroupStatus.setStartDisarmAt(String.valueOf(dateTimeSelected.getTime() / 1000));
                            displayUpdateFlag();
                        });
        singleBuilder.display();
    }

    @OnClick(R.id.tv_util)
    public void openDateTimeUtilPicker() {
        Date currentDate;
        currentDate = CommonUtils.stringToDateTime(tvDisarmUtil.getText().toString());
        singleBuilder =
                new IGSingleDateAndTimePickerDialog.Builder(getContext())
                        .bottomSheet()
                        .curved()
                        .defaultDate(currentDate)
                        .displayMinutes(true)
                        .displayAmPm(false)
                        .displayHours(true)
                        .displayDays(true)
                        .displayListener(picker -> {
                        })
                        .listener(dateTimeSelected -> {
                            tvDisarmUtil.setText(simpleTimeFormat.format(dateTimeSelected));
                            // Mirrors the from picker for the finish time.
                            armDisarmGroupStatus.setFinishDisarmAt(String.valueOf(dateTimeSelected.getTime() / 1000));
                            displayUpdateFlag();
                        });
        singleBuilder.display();
    }

    /**
     * Reports a change when start or finish differs from the event's disarm values, including when
     * one is null and the other is not, or when the switch disagrees with the event's status.
     * Times are compared as strings, so one instant written in two different ways counts as a
     * change.
     */
    private boolean checkConfigChanged() {
        if ((currentEvent.getDisarm().getStartAt() == null && armDisarmGroupStatus.getStartDisarmAt() != null) || (currentEvent.getDisarm().getStartAt() != null && armDisarmGroupStatus.getStartDisarmAt() == null)) {
            return true;
        }
        if (currentEvent.getDisarm().getStartAt() != null && armDisarmGroupStatus.getStartDisarmAt() != null && !currentEvent.getDisarm().getStartAt().equals(armDisarmGroupStatus.getStartDisarmAt())) {
            return true;
        }

        if ((currentEvent.getDisarm().getFinishAt() == null && armDisarmGroupStatus.getFinishDisarmAt() != null) || (currentEvent.getDisarm().getFinishAt() != null && armDisarmGroupStatus.getFinishDisarmAt() == null)) {
            return true;
        }
        if (currentEvent.getDisarm().getFinishAt() != null && armDisarmGroupStatus.getFinishDisarmAt() != null && !currentEvent.getDisarm().getFinishAt().equals(armDisarmGroupStatus.getFinishDisarmAt())) {
            return true;
        }

        // The switch is checked when the group is armed, so equal values mean a changed disarm status
        if (currentEvent.getDisarm().getStatus() == 1 == swDisArmOnOff.isChecked()) {
            return true;
        }
        return false;
    }

    /**
     * Shows the shared done icon only while checkConfigChanged returns true.
     */
    private void displayUpdateFlag() {
        if (checkConfigChanged()) {
            ivRightIcon.setVisibility(View.VISIBLE);
        } else {
            ivRightIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Seeds the working copy from the event; a status of 1 becomes disarm status true, and any
     * other value becomes false.
     */
    public void setCurrentEvent(Event currentEvent) {
        this.currentEvent = currentEvent;
        armDisarmGroupStatus.setId(currentEvent.getId());
        armDisarmGroupStatus.setStartDisarmAt(currentEvent.getDisarm().getStartAt());
        armDisarmGroupStatus.setFinishDisarmAt(currentEvent.getDisarm().getFinishAt());
        armDisarmGroupStatus.setDisarmStatus(currentEvent.getDisarm().getStatus() == 1);
        armDisarmGroupStatus.setName(currentEvent.getName());
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void updateStatus() {
        showMessage(Language.getText(TextIds.ALERT_TITLE_UPDATED_SUCCESSFUL.toString()));
        // Copying the saved values into the event makes it match the working copy, so
        // checkConfigChanged then finds no difference and the done icon hides.
        currentEvent.getDisarm().setStartAt(armDisarmGroupStatus.getStartDisarmAt());
        currentEvent.getDisarm().setFinishAt(armDisarmGroupStatus.getFinishDisarmAt());
        currentEvent.getDisarm().setStatus(armDisarmGroupStatus.getDisarmStatus() ? 1 : 0);
        displayUpdateFlag();
    }

    @Override
    public void updateView(ArmDisarmGroupStatus source, String message) {
        initArmDisarmStatus(source);
    }

    /**
     * The parameter shadows the field, so updateView renders the presenter's source without
     * changing the working copy.
     */
    private void initArmDisarmStatus(ArmDisarmGroupStatus armDisarmGroupStatus) {
        tvEvent.setText(armDisarmGroupStatus.getName());

        Date fromDate;
        Date utilDate;

        // Falls back to now for both fields if either time is missing, non-numeric or not
        // positive, or if the finish time has already passed. Example: a finish of 100 seconds
        // lies before now, so both fields show the current time.
        if (armDisarmGroupStatus.getStartDisarmAt() == null || !CommonUtils.isNumeric(armDisarmGroupStatus.getStartDisarmAt()) ||
                Long.parseLong(armDisarmGroupStatus.getStartDisarmAt()) <= 0 || armDisarmGroupStatus.getFinishDisarmAt() == null || !CommonUtils.isNumeric(armDisarmGroupStatus.getFinishDisarmAt())
                || Long.parseLong(armDisarmGroupStatus.getFinishDisarmAt()) <= 0
                || Long.parseLong(armDisarmGroupStatus.getFinishDisarmAt()) < new Date().getTime() / 1000) {
            fromDate = new Date();
            tvDisarmFrom.setText(CommonUtils.dateTimeToString(fromDate, "dd.MM.yyyy HH:mm:ss"));
            utilDate = new Date();
            tvDisarmUtil.setText(CommonUtils.dateTimeToString(utilDate, "dd.MM.yyyy HH:mm:ss"));
        } else {
            // Stored values are epoch seconds, multiplied by 1000 to get milliseconds, then
            // formatted with CommonUtils' default pattern.
            fromDate = CommonUtils.secondToDate(Long.parseLong(armDisarmGroupStatus.getStartDisarmAt()) * 1000);
            tvDisarmFrom.setText(CommonUtils.dateTimeToString(fromDate));
            utilDate = CommonUtils.secondToDate(Long.parseLong(armDisarmGroupStatus.getFinishDisarmAt()) * 1000);
            tvDisarmUtil.setText(CommonUtils.dateTimeToString(utilDate));
        }
        // The description is shown only when an event is set and has one; otherwise the label
        // keeps its previous text.
        if (currentEvent != null && currentEvent.getDescription() != null) {
            mTvContent2.setText(currentEvent.getDescription());
        }
    }
}
