// Stand-in for com.google.android.exoplayer2.util.Log (ExoPlayer 2): logging wrapper over android.util.Log.
package com.google.android.exoplayer2.util;

public final class Log {

    private Log() {
    }

    /**
     * This always logs, while ExoPlayer's wrapper first checks its configured log level.
     */
    public static void d(String tag, String message, Throwable throwable) {
        android.util.Log.d(tag, message, throwable);
    }
}
