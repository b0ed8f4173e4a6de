/*
 * Wraps one content Uri of a device picture, kept as given and only read back.
 */
package ch.galvonix.insta.app.entity;

import android.net.Uri;

/**
 * A picture on the device, as the media picker lists it.
 */
public class Image {
    protected Uri uri;

    public Image(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
