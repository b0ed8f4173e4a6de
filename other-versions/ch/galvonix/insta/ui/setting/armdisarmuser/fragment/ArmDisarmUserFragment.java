/*
 * Shows a user's event arm/disarm settings with a disarm time window, and saves changes through
 * the presenter. After injection and binding in onCreateView, setUp attaches the adapter and asks
 * the presenter for data; updateArmDisarmUser fills the From/Until labels and the list, and
 * setUpdatedData snapshots the statuses and times. Toggling rows, the all-events switch or either
 * date picker runs displayUpdateFlag, which shows the toolbar done icon only when the current
 * state differs from that snapshot. Tapping the icon checks the window and sends the list and
 * millisecond times to the presenter, whose updateStatus call takes a new snapshot.
 */
package ch.galvonix.insta.ui.setting.armdisarmuser.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.data.network.model.entity.Event;
import ch.galvonix.insta.data.network.model.entity.UserSetting;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseAdapter;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGSingleDateAndTimePickerDialog;
import ch.galvonix.insta.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.setting.armdisarmuser.ArmDisarmUserActivity;
import ch.galvonix.insta.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ArmDisarmUserFragment extends BaseFragment
    implements ArmDisarmUserMvpView,
        BaseAdapter.Callback,
        BaseAdapter.OnItemClickListener,
        CompoundButton.OnCheckedChangeListener,
        View.OnClickListener {

  public static final String TAG = "ArmDisarmGroupFragment";
  @Inject ArmDisarmUserAdapter mArmDisarmListAdapter;
  @Inject LinearLayoutManager mLayoutManager;
  @Inject ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView> mPresenter;
  @BindView(R.id.rcv_eventList) protected RecyclerView mRecyclerView;
  @BindView(R.id.sw_on_off_all) protected IGSwitch mIGSwitch;
  @BindView(R.id.tv_from) protected IGTextView tvDisarmFrom;
  @BindView(R.id.tv_util) protected IGTextView tvDisarmUtil;
  /**
   * The done icon lives in the host activity's toolbar, not this layout, so initToolbar looks it
   * up instead of binding it; it may be null.
   */
  protected IGImageView ivRightIcon;
  @BindView(R.id.tv_header) protected IGTextView mTvHeader;
  @BindView(R.id.tv_content) protected IGTextView mTvContent;
  @BindView(R.id.tv_user_info) protected IGTextView tvUserInfo;
  @BindView(R.id.tv_disarm_from) protected IGTextView mTvDisarmFrom;
  @BindView(R.id.tv_disarm_util) protected IGTextView mTvDisarmUtil;
  IGSingleDateAndTimePickerDialog.Builder singleBuilder;
  SimpleDateFormat simpleTimeFormat;
  @Inject DataManager mDataManager;
  /**
   * True when Until holds the no-end-time text; onClick then sends 0 as the end time.
   */
  private boolean noEndTimeFlag;
  /**
   * Snapshot of disarm statuses at the last load or save; only the status is copied into fresh
   * Event objects, so later toggles on the adapter's items do not change it.
   */
  private List<Event> event = new ArrayList<>();
  /**
   * From/Until label texts at the same snapshot; both stay null until setUpdatedData first runs.
   */
  private String strFromDate, strToDate;

  /**
   * Compares statuses by index against the adapter items, then the label texts against the
   * snapshot. Example: snapshot [false, true] and items [false, false] returns true at index 1.
   * With no snapshot yet (strFromDate null) and equal statuses, it returns false.
   */
  private boolean checkConfigChanged() {

    if (event != null && mArmDisarmListAdapter.getItems() != null) {
      for (int i = 0; i < event.size(); i++) {
        if (mArmDisarmListAdapter.getItems().get(i) == null
            || event.get(i).getDisarmStatus() != mArmDisarmListAdapter.getItems().get(i).getDisarmStatus()) {
          return true;
        }
      }
    }

    // strToDate is set together with strFromDate, so a non-null strFromDate means both can be
    // compared.
    return strFromDate != null && (!strFromDate.equals(tvDisarmFrom.getText().toString())
        || !strToDate.equals(tvDisarmUtil.getText().toString()));
  }

  private void displayUpdateFlag() {
    boolean showUpdate = checkConfigChanged();

    if (ivRightIcon != null) {
      if (showUpdate) {
        ivRightIcon.setVisibility(View.VISIBLE);
      } else {
        ivRightIcon.setVisibility(View.GONE);
      }
    }
  }

  private void initToolbar() {
    // Hide done button at first
    ivRightIcon = requireActivity().findViewById(R.id.toolbar_nav_ivRightIcon);
    if (ivRightIcon != null) {
      ivRightIcon.setVisibility(View.GONE);
      ivRightIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_done));
      ivRightIcon.setOnClickListener(this);
    }

    // Set title
    IGTextView textTitle = requireActivity().findViewById(R.id.toolbar_nav_igTvTitle);
    if (textTitle != null) {
      textTitle.setText(Language.getText(TextIds.ARM_DISARM_USER.toString()));
      if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
        textTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
      }
    }
  }

  public static ArmDisarmUserFragment newInstance() {
    Bundle args = new Bundle();
    ArmDisarmUserFragment fragment = new ArmDisarmUserFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Adds whole hours on the calendar's hour field, so a start of 22:00 plus 4 hours gives 02:00
   * the next day as Calendar rolls the date over.
   */
  public Date getDisarmMaxHours(Date startTime, int DisarmMaxHours) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(startTime);
    calendar.add(Calendar.HOUR_OF_DAY, DisarmMaxHours);
    return calendar.getTime();
  }

  @Override
  protected void initLocalization() {
    mTvHeader.setText(Language.getText(TextIds.ARM_DISARM_USER_EVENT_STATUS.toString()));
    mTvContent.setText(Language.getText(TextIds.ARM_DISARM_USER_DESCRIPTION.toString()));
    mIGSwitch.setText(Language.getText(TextIds.ALL_EVENTS.toString()));
    mTvDisarmFrom.setText(Language.getText(TextIds.ARM_DISARM_GROUPS_FROM.toString()));
    mTvDisarmUtil.setText(Language.getText(TextIds.ARM_DISARM_GROUPS_UNTIL.toString()));
  }

  public void onBackPressed() {
    ((ArmDisarmUserActivity) requireActivity()).onBackPressedPop();
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Applies the master switch to every row; the adapter's notify then triggers displayUpdateFlag
    // through the observer set in setupAdapter.
    mArmDisarmListAdapter.turnOnOffAllEvents(isChecked);
  }

  @Override
  public void onClick(View v) {
    Date started = CommonUtils.stringToDateTime(tvDisarmFrom.getText().toString());
    String strTimeTo = tvDisarmUtil.getText().toString();
    // With no end time, the end is sent as 0 and no range or maximum checks run.
    if (noEndTimeFlag) {
      mPresenter.updateArmDisArmUsers(mArmDisarmListAdapter.getItems(), started.getTime(), 0L);
    } else {
      Date ended = CommonUtils.stringToDateTime(strTimeTo);
      UserSetting user = mDataManager.getUserSettingPref();
      // Equal start and end pass; only an end strictly before the start is rejected.
      if (started.getTime() > ended.getTime()) {
        onError(Language.getText(TextIds.ENDTIME_MUST_GREATER_THAN_START_TIME.toString()));
        return;
      }
      // Rejects a window longer than the user's maximum hours in milliseconds. For example, a
      // maximum of 2 allows up to 7,200,000 ms, so a 3-hour span shows the error. A maximum of 0
      // or less skips this check.
      if (user.getDisarmMaxHours() > 0
          && (user.getDisarmMaxHours() <= 0
              || (ended.getTime() - started.getTime())
                  > user.getDisarmMaxHours() * 3600L * 1000)) {
        onError(Language.getText(TextIds.DISARM_GROUP_MESSAGE.toString()));
      } else {
        mPresenter.updateArmDisArmUsers(
            mArmDisarmListAdapter.getItems(), started.getTime(), ended.getTime());
      }
    }
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_arm_disarm_user, container, false);
    ApplicationComponent applicationComponent = getApplicationComponent();
    if (applicationComponent != null) {
      // Injection, binding and the presenter attach all depend on a component being available.
      applicationComponent.inject(this);

      setUnBinder(ButterKnife.bind(this, view));

      mPresenter.onAttach(this);

      mArmDisarmListAdapter.setCallback(this);
      mArmDisarmListAdapter.addItemClickListener(this);
    }

    // Uses the same pattern as updateArmDisarmUser's default times, so labels set by the pickers
    // and by loading share one format.
    simpleTimeFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US);
    UserSetting user = mDataManager.getUserSettingPref();
    if (user != null) {
      tvUserInfo.setText(user.getFullName());
    }

    // Update header and update icon
    initToolbar();

    return view;
  }

  @Override
  public void onDestroyView() {
    mPresenter.onDetach();
    super.onDestroyView();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Only when the fragment is shown does it take over the shared toolbar title and done icon and
    // refresh the icon's visibility.
    if (isAdded() && isVisible() && getUserVisibleHint()) {
      initToolbar();
      displayUpdateFlag();
    }
  }

  @OnClick(R.id.tv_from)
  public void openDateTimeFromPicker() {
    Date currentDate = CommonUtils.stringToDateTime(tvDisarmFrom.getText().toString());

    singleBuilder =
        new IGSingleDateAndTimePickerDialog.Builder(getContext())
            .bottomSheet()
            .curved()
            .defaultDate(currentDate)
            .displayMinutes(true)
            .displayHours(true)
            .displayDays(true)
            .displayAmPm(false)
            .displayListener(picker -> {})
            .listener(
                date -> {
                  tvDisarmFrom.setText(simpleTimeFormat.format(date));
                  displayUpdateFlag();
                });

    // Display picker
    singleBuilder.display();
  }

  @OnClick(R.id.tv_util)
  public void openDateTimeUtilPicker() {
    String strDateTo = tvDisarmUtil.getText().toString();
    UserSetting user = mDataManager.getUserSettingPref();
    singleBuilder =
        new IGSingleDateAndTimePickerDialog.Builder(getContext())
            .bottomSheet()
            .curved()
            .displayMinutes(true)
            .displayAmPm(false)
            .displayHours(true)
            .displayDays(true)
            .displayListener(picker -> {});

    // A maximum of 0 means no limit: the picker offers a no-end-time choice and has no date range.
    // Otherwise the range runs from the From time to From plus the maximum hours.
    if (user.getDisarmMaxHours() == 0) {
      singleBuilder.displayNoEndTime(true);
      singleBuilder.listener(
          new IGSingleDateAndTimePickerDialog.NoEndTimeListener() {

            @Override
            public void onDateSelected(Date date) {}

            @Override
            public void onDateSelected(Date date, boolean noEndTime) {
              // The flag is kept in step with the label so onClick knows whether to send 0.
              noEndTimeFlag = noEndTime;
              if (tvDisarmUtil != null) {
                if (!noEndTimeFlag) {
                  tvDisarmUtil.setText(simpleTimeFormat.format(date));

                } else {
                  tvDisarmUtil.setText(Language.getText(TextIds.NO_END_TIME.toString()));
                }
              }
              displayUpdateFlag();
            }
          });
      Date currentDate;
      // When Until shows no end time there is no date to parse, so the picker starts at the From
      // time with no-end-time preselected.
      if (strDateTo.equals(Language.getText(TextIds.NO_END_TIME.toString()))) {
        currentDate = CommonUtils.stringToDateTime(tvDisarmFrom.getText().toString());
        singleBuilder.noEndTime(true);
      } else {
        currentDate = CommonUtils.stringToDateTime(strDateTo);
      }
      singleBuilder.defaultDate(currentDate);
    } else {
      Date toDate = CommonUtils.stringToDateTime(strDateTo);
      Date startDate = CommonUtils.stringToDateTime(tvDisarmFrom.getText().toString());

      singleBuilder.minDateRange(startDate);
      // For example, From 08:00 with a maximum of 8 hours limits the choice to 08:00 through
      // 16:00.
      singleBuilder.maxDateRange(getDisarmMaxHours(startDate, user.getDisarmMaxHours()));
      singleBuilder.defaultDate(toDate);
      singleBuilder.listener(
          date -> {
            tvDisarmUtil.setText(simpleTimeFormat.format(date));
            displayUpdateFlag();
          });
    }
    singleBuilder.display();
  }

  @Override
  protected void setUp(View view) {
    mLayoutManager.setOrientation(RecyclerView.VERTICAL);
    mRecyclerView.setLayoutManager(mLayoutManager);
    Drawable dividerDrawable =
        ContextCompat.getDrawable(mRecyclerView.getContext(), R.drawable.divider);

    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL);

    if (dividerDrawable != null) {
      dividerItemDecoration.setDrawable(dividerDrawable);
    }

    mRecyclerView.addItemDecoration(dividerItemDecoration);
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    // The adapter is attached before onViewPrepared, so data the presenter delivers lands in a
    // list that is already on screen.
    setupAdapter();
    mPresenter.onViewPrepared();
  }

  /**
   * Takes the snapshot that checkConfigChanged compares against; it must run after the labels are
   * set, because it copies their current text.
   */
  public void setUpdatedData(List<Event> items) {
    event.clear();
    for (Event item : items) {
      Event newObject = new Event();
      newObject.setDisarmStatus((item.getDisarmStatus() ? 1 : 0));
      event.add(newObject);
    }
    strFromDate = tvDisarmFrom.getText().toString();
    strToDate = tvDisarmUtil.getText().toString();
  }

  @Override
  public void onItemClick(int position, View view) {}

  public void setupAdapter() {
    mRecyclerView.setAdapter(mArmDisarmListAdapter);
    mArmDisarmListAdapter.registerAdapterDataObserver(
        new RecyclerView.AdapterDataObserver() {
          @Override
          public void onChanged() {
            super.onChanged();
            displayUpdateFlag();
          }
        });
  }

  @Override
  public void updateArmDisarmUser(List<Event> items) {
    // The all-events switch is unchecked if any event is disarmed and is never set to checked
    // here. Its listener is attached only at the end of this method, so on first load this
    // setChecked does not reach the rows.
    for (Event item : items) {
      if (item.getDisarmStatus()) {
        mIGSwitch.setChecked(false);
        break;
      }
    }

    UserSetting userInfo = mDataManager.getUserSettingPref();

    // First, calc default is current. If it has value and is bigger that current, we will replace
    // with it
    String startTime = CommonUtils.dateTimeToString(new Date(), "dd.MM.yyyy HH:mm:ss");
    String finishTime = CommonUtils.dateTimeToString(new Date(), "dd.MM.yyyy HH:mm:ss");

    // Stored times replace the defaults only when both are positive numbers and the finish, in
    // seconds, is not already past; a finish equal to now in seconds still counts.
    if (userInfo.getStartDisarmAt() != null
        && CommonUtils.isNumeric(userInfo.getStartDisarmAt())
        && Long.parseLong(userInfo.getStartDisarmAt()) > 0
        && userInfo.getFinishDisarmAt() != null
        && CommonUtils.isNumeric(userInfo.getFinishDisarmAt())
        && Long.parseLong(userInfo.getFinishDisarmAt()) > 0
        && Long.parseLong(userInfo.getFinishDisarmAt()) >= new Date().getTime() / 1000) {
      // The displayed strings come from the data manager's current values, not from the numbers
      // checked above.
      startTime = mDataManager.getCurrentStartDisarmAt();
      finishTime = mDataManager.getCurrentFinishDisarmAt();
    }

    tvDisarmFrom.setText(startTime);
    // No end time is shown only when there is no maximum and the stored finish is empty or "0";
    // otherwise Until shows finishTime.
    if (userInfo.getDisarmMaxHours() == 0
        && (TextUtils.isEmpty(userInfo.getFinishDisarmAt())
            || userInfo.getFinishDisarmAt().equals("0"))) {
      tvDisarmUtil.setText(Language.getText(TextIds.NO_END_TIME.toString()));
      noEndTimeFlag = true;
    } else {
      noEndTimeFlag = false;
      tvDisarmUtil.setText(finishTime);
    }
    // The snapshot is taken after both labels are set and from the same items the adapter
    // receives, so right after loading the state matches it.
    setUpdatedData(items);
    mArmDisarmListAdapter.addItems(items);
    mIGSwitch.setOnCheckedChangeListener(this);
  }

  @Override
  public void updateStatus() {
    // After a successful save the current adapter state becomes the new baseline, so the done icon
    // hides.
    setUpdatedData(mArmDisarmListAdapter.getItems());
    showMessage(Language.getText(TextIds.ALERT_TITLE_UPDATED_SUCCESSFUL.toString()));
    displayUpdateFlag();
  }

  @Override
  public void onListEmptyViewRetryClick() {}
}
