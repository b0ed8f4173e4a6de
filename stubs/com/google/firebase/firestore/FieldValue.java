// Stand-in for com.google.firebase.firestore.FieldValue (firebase-firestore): the server-timestamp sentinel, replaced by the store's time on write.
package com.google.firebase.firestore;

public abstract class FieldValue {
    private static final FieldValue SERVER_TIMESTAMP = new FieldValue() {
    };

    FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }
}
