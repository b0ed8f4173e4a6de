/*
 * Plays one video in a dialog through an AndExoPlayerView, with a close button that dismisses it.
 * newInstance stores the URL both in a field and in the arguments Bundle. onCreateView inflates
 * the layout, injects and binds views when an application component exists, and turns the player's
 * backward and forward controls fully transparent. setUp restores the URL from the arguments if
 * the field is null and hands it to the player.
 */
package ch.galvonix.insta.app.ui.basechat;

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

import ch.galvonix.insta.app.R;
import ch.galvonix.insta.app.di.component.ApplicationComponent;
import ch.galvonix.insta.app.ui.base.BaseDialog;

import com.potyvideo.library.AndExoPlayerView;

import java.util.HashMap;

/**
 * Plays one video source full screen. The URL is also stored in the arguments, so a recreated
 * dialog can read it back in setUp.
 */
public class FullscreenVideoDialog extends BaseDialog {
    public static final String TAG = "FullscreenVideoDialog";
    /**
     * Bundle key shared by newInstance, which writes it, and setUp, which reads it.
     */
    private static final String ARG_VIDEO_SOURCE = "video_source";

    @BindView(R.id.videoPlayerView)
    AndExoPlayerView videoPlayerView;

    /**
     * Null after recreation until setUp reads it back from the arguments.
     */
    private String videoSourceUrl;

    //-------------------------------------------------------------------------------------------
    // FACTORY METHOD
    //-------------------------------------------------------------------------------------------

    public static FullscreenVideoDialog newInstance(@NonNull String videoSource) {
        FullscreenVideoDialog fragment = new FullscreenVideoDialog();
        fragment.setVideoSource(videoSource);
        // The URL is kept in the arguments Bundle as well, so it survives recreation.
        Bundle args = new Bundle();
        args.putString(ARG_VIDEO_SOURCE, videoSource);
        fragment.setArguments(args);
        return fragment;
    }

    //-------------------------------------------------------------------------------------------
    // BIND VIEWS METHOD
    //-------------------------------------------------------------------------------------------

    @OnClick(R.id.btn_close_activity)
    public void onBtnCloseClick() {
        // Called from the debounced listener that the binding class puts on the close button.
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
        View view = inflater.inflate(R.layout.fragment_fullscreen_video_dialog, container, false);

        ApplicationComponent appComponent = getApplicationComponent();
        // Without a component, videoPlayerView stays unbound and null.
        if (appComponent != null) {
            appComponent.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }

        // Make two of the player's controls invisible
        try {
            // Alpha 0 only hides these views; it does not disable them, so they still receive
            // touches.
            view.findViewById(R.id.exo_backward).setAlpha(0f);
            view.findViewById(R.id.exo_forward).setAlpha(0f);
        } catch (Exception e) {
            // findViewById returns null for an id that is not in the layout, so the resulting
            // exception from setAlpha lands here and is only logged; the view is still returned.
            Log.d(TAG, "Couldn't change view transparency", e);
        }

        return view;
    }

    //-------------------------------------------------------------------------------------------
    // INTERNAL METHODS
    //-------------------------------------------------------------------------------------------

    @Override
    protected void setUp(View view) {
        // Falls back to the arguments only when the field is null, so a value given through
        // setVideoSource wins.
        if (videoSourceUrl == null && getArguments() != null) {
            videoSourceUrl = getArguments().getString(ARG_VIDEO_SOURCE);
        }
        // An empty or absent URL leaves the player without a source.
        if (!TextUtils.isEmpty(videoSourceUrl)) {
            videoPlayerView.setSource(videoSourceUrl, new HashMap<>());
        }
    }

    //-------------------------------------------------------------------------------------------
    // GETTERS & SETTERS
    //-------------------------------------------------------------------------------------------

    public void setVideoSource(String videoSourceUrl) {
        // Unlike newInstance, this does not write the arguments, so a URL set only here is lost
        // when the fragment is recreated.
        this.videoSourceUrl = videoSourceUrl;
    }
}
