// Stand-in for Realm Java (io.realm.RealmObject): base of the stored models; a stored copy knows its store and can delete itself.
package io.realm;

public abstract class RealmObject {

    /** The store that holds this object, or null while it is unmanaged. */
    transient RealmStore realmStore;

    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realmStore.delete(java.util.Collections.singletonList(this));
    }
}
