/*
 * Builds a task form from the first task the presenter delivers, adding one view per item through
 * TaskUtils, and fills image, audio and coordinate fields when asked. RxBus image, voice and
 * location requests store the target item in itemTaskRequest and start picking, recording or a
 * location permission check. The results return through onActivityResult, the recorder dialog
 * listener, the permission listener or the location callback. Each of these finds the field by
 * parsing the item id as a view id, uploads the file through the presenter or stores the
 * coordinates, and refreshes the field. The presenter is attached in onCreateView, and
 * onViewCreated then asks it for the episode's task, so setEpisodeId must be called before the
 * view is created.
 */
package ch.galvonix.insta.app.screens.events.detail.tabtask;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.GlideApp;
import ch.galvonix.insta.app.MvpApp;
import ch.galvonix.insta.app.Singleton;
import ch.galvonix.insta.app.common.ControlType;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.data.network.model.entity.ItemTask;
import ch.galvonix.insta.app.data.network.model.entity.ItemTaskDetail;
import ch.galvonix.insta.app.data.network.model.entity.Task;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.service.DefaultGpsService;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.app.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.app.ui.base.compoment.IGTextView;
import ch.galvonix.insta.app.ui.base.listener.IConvertCallback;
import ch.galvonix.insta.app.ui.basechat.VoiceRecorderDialog;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.FileCompressor;
import ch.galvonix.insta.app.utils.FileUtils;
import ch.galvonix.insta.app.utils.MediaUtil;
import ch.galvonix.insta.app.utils.TaskUtils;

import co.lujun.androidtagview.TagContainerLayout;

import com.github.florent37.expansionpanel.ExpansionLayout;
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
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class TabTaskFragment extends BaseFragment implements TabTaskMvpView {
    public static final String TAG = "TabRecipientsFragment";


    /**
     * Set through setEpisodeId. If it is still empty when onViewCreated runs, no task is requested
     * and the form stays empty.
     */
    private String episodeId;

    @Inject
    TabTaskMvpPresenter<TabTaskMvpView> mPresenter;

    @BindView(R.id.exp_layout)
    ExpansionLayout expLayout;

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Not bound from this fragment's layout; it is supplied through setBottomSheet. While it is
     * null, text fields are built without a bottom sheet.
     */
    LinearLayout llBottomSheet;

    @BindView(R.id.header_title)
    TextView headerTitle;

    /**
     * The item whose field is waiting for an image, recording or location. Every request handler
     * overwrites it, so a result is always applied to the latest request. Its id must parse as an
     * int because it doubles as the field's view id.
     */
    protected ItemTask itemTaskRequest;

    private LocationCallback locationCallback;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationRequest locationRequest;
    /**
     * Number of location callbacks since the last fix or the last give-up. It is reset to 0 in
     * both cases.
     */
    private int countRequest = 0;
    /**
     * Set to true by a fix or by the give-up rule. Once it is true, the next callback removes
     * location updates and hides loading.
     */
    private boolean isSend = false;
    /**
     * Last fix, converted to the network Location entity. Gson turns it into the item's JSON
     * value.
     */
    private ch.galvonix.insta.app.data.network.model.entity.Location currentLocation;

    /**
     * Only takes effect if it is called before updateTaskView builds the text fields.
     */
    public void setBottomSheet(LinearLayout bottomSheet) {
        this.llBottomSheet = bottomSheet;
    }

    /**
     * The arguments bundle is empty; the episode id arrives separately through setEpisodeId.
     */
    public static TabTaskFragment newInstance() {
        Bundle args = new Bundle();
        TabTaskFragment fragment = new TabTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View view = inflater.inflate(R.layout.fragment_tab_task, container, false);
        // Injection, view binding and presenter attach only happen when the component exists,
        // which is why onDestroyView checks mPresenter for null.
        ApplicationComponent applicationComponent = getApplicationComponent();
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(TabTaskFragment.this);
        }
        // Used to compress camera photos before upload in onActivityResult.
        mCompressor = new FileCompressor(getContext());
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getContext());
        // High accuracy, with an update every 10000 ms and none faster than every 5000 ms. This is
        // used only when no last known location is available.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        // Each callback takes the first non-null location, writes it into the requested field and
        // stops updates. After three callbacks without a fix, it stops anyway.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // The counter is incremented before the null check, so null results also count
                // toward the limit of three.
                countRequest++;
                if (locationResult == null) {
                    return;
                }
                for (Location location : locationResult.getLocations()) {
                    if (location != null) {
                        currentLocation = new ch.galvonix.insta.app.data.network.model.entity.Location();
                        currentLocation.setLatitude(location.getLatitude());
                        currentLocation.setLongitude(location.getLongitude());
                        // Integer.parseInt throws if the item id is not numeric. Because of the
                        // null check, the value is only stored when a view with that id exists.
                        if (itemTaskRequest != null && getView().findViewById(Integer.parseInt(itemTaskRequest.getId())) != null) {
                            IGTextInputEditText editText = getView().findViewById(Integer.parseInt(itemTaskRequest.getId()));
                            itemTaskRequest.setValue(new Gson().toJsonTree(currentLocation));
                            setLocation(editText, currentLocation);
                        }
                        isSend = true;
                        countRequest = 0;
                        // Only the first usable location in a batch is applied.
                        break;
                    }
                }
                // Give up after three empty results
                if (!isSend && countRequest >= 3) {
                    countRequest = 0;
                    isSend = true;
                }
                // Removing updates here ends the loading state that was shown when
                // requestLocationUpdates was started.
                if (isSend && fusedLocationClient != null) {
                    hideLoading();
                    fusedLocationClient.removeLocationUpdates(locationCallback);
                }
            }
        };

        // Receives a finished recording, either from the recorder dialog listener or from
        // requestCode 4. It reads the duration, uploads the file as audio/mp4 and labels the
        // field.
        iConvertCallback = new IConvertCallback() {
            @Override
            public void onSuccess(File file) {
                hideLoading();
                Uri uri = Uri.fromFile(file);
                String durationStr = "";
                int duration = 0;
                // Any failure reading the metadata leaves durationStr empty, so the duration shown
                // is 0.
                try {
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(getContext(), uri);
                    durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    mmr.release();
                } catch (Exception e) {
                    Timber.d("onCreateView - Exception");
                }
                if (!TextUtils.isEmpty(durationStr) && TextUtils.isDigitsOnly(durationStr)) {
                    // METADATA_KEY_DURATION is in milliseconds and integer division truncates, so
                    // "125400" gives 125 seconds.
                    duration = Integer.parseInt(durationStr) / 1000;
                }
                if (itemTaskRequest != null) {
                    // The upload and label only happen when the item's view exists. If
                    // itemTaskRequest is null, the recording is ignored.
                    IGTextView textView = getView().findViewById(Integer.parseInt(itemTaskRequest.getId()));
                    if (textView != null) {
                        mPresenter.uploadFile(file, itemTaskRequest, "audio/mp4");
                        setRecord(textView, duration);
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                hideLoading();
                Timber.d("onFailure - Exception");
                // Stores the exception message as the item's value through TaskUtils.setValue.
                TaskUtils.setValue(e.getMessage(), itemTaskRequest);
            }
        };
        return view;
    }


    @Override
    public void onDestroyView() {
        Timber.d("onDestroyView");
        // Stops pending location callbacks, which call getView() and would otherwise run against a
        // destroyed view.
        if (fusedLocationClient != null) fusedLocationClient.removeLocationUpdates(locationCallback);
        if (mPresenter != null) mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the flag that onActivityResult sets to TRUE after camera and gallery results.
        Singleton.INSTANCE.setIgnoreCameraFunction(Boolean.FALSE);
    }

    @Override
    protected void setUp(View view) {
        // Subscriptions are keyed on this fragment. A payload that is not an ItemTask leaves the
        // previous itemTaskRequest in place, but the action still starts.
        RxBus.subscribe(RxBus.SUBJECT_AD_HOC_IMAGE_REQUEST, this, t -> {
            if (t instanceof ItemTask) {
                this.itemTaskRequest = (ItemTask) t;
            }
            // The chosen image comes back through onActivityResult.
            selectImage();
        });
        RxBus.subscribe(RxBus.SUBJECT_AD_HOC_VOICE_REQUEST, this, t -> {
            if (t instanceof ItemTask) {
                this.itemTaskRequest = (ItemTask) t;
            }
            CommonUtils.requestRecordPermission(getActivity(), recordListener);
        });
        RxBus.subscribe(RxBus.SUBJECT_AD_HOC_LOCATION_REQUEST, this, t -> {
            if (t instanceof ItemTask) {
                this.itemTaskRequest = (ItemTask) t;
            }
            // The outcome is handled by locationListener below.
            CommonUtils.requestLocationPermission(getActivity(), locationListener);
        });
    }

    @Override
    protected void initLocalization() {
        headerTitle.setText(L.Companion.get(R.string.tasks_title));
    }

    @Override
    protected void gotoRecordAudio() {
        // Any old file at mAudioFilePath is deleted first. If that deletion fails, the dialog is
        // not shown. Recording is capped at 120 seconds.
        VoiceRecorderDialog dialog = VoiceRecorderDialog.getInstance();
        File file = new File(mAudioFilePath);
        if (!file.exists() || file.delete()) {
            dialog.setFilePath(mAudioFilePath);
            dialog.setLimitSecond(120);
            // Runs after recording. If no file was written it does nothing; otherwise it shows
            // loading, which onSuccess hides.
            dialog.setListener(() -> {
                if (iConvertCallback != null) {
                    File re = new File(mAudioFilePath);
                    if (!re.exists()) {
                        return;
                    }
                    showLoading();
                    iConvertCallback.onSuccess(re);
                }
            });
            dialog.show(getChildFragmentManager());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Code 1 is a camera capture. The photo is compressed in place of the original file,
            // then uploaded as image/jpeg and shown in the item's image view.
            if (requestCode == 1 && mPhotoFile != null) {
                try {
                    Singleton.INSTANCE.setIgnoreCameraFunction(Boolean.TRUE);
                    mPhotoFile = mCompressor.compressToFile(mPhotoFile);
                    if (itemTaskRequest != null) {
                        IGRectCornerImageView imgView = getView().findViewById(Integer.parseInt(itemTaskRequest.getId()));
                        if (imgView != null) {
                            mPresenter.uploadFile(mPhotoFile, itemTaskRequest, "image/jpeg");
                            setImage(imgView, mPhotoFile.getAbsolutePath());
                        }
                    }
                } catch (IOException e) {
                    Log.e(TAG, e.getMessage());
                }
            } else if (requestCode == 2 || requestCode == 3) {
                Uri selectedImage = data.getData();
                Context context = getContext();
                Singleton.INSTANCE.setIgnoreCameraFunction(Boolean.TRUE);
                if (context != null) {
                    if (MediaUtil.isValidImageUri(selectedImage)) {
                        try {
                            mPhotoFile = FileUtils.getImageFileByUri(requireContext(), selectedImage);
                            if (itemTaskRequest != null) {
                                IGRectCornerImageView imgView = getView().findViewById(Integer.parseInt(itemTaskRequest.getId()));
                                if (imgView != null) {
                                    mPresenter.uploadFile(mPhotoFile, itemTaskRequest, "image/jpeg");
                                    setImage(imgView, mPhotoFile.getAbsolutePath());
                                }
                            }
                        } catch (IOException e) {
                            Log.e(TAG, e.getMessage());
                        }
                    }
                }
            } else if (requestCode == 4) {
                // Passes the recording straight to the callback without showing loading first.
                iConvertCallback.onSuccess(new File(mAudioFilePath));
            } else if (requestCode == 1001) {
                // Stops only when neither fine nor coarse location is granted, so either one is
                // enough to continue.
                if (ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        &&
                        ContextCompat.checkSelfPermission(getContext(),
                                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                ) {
                    return;
                }
                // Uses the last known location when there is one. Otherwise it shows loading and
                // starts periodic updates, which locationCallback ends.
                fusedLocationClient.getLastLocation().addOnSuccessListener((Activity) getContext(), location -> {
                    if (location != null) {
                        currentLocation = new ch.galvonix.insta.app.data.network.model.entity.Location();
                        currentLocation.setLatitude(location.getLatitude());
                        currentLocation.setLongitude(location.getLongitude());
                        if (itemTaskRequest != null && getView().findViewById(Integer.parseInt(itemTaskRequest.getId())) != null) {
                            IGTextInputEditText editText = getView().findViewById(Integer.parseInt(itemTaskRequest.getId()));
                            itemTaskRequest.setValue(new Gson().toJsonTree(currentLocation));
                            setLocation(editText, currentLocation);
                        }
                    } else {
                        showLoading();

                        if (ContextCompat.checkSelfPermission(getContext(),
                                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                &&
                                ContextCompat.checkSelfPermission(getContext(),
                                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        ) {
                            return;
                        }
                        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                    }
                });
            }
        } else if (requestCode == 1) {
            Singleton.INSTANCE.setIgnoreCameraFunction(Boolean.TRUE);
        } else if (requestCode == 2) {
            Singleton.INSTANCE.setIgnoreCameraFunction(Boolean.TRUE);
        }
        // Set after every result, whatever the code or outcome.
        MvpApp.isSetDynamicIconLauncher = true;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            // SUBJECT_DETAIL_HIDE_ACTIVE is published with FALSE each time this tab becomes visible.
            RxBus.publish(RxBus.SUBJECT_DETAIL_HIDE_ACTIVE, Boolean.FALSE);
        }
    }

    @Override
    public void uploadFinish() {
        // Form validity is re-checked after each upload and published on SUBJECT_TASK_VALIDATE.
        RxBus.publish(RxBus.SUBJECT_TASK_VALIDATE, TaskUtils.checkValidate());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no network or no episode id, nothing is requested and no detach event is published.
        if (isNetworkConnected() && !TextUtils.isEmpty(episodeId)) {
            mPresenter.getEpisodeTask(episodeId);
        }
    }

    @Override
    public void updateTaskView(List<Task> taskList, List<String> specialListValue) {
        Timber.d("updateTaskView");
        // Clears the values TaskUtils has collected so that the new form starts empty. Views are
        // appended to llContent, which is not cleared here.
        TaskUtils.getPostValue().clear();
        // Only the first task is rendered. A null or empty list instead publishes TRUE on
        // SUBJECT_DETAIL_DETACH_TASK.
        if (taskList != null && !taskList.isEmpty()) {
            List<ItemTaskDetail> item = taskList.get(0).getItems();
            // Publishes the first task's id for other subscribers.
            RxBus.publish(RxBus.SUBJECT_EPISODE_TASK_ID, taskList.get(0).getId());
            if (!TextUtils.isEmpty(taskList.get(0).getName())) {
                ItemTaskDetail itemTask = new ItemTaskDetail();
                itemTask.setName(taskList.get(0).getName());
                llContent.addView(TaskUtils.createTitleComponent(getContext(), itemTask));
            }
            if (!TextUtils.isEmpty(taskList.get(0).getDescription())) {
                ItemTaskDetail itemTask = new ItemTaskDetail();
                itemTask.setName(taskList.get(0).getDescription());
                llContent.addView(TaskUtils.createSubTitleComponent(getContext(), itemTask));
            }
            // Text fields only get the bottom sheet when tags were supplied
            LinearLayout bottomSheet = null;
            // Tags are only shown when a list was supplied and a bottom sheet is set. The sheet
            // must contain R.id.textBlockContainer.
            if (specialListValue != null && llBottomSheet != null) {
                bottomSheet = llBottomSheet;
                TagContainerLayout container = llBottomSheet.findViewById(R.id.textBlockContainer);
                container.setTags(specialListValue);
            }
            for (ItemTaskDetail it : item) {
                // Each control type maps to one TaskUtils builder, and unknown types add nothing.
                // Image and audio builders also receive the presenter's header.
                switch (it.getControlType()) {
                    case ControlType.TYPE_SINGLE:
                        llContent.addView(TaskUtils.createSingleComponent(requireContext(), it));
                        break;
                    case ControlType.TYPE_AMOUNT:
                        llContent.addView(TaskUtils.createAmountComponent(requireContext(), it));
                        break;
                    case ControlType.TYPE_MULTI:
                        llContent.addView(TaskUtils.createMultiComponent(requireContext(), it));
                        break;
                    case ControlType.TYPE_DATETIME:
                        llContent.addView(TaskUtils.createDateTimeComponent(requireActivity(), it));
                        break;
                    case ControlType.TYPE_TIME:
                        llContent.addView(TaskUtils.createTimeComponent(requireContext(), it));
                        break;
                    case ControlType.TYPE_DATE:
                        llContent.addView(TaskUtils.createDateComponent(requireContext(), it));
                        break;
                    case ControlType.TYPE_TREE_ONE:
                        llContent.addView(TaskUtils.createTreeOneComponent(requireContext(), it));
                        break;
                    case ControlType.TYPE_TREE_MULTI:
                        llContent.addView(TaskUtils.createTreeMultiComponent(requireContext(), it));
                        break;
                    case ControlType.TYPE_TEXT_FIELD:
                    case ControlType.TYPE_TEXTAREA_FIELD:
                        llContent.addView(TaskUtils.createTextFieldComponent(requireContext(), it, bottomSheet));
                        break;
                    case ControlType.TYPE_IMAGE:
                        llContent.addView(TaskUtils.createImageComponent(requireContext(), it, mPresenter.getHeader()));
                        break;
                    case ControlType.TYPE_SUB_TITLE:
                        llContent.addView(TaskUtils.createSubTitleComponent(requireContext(), it));
                        break;
                    case ControlType.TYPE_TITLE:
                        llContent.addView(TaskUtils.createTitleComponent(requireContext(), it));
                        break;
                    case ControlType.TYPE_BREAK:
                        llContent.addView(TaskUtils.createBreakComponent(requireContext(), it));
                        break;
                    case ControlType.TYPE_DIVIDE_LINE:
                        llContent.addView(TaskUtils.createDivideLineComponent(requireContext(), it));
                        break;
                    case ControlType.TYPE_SIMPLE_CONFIRMATION:
                        llContent.addView(TaskUtils.createSimpleConformationComponent(requireContext(), it));
                        break;
                    case ControlType.TYPE_COORDINATE:
                        llContent.addView(TaskUtils.createCoordinateComponent(requireContext(), it));
                        break;
                    case ControlType.TYPE_AUDIO:
                        llContent.addView(TaskUtils.createAudioComponent(requireContext(), it, mPresenter.getHeader()));
                        break;
                    default:
                        break;
                }
            }
            // The panel expands without animation. Validity is published only after every field
            // has been added, so SUBJECT_TASK_VALIDATE reflects the whole form.
            expLayout.expand(false);
            RxBus.publish(RxBus.SUBJECT_TASK_VALIDATE, TaskUtils.checkValidate());
        } else {
            RxBus.publish(RxBus.SUBJECT_DETAIL_DETACH_TASK, Boolean.TRUE);
        }
    }

    /**
     * An empty path leaves the view unchanged. Glide shows default_image while loading and on
     * error, cropped to fill the view.
     */
    public void setImage(IGRectCornerImageView imageView, String path) {
        if (!TextUtils.isEmpty(path)) {
            GlideApp.with(this).load(path).placeholder(R.drawable.default_image).error(R.drawable.default_image).centerCrop().into(imageView);
        }
    }

    /**
     * Value is in seconds; CommonUtils.getDurationString formats it.
     */
    public void setRecord(IGTextView textView, int value) {
        textView.setText(CommonUtils.getDurationString(value));
    }

    /**
     * Writes "latitude,longitude", so 47.37 and 8.54 become "47.37,8.54", then republishes form
     * validity. Callers set the item's value before calling this.
     */
    public void setLocation(IGTextInputEditText textView, ch.galvonix.insta.app.data.network.model.entity.Location location) {
        textView.setText(location.getLatitude() + "," + location.getLongitude());
        RxBus.publish(RxBus.SUBJECT_TASK_VALIDATE, TaskUtils.checkValidate());
    }

    /**
     * When all location permissions are granted, it asks DefaultGpsService to turn GPS on. Once
     * GPS is enabled, it fills the field from the last location or starts updates. If a permission
     * is denied or GPS stays off, nothing happens.
     */
    MultiplePermissionsListener locationListener = new MultiplePermissionsListener() {
        @Override
        @SuppressLint("MissingPermission")
        public void onPermissionsChecked(MultiplePermissionsReport report) {
            if (report.areAllPermissionsGranted()) {
                // Created empty before any fix arrives. In the updates path, locationCallback
                // replaces it with a new object.
                currentLocation = new ch.galvonix.insta.app.data.network.model.entity.Location();
                DefaultGpsService defaultGpsService = new DefaultGpsService(requireContext());
                defaultGpsService.turnGPSOn(
                        isGPSEnable -> {
                            if (isGPSEnable) {
                                fusedLocationClient.getLastLocation().addOnSuccessListener((Activity) getContext(), location -> {
                                    if (location != null) {
                                        currentLocation.setLatitude(location.getLatitude());
                                        currentLocation.setLongitude(location.getLongitude());
                                        if (itemTaskRequest != null && getView().findViewById(Integer.parseInt(itemTaskRequest.getId())) != null) {
                                            IGTextInputEditText editText = getView().findViewById(Integer.parseInt(itemTaskRequest.getId()));
                                            itemTaskRequest.setValue(new Gson().toJsonTree(currentLocation));
                                            setLocation(editText, currentLocation);
                                        }
                                    } else {
                                        showLoading();
                                        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                                    }
                                });
                            }
                        });
            }
        }

        @Override
        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
            // Shows an alert that uses the token to continue or cancel the permission request.
            CommonUtils.requestLocationAlert(getActivity(), token);
        }
    };
}
