// Stand-in for com.google.android.exoplayer2.source.TrackGroupArray (ExoPlayer 2): the tracks of a source; none here, nothing is decoded.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {

    public final int length = 0;

    public TrackGroupArray() {
    }
}
