/*
 * Dialog that shows one image from a path or URL and closes when its close button is pressed.
 * newInstance stores the path both in a field and in the fragment arguments; setUp uses the field
 * and falls back to the arguments when the field was lost on recreation. Injection and view
 * binding happen in onCreateView only when an application component is available.
 */
package ch.galvonix.insta.ui.basechat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.galvonix.insta.R;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.ui.base.BaseDialog;
import ch.galvonix.insta.ui.base.compoment.IGImageView;
import ch.galvonix.insta.utils.CommonUtils;

import java.util.HashMap;

public class DisplayImageDialog extends BaseDialog {

    public static final String TAG = "DisplayImageDialog";
    private static final String ARG_IMAGE_PATH = "image_path";

    @BindView(R.id.iGIvFullPicture)
    IGImageView mIGIvFullPicture;

    /**
     * Null after the system recreates the dialog, since only the arguments are restored.
     */
    private String mImagePath;

    /**
     * The path is kept in the instance field and in the arguments, which survive recreation.
     */
    public static DisplayImageDialog newInstance(String imagePath) {
        DisplayImageDialog displayImageDialog = new DisplayImageDialog();
        displayImageDialog.setImagePath(imagePath);
        Bundle args = new Bundle();
        args.putString(ARG_IMAGE_PATH, imagePath);
        displayImageDialog.setArguments(args);
        return displayImageDialog;
    }

    @OnClick(R.id.btn_close_activity)
    public void onBtnCloseClick() {
        dismiss();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_dialog, container, false);
        ApplicationComponent applicationComponent = getApplicationComponent();
        // Without a component nothing is bound, and mIGIvFullPicture stays null.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    public void setImagePath(String mImagePath) {
        this.mImagePath = mImagePath;
    }

    @Override
    protected void setUp(View view) {
        // Recovers the path from the arguments when the field is empty after recreation.
        if (mImagePath == null && getArguments() != null) {
            mImagePath = getArguments().getString(ARG_IMAGE_PATH);
        }
        // A null or empty path leaves the image view as it is.
        if (!TextUtils.isEmpty(mImagePath)) {
            //load image url to display
            CommonUtils.setImageUtils(mImagePath, mIGIvFullPicture,
                    R.drawable.default_image, new HashMap<>());
        }
    }
}
