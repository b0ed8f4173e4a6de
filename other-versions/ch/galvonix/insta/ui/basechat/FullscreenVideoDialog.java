/*
 * Shows a video from a URL in a dialog with a close button. newInstance puts the URL in a field
 * and in the arguments. onCreateView inflates the layout and hides the forward and backward
 * controls, and it injects and binds views only when an application component exists. setUp then
 * takes the URL from the arguments if the field is null, and hands any non-empty URL to the player
 * with an empty header map.
 */
package ch.galvonix.insta.ui.basechat;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

import com.potyvideo.library.AndExoPlayerView;

import java.util.HashMap;

public class FullscreenVideoDialog extends BaseDialog {

    public static final String TAG = "FullscreenVideoDialog";
    private static final String ARG_VIDEO_SOURCE = "video_source";
    @BindView(R.id.videoPlayerView)
    AndExoPlayerView videoPlayerView;

    /**
     * Null when the system recreates the fragment through the empty constructor, because only the
     * arguments bundle is restored.
     */
    private String videoSourceUrl;

    public FullscreenVideoDialog() {
        // Required empty public constructor
    }

    /**
     * The URL is kept in a field and in the arguments bundle, which survives recreation.
     */
    public static FullscreenVideoDialog newInstance(String videoSourceUrl) {
        FullscreenVideoDialog fragment = new FullscreenVideoDialog();
        fragment.setVideoSource(videoSourceUrl);
        Bundle args = new Bundle();
        args.putString(ARG_VIDEO_SOURCE, videoSourceUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.btn_close_activity)
    public void onBtnCloseClick() {
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fullscreen_video_dialog, container, false);

        ApplicationComponent component = getApplicationComponent();
        // Without a component, neither injection nor binding runs, so videoPlayerView stays null
        // for setUp.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }

        // Alpha 0 hides the two controls but leaves them in the layout. If either id is absent,
        // the resulting exception is only logged and the dialog still opens.
        try {
            // Set transparency to custom controllers (forward backward)
            view.findViewById(R.id.exo_backward).setAlpha(0);
            view.findViewById(R.id.exo_forward).setAlpha(0);
        }
        catch (Exception ex) {
            Log.d(TAG, "Couldn't change view transparency", ex);
        }

        return view;
    }

    @Override
    protected void setUp(View view) {
        if (videoSourceUrl == null && getArguments() != null) {
            videoSourceUrl = getArguments().getString(ARG_VIDEO_SOURCE);
        }
        // A null or empty URL leaves the player without any source.
        if (!TextUtils.isEmpty(videoSourceUrl)) {
            videoPlayerView.setSource(videoSourceUrl, new HashMap<>());
        }
    }

    /**
     * Changes only the field, so the arguments keep the URL given to newInstance, and setUp
     * ignores them while this is non-null.
     */
    public void setVideoSource(String videoSourceUrl) {
        this.videoSourceUrl = videoSourceUrl;
    }
}
