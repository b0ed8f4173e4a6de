// Stand-in for com.google.firebase.storage.StorageReference (firebase-storage): a path in the local-disk store.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;

public class StorageReference {
    private final Context context;
    private final File root;
    private final String path;

    StorageReference(Context context, File root, String path) {
        this.context = context;
        this.root = root;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(context, root, path.isEmpty() ? child : path + "/" + child);
    }

    /** Copies the file into the store. */
    public UploadTask putFile(Uri uri) {
        return new UploadTask(context, uri, new File(root, path));
    }

    /** The stored file's local file URL. */
    public Task<Uri> getDownloadUrl() {
        File file = new File(root, path);
        if (!file.isFile()) {
            // The task fails with a FileNotFoundException here, where the real class fails with a
            // StorageException for an object that does not exist.
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }
}
