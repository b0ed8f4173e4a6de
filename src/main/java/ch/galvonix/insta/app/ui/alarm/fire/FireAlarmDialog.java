/*
 * Runs the activation of an alarm event as a dialog fragment: a countdown, then a request to the
 * presenter, then an optional ad hoc panel of users, groups and task fields, and finally the alarm
 * itself with the chosen recipients, task answers and current location. The presenter drives the
 * steps by calling back the view methods updateView, displayAdHoc or displayAdHocGroupUser,
 * fireAlarmProcess, displayFireAlarmSuccessfully and handleFireAlarmError. Task fields ask for a
 * photo, voice note or location over RxBus. The pending request is kept in mItemTaskRequest, and
 * its numeric id is also the id of the view that shows the result. setEvent must be called before
 * the view is set up, otherwise setUp falls through to updateView(null), which dismisses the
 * dialog. Timers, location updates and RxBus subscriptions are released in onDestroyView.
 */
package ch.galvonix.insta.app.ui.alarm.fire;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.Singleton;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.common.UserPermission;
import ch.galvonix.insta.app.core.navigation.Screens;
import ch.galvonix.insta.app.data.network.model.AdHocGroupsResponse;
import ch.galvonix.insta.app.data.network.model.AdHocUserResponse;
import ch.galvonix.insta.app.data.network.model.FireAlarmRequest;
import ch.galvonix.insta.app.data.network.model.entity.Event;
import ch.galvonix.insta.app.data.network.model.entity.Group;
import ch.galvonix.insta.app.data.network.model.entity.ItemTask;
import ch.galvonix.insta.app.data.network.model.entity.Task;
import ch.galvonix.insta.app.data.network.model.entity.User;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.service.DefaultGpsService;
import ch.galvonix.insta.app.ui.base.BaseDialog;
import ch.galvonix.insta.app.ui.base.compoment.IGButton;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTabLayout;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.compoment.IGViewPager;
import ch.galvonix.insta.app.ui.base.listener.IConvertCallback;
import ch.galvonix.insta.app.ui.basechat.VoiceRecorderDialog;
import ch.galvonix.insta.app.ui.main.MainActivity;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.FileCompressor;
import ch.galvonix.insta.app.utils.FileUtils;
import ch.galvonix.insta.app.utils.MediaUtil;
import ch.galvonix.insta.app.utils.TaskUtils;

import co.lujun.androidtagview.TagContainerLayout;

import com.github.terrakok.cicerone.Router;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class FireAlarmDialog extends BaseDialog implements FireAlarmDialogMvpView {


  public static final String TAG = "FireAlarmDialog";
  /**
   * Built by displayAdHoc or displayAdHocGroupUser and null before that; alarmEventWithLocation
   * sends null recipients and answers while it is still null.
   */
  AdHocViewPagerGroupUserAdapter adHocViewPagerGroupUserAdapter;
  /**
   * Set in onCreateView to a fixed file in the external cache dir; the voice recorder writes
   * there, and both the recorder listener and request code 4 read it back.
   */
  protected String mAudioFilePath;
  protected FileCompressor mCompressor;
  /**
   * Task item whose photo, voice note or location is still pending. Integer.parseInt of its id
   * must give the id of the pager view that displays the result, so ids have to be numeric
   * strings.
   */
  protected ItemTask mItemTaskRequest;
  /**
   * Set just before the camera starts, because the capture result for request code 1 is read from
   * this file and not from the returned intent.
   */
  protected File mPhotoFile;
  @Inject
  FireAlarmDialogMvpPresenter<FireAlarmDialogMvpView> mPresenter;
  @BindView(R.id.ig_tv_start)
  IGTextView mIgTvStart;
  @BindView(R.id.ig_tv_countdown)
  IGTextView mIgTvCountDown;
  @BindView(R.id.ig_btn_cancel_alarm)
  IGButton mIgBtnCancelAlarm;
  @BindView(R.id.ig_iv_event_icon)
  IGImageView mIgIvEventIcon;
  @BindView(R.id.ig_tv_event_name)
  IGTextView mIgTvEventName;
  @BindView(R.id.rl_fire_alarm_start)
  RelativeLayout mRlFireAlarmStart;
  @BindView(R.id.ig_tv_event_started_successful)
  IGTextView mIgTvEventStartedSuccessful;
  @BindView(R.id.ig_tv_tap_to_close)
  IGTextView mIgTvTapToClose;
  @BindView(R.id.rl_fire_alarm_successfully)
  CoordinatorLayout mRlFireAlarmSuccessfully;
  @BindView(R.id.rl_ad_hoc)
  CoordinatorLayout mRlAdHoc;
  @BindView(R.id.tl_ad_hoc)
  IGTabLayout mTlAdHoc;
  @BindView(R.id.vp_ad_hoc)
  IGViewPager mVpAdHoc;
  @BindView(R.id.ig_btn_active_ad_hoc_alarm)
  IGButton mIgBtnActiveAdHocAlarm;
  @BindView(R.id.progress_spinner)
  ProgressBar mProgressBar;
  @Inject
  Router router;
  /**
   * mCountRequest counts location callbacks that brought no fix, and isSend marks that updates
   * should stop; see mLocationCallback in onCreateView.
   */
  private int mCountRequest = 0;
  private boolean isSend = false;
  private Event mEvent;
  private String mDefaultAlarmMessage;
  private int mDelayAutoClose;
  private long mCountDownDuration;
  private CountDownTimer mCountDownTimer;
  private List<User> mUsers;
  private List<Group> mGroups;
  private String mTaskId;
  private String mEventId;
  private int mEventPermissions;
  private FusedLocationProviderClient mFusedLocationClient;
  private LocationCallback mLocationCallback;
  private LocationRequest mLocationRequest;
  private ch.galvonix.insta.app.data.network.model.entity.Location mCurrentLocation;
  private Task mTask;
  private CountDownTimer mFireAdhocCountDownTimer;
  /**
   * Opens the gallery once every requested permission is granted, and offers the settings screen
   * when any permission is permanently denied.
   */
  MultiplePermissionsListener mStorageListener = new MultiplePermissionsListener() {
    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
      Timber.d("onPermissionsChecked");
      if (report.areAllPermissionsGranted()) {
        dispatchGalleryIntent();
      }
      if (report.isAnyPermissionPermanentlyDenied()) {
        CommonUtils.showSettingsDialog(getActivity());
      }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
      // Lets Dexter go on to the system prompt without showing a custom rationale first.
      token.continuePermissionRequest();
    }
  };
  /**
   * Reached from a voice request on the bus; a full grant opens the recorder.
   */
  MultiplePermissionsListener mRecordListener = new MultiplePermissionsListener() {
    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
      if (report.areAllPermissionsGranted()) {
        gotoRecordAudio();
      }
      if (report.isAnyPermissionPermanentlyDenied()) {
        CommonUtils.showSettingsDialog(getActivity());
      }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
      token.continuePermissionRequest();
    }
  };
  /**
   * Reached from the "take photo" choice in selectImage; a full grant starts the camera capture.
   */
  MultiplePermissionsListener mCameraListener = new MultiplePermissionsListener() {
    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
      if (report.areAllPermissionsGranted()) {
        dispatchTakePictureIntent();
      }
      if (report.isAnyPermissionPermanentlyDenied()) {
        CommonUtils.showSettingsDialog(getActivity());
      }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
      token.continuePermissionRequest();
    }
  };
  /**
   * After a full grant it asks DefaultGpsService to switch GPS on, then reads the last known
   * location. A fix is written into the pending task item as a Gson JSON tree and shown through
   * the adapter. With no fix it shows the spinner and starts periodic updates, which
   * mLocationCallback handles and then stops.
   */
  MultiplePermissionsListener mLocationListener = new MultiplePermissionsListener() {
    @SuppressLint("MissingPermission")
    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
      if (report.areAllPermissionsGranted()) {
        // The previous location is replaced before any fix arrives, so a later alarm carries this
        // new object instead of an older fix.
        mCurrentLocation = new ch.galvonix.insta.app.data.network.model.entity.Location();
        new DefaultGpsService(requireContext()).turnGPSOn(isGpsEnable -> {
          if (isGpsEnable) {
            mFusedLocationClient.getLastLocation().addOnSuccessListener((Activity) requireContext(), location1 -> {
              if (location1 != null) {
                mCurrentLocation.setLatitude(location1.getLatitude());
                mCurrentLocation.setLongitude(location1.getLongitude());
                if (mItemTaskRequest != null) {
                  View viewById = requireView().findViewById(Integer.parseInt(mItemTaskRequest.getId()));
                  // The instanceof test also rejects a null result, which happens when the item's
                  // view is not in the current layout.
                  if (viewById instanceof IGTextInputEditText) {
                    IGTextInputEditText inputEditText = (IGTextInputEditText) viewById;
                    mItemTaskRequest.setValue(new Gson().toJsonTree(mCurrentLocation));
                    if (adHocViewPagerGroupUserAdapter != null) {
                      adHocViewPagerGroupUserAdapter.setLocation(inputEditText, mCurrentLocation);
                    }
                  }
                }
              } else {
                showLoading();
                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
              }
            });
          }
        });
      }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
      // Unlike the other listeners, the rationale here goes through a custom alert that gets the
      // token to continue or cancel.
      CommonUtils.requestLocationAlert(getActivity(), token);
    }
  };
  /**
   * Handles a finished recording. It reads the duration in milliseconds from the file metadata and
   * converts it to whole seconds, for example "7450" gives 7. It then uploads the file as
   * audio/mp4 and shows the duration on the item's view.
   */
  protected IConvertCallback callback = new IConvertCallback() {
    @Override
    public void onSuccess(File file) {
      hideLoading();
      Uri fileUri = Uri.fromFile(file);
      String timeSend = "";
      int duration = 0;
      try {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(getContext(), fileUri);
        timeSend = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        retriever.release();
      } catch (Exception ex) {
        Timber.d("onSuccess - Exception");
      }
      // Metadata that is missing, empty or not all digits leaves the duration at 0 rather than
      // making parseInt throw.
      if (!TextUtils.isEmpty(timeSend) && TextUtils.isDigitsOnly(timeSend)) {
        duration = Integer.parseInt(timeSend) / 1000;
      }
      if (mItemTaskRequest != null && mItemTaskRequest.getId() != null) {
        IGTextView voiceView =
            requireView().findViewById(Integer.parseInt(mItemTaskRequest.getId()));
        // When the item's view is not found, the recording is neither uploaded nor shown.
        if (voiceView == null) {
          return;
        }
        mPresenter.uploadFile(file, mItemTaskRequest, "audio/mp4");
        adHocViewPagerGroupUserAdapter.setRecord(voiceView, duration);
      }
    }

    @Override
    public void onFailure(Exception ex) {
      hideLoading();
    }
  };
  private List<String> specialInputs;

  /**
   * Settings live in fields set right after construction, and the arguments bundle stays empty.
   * clearInstance on a brand-new object only restates the default values.
   */
  public static synchronized FireAlarmDialog newInstance(String eventId,
      int eventPermissions, String defaultAlarmMessage, int delayAutoClose, long countDownDuration) {
    Timber.d("newInstance");
    FireAlarmDialog fragment = new FireAlarmDialog();
    Bundle args = new Bundle();
    fragment.clearInstance();
    fragment.setArguments(args);
    fragment.setEventId(eventId);
    fragment.setEventPermissions(eventPermissions);
    fragment.setDefaultAlarmMessage(defaultAlarmMessage);
    fragment.setDelayAutoClose(delayAutoClose);
    fragment.setCountDownDuration(countDownDuration);
    return fragment;
  }

  /**
   * Resets the per-alarm state. mUsers and mGroups are cleared in place, so any list still shared
   * with the caller is emptied as well.
   */
  private void clearInstance() {
    Timber.d("clearInstance");
    mCountRequest = 0;
    isSend = false;
    mDefaultAlarmMessage = null;
    mDelayAutoClose = 0;
    mTaskId = null;
    if (mUsers != null) {
      mUsers.clear();
    }
    if (mGroups != null) {
      mGroups.clear();
    }
    mTask = null;
    mItemTaskRequest = null;
    adHocViewPagerGroupUserAdapter = null;
  }

  public void setEventId(String eventId) {
    this.mEventId = eventId;
  }

  public void setEventPermissions(int eventPermissions) {
    this.mEventPermissions = eventPermissions;
  }

  public void setEvent(Event event) {
    this.mEvent = event;
  }

  public void setDefaultAlarmMessage(String defaultAlarmMessage) {
    this.mDefaultAlarmMessage = defaultAlarmMessage;
  }

  private void setDelayAutoClose(int delayAutoClose) {
    this.mDelayAutoClose = delayAutoClose;
  }

  private void setCountDownDuration(long countDownDuration) {
    this.mCountDownDuration = countDownDuration;
  }

  /**
   * The start panel becomes visible only for a positive countdown. handleFireAlarmError relies on
   * this visibility to decide whether to dismiss.
   */
  private void setUI() {
    Timber.d("setUI");
    if (this.mCountDownDuration > 0) {
      mRlFireAlarmStart.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Arms an automatic send rather than a close. When the delay runs out, alarmEventWithLocation
   * fires the alarm without the network check that alarmEvent does. A delay of 0 means 15 seconds,
   * giving a 15000 ms timer. The 500 ms ticks do nothing. A negative delay gives a non-positive
   * duration, which CountDownTimer finishes at once.
   */
  private void delayAutoClose() {
    Timber.d("delayAutoClose");
    int delayTime = this.mDelayAutoClose;
    if (mDelayAutoClose == 0) {
      delayTime = 15;
    }
    mFireAdhocCountDownTimer = new CountDownTimer(delayTime * 1000L, 500) {
      @Override
      public void onTick(long milliseconds) {
      }

      @Override
      public void onFinish() {
        alarmEventWithLocation();
      }
    }.start();

    // Any touch on the pager stops the automatic alarm
    mVpAdHoc.setOnTouchListener((v, event) -> {
      if (mFireAdhocCountDownTimer != null) {
        mFireAdhocCountDownTimer.cancel();
        mFireAdhocCountDownTimer = null;
      }
      // Returning false leaves the touch unconsumed, so the pager still swipes while the auto-send
      // is cancelled.
      return false;
    });
  }

  /**
   * Only an event with task ids loads its task and special inputs and listens for task field
   * requests; the presenter later calls updateView with the tasks. Without tasks it goes straight
   * to updateView(null). Subscriptions are keyed on this fragment and removed by RxBus.unregister
   * in onDestroyView.
   */
  @Override
  protected void setUp(View view) {
    Timber.d("setUp");
    if (mEvent != null && mEvent.getTaskIds() != null
        && !mEvent.getTaskIds()
        .isEmpty()) {
      mPresenter.getEventTask(mEvent.getId());
      mPresenter.getSpecialInput();
      // The validation result from the task fields enables or disables the activate button, so the
      // user can only send a complete form.
      RxBus.subscribe(RxBus.SUBJECT_TASK_VALIDATE, this, object -> {
        Timber.d("subscribe - SUBJECT_TASK_VALIDATE");
        if (object instanceof Boolean) {
          boolean validate = (boolean) object;
          if (mIgBtnActiveAdHocAlarm != null) {
            mIgBtnActiveAdHocAlarm.setEnabled(validate);
          }
        }
      });
      RxBus.subscribe(RxBus.SUBJECT_AD_HOC_IMAGE_REQUEST, this, object -> {
        Timber.d("subscribe - SUBJECT_AD_HOC_IMAGE_REQUEST");
        if (object instanceof ItemTask) {
          mItemTaskRequest = (ItemTask) object;
        }
        // The image chooser opens even if the payload is not an ItemTask; the earlier request then
        // stays as the target.
        selectImage();
      });
      RxBus.subscribe(RxBus.SUBJECT_AD_HOC_VOICE_REQUEST, this, object -> {
        Timber.d("subscribe - SUBJECT_AD_HOC_VOICE_REQUEST");
        if (object instanceof ItemTask) {
          mItemTaskRequest = (ItemTask) object;
        }
        CommonUtils.requestRecordPermission(getActivity(), mRecordListener);
      });
      RxBus.subscribe(RxBus.SUBJECT_AD_HOC_LOCATION_REQUEST, this, object -> {
        Timber.d("subscribe - SUBJECT_AD_HOC_LOCATION_REQUEST");
        if (object instanceof ItemTask) {
          mItemTaskRequest = (ItemTask) object;
        }
        CommonUtils.requestLocationPermission(getActivity(), mLocationListener);
      });
    } else {
      updateView(null);
    }
  }

  /**
   * With ad hoc message or ad hoc user permission, it shows a full-screen countdown of the event's
   * ad hoc duration and sends when it ends. Cancel stops that countdown but then arms
   * delayAutoClose, so the alarm is still sent later unless the pager is touched. Without either
   * permission, it sends at once.
   */
  @Override
  public void fireAlarmProcess(FireAlarmRequest fireAlarmRequest) {
    Timber.d("fireAlarmProcess");
    if (CommonUtils.checkPermission(UserPermission.AD_HOC_MESSAGE, mEventPermissions) || CommonUtils.checkPermission(
        UserPermission.AD_HOC_USER,
        mEventPermissions))
    {
      @SuppressLint("InflateParams")
      View dialogView =
          getLayoutInflater().inflate(R.layout.dialog_fire_alarm_countdown, null);
      final Dialog dialog =
          new Dialog(getContext(), android.R.style.Theme_DeviceDefault_Light_NoActionBar);
      dialog.setContentView(dialogView);

      IGImageView imageView = dialogView.findViewById(R.id.ig_iv_event_icon);
      TextView eventName =
          (IGTextView) dialogView.findViewById(R.id.ig_tv_event_name);

      IGTextView tvCountDownTimer =
          (IGTextView) dialogView.findViewById(R.id.ig_tv_countdown);
      IGButton btnCancelAlarm =
          (IGButton) dialogView.findViewById(R.id.ig_btn_cancel_alarm);
      btnCancelAlarm.setText(L.Companion.get(R.string.cancel_alarm));

      // mEvent is dereferenced here without a check, so it must be set before the presenter calls
      // this method.
      if (mEvent.getIcon() != null) {
        CommonUtils.setImageUtils(mEvent.getIcon(), imageView, R.drawable.ic_person_picture_holder,
            mPresenter.getHeader());
      }
      eventName.setText(mEvent.getName());

      long countDownDuration = mEvent.getAdHocCountDownDuration();
      if (countDownDuration > 0) {
        // The extra second offsets integer division of the remaining time. With 5 seconds the
        // timer runs 6000 ms and the first tick, a little under 6000, shows 5. Without it, 4999
        // would show 4.
        mCountDownTimer = new CountDownTimer((countDownDuration + 1) * 1000L, 1000) {

          @Override
          public void onTick(long milliseconds) {
            tvCountDownTimer.setText(String.valueOf(milliseconds / 1000));
          }

          @Override
          public void onFinish() {
            Timber.d("onFinish");
            mPresenter.fireAlarm(fireAlarmRequest, mEventId);
            dialog.cancel();
          }
        }.start();
        dialog.show();
      } else {
        mPresenter.fireAlarm(fireAlarmRequest, mEventId);
        dialog.cancel();
      }
      btnCancelAlarm.setOnClickListener(view -> {
        dialog.cancel();
        if (mCountDownTimer != null) {
          mCountDownTimer.cancel();
        }
        delayAutoClose();
      });
    } else {
      mPresenter.fireAlarm(fireAlarmRequest, mEventId);
    }
  }

  /**
   * A null list keeps the previously stored users or groups. The adapter gets null user and group
   * responses here. The auto-send is armed only when the task has no items, because task fields
   * need the user to fill them and press activate.
   */
  @Override
  public void displayAdHoc(List<User> usersList, List<Group> groupList) {
    Timber.d("displayAdHoc");
    if (usersList != null) {
      mUsers = usersList;
    }

    if (groupList != null) {
      mGroups = groupList;
    }

    mRlAdHoc.setVisibility(View.VISIBLE);
    LinearLayout tagLayout = null;
    if (specialInputs != null) {
      tagLayout = (LinearLayout) mRlAdHoc.findViewById(R.id.include);
      // The tag layout is filled but kept hidden and handed to the adapter, which decides when to
      // show it. Special inputs that arrive after this call are not shown.
      if (tagLayout != null) {
        tagLayout.setVisibility(View.GONE);
        TagContainerLayout tagContainerLayout = tagLayout.findViewById(R.id.tag_container);
        tagContainerLayout.setTags(specialInputs);
      }
    }

    adHocViewPagerGroupUserAdapter =
        new AdHocViewPagerGroupUserAdapter(mDefaultAlarmMessage, null, null,
            mTask, getActivity(), mPresenter.getHeader(),
            mEventPermissions, tagLayout);
    mVpAdHoc.setAdapter(adHocViewPagerGroupUserAdapter);
    mTlAdHoc.setupWithViewPager(mVpAdHoc);
    if (mRlAdHoc != null) {
      // Hides the keyboard on touches outside text fields across the panel. It runs before
      // delayAutoClose, which then replaces the pager's touch listener with the one that cancels
      // the auto-send.
      setUpUI(mRlAdHoc);
    }
    if (mTask == null || mTask.getItems()
        .isEmpty()) {
      delayAutoClose();
    }
  }

  /**
   * Same flow as displayAdHoc, but the adapter receives the user and group responses directly and
   * nothing is stored in mUsers or mGroups.
   */
  @Override
  public void displayAdHocGroupUser(List<AdHocUserResponse> groupUser,
      List<AdHocGroupsResponse> adHocGroups) {
    Timber.d("displayAdHocGroupUser");
    mRlAdHoc.setVisibility(View.VISIBLE);
    LinearLayout tagLayout = null;
    if (specialInputs != null) {
      tagLayout = (LinearLayout) mRlAdHoc.findViewById(R.id.include);
      if (tagLayout != null) {
        tagLayout.setVisibility(View.GONE);
        TagContainerLayout tagContainerLayout = tagLayout.findViewById(R.id.tag_container);
        tagContainerLayout.setTags(specialInputs);
      }
    }
    adHocViewPagerGroupUserAdapter =
        new AdHocViewPagerGroupUserAdapter(mDefaultAlarmMessage, groupUser, adHocGroups, mTask,
            getActivity(), mPresenter.getHeader(),
            mEventPermissions, tagLayout);
    mVpAdHoc.setAdapter(adHocViewPagerGroupUserAdapter);
    mTlAdHoc.setupWithViewPager(mVpAdHoc);
    if (mRlAdHoc != null) {
      setUpUI(mRlAdHoc);
    }
    if (mTask == null || mTask.getItems()
        .isEmpty()) {
      delayAutoClose();
    }
  }

  /**
   * Only the first task in the list is kept. The event's countdown runs on the start panel, and at
   * zero the presenter is told the countdown has finished. A non-positive duration tells it
   * immediately. Without an event the dialog closes.
   */
  @Override
  public void updateView(List<Task> taskList) {
    Timber.d("updateView");
    if (taskList != null && !taskList.isEmpty()) {
      mTaskId = taskList.get(0)
          .getId();
      mTask = taskList.get(0);
    }
    if (mEvent != null) {
      long countDownDuration = mEvent.getCountDownDuration();
      if (countDownDuration > 0) {
        mCountDownTimer = new CountDownTimer((countDownDuration + 1) * 1000L, 1000) {

          @Override
          public void onTick(long milliseconds) {
            mIgTvCountDown.setText(String.valueOf(milliseconds / 1000));
          }

          @Override
          public void onFinish() {
            mIgTvCountDown.setText("0");
            // Offline at zero, only a toast appears. The presenter is not called, and the dialog
            // stays open with the count at 0.
            if (!isNetworkConnected()) {
              onError(L.Companion.get(R.string.open_cpen_network));
              return;
            }
            mPresenter.onFinishCountdown(mEventId, mTaskId, mEventPermissions);
          }
        }.start();
      } else {
        mPresenter.onFinishCountdown(mEventId, mTaskId, mEventPermissions);
      }
    } else {
      dismissDialog();
    }
  }

  @Override
  public void displayFireAlarmSuccessfully() {
    Timber.d("displayFireAlarmSuccessfully");
    mRlAdHoc.setVisibility(View.GONE);
    mRlFireAlarmSuccessfully.setVisibility(View.VISIBLE);
  }

  /**
   * Closes only when neither the start panel nor the ad hoc panel is GONE-hidden; a panel that is
   * VISIBLE or INVISIBLE keeps the dialog open.
   */
  @Override
  public void handleFireAlarmError() {
    Timber.d("handleFireAlarmError");
    if (mRlFireAlarmStart.getVisibility() == View.GONE && mRlAdHoc.getVisibility() == View.GONE) {
      dismissDialog();
    }
  }

  @Override
  public void cancelAlarm() {
    if (mCountDownTimer != null) {
      mCountDownTimer.cancel();
    }
  }

  /**
   * Manual activation path: offline it shows a toast and sends nothing.
   */
  @Override
  public void alarmEvent() {
    Timber.d("alarmEvent");
    if (!isNetworkConnected()) {
      onError(L.Companion.get(R.string.open_cpen_network));
      return;
    }
    alarmEventWithLocation();
  }

  /**
   * Used only by the next displayAdHoc or displayAdHocGroupUser call, so it must arrive before
   * that to appear.
   */
  @Override
  public void updateSpecialInput(List<String> specials) {
    specialInputs = specials;
  }

  /**
   * Sends the adapter's message, selected users, selected groups and filled task, or nulls when no
   * panel was built. The location is null when no fix or request has happened yet.
   */
  private void alarmEventWithLocation() {
    Timber.d("alarmEventWithLocation");
    if (adHocViewPagerGroupUserAdapter != null) {
      mPresenter.onAdHocFireAlarmAAA(adHocViewPagerGroupUserAdapter.getAppMessage(),
          adHocViewPagerGroupUserAdapter.getSelectedUsers(),
          adHocViewPagerGroupUserAdapter.getSelectedGroups(),
          adHocViewPagerGroupUserAdapter.getTaskSelected(),
          mCurrentLocation, mTaskId, mEventPermissions);
    } else {
      mPresenter.onAdHocFireAlarmAAA(null, null, null, null, mCurrentLocation, mTaskId,
          mEventPermissions);
    }
  }

  /**
   * Shows the dialog only if no fragment is registered under TAG. Running pending transactions at
   * once registers it before returning, so an immediate second call finds it and does nothing.
   */
  public void show(FragmentManager fragmentManager) {
    Timber.d("show");
    final FragmentTransaction transaction = fragmentManager.beginTransaction();
    final Fragment prev = (Fragment) fragmentManager.findFragmentByTag(FireAlarmDialog.TAG);
    if (prev == null) {
      transaction.addToBackStack(null);
      show(transaction, FireAlarmDialog.TAG);
      getFragmentManager().executePendingTransactions();
    }
  }

  /**
   * Validation is run again after each upload, so the activate button follows the state of the
   * attachments.
   */
  @Override
  public void uploadFinish() {
    Timber.d("uploadFinish");
    RxBus.publish(RxBus.SUBJECT_TASK_VALIDATE, TaskUtils.checkValidate());
  }

  // Request codes: 1 camera, 2 and 3 gallery, 4 audio, 1001 location settings
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A successful result from the location settings screen (1001) repeats the last-location logic
    // of mLocationListener. A camera result compresses and uploads the photo. A gallery result
    // copies the picked image to a file and uploads it. An audio result hands the fixed recording
    // path to the callback.
    super.onActivityResult(requestCode, resultCode, data);
    Timber.d("onActivityResult");
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == 1001) {
        // The settings screen can return OK while location permission is still missing; the check
        // stops the location client from being used without it.
        if (!checkPermission(getContext())) {
          return;
        }
        mFusedLocationClient.getLastLocation().addOnSuccessListener((Activity) requireContext(), location -> {
          if (location != null) {
            mCurrentLocation = new ch.galvonix.insta.app.data.network.model.entity.Location();
            mCurrentLocation.setLatitude(location.getLatitude());
            mCurrentLocation.setLongitude(location.getLongitude());
            if (mItemTaskRequest != null) {
              View viewById = requireView()
                  .findViewById(Integer.parseInt(mItemTaskRequest.getId()));
              if (viewById instanceof IGTextInputEditText) {
                IGTextInputEditText inputEditText = (IGTextInputEditText) viewById;
                mItemTaskRequest.setValue(new Gson().toJsonTree(mCurrentLocation));
                if (adHocViewPagerGroupUserAdapter != null) {
                  adHocViewPagerGroupUserAdapter.setLocation(inputEditText, mCurrentLocation);
                }
              }
            }
          } else {
            showLoading();
            if (!checkPermission(getContext())) {
              return;
            }
            mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
          }
        });
      } else if (requestCode == 1) {
        if (mPhotoFile != null) {
          try {
            Singleton.INSTANCE.setIgnoreCameraFunction(true);
            // The compressed file replaces the reference, so the upload and the preview both use
            // the compressed image.
            mPhotoFile = mCompressor.compressToFile(mPhotoFile);
            if (mItemTaskRequest != null) {
              IGRectCornerImageView imageView =
                  requireView().findViewById(Integer.parseInt(mItemTaskRequest.getId()));
              if (imageView != null) {
                mPresenter.uploadFile(mPhotoFile, mItemTaskRequest, "image/jpeg");
                if (adHocViewPagerGroupUserAdapter != null) {
                  adHocViewPagerGroupUserAdapter.setImage(imageView, mPhotoFile.getAbsolutePath());
                }
              }
            }
          } catch (IOException e) {
            Log.e(TAG, e.getMessage());
          }
        }
      } else if (requestCode == 2 || requestCode == 3) {
        Uri uri = data.getData();
        Context context = getContext();
        Singleton.INSTANCE.setIgnoreCameraFunction(true);
        // A URI that is not a valid image is ignored, and nothing is uploaded.
        if (context != null && MediaUtil.isValidImageUri(uri)) {
          try {
            mPhotoFile = FileUtils.getImageFileByUri(context, uri);
            if (mItemTaskRequest != null) {
              IGRectCornerImageView imageView =
                  requireView().findViewById(Integer.parseInt(mItemTaskRequest.getId()));
              if (imageView != null) {
                mPresenter.uploadFile(mPhotoFile, mItemTaskRequest, "image/jpeg");
                if (adHocViewPagerGroupUserAdapter != null) {
                  adHocViewPagerGroupUserAdapter.setImage(imageView, mPhotoFile.getAbsolutePath());
                }
              }
            }
          } catch (IOException e) {
            Log.e(TAG, e.getMessage());
          }
        }
      } else if (requestCode == 4) {
        callback.onSuccess(new File(mAudioFilePath));
      }
    } else {
      if (requestCode == 1) {
        Singleton.INSTANCE.setIgnoreCameraFunction(true);
      } else if (requestCode == 2) {
        Singleton.INSTANCE.setIgnoreCameraFunction(true);
      }
    }
    // Restores the flag that selectImage cleared, after every result whether it succeeded or not.
    MvpApp.isSetDynamicIconLauncher = true;
  }

  /**
   * Walks the view tree recursively. Every view that is not an EditText gets a listener that hides
   * the keyboard on ACTION_DOWN when something has focus. The listener returns false, so the touch
   * still reaches the view. A view keeps only one touch listener, so a later setOnTouchListener
   * replaces this one.
   */
  private void setUpUI(View view) {
    if (!(view instanceof EditText)) {
      view.setOnTouchListener((v, event) -> {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          try {
            if (requireActivity().getCurrentFocus() != null) {
              hideKeyboardDialog();
            }
          } catch (Exception ex) {
            Log.e(TAG, "Couldn't hide the keyboard", ex);
          }
        }
        return false;
      });
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View innerView = ((ViewGroup) view).getChildAt(i);
        setUpUI(innerView);
      }
    }
  }

  private void hideKeyboardDialog() {
    InputMethodManager inputMethodManager =
        (InputMethodManager) requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
    // The dialog's own window token is used, so the keyboard is hidden for this dialog's window.
    inputMethodManager.hideSoftInputFromWindow(requireView().getWindowToken(), 0);
  }

  @OnClick(R.id.ig_btn_cancel_alarm)
  public void cancelAlarmClick() {
    Timber.d("cancelAlarmClick");
    mPresenter.onCancelAlarm();
  }

  /**
   * The pending auto-send timer is stopped first, so a manual activation is not followed by a
   * second automatic alarm.
   */
  @OnClick(R.id.ig_btn_active_ad_hoc_alarm)
  public void activeAdHocAlarmClick() {
    Timber.d("activeAdHocAlarmClick");
    if (mFireAdhocCountDownTimer != null) {
      mFireAdhocCountDownTimer.cancel();
      mFireAdhocCountDownTimer = null;
    }
    alarmEvent();
  }

  @OnClick(R.id.ig_btn_close_ad_hoc_alarming)
  public void closeAdHocAlarming() {
    dismissDialog();
  }

  /**
   * Stops both countdowns and any running location updates, detaches the presenter and drops the
   * RxBus subscriptions from setUp, so no callback reaches views that have been unbound.
   */
  @Override
  public void onDestroyView() {
    Timber.d("onDestroyView");
    if (mCountDownTimer != null) {
      mCountDownTimer.cancel();
    }
    if (mFireAdhocCountDownTimer != null) {
      mFireAdhocCountDownTimer.cancel();
    }
    if (mFusedLocationClient != null && mLocationCallback != null) {
      mFusedLocationClient.removeLocationUpdates(mLocationCallback);
    }
    if (mPresenter != null) {
      mPresenter.onDetach();
    }
    RxBus.unregister(this);
    super.onDestroyView();
  }

  @Override
  public void onPause() {
    super.onPause();
    Singleton.INSTANCE.setIgnoreCameraFunction(false);
  }

  /**
   * Marks an active event on MainActivity, closes this dialog through the base class with a delay
   * of 200, and replaces the screen with the main activity on its events tab.
   */
  @OnClick(R.id.rl_fire_alarm_successfully)
  public void rlFireAlarmSuccessfullyClick() {
    Timber.d("rlFireAlarmSuccessfullyClick");
    MainActivity.isActiveEvent = true;
    super.dismissDialog(TAG, 200);
    Timber.d("redirect to activated events");
    router.replaceScreen(Screens.INSTANCE.mainActivity(R.id.navigation_events));
  }

  @Override
  public void showLoading() {
    super.showLoading();
    mProgressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    super.hideLoading();
    if (mProgressBar != null) {
      mProgressBar.setVisibility(View.GONE);
    }
  }

  @Override
  public void onError(String message) {
    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT)
        .show();
  }

  /**
   * Injection, view binding and presenter attach happen only when the application component
   * exists. It then prepares the audio path, the image compressor and a high-accuracy location
   * request every 10 s, at fastest 5 s. It also creates the update callback and asks for location
   * permission when the event's permission bits include LOCATION.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent,
      Bundle savedInstanceState) {
    Timber.d("onCreateView");
    View view = inflater.inflate(R.layout.dialog_fire_alarm, parent, false);
    ApplicationComponent applicationComponent = getApplicationComponent();
    if (applicationComponent != null) {
      applicationComponent.inject(this);
      setUnBinder(ButterKnife.bind(this, view));
      mPresenter.onAttach(this);
    }
    setUI();
    mAudioFilePath =
        this.requireContext()
            .getExternalCacheDir()
            .getAbsolutePath() + "/recorded_audio.mp3";
    mCompressor = new FileCompressor(requireContext());

    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext());
    mLocationRequest = LocationRequest.create();
    mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    mLocationRequest.setInterval(10000);
    mLocationRequest.setFastestInterval(5000);
    mLocationCallback = new LocationCallback() {
      @Override
      public void onLocationResult(LocationResult locationResult) {
        // Every callback is counted, including those with a null result, so the give-up limit
        // below also covers empty results.
        mCountRequest++;
        if (locationResult == null) {
          return;
        }
        hideLoading();
        // The first non-null location wins. It fills the pending task item, marks the request as
        // done and leaves the loop.
        for (Location location : locationResult.getLocations()) {
          if (location != null) {
            mCurrentLocation = new ch.galvonix.insta.app.data.network.model.entity.Location();
            mCurrentLocation.setLatitude(location.getLatitude());
            mCurrentLocation.setLongitude(location.getLongitude());
            if (mItemTaskRequest != null) {
              if (requireView()
                  .findViewById(Integer.parseInt(mItemTaskRequest.getId())) != null) {
                IGTextInputEditText inputEditText =
                    requireView().findViewById(Integer.parseInt(mItemTaskRequest.getId()));
                mItemTaskRequest.setValue(new Gson().toJsonTree(mCurrentLocation));
                if (adHocViewPagerGroupUserAdapter != null) {
                  adHocViewPagerGroupUserAdapter.setLocation(inputEditText, mCurrentLocation);
                }
              }
            }
            isSend = true;
            mCountRequest = 0;
            break;
          }
        }
        // Give up after three results without a location
        if (!isSend && mCountRequest >= 3) {
          mCountRequest = 0;
          isSend = true;
        }
        // Updates stop either after a fix or after three callbacks without one. For example, three
        // null results push the count to 3, set isSend and remove the updates.
        if (isSend && mFusedLocationClient != null) {
          mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
      }
    };

    if (CommonUtils.checkPermission(UserPermission.LOCATION, mEventPermissions)) {
      CommonUtils.requestLocationPermission(getActivity(), mLocationListener);
    }
    mIgBtnActiveAdHocAlarm.setDisableTextColor(
        ContextCompat.getColor(requireContext(), R.color.ig_color_grey_500));
    mIgBtnActiveAdHocAlarm.setDisableBorderColor(
        ContextCompat.getColor(requireContext(), R.color.ig_color_grey_300));
    updateLocalization();
    return view;
  }

  /**
   * Either fine or coarse location permission is enough.
   */
  private boolean checkPermission(Context context) {
    return ContextCompat.checkSelfPermission(context, Manifest.permission
        .ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(context,
            Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Does nothing without an event. The success text and footer come from the presenter's episode
   * post-activation when they are non-empty, otherwise from localized defaults. The activate label
   * comes from the feature label the same way.
   */
  private void updateLocalization() {
    Timber.d("updateLocalization");
    if (this.mEvent != null) {
      mIgTvEventName.setText(this.mEvent.getName());
      mIgTvStart.setText(L.Companion.get(R.string.fire_alarm_started));
      mIgBtnCancelAlarm.setText(L.Companion.get(R.string.cancel_alarm));
      if (mPresenter.getEpisodePostActivation() != null) {
        if (!TextUtils.isEmpty(mPresenter.getEpisodePostActivation().getBody())) {
          mIgTvEventStartedSuccessful.setText(mPresenter.getEpisodePostActivation().getBody());
        } else {
          mIgTvEventStartedSuccessful.setText(L.Companion.get(R.string.the_event_has_been_started_successfully));
        }
        if (!TextUtils.isEmpty(mPresenter.getEpisodePostActivation().getFooter())) {
          mIgTvTapToClose.setText(mPresenter.getEpisodePostActivation().getFooter());
        } else {
          mIgTvTapToClose.setText(L.Companion.get(R.string.click_here_to_close));
        }
      } else {
        mIgTvEventStartedSuccessful.setText(L.Companion.get(R.string.the_event_has_been_started_successfully));
        mIgTvTapToClose.setText(L.Companion.get(R.string.click_here_to_close));
      }

      if (mPresenter.getLabelFeature() != null && !TextUtils.isEmpty(
          mPresenter.getLabelFeature()
              .getActivateEvent())) {
        mIgBtnActiveAdHocAlarm.setText(mPresenter.getLabelFeature()
            .getActivateEvent());
      } else {
        mIgBtnActiveAdHocAlarm.setText(L.Companion.get(R.string.activate));
      }

      if (mEvent.getIcon() != null) {
        CommonUtils.setImageUtils(mEvent.getIcon(), mIgIvEventIcon, R.drawable.ic_person_picture_holder,
            mPresenter.getHeader());
      }
    }
  }

  /**
   * The choice is matched by its localized text. The launcher flag is cleared while a choice is
   * pending and set again on cancel or in onActivityResult. "Remove" deletes the attachment
   * through the presenter and restores the placeholder image. The gallery opens directly, without
   * going through mStorageListener.
   */
  protected void selectImage() {
    Timber.d("selectImage");
    final CharSequence[] items = {L.Companion.get(R.string.take_photo), L.Companion.get(
        R.string.choose_from_library), L.Companion.get(R.string.remove), L.Companion.get(
        R.string.cancel)};

    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setItems(items, (dialog, item) -> {
      MvpApp.isSetDynamicIconLauncher = false;
      if (items[item].equals(L.Companion.get(R.string.take_photo))) {
        CommonUtils.requestCameraPermission(getActivity(), mCameraListener);
      } else if (items[item].equals(L.Companion.get(R.string.choose_from_library))) {
        dispatchGalleryIntent();
      } else if (items[item].equals(L.Companion.get(R.string.remove))) {
        mPresenter.removeTaskItemAttachment(mItemTaskRequest);
        clearTaskItemImage(mItemTaskRequest);
      } else if (items[item].equals(L.Companion.get(R.string.cancel))) {
        MvpApp.isSetDynamicIconLauncher = true;
        dialog.dismiss();
      }
    });
    builder.show();
  }

  /**
   * Uses the adapter without a null check, so it assumes the ad hoc panel has been built.
   */
  private void clearTaskItemImage(ItemTask itemTask) {
    IGRectCornerImageView imageView =
        requireView().findViewById(Integer.parseInt(itemTask.getId()));
    adHocViewPagerGroupUserAdapter.setDefaultImagePlaceholder(imageView);
  }

  /**
   * Starts a capture only on devices with any camera, into a file exposed through FileProvider.
   * The authority must match a provider declared for the app. The file is kept in mPhotoFile for
   * request code 1, and nothing starts if the file cannot be created.
   */
  protected void dispatchTakePictureIntent() {
    Timber.d("dispatchTakePictureIntent");
    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // Ensure that the device has a camera
    if (requireContext().getPackageManager()
        .hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
      // Create the File where the photo should go
      File photoFile = null;
      try {
        photoFile = createImageFile();
      } catch (IOException ex) {
        // Error occurred while creating the File
        Timber.d("dispatchTakePictureIntent - IOException");
      }
      // Continue only if the File was successfully created
      if (photoFile != null) {
        Uri photoURI = FileProvider.getUriForFile(requireContext(),
            "ch.galvonix.insta.provider",
            photoFile);
        mPhotoFile = photoFile;
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        startActivityForResult(takePictureIntent, 1);
      }
    }
  }

  /**
   * Opens a local-only image picker with read access granted on the returned URI; its result comes
   * back as request code 2.
   */
  protected void dispatchGalleryIntent() {
    Timber.d("dispatchGalleryIntent");
    Intent takePictureIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    takePictureIntent.setType("image/*");
    takePictureIntent.putExtra("android.intent.extra.LOCAL_ONLY", true);
    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    startActivityForResult(takePictureIntent, 2);
  }

  /**
   * Names the file JPEG_ plus a yyyyMMddHHmmss timestamp plus the random part createTempFile adds,
   * with a .jpg suffix, in the app's external pictures directory.
   */
  protected File createImageFile() throws IOException {
    Timber.d("createImageFile");
    // Create an image file name
    String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    String imageFileName = "JPEG_" + timeStamp + "_";
    File storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    return File.createTempFile(imageFileName, /* prefix */
        ".jpg", /* suffix */
        storageDir      /* directory */
    );
  }

  @Override
  public void dismissDialog() {
    super.dismissDialog(TAG);
  }

  /**
   * An old recording is deleted first, and if deleting fails the recorder never opens, so a stale
   * file cannot be uploaded as new. Recording is limited to 120 seconds. When the recorder reports
   * completion and the file exists, the spinner shows until the callback hides it.
   */
  protected void gotoRecordAudio() {
    Timber.d("gotoRecordAudio");
    VoiceRecorderDialog voiceRecorder = VoiceRecorderDialog.getInstance();
    File audioFile = new File(mAudioFilePath);
    if (audioFile.exists() && !audioFile.delete()) {
      return;
    }
    voiceRecorder.setFilePath(mAudioFilePath);
    voiceRecorder.setLimitSecond(120);
    voiceRecorder.setListener(() -> {
      File savedAudioFile = new File(mAudioFilePath);
      if (savedAudioFile.exists()) {
        showLoading();
        callback.onSuccess(new File(mAudioFilePath));
      }
    });
    voiceRecorder.show(getChildFragmentManager());
  }
}
