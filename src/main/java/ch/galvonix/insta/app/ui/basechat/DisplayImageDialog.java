/*
 * Shows one image in a dialog that has a close button. newInstance stores the path both in a field
 * and in the arguments Bundle. onCreateView inflates the layout, and injects and binds views only
 * when an application component is available. setUp restores the path from the arguments if the
 * field is null, then passes it to CommonUtils.setImageUtils together with the bound image view.
 */
package ch.galvonix.insta.app.ui.basechat;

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

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.ui.base.BaseDialog;
import ch.galvonix.insta.app.ui.base.compoment.IGImageView;
import ch.galvonix.insta.app.utils.CommonUtils;

import java.util.HashMap;

/**
 * Full-screen viewer for one image. The path is kept in the arguments and read back in setUp when
 * it was not set directly.
 */
public class DisplayImageDialog extends BaseDialog {

    public static final String TAG = "DisplayImageDialog";

    /**
     * Bundle key under which newInstance saves the path and setUp reads it back.
     */
    private static final String ARG_IMAGE_PATH = "image_path";

    @BindView(R.id.iGIvFullPicture)
    IGImageView mIGIvFullPicture;

    /**
     * Set directly by newInstance or setImagePath; after the fragment is recreated it is null
     * until setUp fills it from the arguments.
     */
    @Nullable
    private String mImagePath;

    //-------------------------------------------------------------------------------------------
    // FACTORY METHOD
    //-------------------------------------------------------------------------------------------

    public static DisplayImageDialog newInstance(@NonNull String imagePath) {
        DisplayImageDialog fragment = new DisplayImageDialog();
        fragment.setImagePath(imagePath);
        // The image path is also stored in the arguments so it survives recreation.
        Bundle args = new Bundle();
        args.putString(ARG_IMAGE_PATH, imagePath);
        fragment.setArguments(args);
        return fragment;
    }

    //-------------------------------------------------------------------------------------------
    // BIND VIEWS METHOD
    //-------------------------------------------------------------------------------------------

    @OnClick(R.id.btn_close_activity)
    public void onBtnCloseClick() {
        // Reached through the debounced click listener that the binding class attaches to the
        // close button.
        dismiss();
    }

    //-------------------------------------------------------------------------------------------
    // LIFE CIRCLE METHOD
    //-------------------------------------------------------------------------------------------

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_dialog, container, false);

        // Both injection and view binding depend on the component; when it is null neither
        // happens, and mIGIvFullPicture stays null.
        ApplicationComponent appComponent = getApplicationComponent();
        if (appComponent != null) {
            appComponent.inject(this);
            // The Unbinder returned here is a DisplayImageDialog_ViewBinding, whose unbind clears
            // the image field and the close button listener.
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    //-------------------------------------------------------------------------------------------
    // METHOD
    //-------------------------------------------------------------------------------------------

    public void setImagePath(@NonNull String imagePath) {
        // A non-null value set here takes priority over the arguments in setUp, but it does not
        // update the arguments.
        mImagePath = imagePath;
    }

    //-------------------------------------------------------------------------------------------
    // INTERNAL METHOD
    //-------------------------------------------------------------------------------------------

    @Override
    protected void setUp(View view) {
        // Fields are lost when the fragment is recreated while its arguments survive, so the path
        // is re-read only when the field is still null.
        if (mImagePath == null && getArguments() != null) {
            mImagePath = getArguments().getString(ARG_IMAGE_PATH);
        }
        // TextUtils.isEmpty is true for both null and "", so a missing or empty argument leaves
        // the image view untouched.
        if (!TextUtils.isEmpty(mImagePath)) {
            CommonUtils.setImageUtils(mImagePath, mIGIvFullPicture, R.drawable.default_image, new HashMap<>());
        }
    }
}
