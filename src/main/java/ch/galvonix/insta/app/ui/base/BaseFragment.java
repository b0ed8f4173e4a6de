/*
 * Base for fragments that act as an MVP view by passing most view calls to the hosting
 * BaseActivity captured in onAttach. Each such call does nothing once onDetach clears that host,
 * or when the host is another kind of activity. Subclasses implement setUp and initLocalization,
 * which onViewCreated runs in that order after fixing the recorded-audio path. The class also
 * offers photo, gallery and voice-recording flows: a chooser dialog leads to Dexter permission
 * listeners, which start the camera or gallery intents or open the recorder. The captured photo
 * file is kept in mPhotoFile, and recordings go to iConvertCallback.
 */
package ch.galvonix.insta.app.ui.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.common.RxBus;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.localization.L;
import ch.galvonix.insta.app.ui.base.listener.IConvertCallback;
import ch.galvonix.insta.app.ui.basechat.VoiceRecorderDialog;
import ch.galvonix.insta.app.utils.CommonUtils;
import ch.galvonix.insta.app.utils.FileCompressor;
import ch.galvonix.insta.app.utils.FontUtils;
import ch.galvonix.insta.app.utils.ViewUtils;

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

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public abstract class BaseFragment extends Fragment implements MvpView {

    private static final String TAG = "BaseActivity";

    /**
     * Set only when the context is a BaseActivity and cleared in onDetach; each delegating method
     * checks it for null.
     */
    private BaseActivity mActivity;

    private Unbinder mUnBinder;

    /**
     * At most one loading dialog is tracked; showLoading cancels the old one before replacing it.
     */
    private ProgressDialog mProgressDialog;

    protected FileCompressor mCompressor;
    /**
     * File the camera writes into, set just before the capture intent starts; null means no photo,
     * which also hides the Remove entry in selectImage(boolean).
     */
    protected File mPhotoFile;
    /**
     * Gets the recorded audio file once the recorder dialog completes; while null, recordings are
     * not reported.
     */
    protected IConvertCallback iConvertCallback;
    /**
     * One fixed path reused for every recording, set in onViewCreated and null before that.
     */
    protected String mAudioFilePath;

    @Override
    public void closeActivity() {
        if (mActivity != null)
            mActivity.finish();
    }

    @Override
    public void hideKeyboard() {
        if (mActivity != null)
            mActivity.hideKeyboard();
    }

    @Override
    public void hideLoading() {
        // The isShowing check makes repeated calls harmless.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    @Override
    public boolean isNetworkConnected() {
        if (mActivity != null)
            return mActivity.isNetworkConnected();
        // Without a host the fragment reports itself as offline.
        return false;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Only a BaseActivity host is stored and told of the attach; with any other host mActivity
        // stays null.
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            mActivity = activity;
            activity.onFragmentAttached();
        }
        // Applies the stored font scale to this fragment's context, but only when host, presenter
        // and data manager all exist.
        if (getBaseActivity() != null && getBaseActivity().mBasePresenter != null
                && getBaseActivity().mBasePresenter.getDataManager() != null) {
            FontUtils.setFontScale(requireContext(), getBaseActivity().mBasePresenter.getDataManager().getFontScale());
        }
    }

    public ApplicationComponent getApplicationComponent() {
        if (mActivity != null) {
            return mActivity.getApplicationComponent();
        }
        return null;
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    @Override
    public void onError(String message) {
        if (mActivity != null)
            mActivity.onError(message);
    }

    @Override
    public void onInternetConnectionChanged() {

    }

    @Override
    public void onDestroy() {
        // Releases ButterKnife bindings if setUnBinder was called, and unregisters this fragment
        // from RxBus on every destroy, before the framework teardown.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        Timber.e("RxBus.unregister");
        RxBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        mActivity = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both the root view and the host are checked because either can be missing; setUpUI runs
        // again on each resume.
        if (getView() != null && getBaseActivity() != null) {
            ViewUtils.setUpUI(getView(), getBaseActivity());
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");
        // The same file name in the external cache is reused, so each recording replaces the
        // previous one; gotoRecordAudio deletes the old file first.
        mAudioFilePath = getContext().getExternalCacheDir().getAbsolutePath() + "/" + "recorded_audio.mp3";
        // setUp runs before initLocalization, so views bound in setUp can have their texts set
        // afterwards.
        setUp(view);
        initLocalization();
    }

    @Override
    public void openLoginActivity() {

    }

    @Override
    public void openActivityOnTokenExpire() {
        if (mActivity != null)
            mActivity.openActivityOnTokenExpire();
    }

    /**
     * Pops one entry from the child fragment manager's back stack when one exists and returns
     * whether it did; false on an empty stack lets the caller handle back itself.
     */
    public boolean popFragment() {
        boolean isPop = false;
        if (this.getChildFragmentManager().getBackStackEntryCount() > 0) {
            isPop = true;
            this.getChildFragmentManager().popBackStack();
        }
        return isPop;
    }

    public void removeImage() {
        mPhotoFile = null;
    }

    @Override
    public void setTitleActionBar(String title) {

    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void showLoading() {
        // Cancelling first keeps a second showLoading from leaving an earlier dialog open.
        hideLoading();
        mProgressDialog = CommonUtils.showLoadingDialog(getContext());
    }

    @Override
    public void showMessage(String message) {
        if (mActivity != null)
            mActivity.showMessage(message);
    }

    @Override
    public void onError(@StringRes int resId) {
        if (mActivity != null)
            mActivity.onError(resId);
    }

    @Override
    public void showMessage(@StringRes int resId) {
        if (mActivity != null)
            mActivity.showMessage(resId);
    }

    protected abstract void initLocalization();

    protected abstract void setUp(View view);

    /**
     * Name is JPEG_ plus a yyyyMMddHHmmss timestamp and underscore. File.createTempFile adds a
     * generated part and .jpg, so two calls in the same second still get distinct files in the
     * app's external Pictures directory.
     */
    protected File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir      /* directory */
        );
    }

    protected void dispatchGalleryIntent() {
        Timber.d("dispatchGalleryIntent");
        Intent pictureActionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pictureActionIntent.setType("image/*");
        pictureActionIntent.putExtra(Intent.EXTRA_MIME_TYPES,
                new String[]{"image/*", "video/*"});
        startActivityForResult(pictureActionIntent, 2);
    }

    protected void dispatchTakePictureIntent() {
        Timber.d("dispatchTakePictureIntent");
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens on a device without any camera, or when the file cannot be created; the
        // IOException is only logged.
        if (requireContext().getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ioe) {
                Timber.e("dispatchTakePictureIntent - IOException");
            }
            if (photoFile != null) {
                // The camera app gets a FileProvider content URI for the file under this
                // authority. mPhotoFile is set before launch with request code 1, so the result
                // handler can locate the file.
                Uri photoURI = FileProvider.getUriForFile(requireContext(),
                        "ch.galvonix.insta.provider",
                        photoFile);
                mPhotoFile = photoFile;
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        photoURI);
                startActivityForResult(takePictureIntent, 1);
            }
        }

    }

    protected void gotoRecordAudio() {
        File wavFile = new File(mAudioFilePath);
        // Recording starts only if no old file exists or it was deleted; if deletion fails,
        // nothing happens.
        if (!wavFile.exists() || wavFile.delete()) {
            VoiceRecorderDialog dialog = VoiceRecorderDialog.getInstance();
            dialog.setFilePath(mAudioFilePath);
            dialog.setListener(() -> {
                // The callback receives the file only when one is set and the recorder actually
                // left a file at the path.
                if (iConvertCallback != null && new File(mAudioFilePath).exists()) {
                    iConvertCallback.onSuccess(new File(mAudioFilePath));
                }
            });
            dialog.show(getChildFragmentManager());


        }
    }

    /**
     * Entries are matched by their text, not their position. Camera first asks for permission
     * through cameraListener, while Gallery opens the picker directly.
     */
    protected void selectImage() {
        final CharSequence[] items = {L.Companion.get(R.string.txt_camera),
                L.Companion.get(R.string.txt_gallery), L.Companion.get(R.string.txt_cancel)};

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(L.Companion.get(R.string.txt_camera))) {
                CommonUtils.requestCameraPermission(getActivity(), cameraListener);
            } else if (items[item].equals(L.Companion.get(R.string.txt_gallery))) {
                dispatchGalleryIntent();
            } else if (items[item].equals(L.Companion.get(R.string.txt_cancel))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    protected void selectImage(boolean showRemove) {
        final CharSequence[] items;

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Remove is offered only when a photo exists and showRemove is true; choosing it calls
        // removeImage, which clears mPhotoFile but leaves the file on disk.
        if (mPhotoFile == null || !showRemove) {
            items = new CharSequence[]{L.Companion.get(R.string.txt_camera),
                    L.Companion.get(R.string.txt_gallery),
                    L.Companion.get(R.string.txt_cancel)};

            builder.setItems(items, (dialog, item) -> {
                if (items[item].equals(L.Companion.get(R.string.txt_camera))) {
                    CommonUtils.requestCameraPermission(getActivity(), cameraListener);
                } else if (items[item].equals(L.Companion.get(R.string.txt_gallery))) {
                    dispatchGalleryIntent();
                } else if (items[item].equals(L.Companion.get(R.string.txt_cancel))) {
                    dialog.dismiss();
                }
            });
        } else {
            items = new CharSequence[]{L.Companion.get(R.string.txt_camera),
                    L.Companion.get(R.string.txt_gallery),
                    L.Companion.get(R.string.remove),
                    L.Companion.get(R.string.txt_cancel)};
            builder.setItems(items, (dialog, item) -> {
                if (items[item].equals(L.Companion.get(R.string.txt_camera))) {
                    CommonUtils.requestCameraPermission(getActivity(), cameraListener);
                } else if (items[item].equals(L.Companion.get(R.string.txt_gallery))) {
                    dispatchGalleryIntent();
                } else if (items[item].equals(L.Companion.get(R.string.remove))) {
                    removeImage();
                } else if (items[item].equals(L.Companion.get(R.string.txt_cancel))) {
                    dialog.dismiss();
                }
            });
        }
        builder.show();
    }

    /**
     * Same naming as the no-argument version, but in a directory chosen by the caller.
     */
    protected File createImageFile(File storageDir) throws IOException {
        // Create an image file name
        Timber.e("createImageFile");
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        return File.createTempFile(imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir      /* directory */
        );
    }

    /**
     * Continuing the token lets the system prompt proceed without a custom rationale. Both result
     * checks run, so a partial grant with a permanent denial opens only the settings dialog.
     */
    protected MultiplePermissionsListener storageListener = new MultiplePermissionsListener() {
        @Override
        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
            token.continuePermissionRequest();
        }

        @Override
        public void onPermissionsChecked(MultiplePermissionsReport report) {
            if (report.areAllPermissionsGranted()) {
                dispatchGalleryIntent();
            }
            if (report.isAnyPermissionPermanentlyDenied()) {
                CommonUtils.showSettingsDialog(getActivity());
            }
        }
    };

    /**
     * A full grant opens the voice recorder through gotoRecordAudio; a permanent denial points the
     * user to settings.
     */
    protected MultiplePermissionsListener recordListener = new MultiplePermissionsListener() {
        @Override
        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
            token.continuePermissionRequest();
        }

        @Override
        public void onPermissionsChecked(MultiplePermissionsReport report) {
            if (report.areAllPermissionsGranted()) {
                gotoRecordAudio();
            }
            if (report.isAnyPermissionPermanentlyDenied()) {
                CommonUtils.showSettingsDialog(getActivity());
            }
        }
    };

    /**
     * Used by both selectImage variants; a full grant starts the camera capture flow.
     */
    protected MultiplePermissionsListener cameraListener = new MultiplePermissionsListener() {
        @Override
        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
            token.continuePermissionRequest();
        }

        @Override
        public void onPermissionsChecked(MultiplePermissionsReport report) {
            if (report.areAllPermissionsGranted()) {
                dispatchTakePictureIntent();
            }
            if (report.isAnyPermissionPermanentlyDenied()) {
                CommonUtils.showSettingsDialog(getActivity());
            }
        }
    };

    /**
     * Lets a host hear of fragment attach and detach; the two onFragmentDetached overloads differ
     * only by a status code.
     */
    public interface Callback {
        void onFragmentAttached();

        void onFragmentDetached(String tag, int statusCode);

        void onFragmentDetached(String tag);
    }
}
