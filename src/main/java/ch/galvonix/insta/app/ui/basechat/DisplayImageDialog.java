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
 * Full-screen viewer for one image. The path must be set before setUp runs, because it is not read
 * back from the arguments.
 */
public class DisplayImageDialog extends BaseDialog {

    public static final String TAG = "DisplayImageDialog";

    @BindView(R.id.iGIvFullPicture)
    IGImageView mIGIvFullPicture;

    @Nullable
    private String mImagePath;

    //-------------------------------------------------------------------------------------------
    // FACTORY METHOD
    //-------------------------------------------------------------------------------------------

    public static DisplayImageDialog newInstance(@NonNull String imagePath) {
        DisplayImageDialog fragment = new DisplayImageDialog();
        fragment.setImagePath(imagePath);
        // The arguments Bundle stays empty, so the image path is held only in mImagePath.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    //-------------------------------------------------------------------------------------------
    // BIND VIEWS METHOD
    //-------------------------------------------------------------------------------------------

    @OnClick
    public void onBtnCloseClick() {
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
        View view = inflater.inflate(2131558558, container, false);

        // Injection and view binding happen only when an application component exists. Without
        // one, mIGIvFullPicture stays null.
        ApplicationComponent appComponent = getApplicationComponent();
        if (appComponent != null) {
            appComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    //-------------------------------------------------------------------------------------------
    // METHOD
    //-------------------------------------------------------------------------------------------

    public void setImagePath(@NonNull String imagePath) {
        mImagePath = imagePath;
    }

    //-------------------------------------------------------------------------------------------
    // INTERNAL METHOD
    //-------------------------------------------------------------------------------------------

    @Override
    protected void setUp(View view) {
        // A null or empty path skips loading and leaves the image view as the layout defines it.
        if (!TextUtils.isEmpty(mImagePath)) {
            CommonUtils.setImageUtils(mImagePath, mIGIvFullPicture, 2131230921, new HashMap<>());
        }
    }
}
