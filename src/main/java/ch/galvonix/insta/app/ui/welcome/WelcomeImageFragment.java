/*
 * Shows one guide image in a zoomable view. newInstance stores the URL in the arguments.
 * onCreateView reads it back, injects and attaches the presenter, and runs setUp, which hands the
 * URL to the presenter and fixes the zoom range. The image itself is loaded when updateView
 * arrives with a URL and headers.
 */
package ch.galvonix.insta.app.ui.welcome;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.screens.events.detail.inner.ImageMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.inner.ImageMvpView;
import ch.galvonix.insta.app.utils.CommonUtils;

import com.ortiz.touchview.TouchImageView;

import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class WelcomeImageFragment extends BaseFragment implements ImageMvpView {

    private static final String TAG = "ImageFragment";
    private static final float MAX_ZOOM = 3.0f;
    private static final float MIN_ZOOM = 1.0f;
    @BindView(R.id.ivPhoto)
    TouchImageView ivPhoto;
    /**
     * When false, setUp narrows the maximum zoom to MIN_ZOOM, turning off pinch zoom.
     */
    private boolean supportGesture = false;
    @Inject
    ImageMvpPresenter<ImageMvpView> mPresenter;


    private static final String ARG_URL_IMAGE = "urlImage";

    private String urlImage;

    public static WelcomeImageFragment newInstance(String urlImage) {
        WelcomeImageFragment fragment = new WelcomeImageFragment();
        // The URL is kept in the fragment arguments, so it survives recreation, and reaches the
        // presenter only through setUp.
        Bundle args = new Bundle();
        args.putString(ARG_URL_IMAGE, urlImage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_image, container, false);
        // Arguments are read before setUp so the presenter gets the stored URL. Without arguments,
        // urlImage stays null.
        if (getArguments() != null) {
            urlImage = getArguments().getString(ARG_URL_IMAGE);
        }
        ButterKnife.bind(this, root);
        ApplicationComponent appComponent = getApplicationComponent();
        // Without an application component no presenter is injected and setUp is skipped, so no
        // image is ever requested.
        if (appComponent != null) {
            appComponent.inject(this); //inject dependency
            setUnBinder(ButterKnife.bind(this, root));
            mPresenter.onAttach(this);
            setUp(root);
        }
        return root;
    }

    @Override
    protected void setUp(View view) {
        mPresenter.onViewPrepared(urlImage);
        ivPhoto.setMinZoom(MIN_ZOOM);
        ivPhoto.setMaxZoom(MAX_ZOOM);
        // With supportGesture false the range becomes 1.0 to 1.0 and the view cannot zoom. With it
        // true the range is 1.0 to 3.0, and either way the view starts at 1.0.
        if (!supportGesture) {
            ivPhoto.setMaxZoom(MIN_ZOOM);
        }
        ivPhoto.setZoom(MIN_ZOOM);
    }

    @Override
    protected void initLocalization() {

    }

    @Override
    public void updateView(String url, Map<String, String> headers) {
        // A null or empty URL leaves the view unchanged.
        if (!TextUtils.isEmpty(url)) {
            Context context = getContext();
            // Throws NullPointerException if the fragment is no longer attached to a context.
            Objects.requireNonNull(context);
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.start();
            // Loading goes to CommonUtils.setImageUtils with the target view, the default_image
            // resource and the request headers.
            CommonUtils.setImageUtils(url, ivPhoto, R.drawable.default_image, headers);
        }
    }

}
