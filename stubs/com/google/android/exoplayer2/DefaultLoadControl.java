// Stand-in for com.google.android.exoplayer2.DefaultLoadControl (ExoPlayer 2): the buffering policy handed to the player builder.
package com.google.android.exoplayer2;

public class DefaultLoadControl {

    public DefaultLoadControl() {
    }
}
