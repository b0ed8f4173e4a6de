/*
 * Builds an episode's task form and fills in its image, audio and location answers. onCreateView
 * injects the presenter, binds the views and creates the location request, the live-location
 * callback and the audio conversion callback. onViewCreated then asks the presenter for the
 * episode's tasks, and the presenter answers through updateTaskView, which adds one control per
 * item to llContent. RxBus events 43, 44 and 45 record the ItemTask being answered in
 * itemTaskRequest and start image selection, audio recording or a location fetch. Their results
 * arrive through onActivityResult, the recorder listener or the location callbacks, which find the
 * item's view by its id, upload or store the value, and republish the form's validity on event 46.
 */
package ch.galvonix.insta.ui.detail.tabtask;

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

import ch.galvonix.insta.GlideApp;
import ch.galvonix.insta.R;
import ch.galvonix.insta.Singleton;
import ch.galvonix.insta.common.RxBus;
import ch.galvonix.insta.data.network.model.entity.ItemTask;
import ch.galvonix.insta.data.network.model.entity.ItemTaskDetail;
import ch.galvonix.insta.data.network.model.entity.Task;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.localization.Language;
import ch.galvonix.insta.localization.TextIds;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.ui.base.compoment.IGRectCornerImageView;
import ch.galvonix.insta.ui.base.compoment.IGTextInputEditText;
import ch.galvonix.insta.ui.base.compoment.IGTextView;
import ch.galvonix.insta.ui.base.listener.IConvertCallback;
import ch.galvonix.insta.ui.basechat.VoiceRecorderDialog;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.FileCompressor;
import ch.galvonix.insta.utils.FileUtils;
import ch.galvonix.insta.utils.GpsUtils;
import ch.galvonix.insta.utils.MediaUtil;
import ch.galvonix.insta.utils.TaskUtils;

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

/**
 * Uses mAudioFilePath, mPhotoFile, mCompressor, iConvertCallback, recordListener, selectImage and
 * the loading indicator from its base classes. mCompressor and iConvertCallback are assigned in
 * onCreateView, so any path that uses them needs the view to have been created first.
 */
public class TabTaskFragment extends BaseFragment implements TabTaskMvpView {

    /**
     * Assigned in onCreateView only when an application component exists; every presenter call in
     * this class depends on that injection having happened.
     */
    @Inject
    TabTaskMvpPresenter<TabTaskMvpView> mPresenter;

    public static final String TAG = "TabRecipientsFragment";
    @BindView(R.id.headerTitle)
    TextView headerTitle;

    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Configured in onCreateView for high accuracy, with updates every 10 s and never more often
     * than every 5 s.
     */
    private LocationRequest locationRequest;
    /**
     * Receives live updates and removes itself once a fix arrives or three callbacks have passed
     * without one.
     */
    private LocationCallback locationCallback;
    /**
     * Replaced by a new object for each fix; its Gson JSON tree becomes the answering item's
     * value.
     */
    private ch.galvonix.insta.data.network.model.entity.Location currentLocation;
    /**
     * Callbacks counted since the last fix; reset to 0 when a fix is applied or when the
     * three-callback limit is reached.
     */
    private int countRequest = 0;
    /**
     * Once true, the next callback removes the updates. It is only ever set to true in this class,
     * so after the first stop every later update session ends at its first callback.
     */
    private boolean isSend = false;
    /**
     * Read only in onViewCreated, and the task list is loaded only when it is non-empty.
     */
    private String episodeId;


    @BindView(R.id.expansionLayout)
    ExpansionLayout expLayout;
    /**
     * Every generated control is appended here. updateTaskView never removes earlier children, so
     * a second call adds a second set.
     */
    @BindView(R.id.content)
    LinearLayout llContent;
    /**
     * Not bound from the layout; it is only set through setBottomSheet. While it is null, tags are
     * not shown and text fields get no container.
     */
    LinearLayout llBottomSheet;
    /**
     * The item most recently sent on event 43, 44 or 45. Results go to the view whose id equals
     * Integer.parseInt of the item's id, so that id must be a numeric string.
     */
    protected ItemTask itemTaskRequest;

    /**
     * Arguments stay empty; the episode id and the bottom sheet are supplied through the setters
     * instead.
     */
    public static TabTaskFragment newInstance() {
        Bundle args = new Bundle();
        TabTaskFragment fragment = new TabTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Removes any earlier take at mAudioFilePath before recording and returns silently if it
     * cannot be deleted, so the listener's existence check only sees a file written in this
     * session. Recording is capped at 120 seconds. The finished file goes to
     * iConvertCallback.onSuccess, which hides the loading indicator shown here.
     */
    @Override
    protected void gotoRecordAudio() {
        VoiceRecorderDialog recorderDialog = VoiceRecorderDialog.getInstance();
        File file = new File(mAudioFilePath);
        boolean success = true;
        if (file.exists()) {
            success = file.delete();
        }
        if (!success) {
            return;
        }
        recorderDialog.setFilePath(mAudioFilePath);
        recorderDialog.setLimitSecond(120);
        recorderDialog.setListener(() -> {
            if (iConvertCallback != null && new File(mAudioFilePath).exists()) {
                showLoading();
                iConvertCallback.onSuccess(new File(mAudioFilePath));
            }
        });
        recorderDialog.show(getChildFragmentManager());
    }

    @Override
    protected void initLocalization() {
        headerTitle.setText(Language.getText(TextIds.REPORT.toString()));
    }

    /**
     * Used for event 45. When every requested permission is granted, it asks GpsUtils to enable
     * GPS, prefers the last known location and falls back to live updates through
     * locationCallback. If any permission is denied, nothing further happens.
     */
    MultiplePermissionsListener locationListener = new MultiplePermissionsListener() {
        @SuppressLint("MissingPermission")
        @Override
        public void onPermissionsChecked(MultiplePermissionsReport report) {
            if (report.areAllPermissionsGranted()) {
                // Created before the fetch so that each success path below fills the same object.
                currentLocation = new ch.galvonix.insta.data.network.model.entity.Location();
                GpsUtils gpsUtils = new GpsUtils(getContext());
                gpsUtils.turnGPSOn(isGPSEnable -> {
                    // turn on GPS
                    if (isGPSEnable) {
                        fusedLocationClient.getLastLocation().addOnSuccessListener((Activity) getContext(), location -> {
                            // Got last known location. In some rare situations this can be null.
                            if (location != null) {
                                currentLocation.setLatitude(location.getLatitude());
                                currentLocation.setLongitude(location.getLongitude());
                                // The item's view must exist and is treated as a text field. The
                                // JSON value is stored before the text is shown, and setLocation
                                // then republishes validity.
                                if (itemTaskRequest != null && getView().findViewById(Integer.parseInt(itemTaskRequest.getId())) != null) {
                                    IGTextInputEditText etTextField = getView().findViewById(Integer.parseInt(itemTaskRequest.getId()));
                                    itemTaskRequest.setValue(new Gson().toJsonTree(currentLocation));
                                    setLocation(etTextField, currentLocation);
                                }
                            } else {
                                // The loading indicator shown here is hidden once live updates
                                // stop.
                                showLoading();
                                fusedLocationClient.requestLocationUpdates(locationRequest,
                                        locationCallback, null /* Looper */);
                            }
                        });
                    }
                });
            }
        }

        // Dexter keeps the request pending until the token passed on here is continued or
        // cancelled.
        @Override
        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
            CommonUtils.requestLocationAlert(getActivity(), token);
        }
    };


    /**
     * Dispatches on the request code. 1001 reads the location again, 1 handles a camera capture
     * into mPhotoFile, 2 and 3 handle a picked image URI, and 4 passes the file at mAudioFilePath
     * to iConvertCallback. Non-OK results only raise the Singleton camera flag, for codes 1 and 2.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                // Either fine or coarse permission is enough. The same last-known-then-live flow
                // as in locationListener then runs, except that currentLocation is created only
                // once a fix exists.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ) {
                    //noinspection MissingPermission
                    fusedLocationClient.getLastLocation().addOnSuccessListener((Activity) getContext(), location -> {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            currentLocation = new ch.galvonix.insta.data.network.model.entity.Location();
                            currentLocation.setLatitude(location.getLatitude());
                            currentLocation.setLongitude(location.getLongitude());
                            if (itemTaskRequest != null && getView().findViewById(Integer.parseInt(itemTaskRequest.getId())) != null) {
                                IGTextInputEditText etTextField = getView().findViewById(Integer.parseInt(itemTaskRequest.getId()));
                                itemTaskRequest.setValue(new Gson().toJsonTree(currentLocation));
                                setLocation(etTextField, currentLocation);
                            }
                        } else {
                            // The indicator is hidden by locationCallback when the updates stop.
                            showLoading();
                            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                                    ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                return;
                            }
                            fusedLocationClient.requestLocationUpdates(locationRequest,
                                    locationCallback, null /* Looper */);
                        }
                    });
                }
            } else if (requestCode == 1 && mPhotoFile != null) {
                // A camera result is handled only when mPhotoFile was prepared before launching.
                try {
                    // This flag is lowered again in onPause.
                    Singleton.INSTANCE.setIgnoreCameraFunction(Boolean.TRUE);
                    // The compressed file replaces mPhotoFile, so both the upload and the preview
                    // use the compressed copy.
                    mPhotoFile = mCompressor.compressToFile(mPhotoFile);
                    if (itemTaskRequest != null) {
                        // When no view carries the item's id, nothing is uploaded or shown.
                        IGRectCornerImageView ivQuestion = getView().findViewById(Integer.parseInt(itemTaskRequest.getId()));
                        if (ivQuestion != null) {
                            mPresenter.uploadFile(mPhotoFile, itemTaskRequest, "image/jpeg");
                            setImage(ivQuestion, mPhotoFile.getAbsolutePath());
                        }
                    }
                } catch (IOException e) {
                    // If compression fails, the capture is dropped after logging.
                    Log.e("TabRecipientsFragment", e.getMessage());
                }
            } else if (requestCode == 2 || requestCode == 3) {
                // Codes 2 and 3 share this path. The URI is copied to a local file, which then
                // gets the same upload and preview as a camera shot.
                final Uri imageUri = data.getData();

                Context context = getContext();

                Singleton.INSTANCE.setIgnoreCameraFunction(Boolean.TRUE);
                // Skipped when the fragment has no context or the URI does not pass MediaUtil's
                // image check.
                if (context != null && MediaUtil.isValidImageUri(imageUri)) {
                    try {
                        mPhotoFile = FileUtils.getImageFileByUri(requireContext(), imageUri);
                        if (itemTaskRequest != null) {
                            IGRectCornerImageView ivQuestion = getView().findViewById(Integer.parseInt(itemTaskRequest.getId()));
                            if (ivQuestion != null) {
                                mPresenter.uploadFile(mPhotoFile, itemTaskRequest, "image/jpeg");
                                setImage(ivQuestion, mPhotoFile.getAbsolutePath());
                            }
                        }
                    } catch (IOException e) {
                        Log.e("TabRecipientsFragment", e.getMessage());
                    }
                }
            } else if (requestCode == 4) {
                // Reuses the recording callback, so the file is handled like a finished recording.
                iConvertCallback.onSuccess(new File(mAudioFilePath));
            }

        } else {
            // Cancelled or failed results still raise the flag for codes 1 and 2.
            if (requestCode == 1) {
                Singleton.INSTANCE.setIgnoreCameraFunction(Boolean.TRUE);
            } else if (requestCode == 2) {
                Singleton.INSTANCE.setIgnoreCameraFunction(Boolean.TRUE);
            }
        }

    }

    /**
     * Injection, view binding and presenter attachment all depend on the application component
     * being present. The compressor, location objects and conversion callback are created on every
     * call, even without it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Timber.d("onCreateView");
        View view = inflater.inflate(R.layout.fragment_tab_task, container, false);
        ApplicationComponent component = getApplicationComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        mCompressor = new FileCompressor(getContext());
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getContext());
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        // Each call counts itself, applies at most one fix (the first non-null location in the
        // batch) and then decides whether to stop. Example: three batches with no usable location
        // raise countRequest to 1, 2 and 3, at which point isSend is set and the updates are
        // removed. A null result returns before that check, so it adds to the count but never
        // stops the updates by itself.
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                countRequest++;
                if (locationResult == null) {
                    return;
                }
                for (Location location : locationResult.getLocations()) {
                    if (location == null) {
                        continue;
                    }
                    currentLocation = new ch.galvonix.insta.data.network.model.entity.Location();
                    currentLocation.setLatitude(location.getLatitude());
                    currentLocation.setLongitude(location.getLongitude());
                    if (itemTaskRequest != null && getView().findViewById(Integer.parseInt(itemTaskRequest.getId())) != null) {
                        IGTextInputEditText etTextField = getView().findViewById(Integer.parseInt(itemTaskRequest.getId()));
                        itemTaskRequest.setValue(new Gson().toJsonTree(currentLocation));
                        setLocation(etTextField, currentLocation);
                    }

                    // Applying a fix ends the session and clears the count; break skips any later
                    // locations in the same batch.
                    isSend = true;
                    countRequest = 0;
                    break;
                }


                // Gives up after three callbacks without a fix.
                if (!isSend && countRequest >= 3) {
                    countRequest = 0;
                    isSend = true;
                }

                // Also hides the indicator that was shown when the updates started.
                if (isSend && fusedLocationClient != null) {
                    fusedLocationClient.removeLocationUpdates(locationCallback);
                    hideLoading();
                }


            }
        };

        // Shared by the recorder listener and request code 4.
        iConvertCallback = new IConvertCallback() {
            @Override
            public void onFailure(Exception exception) {
                hideLoading();
                Timber.d("onFailure - Exception");
                // The exception's message is stored as the item's value.
                TaskUtils.setValue(exception.getMessage(), itemTaskRequest);
            }

            // Reads the file's duration in milliseconds and converts it to whole seconds by
            // integer division; for example, "125400" becomes 125. Any exception, an empty value
            // or a value that isn't all digits leaves 0.
            @Override
            public void onSuccess(File result) {
                hideLoading();
                Uri uri = Uri.fromFile(result);
                String value = "";
                int valueTime = 0;
                try {
                    MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
                    metaRetriever.setDataSource(getContext(), uri);
                    value = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    metaRetriever.release();
                } catch (Exception ignored) {
                    Timber.d("onCreateView - Exception");
                }
                if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                    valueTime = Integer.parseInt(value) / 1000;
                }

                // Both the upload and the duration display need the item's view; without it the
                // file is neither uploaded nor shown.
                if (itemTaskRequest != null) {
                    IGTextView tvDuration = getView().findViewById(Integer.parseInt(itemTaskRequest.getId()));
                    if (tvDuration != null) {
                        mPresenter.uploadFile(result, itemTaskRequest, "audio/mp4");
                        setRecord(tvDuration, valueTime);
                    }
                }
            }

        };
        return view;
    }

    /**
     * Stops live updates before the view goes away and detaches the presenter ahead of the base
     * class teardown.
     */
    @Override
    public void onDestroyView() {
        Timber.d("onDestroyView");
        if (fusedLocationClient != null && locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lowers the flag that onActivityResult raises for image results.
        Singleton.INSTANCE.setIgnoreCameraFunction(Boolean.FALSE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a network or an episode id, the tasks are never requested and the form stays
        // empty.
        if (isNetworkConnected() && !TextUtils.isEmpty(episodeId)) {
            mPresenter.getEpisodeTask(episodeId);
        }
    }

    /**
     * A payload that isn't an ItemTask keeps the previous itemTaskRequest, but the action still
     * starts, so its result is routed to that earlier item.
     */
    @Override
    protected void setUp(View view) {
        RxBus.subscribe(43, this, o -> {
            if (o instanceof ItemTask) {
                itemTaskRequest = (ItemTask) o;
            }
            selectImage();
        });

        RxBus.subscribe(44, this, o -> {
            if (o instanceof ItemTask) {
                itemTaskRequest = (ItemTask) o;
            }
            CommonUtils.requestRecordPermission(getActivity(), recordListener);
        });

        RxBus.subscribe(45, this, o -> {
            if (o instanceof ItemTask) {
                itemTaskRequest = (ItemTask) o;
            }
            CommonUtils.requestLocationPermission(getActivity(), locationListener);
        });
    }

    /**
     * Builds the form from the first task only; any later tasks in the list are ignored. That
     * task's id is published on event 48, and a non-empty name or description becomes a leading
     * title or subtitle row built from a fresh ItemTaskDetail. Afterwards the panel is expanded
     * without animation and the current validity is published on event 46. A null or empty list
     * publishes true on event 47 instead.
     */
    @Override
    public void updateTaskView(List<Task> taskList, List<String> tagList) {
        Timber.d("updateTaskView");
        // Cleared before any control below is created, so the collection starts empty for this
        // form.
        TaskUtils.getPostValue().clear();
        if (taskList != null && !taskList.isEmpty()) {
            List<ItemTaskDetail> lists = taskList.get(0).getItems();
            RxBus.publish(48, taskList.get(0).getId());
            if (!TextUtils.isEmpty(taskList.get(0).getName())) {
                ItemTaskDetail itemTaskDetail = new ItemTaskDetail();
                itemTaskDetail.setName(taskList.get(0).getName());
                llContent.addView(TaskUtils.createTitleComponent(getContext(), itemTaskDetail));
            }
            if (!TextUtils.isEmpty(taskList.get(0).getDescription())) {
                ItemTaskDetail itemTaskDetail = new ItemTaskDetail();
                itemTaskDetail.setName(taskList.get(0).getDescription());
                llContent.addView(TaskUtils.createSubTitleComponent(getContext(), itemTaskDetail));
            }

            LinearLayout container = null;
            // Tags are shown, and the bottom sheet is passed to text fields as their container,
            // only when both the tag list and the bottom sheet exist; otherwise text fields get
            // null.
            if (tagList != null && llBottomSheet != null) {
                TagContainerLayout tagContainer = llBottomSheet.findViewById(R.id.textBlockContainer);

                tagContainer.setTags(tagList);
                container = llBottomSheet;
            }
            for (ItemTaskDetail item : lists) {
                // Control types are matched exactly and case-sensitively, and an unlisted type
                // adds no view. TextField and TextAreaField share one builder.
                switch (item.getControlType()) {
                    case "Single":
                        llContent.addView(TaskUtils.createSingleComponent(requireContext(), item));
                        break;
                    case "Multi":
                        llContent.addView(TaskUtils.createMultiComponent(requireContext(), item));
                        break;
                    case "Date":
                        llContent.addView(TaskUtils.createDateComponent(requireContext(), item));
                        break;
                    case "TextField":
                    case "TextAreaField":
                        llContent.addView(TaskUtils.createTextFieldComponent(requireContext(), item, container));
                        break;
                    case "Time":
                        llContent.addView(TaskUtils.createTimeComponent(requireContext(), item));
                        break;
                    case "DateTime":
                        llContent.addView(TaskUtils.createDateTimeComponent(requireActivity(), item));
                        break;
                    case "Title":
                        llContent.addView(TaskUtils.createTitleComponent(requireContext(), item));
                        break;
                    case "Sub_Title":
                        llContent.addView(TaskUtils.createSubTitleComponent(requireContext(), item));
                        break;
                    case "TreeOne":
                        llContent.addView(TaskUtils.createTreeOneComponent(requireContext(), item));
                        break;
                    case "TreeMulti":
                        llContent.addView(TaskUtils.createTreeMultiComponent(requireContext(), item));
                        break;

                    case "Image":
                        llContent.addView(TaskUtils.createImageComponent(requireContext(), item, mPresenter.getHeader()));
                        break;
                    case "Audio":
                        llContent.addView(TaskUtils.createAudioComponent(requireContext(), item, mPresenter.getHeader()));
                        break;
                    case "SimpleConfirmation":
                        llContent.addView(TaskUtils.createSimpleConformationComponent(requireContext(), item));
                        break;
                    case "Coordinate":
                        llContent.addView(TaskUtils.createCoordinateComponent(requireContext(), item));
                        break;
                    case "DivideLine":
                        llContent.addView(TaskUtils.createDivideLineComponent(requireContext(), item));
                        break;
                    case "Break":
                        llContent.addView(TaskUtils.createBreakComponent(requireContext(), item));
                        break;
                    case "Amount":
                        llContent.addView(TaskUtils.createAmountComponent(requireContext(), item));
                        break;

                }


            }
            expLayout.expand(false);
            RxBus.publish(46, TaskUtils.checkValidate());
        } else {
            RxBus.publish(47, true);
        }


    }

    /**
     * Called by the presenter after an upload; re-runs TaskUtils.checkValidate and publishes the
     * result on event 46, as setLocation and updateTaskView do.
     */
    @Override
    public void uploadFinish() {
        RxBus.publish(46, TaskUtils.checkValidate());
    }

    /**
     * Must be called before onViewCreated, the only place the id is read.
     */
    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;

    }

    /**
     * Read only in updateTaskView, so it must be set before the task list arrives.
     */
    public void setBottomSheet(LinearLayout llBottomSheet) {
        this.llBottomSheet = llBottomSheet;
    }

    /**
     * Joins latitude and longitude with a comma using Java's default double text; for example,
     * 47.5 and 8.25 give "47.5,8.25".
     */
    public void setLocation(IGTextInputEditText etTextField, ch.galvonix.insta.data.network.model.entity.Location location) {
        etTextField.setText(location.getLatitude() + "," + location.getLongitude());

        RxBus.publish(46, TaskUtils.checkValidate());

    }

    public void setRecord(IGTextView tvDuration, int valueTime) {
        tvDuration.setText(CommonUtils.getDurationString(valueTime));
    }

    /**
     * An empty path leaves the view unchanged. Otherwise Glide loads the local file center-cropped
     * and shows default_image while loading and on error.
     */
    public void setImage(IGRectCornerImageView ivQuestion, String absolutePath) {
        if (!TextUtils.isEmpty(absolutePath)) {
            GlideApp.with(this)
                    .load(absolutePath)
                    .placeholder(R.drawable.default_image)
                    .error(R.drawable.default_image)
                    .centerCrop()
                    .into(ivQuestion);
        }
    }

    /**
     * Publishes false on event 5 each time this fragment's menu becomes visible; hiding it sends
     * nothing.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            RxBus.publish(5, false);
        }
    }

}
