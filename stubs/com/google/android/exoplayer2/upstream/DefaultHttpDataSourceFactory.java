// Stand-in for com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory (ExoPlayer 2): HTTP source factory with a user agent.
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory extends HttpDataSource.BaseFactory {

    /**
     * The bandwidth meter is ignored, while ExoPlayer passes it to each source it makes as a
     * transfer listener.
     */
    public DefaultHttpDataSourceFactory(String userAgent, DefaultBandwidthMeter listener) {
        defaultRequestProperties.put("User-Agent", userAgent);
    }
}
