// Stand-in for com.potyvideo.library.AndExoPlayerView (AndExoPlayer): a PlayerView with its own player that starts
// playing the source it is given (nothing is decoded here; the player only goes through its states).
package com.potyvideo.library;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import java.util.HashMap;

public class AndExoPlayerView extends PlayerView {

    public AndExoPlayerView(Context context) {
        this(context, null);
    }

    public AndExoPlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AndExoPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Prepares a new player for source, sending extraHeaders with its requests, and starts it. */
    public void setSource(String source, HashMap<String, String> extraHeaders) {
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(getContext()).setTrackSelector(new DefaultTrackSelector())
                .setLoadControl(new DefaultLoadControl()).build();
        DefaultHttpDataSourceFactory dataSourceFactory =
                new DefaultHttpDataSourceFactory("AndExoPlayer", new DefaultBandwidthMeter());
        dataSourceFactory.setDefaultRequestProperties(extraHeaders);
        setPlayer(player);
        player.prepare(new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory())
                .createMediaSource(Uri.parse(source)));
        player.setPlayWhenReady(true);
    }
}
