// Stand-in for com.google.firebase.firestore.DocumentSnapshot (firebase-firestore): a document's id and fields as read from the store.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> fields;

    DocumentSnapshot(String id, Map<String, Object> fields) {
        this.id = id;
        this.fields = fields;
    }

    Map<String, Object> fields() {
        return fields;
    }

    public String getId() {
        return id;
    }

    public boolean contains(String field) {
        return fields != null && fields.containsKey(field);
    }

    /** A copy, so callers cannot change the stored document. */
    public Object get(String field) {
        // Names are looked up literally; Firestore reads a dotted name such as "a.b" as a path
        // into nested maps.
        return fields == null ? null : FirebaseFirestore.encode(fields.get(field));
    }

    public String getString(String field) {
        return (String) get(field);
    }

    public Long getLong(String field) {
        Number value = (Number) get(field);
        return value == null ? null : value.longValue();
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    public Timestamp getTimestamp(String field) {
        return (Timestamp) get(field);
    }
}
