// Stand-in for com.google.android.exoplayer2.trackselection.TrackSelectionArray (ExoPlayer 2): the selected tracks; none here.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {

    public final int length = 0;

    public TrackSelectionArray() {
    }
}
