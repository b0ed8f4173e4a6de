/*
 * Has no Gson annotations; the upload code reads the file through getFile and builds the part.
 */
package ch.galvonix.insta.app.data.network.model;

import java.io.File;

/**
 * A file attached to a task; it goes as the multipart part "file".
 */
public class FileRequest {
    protected File file;

    public FileRequest(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
