// Stand-in for com.google.android.exoplayer2.upstream.HttpDataSource (ExoPlayer 2): HTTP sources and their factory with default request headers.
package com.google.android.exoplayer2.upstream;

import java.util.HashMap;
import java.util.Map;

public interface HttpDataSource {

    abstract class BaseFactory {
        protected final Map<String, String> defaultRequestProperties = new HashMap<>();

        /** Adds these headers to every request; a header set again replaces the earlier value. */
        public final void setDefaultRequestProperties(Map<String, String> properties) {
            defaultRequestProperties.putAll(properties);
        }
    }
}
