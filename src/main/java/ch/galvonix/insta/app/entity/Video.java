/*
 * Wraps one content Uri of a device video, kept as given and only read back.
 */
package ch.galvonix.insta.app.entity;

import android.net.Uri;

/**
 * A video on the device, as the media picker lists it.
 */
public class Video {
    protected Uri uri;

    public Video(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
