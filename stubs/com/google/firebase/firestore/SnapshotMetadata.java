// Stand-in for com.google.firebase.firestore.SnapshotMetadata (firebase-firestore): where a snapshot came from.
package com.google.firebase.firestore;

public class SnapshotMetadata {
    SnapshotMetadata() {
    }

    /** Snapshots are read from the in-process store itself; there is no separate cache. */
    public boolean isFromCache() {
        return false;
    }
}
