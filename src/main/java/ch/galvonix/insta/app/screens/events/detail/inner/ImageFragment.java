/*
 * Displays a single zoomable image slide with an optional outlined watermark text. onCreateView
 * reads the URL and watermark from the arguments, then injects and attaches the presenter. setUp
 * asks the presenter for the image, and the presenter answers through updateView with the URL and
 * a header map from the data manager. updateView then loads the image into ivPhoto.
 */
package ch.galvonix.insta.app.screens.events.detail.inner;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.app.GlideApp;
import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.ui.base.BaseFragment;
import ch.galvonix.insta.app.utils.CommonUtils;

import com.iambedant.text.OutlineTextView;
import com.ortiz.touchview.TouchImageView;

import java.util.Map;

import javax.inject.Inject;

/**
 * Shows one image slide, with an optional watermark text over it. The URL and watermark are passed
 * through fragment arguments, so they are kept when the fragment is recreated.
 */
public class ImageFragment extends BaseFragment implements ImageMvpView {

    private static final String TAG = "ImageFragment";
    private static final String ARG_URL_IMAGE = "urlImage";
    private static final String ARG_WATERMARK = "watermark";

    @Inject
    ImageMvpPresenter<ImageMvpView> mPresenter;

    @BindView(R.id.ivPhoto)
    TouchImageView ivPhoto;

    @BindView(R.id.tvWatermark)
    OutlineTextView tvWatermark ;

    private String urlImage;

    private String watermark;

    /**
     * Builds a slide with no watermark, so watermark stays null and nothing is written over the
     * image.
     */
    public static ImageFragment newInstance(String urlImage) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL_IMAGE, urlImage);
        fragment.setArguments(args);
        return fragment;
    }

    public static ImageFragment newInstance(String urlImage, String watermark){
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL_IMAGE, urlImage);
        args.putString(ARG_WATERMARK, watermark);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initLocalization() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        // Arguments are read before setUp, because setUp passes urlImage to the presenter.
        if (getArguments() != null) {
            urlImage = getArguments().getString(ARG_URL_IMAGE);
            watermark = getArguments().getString(ARG_WATERMARK);
        }
        ButterKnife.bind(this, view);
        ApplicationComponent applicationComponent = getApplicationComponent();
        // Without an application component no presenter is injected, so nothing is attached and
        // the image is never requested, but the inflated view is still returned.
        if (applicationComponent != null){
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            // The presenter is attached before setUp because onViewPrepared reports back through
            // getMvpView.
            mPresenter.onAttach(this);
            setUp(view);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        mPresenter.onViewPrepared(urlImage);
    }

    @Override
    public void updateView(String imageUrl, Map<String, String > header) {
        // A null or empty URL takes the fallback branch, so the watermark is set only when an
        // image URL exists.
        if(!TextUtils.isEmpty(imageUrl)){
            CommonUtils.setImageUtils(imageUrl, ivPhoto, R.drawable.ic_app_logo, header);
            if(!TextUtils.isEmpty(watermark)){
                tvWatermark.setText(watermark);
            }
        }else {
            // The fallback loads the app logo as the image, the placeholder and the error
            // drawable, cropped to fill the view.
            GlideApp
                    .with(this)
                    .load(R.drawable.ic_app_logo)
                    .placeholder(R.drawable.ic_app_logo)
                    .error(R.drawable.ic_app_logo)
                    .centerCrop()
                    .into(ivPhoto);
        }
    }
}
