// Stand-in for com.google.firebase.firestore.DocumentReference (firebase-firestore): one document of the in-process store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    /** Replaces the whole document. */
    public Task<Void> set(Map<String, Object> data) {
        firestore.write(path, FirebaseFirestore.encodeMap(data));
        return Tasks.forResult(null);
    }

    /** Changes only the given fields; fails when the document does not exist. */
    public Task<Void> update(Map<String, Object> data) {
        synchronized (firestore) {
            Map<String, Object> current = firestore.read(path);
            if (current == null) {
                return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path));
            }
            Map<String, Object> updated = new HashMap<>(current);
            // Keys are taken literally; Firestore's update reads a dotted key such as "a.b" as a
            // nested field path.
            updated.putAll(FirebaseFirestore.encodeMap(data));
            firestore.write(path, updated);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new HashMap<>();
        data.put(field, value);
        // An unpaired last element is dropped; Firestore throws IllegalArgumentException when
        // these are not in pairs.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    /** Deletes this document only; its subcollections stay. */
    public Task<Void> delete() {
        firestore.write(path, null);
        return Tasks.forResult(null);
    }
}
