/*
 * Shows one image in a zoomable view, with an optional text watermark laid over it. The URL and
 * the watermark travel in the fragment arguments and are read back in onCreateView. After that the
 * fragment is injected, attaches itself to the presenter and calls setUp. setUp hands the URL to
 * the presenter, which calls updateView back with the request headers used to load the image.
 */
package ch.galvonix.insta.ui.detail.inner;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.galvonix.insta.GlideApp;
import ch.galvonix.insta.R;
import ch.galvonix.insta.di.component.ApplicationComponent;
import ch.galvonix.insta.ui.base.BaseFragment;
import ch.galvonix.insta.utils.CommonUtils;

import com.iambedant.text.OutlineTextView;
import com.ortiz.touchview.TouchImageView;

import java.util.Map;

import javax.inject.Inject;

public class ImageFragment extends BaseFragment implements ImageMvpView {

    @Inject
    ImageMvpPresenter<ImageMvpView> mPresenter;
    @BindView(R.id.fragment_image_ivPhoto)
    TouchImageView ivPhoto;
    @BindView(R.id.fragment_image_tvWatermark)
    OutlineTextView tvWatermark;
    private static final String TAG = "ImageFragment";
    private static final String ARG_URL_IMAGE = "urlImage";
    private static final String ARG_WATERMARK = "watermark";
    private String urlImage;
    private String watermark;

    /**
     * Values are passed through fragment arguments, so they are kept when the fragment is
     * recreated.
     */
    public static ImageFragment newInstance(String urlImage) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL_IMAGE, urlImage);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        // Without arguments both fields stay null, so updateView shows the default drawable and no
        // watermark.
        if (getArguments() != null) {
            urlImage = getArguments().getString(ARG_URL_IMAGE);
            watermark = getArguments().getString(ARG_WATERMARK);
        }
        ButterKnife.bind(this, view);
        ApplicationComponent applicationComponent = getApplicationComponent();
        // With no component there is no presenter, so setUp is skipped and the view is returned
        // with nothing loaded.
        if (applicationComponent != null) {
            applicationComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
            setUp(view);
        }
        return view;
    }

    @Override
    protected void initLocalization() {

    }

    @Override
    protected void setUp(View view) {
        // The presenter must already be attached here, since it answers by calling updateView on
        // this view.
        mPresenter.onViewPrepared(urlImage);
    }

    @Override
    public void updateView(String url, Map<String, String> headers) {
        // A null or empty URL shows the default drawable, center-cropped, instead of a remote
        // load.
        if (!TextUtils.isEmpty(url)) {
            CommonUtils.setImageUtils(url, ivPhoto, R.drawable.default_image, headers);
            // The watermark is set only together with a real image, so the placeholder never
            // carries one.
            if (!TextUtils.isEmpty(watermark)) {
                tvWatermark.setText(watermark);
            }
        } else {
            GlideApp.with(this)
                    .load(R.drawable.default_image)
                    .placeholder(R.drawable.default_image)
                    .error(R.drawable.default_image)
                    .centerCrop()
                    .into(ivPhoto);
        }


    }

    /**
     * Used for images that carry a caption; a null or empty watermark leaves the text view
     * untouched.
     */
    public static ImageFragment newInstance(String urlImage, String watermark) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL_IMAGE, urlImage);
        args.putString(ARG_WATERMARK, watermark);
        fragment.setArguments(args);
        return fragment;
    }
}
