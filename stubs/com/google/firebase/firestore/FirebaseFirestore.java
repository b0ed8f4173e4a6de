// Stand-in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore): an in-process document store per FirebaseApp, with snapshot listeners served on the main thread.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static final Map<String, FirebaseFirestore> INSTANCES = new HashMap<>();

    /** Document path ("groups/g1/members/7") to its fields. Stored maps are replaced, never changed in place. */
    private final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    private final List<Watch> watches = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance(FirebaseApp app) {
        synchronized (INSTANCES) {
            return INSTANCES.computeIfAbsent(app.getName(), name -> new FirebaseFirestore());
        }
    }

    /** The store lives in memory only, so the persistence setting is kept but changes nothing. */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        // Always accepted here; Firestore throws IllegalStateException once the instance has been
        // used.
        this.settings = settings;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized Map<String, Object> read(String documentPath) {
        return documents.get(documentPath);
    }

    /** Stores (or, for null, deletes) a document and schedules every listener to look for changes. */
    synchronized void write(String documentPath, Map<String, Object> fields) {
        if (fields == null) {
            documents.remove(documentPath);
        } else {
            documents.put(documentPath, fields);
        }
        for (Watch watch : watches) {
            schedule(watch);
        }
    }

    synchronized List<QueryDocumentSnapshot> run(Query query) {
        return query.select(documents);
    }

    synchronized ListenerRegistration listen(Query query, EventListener<QuerySnapshot> listener) {
        Watch watch = new Watch(query, listener);
        watches.add(watch);
        schedule(watch);
        return watch;
    }

    private void schedule(Watch watch) {
        if (!watch.posted) {
            watch.posted = true;
            mainHandler.post(() -> deliver(watch));
        }
    }

    /** Sends the listener the query's current result with its changes since the last snapshot it got. */
    private void deliver(Watch watch) {
        QuerySnapshot snapshot;
        synchronized (this) {
            watch.posted = false;
            if (!watch.active) {
                return;
            }
            List<QueryDocumentSnapshot> now = watch.query.select(documents);
            Map<String, QueryDocumentSnapshot> current = new LinkedHashMap<>();
            List<DocumentChange> changes = new ArrayList<>();
            for (QueryDocumentSnapshot doc : now) {
                current.put(doc.getId(), doc);
            }
            if (watch.last != null) {
                for (QueryDocumentSnapshot old : watch.last.values()) {
                    if (!current.containsKey(old.getId())) {
                        changes.add(new DocumentChange(DocumentChange.Type.REMOVED, old));
                    }
                }
            }
            for (QueryDocumentSnapshot doc : now) {
                QueryDocumentSnapshot old = watch.last == null ? null : watch.last.get(doc.getId());
                if (old == null) {
                    changes.add(new DocumentChange(DocumentChange.Type.ADDED, doc));
                } else if (!old.fields().equals(doc.fields())) {
                    changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, doc));
                }
            }
            // The first snapshot is always sent, even when empty; later ones only when something changed.
            if (watch.last != null && changes.isEmpty()) {
                return;
            }
            watch.last = current;
            snapshot = new QuerySnapshot(now, changes);
        }
        watch.listener.onEvent(snapshot, null);
    }

    /**
     * Copies a value into the store's data model, as the real store does: whole numbers become Long,
     * decimals Double, dates and server timestamps Timestamp, lists ArrayList and maps HashMap.
     */
    static Object encode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Long || value instanceof Double || value instanceof Timestamp) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof FieldValue) {
            // Becomes the device time at once; Firestore sets the server's time on commit, and by
            // default local snapshots read null until then.
            return Timestamp.now();
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(encode(item));
            }
            return list;
        }
        if (value instanceof Map) {
            return encodeMap((Map<?, ?>) value);
        }
        throw new IllegalArgumentException("Unsupported type: " + value.getClass().getName());
    }

    static HashMap<String, Object> encodeMap(Map<?, ?> map) {
        HashMap<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            copy.put((String) entry.getKey(), encode(entry.getValue()));
        }
        return copy;
    }

    private final class Watch implements ListenerRegistration {
        final Query query;
        final EventListener<QuerySnapshot> listener;
        Map<String, QueryDocumentSnapshot> last;
        boolean posted;
        boolean active = true;

        Watch(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        @Override
        public void remove() {
            synchronized (FirebaseFirestore.this) {
                active = false;
                watches.remove(this);
            }
        }
    }
}
