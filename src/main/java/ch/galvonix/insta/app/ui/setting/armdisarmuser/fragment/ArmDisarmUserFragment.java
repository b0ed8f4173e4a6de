/*
 * Lets the user choose which events are disarmed and a from/until time window, then submits both
 * through the presenter. updateArmDisarmUser fills the adapter and both time labels from the
 * stored user setting and takes a snapshot with setUpdatedData. Every later change (row switches,
 * the master switch, picker results) ends in displayUpdateFlag, which compares the current state
 * against that snapshot and shows the toolbar check icon only when something differs. Tapping that
 * icon runs onClick, which checks the window against the maximum disarm hours before calling
 * updateArmDisArmUsers. updateStatus then resets the snapshot.
 */
package ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment;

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

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.data.network.model.entity.Event;
import ch.galvonix.insta.app.data.network.model.entity.UserSetting;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.BaseAdapter;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGSingleDateAndTimePickerDialog;
import ch.galvonix.insta.app.ui.base.compoment.IGSwitch;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.setting.armdisarmuser.ArmDisarmUserActivity;
import ch.galvonix.insta.app.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ArmDisarmUserFragment extends BaseFragment
    implements ArmDisarmUserMvpView, BaseAdapter.Callback, BaseAdapter.OnItemClickListener,
    CompoundButton.OnCheckedChangeListener, View.OnClickListener {

  public static final String TAG = "ArmDisarmGroupFragment";

  @BindView(R.id.rv_activity)
  protected RecyclerView mRecyclerView;

  @BindView(R.id.tv_discare_header)
  protected IGTextView mTvHeader;

  @BindView(R.id.tv_discare_content)
  protected IGTextView mTvContent;

  @BindView(R.id.sw_event_all)
  protected IGSwitch mIGSwitch;

  @BindView(R.id.tv_disarm_from_label)
  protected IGTextView mTvDisarmFrom;

  @BindView(R.id.tv_disarm_util_label)
  protected IGTextView mTvDisarmUtil;

  @Inject
  DataManager mDataManager;

  @Inject
  ArmDisarmUserAdapter mArmDisarmListAdapter;

  @Inject
  LinearLayoutManager mLayoutManager;

  @Inject
  ArmDisarmUserMvpPresenter<ArmDisarmUserMvpView> mPresenter;

  @BindView(R.id.tv_disarm_user_info)
  protected IGTextView tvUserInfo;
  @BindView(R.id.tv_disarm_from)
  protected IGTextView tvDisarmFrom;

  @BindView(R.id.tv_disarm_util)
  protected IGTextView tvDisarmUtil;

  /**
   * The toolbar icon belongs to the host activity, and initToolbar looks it up again each time it
   * runs. It serves both as the submit button and as the unsaved-changes marker.
   */
  protected IGImageView ivRightIcon;
  SimpleDateFormat simpleTimeFormat;
  IGSingleDateAndTimePickerDialog.Builder singleBuilder;

  /**
   * Snapshot of each event's disarm status at the last load or successful save. It is compared
   * index by index with the adapter's items.
   */
  private List<Event> event = new ArrayList<>();
  /**
   * Label texts at snapshot time. strFromDate stays null until setUpdatedData first runs, and
   * checkConfigChanged treats null as no time change.
   */
  private String strFromDate;
  private String strToDate;
  /**
   * True when the until label means no end time. onClick then sends 0 as the end instant.
   */
  private boolean noEndTimeFlag;

  public static ArmDisarmUserFragment newInstance() {
    Bundle args = new Bundle();
    ArmDisarmUserFragment fragment = new ArmDisarmUserFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initLocalization() {
    mTvHeader.setText(L.Companion.get(R.string.disarm_user_label));
    mTvContent.setText(L.Companion.get(R.string.disarm_user_content));
    mIGSwitch.setText(L.Companion.get(R.string.all));
    mTvDisarmFrom.setText(L.Companion.get(R.string.disarm_from));
    mTvDisarmUtil.setText(L.Companion.get(R.string.disarm_util));
  }

  public void onBackPressed() {
    ((ArmDisarmUserActivity) requireActivity()).onBackPressedPop();
  }

  @Override
  public void onCheckedChanged(CompoundButton b, boolean checked) {
    // Rewrites every event. The resulting notifyDataSetChanged reaches the observer from
    // setupAdapter and refreshes the marker.
    mArmDisarmListAdapter.turnOnOffAllEvents(checked);
  }

  @Override
  public void onClick(View v) {
    // Both instants are parsed back from the label texts, so the labels are the only record of the
    // chosen window.
    Date fromDate = CommonUtils.stringToDateTime(tvDisarmFrom.getText().toString());
    String tillDate = tvDisarmUtil.getText().toString();
    if (noEndTimeFlag) {
      //Till has NO END TIME
      mPresenter.updateArmDisArmUsers(mArmDisarmListAdapter.getItems(), fromDate.getTime(), 0L);
    } else {
      //Till has END TIME
      Date toDate = CommonUtils.stringToDateTime(tillDate);
      // Read again on every click, so the current maximum applies without reloading.
      UserSetting userSetting = mDataManager.getUserSettingPref();

      //From > To
      if (fromDate.getTime() > toDate.getTime()) {
        onError(L.Companion.get(R.string.disarm_to_must_be_after_than_from));
      }
      //Not Valid Time
      else if (userSetting.getDisarmMaxHours() > 0 && (
          userSetting.getDisarmMaxHours() <= 0
              || ((toDate.getTime() - fromDate.getTime()) > userSetting.getDisarmMaxHours()
              * 3600000L))) {
        // This branch runs only when a positive maximum is set and the window exceeds it. For
        // example, a maximum of 24 allows up to 86,400,000 ms, and a 25-hour span (90,000,000 ms)
        // lands here. A maximum of 0 skips this check.
        onError(L.Companion.get(R.string.error_duration_and_time_invalid));
      } else {
        mPresenter
            .updateArmDisArmUsers(mArmDisarmListAdapter.getItems(), fromDate.getTime(),
                toDate.getTime());
      }
    }

  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.activity_disarm_user, container, false);

    final ApplicationComponent component = getApplicationComponent();
    if (component != null) {
      component.inject(this);
      setUnBinder(ButterKnife.bind(this, view));
      // The presenter is attached only after injection and view binding, so any callback it makes
      // finds the fields set.
      mPresenter.onAttach(this);

      mArmDisarmListAdapter.setCallback(this);
      mArmDisarmListAdapter.addItemClickListener(this);
    }

    // Uses the same pattern that updateArmDisarmUser uses for its default labels, so picker
    // results and loaded defaults share one format.
    simpleTimeFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US);
    UserSetting currentUserSetting = mDataManager.getUserSettingPref();
    if (currentUserSetting != null) {
      tvUserInfo.setText(currentUserSetting.getFullName());
    }

    initToolbar();
    return view;
  }

  @Override
  public void onDestroyView() {
    if (mPresenter != null) {
      mPresenter.onDetach();
    }
    super.onDestroyView();
  }

  @Override
  public void onItemClick(int index, View childView) {

  }

  @Override
  public void onListEmptyViewRetryClick() {
  }

  @Override
  public void onResume() {
    super.onResume();
    if (isAdded()) {
      if (isVisible() && getUserVisibleHint()) {
        // initToolbar hides the icon, so displayUpdateFlag must follow it to bring the marker back
        // while unsaved changes exist.
        initToolbar();
        displayUpdateFlag();
      }
    }
  }

  @OnClick({R.id.tv_disarm_from, R.id.iv_disarm_from})
  public void openDateTimeFromPicker() {
    String fromTimeString = tvDisarmFrom.getText().toString();
    Date fromDate = CommonUtils.stringToDateTime(fromTimeString);

    singleBuilder = new IGSingleDateAndTimePickerDialog.Builder(getContext())
        .bottomSheet()
        .curved()
        .defaultDate(fromDate)
        .displayMinutes(true)
        .displayHours(true)
        .displayDays(true)
        .displayAmPm(false)
        .displayListener(picked -> {
          // do nothing
        })
        .listener(date -> {
          // Setting the label is what records the choice, because onClick reads it back.
          tvDisarmFrom.setText(simpleTimeFormat.format(date));
          displayUpdateFlag();
        });
    singleBuilder.display();
  }

  @OnClick({R.id.tv_disarm_util, R.id.iv_disarm_util})
  public void openDateTimeUtilPicker() {
    String tillTimeString = tvDisarmUtil.getText().toString();

    UserSetting currentUserSetting = mDataManager.getUserSettingPref();
    singleBuilder = new IGSingleDateAndTimePickerDialog.Builder(getContext())
        .bottomSheet()
        .curved()
        .displayMinutes(true)
        .displayAmPm(false)
        .displayHours(true)
        .displayDays(true)
        .displayListener(picked -> {
          // do nothing
        });

    // A maximum of 0 hours allows an open-ended window. The picker offers a no-end-time option,
    // and this listener stores the choice in noEndTimeFlag.
    if (currentUserSetting.getDisarmMaxHours() == 0) {
      singleBuilder.displayNoEndTime(true);
      singleBuilder.listener(new ch.galvonix.insta.app.ui.base.compoment.IGSingleDateAndTimePickerDialog.NoEndTimeListener() {
        @Override
        public void onDateSelected(Date date) {
        }

        @Override
        public void onDateSelected(Date date, boolean noEndTime) {
          noEndTimeFlag = noEndTime;
          if (tvDisarmUtil != null) {
            if (!noEndTimeFlag) {
              tvDisarmUtil.setText(simpleTimeFormat.format(date));
            } else {
              tvDisarmUtil.setText(L.Companion.get(R.string.no_end_time));
            }
          }
          displayUpdateFlag();
        }
      });

      Date defaultDate;
      // When the label shows the localized no-end-time text, the picker starts from the from time
      // instead and preselects the no-end option.
      if (tillTimeString.equals(L.Companion.get(R.string.no_end_time))) {
        defaultDate = CommonUtils.stringToDateTime(tvDisarmFrom.getText().toString());
        singleBuilder.noEndTime(true);
      } else {
        defaultDate = CommonUtils.stringToDateTime(tillTimeString);
      }
      singleBuilder.defaultDate(defaultDate);
    } else {
      Date tillDate = CommonUtils.stringToDateTime(tillTimeString);
      Date fromDate = CommonUtils.stringToDateTime(tvDisarmFrom.getText().toString());

      // With a positive maximum, the until choice is limited to the range from the from time to
      // the from time plus the maximum. For example, from 08:00 with a maximum of 12 allows 20:00
      // the same day at the latest.
      singleBuilder.minDateRange(fromDate);
      singleBuilder.maxDateRange(getDisarmMaxHours(fromDate,
          currentUserSetting.getDisarmMaxHours()));
      singleBuilder.defaultDate(tillDate);

      singleBuilder.listener(date -> {
        tvDisarmUtil.setText(simpleTimeFormat.format(date));
        displayUpdateFlag();
      });
    }

    singleBuilder.display();
  }

  public Date getDisarmMaxHours(Date sourceDate, int disarmMaxHours) {
    // Returns sourceDate shifted by disarmMaxHours hours. The Calendar holds its own time value,
    // so the passed Date is not changed.
    Calendar cal = Calendar.getInstance();
    cal.setTime(sourceDate);
    cal.add(Calendar.HOUR_OF_DAY, disarmMaxHours);
    return cal.getTime();
  }

  @Override
  protected void setUp(View view) {
    mLayoutManager.setOrientation(RecyclerView.VERTICAL);
    mRecyclerView.setLayoutManager(mLayoutManager);

    final Drawable dividerDrawable = ContextCompat
        .getDrawable(mRecyclerView.getContext(), R.drawable.list_divider);

    final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
        mRecyclerView.getContext(), DividerItemDecoration.VERTICAL);

    if (dividerDrawable != null) {
      dividerItemDecoration.setDrawable(dividerDrawable);
    }

    mRecyclerView.addItemDecoration(dividerItemDecoration);
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());

    setupAdapter();

    // Called last so the adapter and its observer are in place before the presenter delivers data.
    mPresenter.onViewPrepared();
  }

  /**
   * Caches a copy of the data to know at the end if there was a change. To reset this cached copy
   * when loading the data or saving it successfully
   */
  public void setUpdatedData(final List<Event> events) {
    this.event.clear();
    for (Event ugiven : events) {
      Event copyData = new Event();
      // Only the status is copied, mapping true to 1 and false to 0, so the copy's getDisarmStatus
      // returns the same value.
      copyData.setDisarmStatus(ugiven.getDisarmStatus() ? 1 : 0);

      this.event.add(copyData);
    }
    // The label texts are captured here too, so the snapshot must be taken after the labels are
    // set, as updateArmDisarmUser does.
    strFromDate = tvDisarmFrom.getText().toString();
    strToDate = tvDisarmUtil.getText().toString();
  }

  public void setupAdapter() {
    mRecyclerView.setAdapter(mArmDisarmListAdapter);
    // Every notifyDataSetChanged, from a row switch or from turnOnOffAllEvents, arrives here and
    // refreshes the marker.
    mArmDisarmListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onChanged() {
        super.onChanged();
        displayUpdateFlag();
      }
    });
  }

  @Override
  public void updateArmDisarmUser(final List<Event> events) {
    // The master switch is unchecked if any event is disarmed. It is never checked here.
    for (Event event : events) {
      if (event.getDisarmStatus()) {
        mIGSwitch.setChecked(false);
        break;
      }
    }

    //Disarm From - Disarm Util time
    String disarmFromText;
    String disarmUtilText;

    //Get current disarm from-util saved on Preference
    UserSetting currentSetting = mDataManager.getUserSettingPref();
    disarmFromText = CommonUtils.dateTimeToString(new Date(), "dd.MM.yyyy HH:mm:ss");
    disarmUtilText = CommonUtils.dateTimeToString(new Date(), "dd.MM.yyyy HH:mm:ss");
    // Stored values are used only when start and finish are both positive numbers and the finish
    // has not passed. The finish is compared in seconds against the current milliseconds divided
    // by 1000. For example, a finish of 5000 with now at 6,000,000 ms gives 6000 > 5000, so both
    // labels keep showing the current time.
    if (currentSetting.getStartDisarmAt() != null && CommonUtils.isNumeric(currentSetting.getStartDisarmAt())
        && Long.parseLong(currentSetting.getStartDisarmAt()) > 0
        && currentSetting.getFinishDisarmAt() != null && CommonUtils.isNumeric(
        currentSetting.getFinishDisarmAt())
        && Long.parseLong(currentSetting.getFinishDisarmAt()) > 0
        && Long.parseLong(currentSetting.getFinishDisarmAt()) >= new Date().getTime() / 1000) {
      // The label texts come from separate DataManager getters, not from the numeric fields
      // checked above.
      disarmFromText = mDataManager.getCurrentStartDisarmAt();
      disarmUtilText = mDataManager.getCurrentFinishDisarmAt();
    }
    tvDisarmFrom.setText(disarmFromText);

    //Check disarm grace value filed Or user set No End Time
    if (currentSetting.getDisarmMaxHours() == 0 && (TextUtils.isEmpty(
        currentSetting.getFinishDisarmAt()) || currentSetting.getFinishDisarmAt().equals("0"))) {
      // No end time is chosen only when no maximum is set and the stored finish is empty or "0".
      tvDisarmUtil.setText(L.Companion.get(R.string.no_end_time));
      noEndTimeFlag = true;
    } else {
      noEndTimeFlag = false;
      tvDisarmUtil.setText(disarmUtilText);
    }
    // The snapshot is taken before the items reach the adapter, so the first observer call
    // compares equal lists.
    setUpdatedData(events);
    mArmDisarmListAdapter.addItems(events);
    // Attached last so that the setChecked above does not trigger turnOnOffAllEvents.
    mIGSwitch.setOnCheckedChangeListener(this);
  }

  @Override
  public void updateStatus() {
    // After a successful save, the current items become the new snapshot, so the marker hides
    // until the next edit.
    setUpdatedData(mArmDisarmListAdapter.getItems());
    showMessage(L.Companion.get(R.string.disarm_user_success_update));
    displayUpdateFlag();
  }

  private void initToolbar() {
    ivRightIcon = (IGImageView) requireActivity().findViewById(R.id.iv_toolbar_menu);
    if (ivRightIcon != null) {
      // The icon starts hidden, and displayUpdateFlag decides when it shows. Its clicks go to this
      // fragment's onClick.
      ivRightIcon.setVisibility(View.GONE);
      ivRightIcon.setImageDrawable(
          ContextCompat.getDrawable(requireContext(), R.drawable.ic_group_udpate_check)
      );
      ivRightIcon.setOnClickListener(this);
    }

    IGTextView tvToolbarTitle = (IGTextView) requireActivity().findViewById(R.id.tv_toolbar_title);
    if (tvToolbarTitle != null) {
      tvToolbarTitle.setText(L.Companion.get(R.string.title_toolbar_disarm_guard_user));
      if (!TextUtils.isEmpty(mPresenter.getAppHeaderFont())) {
        tvToolbarTitle.setTextColor(Color.parseColor(mPresenter.getAppHeaderFont()));
      }
    }
  }

  /**
   * Compares the data set originally with the cached one in order to see if they changed and then
   * displays the marker if there were
   */
  private void displayUpdateFlag() {
    // if the new data is not equal to the cached one, we have changes
    final boolean configChanged = checkConfigChanged();

    // it displays a marker if the configs are updated
    if (ivRightIcon != null) {
      if (configChanged) {
        ivRightIcon.setVisibility(View.VISIBLE);
      } else {
        ivRightIcon.setVisibility(View.GONE); // Else display nothing
      }
    }
  }

  private boolean checkConfigChanged() {
    boolean result = false;
    final List<Event> originalIdentityData = event;
    final List<Event> updatedIdentityDatabase = mArmDisarmListAdapter.getItems();

    boolean changeTime = strFromDate != null && (!strFromDate.equals(tvDisarmFrom.getText().toString()) ||
        !strToDate.equals(tvDisarmUtil.getText().toString()));
    if (originalIdentityData != null && updatedIdentityDatabase != null) {
      // Walks the snapshot's length. The first index whose adapter item is null or has a different
      // status reports a change.
      for (int i=0;i<event.size();i++) {
        if (updatedIdentityDatabase.get(i) == null
                || (originalIdentityData.get(i).getDisarmStatus()
                != updatedIdentityDatabase.get(i).getDisarmStatus())
                ||
                changeTime) {
          result = true;
          break;
        }
      }
    }

    // A changed time counts even when the snapshot is empty and the loop never runs.
    return result || changeTime;
  }
}
