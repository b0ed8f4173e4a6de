// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (firebase-firestore): a failed store operation.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    /**
     * No error Code, unlike Firestore's.
     */
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
