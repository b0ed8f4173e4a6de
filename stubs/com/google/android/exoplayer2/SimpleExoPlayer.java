// Stand-in for com.google.android.exoplayer2.SimpleExoPlayer (ExoPlayer 2.11): plays nothing here, but goes through the
// player states for its source and reports them to its listeners on the main thread.
package com.google.android.exoplayer2;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;

    private SimpleExoPlayer() {
    }

    /**
     * Buffers, then becomes ready when the source names something that can be opened (an existing
     * local file, content or a web address), or falls back to idle when it does not. With no
     * decoder here, playing a ready source ends at once.
     */
    public void prepare(MediaSource mediaSource) {
        Uri uri = mediaSource instanceof ProgressiveMediaSource ? ((ProgressiveMediaSource) mediaSource).getUri() : null;
        handler.post(() -> {
            setPlaybackState(STATE_BUFFERING);
            for (EventListener listener : listeners) {
                listener.onLoadingChanged(true);
            }
        });
        handler.post(() -> {
            for (EventListener listener : listeners) {
                listener.onLoadingChanged(false);
            }
            if (canOpen(uri)) {
                for (EventListener listener : listeners) {
                    listener.onTracksChanged(new TrackGroupArray(), new TrackSelectionArray());
                }
                setPlaybackState(STATE_READY);
                endIfPlaying();
            } else {
                // A source that cannot be opened goes quietly back to idle here, while ExoPlayer
                // first reports a playback error to its listeners.
                setPlaybackState(STATE_IDLE);
            }
        });
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        // ExoPlayer keeps an ended player ended when play is set until it is seeked, but this stub
        // goes back to ready and reports a seek.
        if (playWhenReady && playbackState == STATE_ENDED) {
            // Playing again starts from the beginning.
            playbackState = STATE_READY;
            for (EventListener listener : listeners) {
                listener.onSeekProcessed();
            }
        }
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
        handler.post(this::endIfPlaying);
    }

    /** Drops what is still to come and every listener; the player is done. */
    public void release() {
        // Only queued callbacks and listeners are dropped, since this stub holds nothing else;
        // ExoPlayer's release also frees its renderers and playback thread.
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
    }

    private void endIfPlaying() {
        if (playWhenReady && playbackState == STATE_READY) {
            setPlaybackState(STATE_ENDED);
        }
    }

    private void setPlaybackState(int state) {
        playbackState = state;
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    private static boolean canOpen(Uri uri) {
        if (uri == null || TextUtils.isEmpty(uri.getScheme())) {
            return false;
        }
        switch (uri.getScheme()) {
            case "file":
                return uri.getPath() != null && new File(uri.getPath()).isFile();
            case "content":
            case "http":
            case "https":
                return true;
            default:
                return false;
        }
    }

    public static final class Builder {
        /**
         * The context, and the track selector and load control given below, are ignored, because
         * nothing is played.
         */
        public Builder(Context context) {
        }

        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            return this;
        }

        public Builder setLoadControl(DefaultLoadControl loadControl) {
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }
}
