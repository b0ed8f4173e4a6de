/*
 * Fragment screen for editing one group's disarm setting: a switch (checked means armed), a
 * from/until period and an optional code. setCurrentEvent must run before the view is created. It
 * records the event as the saved baseline and copies its values into armDisarmGroupStatus, the
 * edit model that the arguments, the date pickers and the save handler then change. After each
 * switch toggle or date pick, checkConfigChanged compares the edit model and the switch with the
 * baseline, and the activity's toolbar icon acts as a save button that is shown only while they
 * differ. Saving validates the period and hands the model to the presenter, and updateStatus
 * copies the saved values back into the baseline so the icon hides again.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.status;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.entity.ArmDisarmGroupStatus;
import ch.galvonix.insta.app.data.network.model.entity.Event;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGPasswordEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGSingleDateAndTimePickerDialog;
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.setting.armdisarmgroup.ArmDisarmGroupActivity;
import ch.galvonix.insta.app.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class ArmDisarmGroupStatusFragment extends BaseFragment implements ArmDisarmGroupStatusMvpView {

    public static final String TAG = "ArmDisarmGroupStatusFragment";

    /**
     * Its change listener in onCreateView decides which of the period and code rows are visible.
     */
    @BindView(R.id.sw_disarm_on_off)
    protected IGSwitch swDisArmOnOff;

    /**
     * Value fields for the period, shown as dd.MM.yyyy HH:mm:ss text; the save handler parses this
     * text back, so it is the source of the saved times.
     */
    @BindView(R.id.tv_disarm_from)
    protected IGTextView tvDisarmFrom;
    @BindView(R.id.tv_disarm_util)
    protected IGTextView tvDisarmUtil;
    /**
     * Label of the code input; initLocalization sets its text, and it is shown and hidden together
     * with edtDisarmCode.
     */
    @BindView(R.id.tv_disarm_code)
    protected IGTextView tvDisarmCode;

    /**
     * Captions beside the from/until value fields; they are hidden and shown together with those
     * fields.
     */
    @BindView(R.id.tv_disarm_from_m)
    protected IGTextView mTvDisarmFrom;
    @BindView(R.id.tv_disarm_until_m)
    protected IGTextView mTvDisarmUtil;

    @BindView(R.id.edt_disarm_code)
    protected IGPasswordEditText edtDisarmCode;

    @BindView(R.id.tv_event)
    protected IGTextView tvEvent;
    /**
     * mTvContent holds fixed localized text, while mTvContent2 shows the saved event's
     * description.
     */
    @BindView(R.id.tv_disarm_content)
    protected IGTextView mTvContent;
    @BindView(R.id.tv_disarm_content2)
    protected IGTextView mTvContent2;

    /**
     * Builder of the most recently opened picker; each open replaces it.
     */
    IGSingleDateAndTimePickerDialog.Builder singleBuilder;

    /**
     * Formats picker results in the same pattern the fallback in initArmDisarmStatus uses, with a
     * fixed locale so the text does not depend on device settings.
     */
    SimpleDateFormat simpleTimeFormat;

    /**
     * Activity toolbar view looked up in onCreateView and reused as the save button.
     */
    IGImageView ivRightIcon;

    @Inject
    DataManager mDataManager;

    @Inject
    ArmDisarmGroupStatusMvpPresenter<ArmDisarmGroupStatusMvpView> mPresenter;

    /**
     * Edit model holding the pending values, with start and finish as epoch-second strings; it is
     * what the presenter receives on save.
     */
    private final ArmDisarmGroupStatus armDisarmGroupStatus = new ArmDisarmGroupStatus();
    /**
     * Last saved state and the baseline for checkConfigChanged; setCurrentEvent sets it and
     * updateStatus updates it.
     */
    private Event currentEvent;


    /**
     * Returns true when the edit model or the switch differs from the saved event. Start and
     * finish each count as changed if exactly one side is null, or if both are set but not equal.
     */
    private boolean checkConfigChanged(){
        boolean update = true;
        if ((currentEvent.getDisarm().getStartAt() == null && armDisarmGroupStatus.getStartDisarmAt() != null) ||(currentEvent.getDisarm().getStartAt() != null && armDisarmGroupStatus.getStartDisarmAt() == null))
            return update;
        if (currentEvent.getDisarm().getStartAt() != null && armDisarmGroupStatus.getStartDisarmAt() != null){
            if (!currentEvent.getDisarm().getStartAt().equals(armDisarmGroupStatus.getStartDisarmAt()))
                return update;
        }

        if ((currentEvent.getDisarm().getFinishAt() == null && armDisarmGroupStatus.getFinishDisarmAt() != null) ||(currentEvent.getDisarm().getFinishAt() != null && armDisarmGroupStatus.getFinishDisarmAt() == null))
            return update;
        if (currentEvent.getDisarm().getFinishAt() != null && armDisarmGroupStatus.getFinishDisarmAt() != null){
            if (!currentEvent.getDisarm().getFinishAt().equals(armDisarmGroupStatus.getFinishDisarmAt()))
                return update;
        }

        // The switch is checked when the group is armed, i.e. the inverse of the disarm status
        if (currentEvent.getDisarm().getStatus() == 1 == swDisArmOnOff.isChecked())
            return update;

        // Reached only when both times and the switch match the saved event.
        return false;
    }

    private void displayUpdateFlag(){
        if (checkConfigChanged()){
            ivRightIcon.setVisibility(View.VISIBLE);
        }
        else {
            ivRightIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the event name, the period and the description for the given status.
     */
    private void initArmDisarmStatus(ArmDisarmGroupStatus armDisarmGroupStatus) {
        tvEvent.setText(armDisarmGroupStatus.getName());
        // The stored period is shown only when both values are positive numeric epoch seconds and
        // the finish is now or later. For example, a finish of 100 is long past, so both fields
        // fall back to the current time.
        if (armDisarmGroupStatus.getStartDisarmAt() != null && CommonUtils.isNumeric(armDisarmGroupStatus.getStartDisarmAt()) && Long.parseLong(armDisarmGroupStatus.getStartDisarmAt()) > 0 && armDisarmGroupStatus.getFinishDisarmAt() != null && CommonUtils.isNumeric(armDisarmGroupStatus.getFinishDisarmAt()) && Long.parseLong(armDisarmGroupStatus.getFinishDisarmAt()) > 0 && Long.parseLong(armDisarmGroupStatus.getFinishDisarmAt()) >= (new Date().getTime() / 1000)){
            Date start = CommonUtils.secondToDate(Long.parseLong(armDisarmGroupStatus.getStartDisarmAt()) * 1000);
            tvDisarmFrom.setText(CommonUtils.dateTimeToString(start));
            Date end = CommonUtils.secondToDate(Long.parseLong(armDisarmGroupStatus.getFinishDisarmAt()) * 1000);
            tvDisarmUtil.setText(CommonUtils.dateTimeToString(end));
        }
        else {
            // Both fields get the same current time, so saving without picking sends a zero-length
            // period, which the save handler accepts.
            tvDisarmFrom.setText(CommonUtils.dateTimeToString(new Date(),"dd.MM.yyyy HH:mm:ss"));
            tvDisarmUtil.setText(CommonUtils.dateTimeToString(new Date(),"dd.MM.yyyy HH:mm:ss"));
        }
        // The description comes from the saved event, not from the given status, and is left as it
        // is when absent.
        if (this.currentEvent != null && currentEvent.getDescription() != null) {
            mTvContent2.setText(this.currentEvent.getDescription());
        }
    }

    /**
     * Packs the arm flag and the start and end strings under keys read from string resources;
     * onCreateView reads them back with the same resource keys.
     */
    public static ArmDisarmGroupStatusFragment newInstance(Context context, boolean armDisarmStatus, String start, String end) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(context.getString(R.string.kw_arm_status), armDisarmStatus);
        bundle.putString(context.getString(R.string.kw_from_time), start);
        bundle.putString(context.getString(R.string.kw_util_time), end);
        ArmDisarmGroupStatusFragment fragment = new ArmDisarmGroupStatusFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initLocalization() {
        mTvContent.setText(L.Companion.get(R.string.arm_disarm_status_content));

        swDisArmOnOff.setText(L.Companion.get(R.string.arm_disarm_title));
        mTvDisarmFrom.setText(L.Companion.get(R.string.arm_disarm_from));
        mTvDisarmUtil.setText(L.Companion.get(R.string.arm_disarm_until));
        tvDisarmCode.setText(L.Companion.get(R.string.arm_disarm_code));

    }

    /**
     * Casts the host, so this only works while the fragment sits in ArmDisarmGroupActivity.
     */
    public void onBackPressed() {
        ((ArmDisarmGroupActivity) requireActivity()).onBackPressedPop();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_arm_disarm_group_period, container, false);
        final ApplicationComponent applicationComponent = getApplicationComponent();
        // Binding and presenter attach happen only when the component exists; the rest of this
        // method uses both the views and the presenter.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        // Looked up before the switch listener is set, because setChecked below can fire that
        // listener, and the listener calls displayUpdateFlag, which uses this icon.
        ivRightIcon = (IGImageView) requireActivity().findViewById(R.id.tv_top_score);
        // Checked (armed) hides the period rows entirely; the code row becomes INVISIBLE, which
        // keeps its space, and only when the event requires a code.
        swDisArmOnOff.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                tvDisarmFrom.setVisibility(View.GONE);
                mTvDisarmFrom.setVisibility(View.GONE);
                tvDisarmUtil.setVisibility(View.GONE);
                mTvDisarmUtil.setVisibility(View.GONE);

                if (currentEvent.getDisarm().getCodeRequired() == 1){
                    tvDisarmCode.setVisibility(View.INVISIBLE);
                    edtDisarmCode.setVisibility(View.INVISIBLE);
                }

            }
            else {

                // Unchecked shows the period rows again, and the code row too when a code is
                // required.
                tvDisarmFrom.setVisibility(View.VISIBLE);
                mTvDisarmFrom.setVisibility(View.VISIBLE);
                tvDisarmUtil.setVisibility(View.VISIBLE);
                mTvDisarmUtil.setVisibility(View.VISIBLE);
                if (currentEvent.getDisarm().getCodeRequired() == 1){
                    tvDisarmCode.setVisibility(View.VISIBLE);
                    edtDisarmCode.setVisibility(View.VISIBLE);
                }
            }
            // A toggle alone can create or undo a pending change.
            displayUpdateFlag();
        });
        if (getArguments() != null) {
            boolean armDisarmStatus = getArguments().getBoolean(getString(R.string.kw_arm_status));
            // Armed is the inverse of the passed flag, so true leaves the switch unchecked.
            swDisArmOnOff.setChecked(!armDisarmStatus);
            String start = getArguments().getString(getString(R.string.kw_from_time));
            // These replace the start and finish that setCurrentEvent copied from the event, so
            // the fields show the argument values.
            armDisarmGroupStatus.setStartDisarmAt(start);
            String end = getArguments().getString(getString(R.string.kw_util_time));
            armDisarmGroupStatus.setFinishDisarmAt(end);
            // The code field is shown only when the group requires a code (codeRequired == 1)
            // and the switch is not armed, as the listener above does.
            if (currentEvent.getDisarm().getCodeRequired() == 1 && !swDisArmOnOff.isChecked()){
                tvDisarmCode.setVisibility(View.VISIBLE);
                edtDisarmCode.setVisibility(View.VISIBLE);
            }
            else {
                tvDisarmCode.setVisibility(View.INVISIBLE);
                edtDisarmCode.setVisibility(View.INVISIBLE);
            }
        }

        simpleTimeFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US);
        IGTextView textView = (IGTextView) requireActivity().findViewById(R.id.tv_top_application);
        textView.setText(L.Companion.get(R.string.arm_disarm_title));
        // Applied only when non-empty; Color.parseColor accepts #RRGGBB, #AARRGGBB or a color name
        // and throws IllegalArgumentException on anything else.
        if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
            textView.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
        }

        if (ivRightIcon != null) {
            ivRightIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_done));
            // Stays hidden until a switch toggle or a date pick makes checkConfigChanged report a
            // difference.
            ivRightIcon.setVisibility(View.GONE);
            ivRightIcon.setOnClickListener(v -> {
                // The from field must hold a real date, not empty text or the localized
                // placeholder.
                if (tvDisarmFrom.getText() == null || tvDisarmFrom.getText().toString().isEmpty() || tvDisarmFrom.getText().toString().contains(L.Companion.get(R.string.arm_disarm_date_placeholder))) {
                    onError(L.Companion.get(R.string.disarm_from_required));
                    return;
                }
                // Times are parsed again from the displayed text rather than taken from the edit
                // model.
                Date start1 = CommonUtils.stringToDateTime(tvDisarmFrom.getText().toString());
                Date end1 = CommonUtils.stringToDateTime(tvDisarmUtil.getText().toString());
                UserSetting setting = mDataManager.getUserSettingPref();
                // Equal start and end pass; only a start after the end is rejected.
                if (start1.getTime() > end1.getTime()) {
                    onError(L.Companion.get(R.string.disarm_end_before_start));
                    return;
                }

                // A limit of 0 means no limit, and a negative limit rejects every period. For
                // example, 24 hours allows 24 × 3600 × 1000 = 86,400,000 ms, so a 25-hour span of
                // 90,000,000 ms is rejected.
                if (setting.getDisarmMaxHours() != 0) {
                    if (setting.getDisarmMaxHours() <= 0 || (end1.getTime() - start1.getTime()) > (setting.getDisarmMaxHours() * 3600L * 1000)) {
                        onError(L.Companion.get(R.string.disarm_period_too_long));
                        return;
                    }
                }
                // Checked means armed, so the saved disarm flag is the switch's inverse; integer
                // division stores the times as whole epoch seconds and drops the milliseconds.
                armDisarmGroupStatus.setDisarmStatus(!swDisArmOnOff.isChecked());
                armDisarmGroupStatus.setStartDisarmAt(String.valueOf(start1.getTime() / 1000));
                armDisarmGroupStatus.setFinishDisarmAt(String.valueOf(end1.getTime() / 1000));
                armDisarmGroupStatus.setCode(edtDisarmCode.getPassword());

                // updateStatus, when called, copies this model into currentEvent as the new
                // baseline.
                mPresenter.updateArmDisarmGroupStatus(armDisarmGroupStatus);

            });

        }
        // Runs after the arguments are applied, so the fields show the argument period or the
        // current-time fallback.
        initArmDisarmStatus(armDisarmGroupStatus);

        // Runs on every layout pass and keeps the code field as wide as the from field. New
        // layout params ask for another pass, so they are set only when the width changed.
        tvDisarmFrom.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (tvDisarmFrom != null && edtDisarmCode.getLayoutParams().width != tvDisarmFrom.getMeasuredWidth()) {
                int width = tvDisarmFrom.getMeasuredWidth();
                edtDisarmCode.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        });
        return view;

    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onDestroy() {
        // mPresenter stays null if injection never ran.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Looked up again because the toolbar icon belongs to the activity and outlives this view;
        // hiding it keeps a stale save button from showing.
        ivRightIcon = requireActivity().findViewById(R.id.tv_top_score);
        if (ivRightIcon != null) {
            ivRightIcon.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_disarm_from)
    public void openDateTimeFromPicker() {
        // The current text seeds the picker, so it opens at the shown start or at the current-time
        // fallback.
        Date date = CommonUtils.stringToDateTime(tvDisarmFrom.getText().toString());
        singleBuilder = new IGSingleDateAndTimePickerDialog.Builder(getContext())
                .bottomSheet()
                .curved()
                .defaultDate(date)
                .displayMinutes(true)
                .displayAmPm(false)
                .displayHours(true)
                .displayDays(true)
                .displayListener(picker -> {
                })

                .listener(date1 -> {
                    tvDisarmFrom.setText(simpleTimeFormat.format(date1));
                    // For example, a picked time of 1,700,000,000,123 ms is stored as
                    // "1700000000"; the text and the model then agree until the next pick or save.
                    armDisarmGroupStatus.setStartDisarmAt(String.valueOf(date1.getTime() / 1000));
                    displayUpdateFlag();
                });

        singleBuilder.display();
    }

    @OnClick(R.id.tv_disarm_util)
    public void openDateTimeUtilPicker() {
        // Same flow as the from picker, but for the finish time.
        Date date = CommonUtils.stringToDateTime(tvDisarmUtil.getText().toString());

        singleBuilder = new IGSingleDateAndTimePickerDialog.Builder(getContext())
                .bottomSheet()
                .curved()
                .defaultDate(date)
                .displayMinutes(true)
                .displayAmPm(false)
                .displayHours(true)
                .displayDays(true)
                .displayListener(picker -> {
                })
                .listener(date1 -> {
                    tvDisarmUtil.setText(simpleTimeFormat.format(date1));
                    armDisarmGroupStatus.setFinishDisarmAt(String.valueOf(date1.getTime() / 1000));
                    displayUpdateFlag();
                });

        singleBuilder.display();
    }

    /**
     * Must be called before onCreateView, which reads currentEvent's code requirement. It copies
     * the saved state into the edit model and maps a disarm status of 1 to true.
     */
    public void setCurrentEvent(Event event){
        currentEvent = event;
        armDisarmGroupStatus.setId(currentEvent.getId());
        armDisarmGroupStatus.setStartDisarmAt(event.getDisarm().getStartAt());
        armDisarmGroupStatus.setFinishDisarmAt(event.getDisarm().getFinishAt());
        armDisarmGroupStatus.setDisarmStatus(event.getDisarm().getStatus() == 1);
        armDisarmGroupStatus.setName(event.getName());
    }

    @Override
    public void updateView(ArmDisarmGroupStatus armDisarmGroupStatus, String message) {
        initArmDisarmStatus(armDisarmGroupStatus);
    }

    @Override
    public void updateStatus() {
        showMessage(L.Companion.get(R.string.settings_saved));
        currentEvent.getDisarm().setStartAt(armDisarmGroupStatus.getStartDisarmAt());
        currentEvent.getDisarm().setFinishAt(armDisarmGroupStatus.getFinishDisarmAt());
        currentEvent.getDisarm().setStatus(armDisarmGroupStatus.getDisarmStatus() ?  1 : 0);
        displayUpdateFlag();
    }
}
