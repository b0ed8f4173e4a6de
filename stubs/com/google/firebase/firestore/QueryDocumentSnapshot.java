// Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot (firebase-firestore): a document that a query returned (it always exists).
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(String id, Map<String, Object> fields) {
        super(id, fields);
    }
}
