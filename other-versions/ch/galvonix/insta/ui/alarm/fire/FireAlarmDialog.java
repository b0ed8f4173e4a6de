/*
 * Runs an event alarm as a fragment dialog: it counts down, has the presenter fire the alarm, and
 * can then show an ad hoc panel where users, groups and task items are picked before a second
 * send. The presenter drives it through view callbacks such as updateView, fireAlarmProcess,
 * displayAdHocGroupUser and displayFireAlarmSuccessfully. Task items ask for a photo, voice note
 * or location over RxBus subjects. The dialog keeps the asking item in mItemTaskRequest, collects
 * the media or fix through permission listeners and activity results, uploads it and updates the
 * pager adapter. Timers and location updates are stopped in onDestroyView.
 */
package ch.galvonix.insta.ui.alarm.fire;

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
import ch.galvonix.insta.Singleton;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.common.UserPermission;
import ch.galvonix.insta.data.network.model.AdHocGroupsResponse;
import ch.galvonix.insta.data.network.model.AdHocUserResponse;
import ch.galvonix.insta.data.network.model.FireAlarmRequest;
import ch.galvonix.insta.data.network.model.entity.Event;
import ch.galvonix.insta.data.network.model.entity.Group;
import ch.galvonix.insta.data.network.model.entity.ItemTask;
import ch.galvonix.insta.data.network.model.entity.Task;
import ch.galvonix.insta.data.network.model.entity.User;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseDialog;
import ch.galvonix.insta.ui.base.compoment.IGButton;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.ui.base.compoment.IGTabLayout;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.base.compoment.IGViewPager;
import ch.galvonix.insta.ui.base.listener.IConvertCallback;
import ch.galvonix.insta.ui.basechat.VoiceRecorderDialog;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.FileCompressor;
import ch.galvonix.insta.utils.FileUtils;
import ch.galvonix.insta.utils.GpsUtils;
import ch.galvonix.insta.utils.MediaUtil;
import ch.galvonix.insta.utils.TaskUtils;

import co.lujun.androidtagview.TagContainerLayout;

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

/**
 * Values from newInstance and setEvent must be in place before the view is created, since
 * onCreateView, setUI and updateLocalization read mEventPermissions, mCountDownDuration and
 * mEvent.
 */
public class FireAlarmDialog extends BaseDialog implements FireAlarmDialogMvpView {

    public static final String TAG = "FireAlarmDialog";


    @BindView(R.id.iGIvEventIcon)
    IGImageView mIgIvEventIcon;
    @BindView(R.id.igTvEventName)
    IGTextView mIgTvEventName;
    @BindView(R.id.igBtnActiveAdHocAlarm)
    IGButton mIgBtnActiveAdHocAlarm;
    @BindView(R.id.igTvTapToClose)
    IGTextView mIgTvTapToClose;
    @BindView(R.id.igTvEventStartedSuccessful)
    IGTextView mIgTvEventStartedSuccessful;
    @BindView(R.id.igTvStart)
    IGTextView mIgTvStart;
    @BindView(R.id.igTvCountDown)
    IGTextView mIgTvCountDown;
    @BindView(R.id.igBtnCancelAlarm)
    IGButton mIgBtnCancelAlarm;
    @BindView(R.id.rlAdHoc)
    CoordinatorLayout mRlAdHoc;
    @BindView(R.id.rlFireAlarmStart)
    RelativeLayout mRlFireAlarmStart;
    @BindView(R.id.rlFireAlarmSuccessfully)
    CoordinatorLayout mRlFireAlarmSuccessfully;
    @BindView(R.id.iGTlAdHoc)
    IGTabLayout mTlAdHoc;
    @BindView(R.id.iGVpAdHoc)
    IGViewPager mVpAdHoc;
    @BindView(R.id.ProgressBar)
    ProgressBar mProgressBar;
    /**
     * Set through setEvent, not newInstance. When null, setUp goes straight to updateView(null),
     * which dismisses the dialog, and updateLocalization leaves every text untouched.
     */
    private Event mEvent;
    private List<User> mUsers;
    private List<Group> mGroups;
    /**
     * Id of the first task given to updateView; it is passed to both presenter alarm calls and
     * stays null when the event has no tasks.
     */
    private String mTaskId;
    /**
     * Built anew by each displayAdHoc call. Until then the alarm is sent with null selections, and
     * media callbacks that check for null skip it.
     */
    AdHocViewPagerGroupUserAdapter adHocViewPagerGroupUserAdapter;
    /**
     * mCountRequest counts location results since the last usable fix; isSend marks that updates
     * are finished. After three results with no usable location, isSend is forced so that updates
     * stop instead of running on.
     */
    private int mCountRequest = 0;
    private boolean isSend = false;
    /**
     * Last fix in the app's own Location type. alarmEventWithLocation sends it, and it is still
     * null if no fix has arrived.
     */
    private ch.galvonix.insta.data.network.model.entity.Location mCurrentLocation;
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest mLocationRequest;
    private LocationCallback mLocationCallback;
    private String mDefaultAlarmMessage;
    /**
     * Seconds before the ad hoc panel sends on its own; zero selects the fifteen-second default in
     * delayAutoClose.
     */
    private int mDelayAutoClose;
    private Task mTask;
    /**
     * Task item whose photo, voice note or location is being collected, set by the RxBus subjects
     * in setUp. Its id, parsed as an int, is also the id of the item's view in the panel.
     */
    protected ItemTask mItemTaskRequest;
    /**
     * mCountDownTimer is shared by the event countdown in updateView and the ad hoc countdown in
     * fireAlarmProcess, so cancelAlarm stops whichever one was started last.
     * mFireAdhocCountDownTimer is the auto-send timer.
     */
    private CountDownTimer mCountDownTimer;
    private CountDownTimer mFireAdhocCountDownTimer;
    /**
     * Holds the camera target file from dispatchTakePictureIntent until the request-code-1 result,
     * and afterwards the compressed or picked file that is uploaded.
     */
    protected File mPhotoFile;
    protected FileCompressor mCompressor;
    protected String mAudioFilePath;
    /**
     * Only setUI reads it, to show the start panel when positive; the running countdown uses the
     * event's own duration instead.
     */
    private long mCountDownDuration;
    private int mEventPermissions;
    private String mEventId;
    /**
     * Tags from the presenter. When present, the ad hoc panel fills the bottom sheet's tag
     * container and hands that sheet to the adapter.
     */
    private List<String> specialInputs;

    @Inject
    FireAlarmDialogMvpPresenter<FireAlarmDialogMvpView> mPresenter;

    /**
     * A full grant opens the gallery. The permanent-denial check runs separately, so a partial
     * grant with one permanent denial only shows the settings dialog.
     */
    MultiplePermissionsListener mStorageListener = new MultiplePermissionsListener() {
        @Override
        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
            // Continuing the token lets the system permission prompt go ahead without an extra
            // explanation step.
            token.continuePermissionRequest();
        }

        @Override
        public void onPermissionsChecked(MultiplePermissionsReport report) {
            Timber.d("onPermissionsChecked");
            if (report.areAllPermissionsGranted()) {
                dispatchGalleryIntent();
            }

// check for permanent denial of any permission
            if (report.isAnyPermissionPermanentlyDenied()) {
                // permission is denied permanently, navigate user to app settings
                CommonUtils.showSettingsDialog(getActivity());
            }
        }
    };

    /**
     * Same pattern as the storage listener, but a full grant opens the voice recorder sheet.
     */
    MultiplePermissionsListener mRecordListener = new MultiplePermissionsListener() {
        @Override
        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
            token.continuePermissionRequest();
        }

        @Override
        public void onPermissionsChecked(MultiplePermissionsReport report) {
            if (report.areAllPermissionsGranted()) {
                gotoRecordAudio();
            }

            // check for permanent denial of any permission
            if (report.isAnyPermissionPermanentlyDenied()) {
                // permission is denied permanently, navigate user to app settings
                CommonUtils.showSettingsDialog(getActivity());
            }
        }
    };

    /**
     * Same pattern again; a full grant launches the camera through dispatchTakePictureIntent.
     */
    MultiplePermissionsListener mCameraListener = new MultiplePermissionsListener() {
        @Override
        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
            token.continuePermissionRequest();
        }

        @Override
        public void onPermissionsChecked(MultiplePermissionsReport report) {
            if (report.areAllPermissionsGranted()) {
                dispatchTakePictureIntent();
            }

            // check for permanent denial of any permission
            if (report.isAnyPermissionPermanentlyDenied()) {
                // permission is denied permanently, navigate user to app settings
                CommonUtils.showSettingsDialog(getActivity());
            }
        }
    };

    /**
     * Serves both the startup request in onCreateView and the location requests raised by task
     * items.
     */
    MultiplePermissionsListener mLocationListener = new MultiplePermissionsListener() {
        @Override
        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
            // Unlike the other listeners, this one hands the token to
            // CommonUtils.requestLocationAlert, so whether the request continues or stops is left
            // to that call.
            CommonUtils.requestLocationAlert(getActivity(), token);
        }

        @Override
        @SuppressLint("MissingPermission")
        public void onPermissionsChecked(MultiplePermissionsReport report) {
            if (report.areAllPermissionsGranted()) {
                // A new empty Location replaces any earlier fix here, before GPS is switched on,
                // and is filled in below once a position is known.
                mCurrentLocation = new ch.galvonix.insta.data.network.model.entity.Location();

                GpsUtils gpsUtils = new GpsUtils(requireContext());

                gpsUtils.turnGPSOn(isGPSEnable -> {
                    if (isGPSEnable) {

                        // The last known position is tried first because it returns at once. Only
                        // when it is null do periodic updates start, and mLocationCallback handles
                        // those.
                        mFusedLocationClient.getLastLocation()
                                .addOnSuccessListener((Activity) requireContext(), location -> {
                                    // Got last known location. In some rare situations this can be null.
                                    if (location != null) {
                                        mCurrentLocation.setLatitude(location.getLatitude());
                                        mCurrentLocation.setLongitude(location.getLongitude());

                                        if (mItemTaskRequest != null) {
                                            // The view is found by the item's numeric id and must
                                            // be a text input. The location is stored on the item
                                            // as a JSON tree and also shown in that field.
                                            View mTaskEditText = requireView().findViewById(Integer.parseInt(mItemTaskRequest.getId()));
                                            if (mTaskEditText instanceof IGTextInputEditText) {
                                                IGTextInputEditText textView = (IGTextInputEditText) mTaskEditText;
                                                mItemTaskRequest.setValue(new Gson().toJsonTree(mCurrentLocation));
                                                if (adHocViewPagerGroupUserAdapter != null) {
                                                    adHocViewPagerGroupUserAdapter.setLocation(textView, mCurrentLocation);
                                                }
                                            }
                                        }
                                    } else {
                                        // start update when get null
                                        showLoading();
                                        // The spinner stays on until mLocationCallback gets a
                                        // result. The null Looper argument delivers updates on the
                                        // calling thread's looper.
                                        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback,
                                                null);
                                    }
                                });

                    }
                });


            }
        }
    };

    /**
     * Receives the finished voice recording from gotoRecordAudio or from request code 4. It reads
     * the recording's length, uploads it and shows it in the item's view.
     */
    protected IConvertCallback callback = new IConvertCallback() {
        @Override
        public void onSuccess(File convertedFile) {
            hideLoading();

            Uri uri = Uri.fromFile(convertedFile);
            int duration = 0;
            String time = "";
            try {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(getContext(), uri);
                // The duration comes back as a string of milliseconds. Retriever errors are only
                // logged, which leaves time empty and duration at zero.
                time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

                retriever.release();
            } catch (Exception e) {
                Timber.d("onSuccess - Exception");
            }

            if (!TextUtils.isEmpty(time) && TextUtils.isDigitsOnly(time)) {
                // Whole seconds by integer division: "12500" becomes 12, and a missing or
                // non-numeric value keeps 0.
                duration = Integer.parseInt(time) / 1000;
            }

            if (mItemTaskRequest != null && mItemTaskRequest.getId() != null) {
                // The item's view is found by its numeric id. Nothing is uploaded or displayed
                // when no such view exists.
                IGTextView igTvRecord = requireView().findViewById(Integer.parseInt(mItemTaskRequest.getId()));
                if (igTvRecord != null) {

                    mPresenter.uploadFile(convertedFile, mItemTaskRequest, "audio/mp4");
                    adHocViewPagerGroupUserAdapter.setRecord(igTvRecord, duration);
                }
            }
        }

        @Override
        public void onFailure(Exception error) {
            hideLoading();
        }
    };

    /**
     * Inflates the layout, injects and binds views, prepares the audio path, compressor and
     * location objects, may ask for location permission, then fills in the texts.
     */
    @Override
    public View onCreateView(LayoutInflater inflaterFactory, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View view = inflaterFactory.inflate(R.layout.dialog_fire_alarm, container, false);

        ApplicationComponent applicationComponent = getApplicationComponent();
        if (applicationComponent != null) {
            // Binding and presenter attach happen only when the component exists. setUI and every
            // later step read bound views, so they must come after this block.
            applicationComponent.inject(this);

            // Bind view
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        setUI();

        // One fixed cache path is reused for every recording; gotoRecordAudio deletes the old file
        // before recording again.
        mAudioFilePath = requireContext().getExternalCacheDir().getAbsolutePath() + "/recorded_audio.mp3";
        mCompressor = new FileCompressor(requireContext());

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext());

        // Initialize request location
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // High accuracy, with a fix every 10 s and none faster than every 5 s.
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // Counted before the null check, so null results also move toward the three-result
                // limit.
                mCountRequest++;
                if (locationResult == null) {
                    return;
                }

                hideLoading();

                // Only the first non-null location is used. The break ends the loop, and the flags
                // reset the counter and stop further updates.
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        mCurrentLocation = new ch.galvonix.insta.data.network.model.entity.Location();
                        mCurrentLocation.setLatitude(location.getLatitude());
                        mCurrentLocation.setLongitude(location.getLongitude());

                        if (mItemTaskRequest != null) {
                            // Same handling as the permission listener, except the view is cast
                            // directly to IGTextInputEditText after a null check.
                            if (requireView().findViewById(Integer.parseInt(mItemTaskRequest.getId())) != null) {

                                IGTextInputEditText mTaskEditText = requireView().findViewById(Integer.parseInt(mItemTaskRequest.getId()));

                                mItemTaskRequest.setValue(new Gson().toJsonTree(mCurrentLocation));
                                if (adHocViewPagerGroupUserAdapter != null) {
                                    adHocViewPagerGroupUserAdapter.setLocation(mTaskEditText, mCurrentLocation);
                                }
                            }
                        }

                        isSend = true;
                        mCountRequest = 0;
                        break;
                    }
                }

                // Example: three results with no usable location leave mCountRequest at 3, so
                // isSend is forced, the counter resets and updates are removed below.
                if (!isSend && mCountRequest >= 3) {
                    mCountRequest = 0;
                    isSend = true;
                }

                if (isSend && mFusedLocationClient != null) {
                    mFusedLocationClient.removeLocationUpdates(mLocationCallback);
                }
            }
        };

        // Asks for location when CommonUtils.checkPermission accepts the LOCATION flag for this
        // event's permission value, so a fix may already exist when the alarm is sent.
        if (CommonUtils.checkPermission(UserPermission.LOCATION, mEventPermissions)) {
            CommonUtils.requestLocationPermission(getActivity(), mLocationListener);
        }

// set color tint for disable
        mIgBtnActiveAdHocAlarm.setDisableTextColor(ContextCompat.getColor(requireContext(), R.color.white));
        // When disabled, the activate button shows white text with a transparent border. The
        // task-validation subject in setUp toggles its enabled state.
        mIgBtnActiveAdHocAlarm.setDisableBorderColor(ContextCompat.getColor(requireContext(), R.color.transparent));

        updateLocalization();

        return view;
    }

    /**
     * Shows the start panel only for a positive countdown duration; otherwise the layout's own
     * visibility is kept.
     */
    private void setUI() {
        Timber.d("setUI");

        if (mCountDownDuration > 0) {
            mRlFireAlarmStart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the dialog and keeps the values in fields rather than in the arguments bundle, which
     * stays empty. The method is synchronized on the class.
     */
    public static synchronized FireAlarmDialog newInstance(String eventId,
                                                           int eventPermissions,
                                                           String defaultAlarmMessage,
                                                           int delayAutoClose,
                                                           long countDownDuration) {
        Timber.d("newInstance");
        FireAlarmDialog fragment = new FireAlarmDialog();
        Bundle args = new Bundle();
        // The reset runs on the new object before the setters, leaving counters, flags, lists and
        // task state at their starting values.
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
     * Clears the user and group lists in place when they exist, and drops the task, the requested
     * item and the adapter.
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

    private void setCountDownDuration(long countDownDuration) {
        mCountDownDuration = countDownDuration;
    }

    private void setDelayAutoClose(int delayAutoClose) {
        mDelayAutoClose = delayAutoClose;
    }

    public void setDefaultAlarmMessage(String defaultAlarmMessage) {
        mDefaultAlarmMessage = defaultAlarmMessage;
    }

    public void setEventId(String eventId) {
        mEventId = eventId;
    }

    public void setEventPermissions(int eventPermissions) {
        mEventPermissions = eventPermissions;
    }

    /**
     * Opens the image picker for local images only; the result comes back as request code 2.
     */
    protected void dispatchGalleryIntent() {
        Timber.d("dispatchGalleryIntent");
        Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickPhoto.setType("image/*");
        pickPhoto.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        pickPhoto.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(pickPhoto, 2);
    }

    /**
     * Needs a camera feature. The photo is written to a FileProvider URI of a new temp file, which
     * is kept in mPhotoFile for the request-code-1 result. If the file cannot be created, no
     * camera is started.
     */
    protected void dispatchTakePictureIntent() {
        Timber.d("dispatchTakePictureIntent");
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (requireContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {

            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException e) {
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
     * Opens the recorder sheet with a 120-second limit, writing to the fixed audio path.
     */
    protected void gotoRecordAudio() {
        Timber.d("gotoRecordAudio");
        VoiceRecorderDialog bottomSheetDialog = VoiceRecorderDialog.getInstance();
        File myFile = new File(mAudioFilePath);
        if (myFile.exists()) {
            // If an old recording cannot be deleted, no recorder opens, so the completion check
            // never takes a stale file for a new one.
            if (!myFile.delete()) {
                return;
            }
        }
        bottomSheetDialog.setFilePath(mAudioFilePath);
        bottomSheetDialog.setLimitSecond(120);
        bottomSheetDialog.setListener(() -> {
            // The file's existence signals a finished recording. The spinner then stays on until
            // the convert callback hides it.
            if (new File(mAudioFilePath).exists()) {
                showLoading();
                callback.onSuccess(new File(mAudioFilePath));
            }
        });
        bottomSheetDialog.show(getChildFragmentManager());
    }

    /**
     * Walks the view tree depth first and gives every non-EditText view a touch listener that
     * hides the keyboard on a press. setOnTouchListener keeps one listener per view, so this
     * replaces earlier listeners and is itself replaced by later ones, such as the pager listener
     * from delayAutoClose.
     */
    private void setUpUI(View view) {

        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {

            view.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    try {
                        if (requireActivity().getCurrentFocus() != null) {
                            hideKeyboardDialog();
                        }
                    } catch (Exception exception) {
                        Log.e(TAG, "Couldn't hide the keyboard", exception);
                    }

                }
                // Returning false leaves the touch unconsumed, so normal clicks and scrolling
                // still work.
                return false;
            });
        }

        // If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {

            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);

                setUpUI(innerView);
            }
        }
    }

    /**
     * Hides the soft keyboard using the window token of the dialog's root view.
     */
    private void hideKeyboardDialog() {
        InputMethodManager inputMethodManager = (InputMethodManager) requireContext()
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(requireView().getWindowToken(), 0);
    }

    protected File createImageFile() throws IOException {
        Timber.d("createImageFile");
        // Locale.US keeps the timestamp in ASCII digits. createTempFile adds a unique suffix, so
        // files are named JPEG_<timestamp>_<suffix>.jpg in the app's pictures folder.
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        return File.createTempFile(imageFileName, ".jpg", requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    /**
     * With task ids, asks the presenter for the event's tasks and special inputs and subscribes to
     * item requests. Otherwise the alarm flow starts at once through updateView(null).
     */
    @Override
    protected void setUp(View view) {
        Timber.d("setUp");
        if (mEvent != null && mEvent.getTaskIds() != null && !mEvent.getTaskIds().isEmpty()) {
            mPresenter.getEventTask(mEvent.getId());
            mPresenter.getSpecialInput();

            // Its log line names this subject task validation. Results toggle the activate button,
            // and uploadFinish publishes here after each upload.
            RxBus.subscribe(46, FireAlarmDialog.this, value -> {
                Timber.d("subscribe - SUBJECT_TASK_VALIDATE");
                if (value instanceof Boolean) {
                    boolean isValidate = (boolean) value;
                    if (mIgBtnActiveAdHocAlarm != null) {
                        mIgBtnActiveAdHocAlarm.setEnabled(isValidate);
                    }
                }
            });

            // Each request subject first records the item, then starts its own flow. A value that
            // is not an ItemTask keeps the previous item.
            RxBus.subscribe(43, FireAlarmDialog.this, value -> {
                Timber.d("subscribe - SUBJECT_AD_HOC_IMAGE_REQUEST");
                if (value instanceof ItemTask) {
                    mItemTaskRequest = (ItemTask) value;
                }
                selectImage();
            });

            RxBus.subscribe(44, FireAlarmDialog.this, value -> {
                Timber.d("subscribe - SUBJECT_AD_HOC_VOICE_REQUEST");
                if (value instanceof ItemTask) {
                    mItemTaskRequest = (ItemTask) value;
                }
                CommonUtils.requestRecordPermission(getActivity(), mRecordListener);
            });

            RxBus.subscribe(45, FireAlarmDialog.this, value -> {
                Timber.d("subscribe - SUBJECT_AD_HOC_LOCATION_REQUEST");
                if (value instanceof ItemTask) {
                    mItemTaskRequest = (ItemTask) value;
                }
                CommonUtils.requestLocationPermission(getActivity(), mLocationListener);
            });
        } else {
            updateView(null);
        }


    }

    /**
     * Offers photo, gallery, remove and cancel. The chosen entry is matched by comparing its text
     * with a fresh lookup of each localized label, so the labels must stay distinct.
     */
    protected void selectImage() {
        Timber.d("selectImage");
        final CharSequence[] options = {Language.getText(TextIds.TAKE_PHOTO.toString()),
                Language.getText(TextIds.GALLERY.toString()),
                Language.getText(TextIds.REMOVE_IMAGE.toString()),
                Language.getText(TextIds.CANCEL.toString())};
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setItems(options, (dialog, item) -> {
            if (options[item].equals(Language.getText(TextIds.TAKE_PHOTO.toString()))) {
                // The camera goes through its permission request, while the gallery opens directly
                // without the storage listener.
                CommonUtils.requestCameraPermission(getActivity(), mCameraListener);
            } else if (options[item].equals(Language.getText(TextIds.GALLERY.toString()))) {
                dispatchGalleryIntent();
            } else if (options[item].equals(Language.getText(TextIds.REMOVE_IMAGE.toString()))) {
                // Removal tells the presenter and resets the item's image to the adapter's
                // placeholder.
                mPresenter.removeTaskItemAttachment(mItemTaskRequest);
                clearTaskItemImage(mItemTaskRequest);
            } else if (options[item].equals(Language.getText(TextIds.CANCEL.toString()))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void clearTaskItemImage(ItemTask itemTaskRequest) {
        IGRectCornerImageView rectCornerImageView = requireView().findViewById(Integer.parseInt(itemTaskRequest.getId()));
        adHocViewPagerGroupUserAdapter.setDefaultImagePlaceholder(rectCornerImageView);
    }

    /**
     * Called with the event's tasks or null. Keeps the first task, then runs the event countdown
     * or calls onFinishCountdown straight away. Without an event the dialog closes.
     */
    @Override
    public void updateView(List<Task> tasks) {
        Timber.d("updateView");

        if (tasks != null && !tasks.isEmpty()) {
            mTaskId = tasks.get(0).getId();
            mTask = tasks.get(0);
        }

        if (mEvent != null) {
            long countDownDuration = mEvent.getCountDownDuration();
            if (countDownDuration > 0) {
                // One extra second is added so that whole seconds of the remaining time start at
                // the full value. For 5, the timer runs 6000 ms, ticks show 5 down to 1, and
                // onFinish writes 0.
                mCountDownTimer = new CountDownTimer((countDownDuration + 1) * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mIgTvCountDown.setText(String.valueOf(millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        mIgTvCountDown.setText("0");

                        // Without a network connection the countdown ends with an error toast and
                        // no presenter call.
                        if (!isNetworkConnected()) {
                            onError(Language.getText(TextIds.NO_INTERNET_CONNECTION.toString()));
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
    public void updateSpecialInput(List<String> inputs) {
        specialInputs = inputs;
    }

    /**
     * Stops the countdown held in mCountDownTimer, whether it came from updateView or
     * fireAlarmProcess.
     */
    @Override
    public void cancelAlarm() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Shows the ad hoc panel. The lists are kept in fields, while the adapter built here gets null
     * users and groups.
     */
    @Override
    public void displayAdHoc(List<User> users, List<Group> groups) {
        Timber.d("displayAdHoc");
        if (users != null) {
            mUsers = users;
        }
        if (groups != null) {
            mGroups = groups;
        }

        mRlAdHoc.setVisibility(View.VISIBLE);

        LinearLayout bottomLayout = null;
        // Special inputs go into the tag container of a hidden bottom sheet, which the adapter
        // then receives; without them the adapter gets null.
        if (specialInputs != null) {
            bottomLayout = mRlAdHoc.findViewById(R.id.bottom_sheet);
            if (bottomLayout != null) {
                bottomLayout.setVisibility(View.GONE);
                TagContainerLayout tagContainerLayout = bottomLayout.findViewById(R.id.textBlockContainer);
                tagContainerLayout.setTags(specialInputs);
            }
        }

        adHocViewPagerGroupUserAdapter =
                new AdHocViewPagerGroupUserAdapter(mDefaultAlarmMessage,
                        null,null, mTask, getActivity(), mPresenter.getHeader(), mEventPermissions, bottomLayout);
        mVpAdHoc.setAdapter(adHocViewPagerGroupUserAdapter);
        mTlAdHoc.setupWithViewPager(mVpAdHoc);

        if (mRlAdHoc != null) {
            setUpUI(mRlAdHoc);
        }

        // With no task items there is nothing to fill in, so the panel sends itself after the
        // auto-close delay.
        if (mTask == null || mTask.getItems().isEmpty()) {
            delayAutoClose();
        }
    }

    /**
     * Same steps as displayAdHoc, but the response user and group lists are passed to the adapter.
     */
    @Override
    public void displayAdHocGroupUser(List<AdHocUserResponse> users, List<AdHocGroupsResponse> groups) {
        Timber.d("displayAdHocGroupUser");

        mRlAdHoc.setVisibility(View.VISIBLE);

        LinearLayout bottomLayout = null;
        if (specialInputs != null) {
            bottomLayout = mRlAdHoc.findViewById(R.id.bottom_sheet);
            if (bottomLayout != null) {
                bottomLayout.setVisibility(View.GONE);
                TagContainerLayout tagContainerLayout = bottomLayout.findViewById(R.id.textBlockContainer);
                tagContainerLayout.setTags(specialInputs);
            }
        }

        adHocViewPagerGroupUserAdapter =
                new AdHocViewPagerGroupUserAdapter(mDefaultAlarmMessage,
                        users,groups, mTask, getActivity(), mPresenter.getHeader(), mEventPermissions, bottomLayout);
        mVpAdHoc.setAdapter(adHocViewPagerGroupUserAdapter);
        mTlAdHoc.setupWithViewPager(mVpAdHoc);

        if (mRlAdHoc != null) {
            setUpUI(mRlAdHoc);
        }

        if (mTask == null || mTask.getItems().isEmpty()) {
            delayAutoClose();
        }
    }

    /**
     * Starts a timer that sends the ad hoc alarm when it ends. Zero means 15 s, so 15000 ms; a
     * value of 30 gives 30000 ms. Ticks do nothing.
     */
    private void delayAutoClose() {
        Timber.d("delayAutoClose");
        int delay;
        if (mDelayAutoClose == 0) {
            delay = 15;
        } else {
            delay = mDelayAutoClose;
        }
        mFireAdhocCountDownTimer = new CountDownTimer(delay * 1000L, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {

                alarmEventWithLocation();
            }
        }.start();

        // Any touch on the pager cancels the auto-send, leaving the user to press the activate
        // button.
        mVpAdHoc.setOnTouchListener((v, event) -> {
            // cancel count down timer
            if (mFireAdhocCountDownTimer != null) {
                mFireAdhocCountDownTimer.cancel();
                mFireAdhocCountDownTimer = null;
            }
            return false;
        });
    }

    /**
     * Sends the ad hoc alarm with the adapter's message, selections and task, plus the current
     * location and task id. Without an adapter, only the location, task id and permissions are
     * sent.
     */
    private void alarmEventWithLocation() {
        Timber.d("alarmEventWithLocation");

        if (adHocViewPagerGroupUserAdapter != null) {
            mPresenter.onAdHocFireAlarmAAA(adHocViewPagerGroupUserAdapter.getAppMessage(),
                    adHocViewPagerGroupUserAdapter.getSelectedUsers(),
                    adHocViewPagerGroupUserAdapter.getSelectedGroups(),
                    adHocViewPagerGroupUserAdapter.getTaskSelected(),
                    mCurrentLocation,
                    mTaskId, mEventPermissions);
        } else {
            mPresenter.onAdHocFireAlarmAAA(null, null, null, null,
                    mCurrentLocation, mTaskId, mEventPermissions);
        }
    }

    /**
     * Rechecks task validation and publishes the result so the activate button updates.
     */
    @Override
    public void uploadFinish() {
        Timber.d("uploadFinish");
        RxBus.publish(46, TaskUtils.checkValidate());
    }

    /**
     * Routes results by request code: 1001 fetches a location, 1 handles the camera photo, 2 and 3
     * a picked image, and 4 a recording. Camera and gallery set the Singleton camera flag to true
     * on both success and cancel, and onPause sets it back to false.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.d("onActivityResult");

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                // Same last-location-then-updates path as the location listener, with a permission
                // check before each location call.
                if (checkPermission(getContext())) {

                    mFusedLocationClient.getLastLocation()
                            .addOnSuccessListener((Activity) requireContext(), location -> {
                                // Got last known location. In some rare situations this can be null.
                                if (location != null) {
                                    mCurrentLocation = new ch.galvonix.insta.data.network.model.entity.Location();
                                    mCurrentLocation.setLatitude(location.getLatitude());
                                    mCurrentLocation.setLongitude(location.getLongitude());

                                    if (mItemTaskRequest != null) {
                                        View mTaskEditText = requireView().findViewById(Integer.parseInt(mItemTaskRequest.getId()));
                                        if (mTaskEditText instanceof IGTextInputEditText) {
                                            IGTextInputEditText textView = (IGTextInputEditText) mTaskEditText;
                                            mItemTaskRequest.setValue(new Gson().toJsonTree(mCurrentLocation));
                                            if (adHocViewPagerGroupUserAdapter != null) {
                                                adHocViewPagerGroupUserAdapter.setLocation(textView, mCurrentLocation);
                                            }
                                        }
                                    }
                                } else {
                                    // start update when get null
                                    showLoading();

                                    if (checkPermission(getContext())) {
                                        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback,
                                                null);
                                    }
                                }
                            });
                }
            } else if (requestCode == 1) {
                if (mPhotoFile != null) {
                    try {
                        Singleton.INSTANCE.setIgnoreCameraFunction(true);

                        // The camera file is replaced by its compressed version before upload. An
                        // IOException is logged and nothing is uploaded.
                        mPhotoFile = mCompressor.compressToFile(mPhotoFile);

                        // callback
                        if (mItemTaskRequest != null) {
                            IGRectCornerImageView imageView = requireView().findViewById(Integer.parseInt(mItemTaskRequest.getId()));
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
                // The picked URI must pass MediaUtil.isValidImageUri before it is turned into a
                // file and uploaded as image/jpeg.
                Uri uri = data.getData();
                Context rootAppContext = getContext();
                Singleton.INSTANCE.setIgnoreCameraFunction(true);

                if (rootAppContext != null && MediaUtil.isValidImageUri(uri)) {
                    try {
                        mPhotoFile = FileUtils.getImageFileByUri(rootAppContext, uri);

                        // callback
                        if (mItemTaskRequest != null) {
                            IGRectCornerImageView imageView = requireView().findViewById(Integer.parseInt(mItemTaskRequest.getId()));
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
                // Code 4 hands the fixed recording path to the convert callback.
                callback.onSuccess(new File(mAudioFilePath));
            }
        } else {
            if (requestCode == 1) {
                Singleton.INSTANCE.setIgnoreCameraFunction(true);
            } else if (requestCode == 2) {
                Singleton.INSTANCE.setIgnoreCameraFunction(true);
            }
        }
    }

    /**
     * Checks if the app has fine or coarse location permission
     */
    private boolean checkPermission(Context context) {
        // Either fine or coarse location permission is enough.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Closes only when neither the start panel nor the ad hoc panel is visible, so a panel the
     * user can still act on stays open.
     */
    @Override
    public void handleFireAlarmError() {
        Timber.d("handleFireAlarmError");
        if (mRlFireAlarmStart.getVisibility() == View.GONE && mRlAdHoc.getVisibility() == View.GONE) {
            dismissDialog();
        }
    }

    /**
     * With ad hoc message or user permission, shows a full-screen countdown before firing and lets
     * the user cancel into the ad hoc flow. Otherwise it fires at once.
     */
    @Override
    public void fireAlarmProcess(FireAlarmRequest request) {
        Timber.d("fireAlarmProcess");
        if (CommonUtils.checkPermission(UserPermission.AD_HOC_MESSAGE, mEventPermissions) ||
                CommonUtils.checkPermission(UserPermission.AD_HOC_USER, mEventPermissions)) {
            LayoutInflater factory = getLayoutInflater();

            View alarmCountDownView = factory.inflate(R.layout.dialog_event_count_down, null);

            Dialog dialogCancelCountDown = new Dialog(getContext(), android.R.style.Theme_DeviceDefault_Light_NoActionBar);
            dialogCancelCountDown.setContentView(alarmCountDownView);

            IGImageView iGIvEventIcon = alarmCountDownView.findViewById(R.id.iGIvEventIcon);
            IGTextView igTvEventName = alarmCountDownView.findViewById(R.id.igTvEventName);
            IGTextView igTvCountDown = alarmCountDownView.findViewById(R.id.igTvCountDown);
            IGButton igBtnCancelAlarm = alarmCountDownView.findViewById(R.id.igBtnCancelAlarm);
            igBtnCancelAlarm.setText(Language.getText(TextIds.CANCEL_EVENT.toString()));

            if (mEvent.getIcon() != null) {
                CommonUtils.setImageUtils(mEvent.getIcon(), iGIvEventIcon, R.drawable.default_image,
                        mPresenter.getHeader());
            }
            igTvEventName.setText(mEvent.getName());

            // Uses the event's ad hoc duration with the same extra second as updateView. A zero or
            // negative value fires at once and never shows the dialog.
            long countDownDuration = mEvent.getAdHocCountDownDuration();
            if (countDownDuration > 0) {
                mCountDownTimer = new CountDownTimer((countDownDuration + 1) * 1000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        igTvCountDown.setText(String.valueOf(millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        Timber.d("onFinish");
                        mPresenter.fireAlarm(request, mEventId);
                        dialogCancelCountDown.cancel();
                    }
                }.start();

                dialogCancelCountDown.show();
            } else {
                mPresenter.fireAlarm(request, mEventId);
                dialogCancelCountDown.cancel();
            }

            // Cancel closes the dialog, stops the countdown and starts the auto-send timer, so the
            // ad hoc alarm still goes out unless the user touches the pager.
            igBtnCancelAlarm.setOnClickListener(view -> {
                dialogCancelCountDown.cancel();
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                delayAutoClose();
            });
        } else {
            mPresenter.fireAlarm(request, mEventId);
        }
    }

    @Override
    public void onError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog(TAG);
    }

    /**
     * Shows only when no fragment with TAG exists, and runs pending transactions so the dialog is
     * added before returning.
     */
    public void show(FragmentManager fragmentManager) {
        Timber.d("show");
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Fragment prev = fragmentManager.findFragmentByTag(TAG);
        if (prev == null) {
            ft.addToBackStack(null);
            FireAlarmDialog.this
                    .show(ft, TAG);
            FireAlarmDialog.this.getFragmentManager().executePendingTransactions();

        }
    }

    @OnClick(R.id.btn_close_activity)
    public void closeAdHocAlarming() {
        dismissDialog();
    }

    /**
     * Cancelling is handed to the presenter; cancelAlarm is the view method that stops the timer.
     */
    @OnClick(R.id.igBtnCancelAlarm)
    public void cancelAlarmClick() {
        Timber.d("cancelAlarmClick");
        mPresenter.onCancelAlarm();
    }

    /**
     * Tapping the success panel closes the dialog through BaseDialog's two-argument dismissDialog.
     */
    @OnClick(R.id.rlFireAlarmSuccessfully)
    public void rlFireAlarmSuccessfullyClick() {
        Timber.d("rlFireAlarmSuccessfullyClick");
        super.dismissDialog(TAG, 200);
    }

    /**
     * Must be called before the view is created, since onCreateView, setUp and updateLocalization
     * read it.
     */
    public void setEvent(Event event) {
        mEvent = event;
    }

    /**
     * Hides the ad hoc panel and shows the success panel, whose texts come from
     * updateLocalization.
     */
    @Override
    public void displayFireAlarmSuccessfully() {
        Timber.d("displayFireAlarmSuccessfully");
        mRlAdHoc.setVisibility(View.GONE);
        mRlFireAlarmSuccessfully.setVisibility(View.VISIBLE);
    }

    /**
     * Cancels the auto-send first, so the alarm is not sent a second time when that timer ends.
     */
    @OnClick(R.id.igBtnActiveAdHocAlarm)
    public void activeAdHocAlarmClick() {
        Timber.d("activeAdHocAlarmClick");
        if (mFireAdhocCountDownTimer != null) {
            mFireAdhocCountDownTimer.cancel();
            mFireAdhocCountDownTimer = null;
        }
        alarmEvent();
    }

    /**
     * Checks the network before sending; without it, only an error toast is shown.
     */
    @Override
    public void alarmEvent() {
        Timber.d("alarmEvent");
        if (!isNetworkConnected()) {
            onError(Language.getText(TextIds.NO_INTERNET_CONNECTION.toString()));
            return;
        }
        alarmEventWithLocation();
    }

    /**
     * Fills in texts only when an event is set. The presenter's texts for the success body, footer
     * and activate button are used when non-empty; otherwise localized defaults are used.
     */
    private void updateLocalization() {
        Timber.d("updateLocalization");

        if (mEvent != null) {
            mIgTvEventName.setText(mEvent.getName());
            mIgTvStart.setText(Language.getText(TextIds.START.toString()));
            mIgBtnCancelAlarm.setText(Language.getText(TextIds.CANCEL_EVENT.toString()));
            if (mPresenter.getEpisodePostActivation() != null) {
                if (!TextUtils.isEmpty(mPresenter.getEpisodePostActivation().getBody())) {
                    mIgTvEventStartedSuccessful.setText(mPresenter.getEpisodePostActivation().getBody());
                } else {
                    mIgTvEventStartedSuccessful.setText(Language.getText(TextIds.EVENT_START_SUCCESS.toString()));
                }

                if (!TextUtils.isEmpty(mPresenter.getEpisodePostActivation().getFooter())) {
                    mIgTvTapToClose.setText(mPresenter.getEpisodePostActivation().getFooter());
                } else {
                    mIgTvTapToClose.setText(Language.getText(TextIds.TAP_ANYWHERE.toString()));
                }
            } else {
                mIgTvEventStartedSuccessful.setText(Language.getText(TextIds.EVENT_START_SUCCESS.toString()));
                mIgTvTapToClose.setText(Language.getText(TextIds.TAP_ANYWHERE.toString()));
            }

            if (mPresenter.getLabelFeature() != null && !TextUtils.isEmpty(mPresenter.getLabelFeature().getActivateEvent())) {
                mIgBtnActiveAdHocAlarm.setText(mPresenter.getLabelFeature().getActivateEvent());
            } else {
                mIgBtnActiveAdHocAlarm.setText(Language.getText(TextIds.START_EVENT.toString()));
            }

            if (mEvent.getIcon() != null) {
                CommonUtils.setImageUtils(mEvent.getIcon(), mIgIvEventIcon, R.drawable.default_image,
                        mPresenter.getHeader());
            }
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * mProgressBar is checked for null because this also runs from the location and recording
     * callbacks.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the Singleton camera flag each time the dialog pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        Singleton.INSTANCE.setIgnoreCameraFunction(false);
    }

    /**
     * Stops both timers and location updates, detaches the presenter and drops the RxBus
     * subscriptions from setUp before the base class tears down the view.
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
        mPresenter.onDetach();
        RxBus.unregister(this);
        super.onDestroyView();
    }
}
