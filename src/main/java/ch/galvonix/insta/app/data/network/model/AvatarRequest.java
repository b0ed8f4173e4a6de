/*
 * Wraps the avatar image file with no Gson annotations; the upload code reads it through getPhoto.
 */
package ch.galvonix.insta.app.data.network.model;

import java.io.File;

/**
 * The picture sent as the user's new avatar; it goes as the multipart part "photo".
 */
public class AvatarRequest {
    protected File photo;

    public AvatarRequest(File photo) {
        this.photo = photo;
    }

    public File getPhoto() {
        return photo;
    }
}
