// Stand-in for com.google.android.exoplayer2.trackselection.DefaultTrackSelector (ExoPlayer 2): the track choice policy handed to the player builder.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {

    public DefaultTrackSelector() {
    }
}
