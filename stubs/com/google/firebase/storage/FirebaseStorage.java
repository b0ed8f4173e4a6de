// Stand-in for com.google.firebase.storage.FirebaseStorage (firebase-storage): files kept on local disk, under the app's files directory, per FirebaseApp.
package com.google.firebase.storage;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
    private static final Map<String, FirebaseStorage> INSTANCES = new HashMap<>();

    private final Context context;
    private final File root;
    private long maxUploadRetryTimeMillis = 600000;

    private FirebaseStorage(Context context, File root) {
        this.context = context;
        this.root = root;
    }

    public static FirebaseStorage getInstance(FirebaseApp app) {
        synchronized (INSTANCES) {
            // App names may be URLs, so the folder name keeps only file-name-safe characters.
            return INSTANCES.computeIfAbsent(app.getName(), name -> new FirebaseStorage(app.getApplicationContext(), new File(
                    new File(app.getApplicationContext().getFilesDir(), "firebase-storage"),
                    name.replaceAll("[^A-Za-z0-9._-]", "_"))));
        }
    }

    /** Kept only: a copy to local disk is not retried. */
    public void setMaxUploadRetryTimeMillis(long maxUploadRetryTimeMillis) {
        this.maxUploadRetryTimeMillis = maxUploadRetryTimeMillis;
    }

    public StorageReference getReference() {
        return new StorageReference(context, root, "");
    }
}
