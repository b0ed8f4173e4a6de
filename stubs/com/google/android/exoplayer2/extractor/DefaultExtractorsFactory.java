// Stand-in for com.google.android.exoplayer2.extractor.DefaultExtractorsFactory (ExoPlayer 2): the container parsers for a progressive source.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory {

    public DefaultExtractorsFactory() {
    }
}
