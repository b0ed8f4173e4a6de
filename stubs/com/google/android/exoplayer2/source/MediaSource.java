// Stand-in for com.google.android.exoplayer2.source.MediaSource (ExoPlayer 2): media a player is prepared with.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
