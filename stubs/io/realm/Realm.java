// Stand-in for Realm Java (io.realm.Realm): a handle on the in-memory store named by a RealmConfiguration, with queries, frozen snapshots and write transactions (run at once; their outcome is delivered on the caller's Looper).
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collection;
import java.util.Collections;

public class Realm {

    private static Context applicationContext;

    private final RealmStore store;
    private final boolean frozen;

    private Realm(RealmStore store, boolean frozen) {
        this.store = store;
        this.frozen = frozen;
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (Realm.class) {
            if (applicationContext == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(RealmStore.forName(configuration.getRealmFileName()), false);
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.drop(configuration.getRealmFileName());
    }

    /** A read-only view; queries on it give results that do not follow later writes. */
    public Realm freeze() {
        // Queries started later on this handle still read the store as it is when they run, while
        // a frozen Realm in Realm Java stays at the version it was frozen at.
        return new Realm(store, true);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, frozen, () -> store.snapshot(clazz));
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null);
    }

    /**
     * Runs the transaction as one write; on failure all its changes are undone. Success runs onSuccess,
     * failure throws "Async transaction failed", both on the calling thread's Looper when it has one.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        // The transaction runs at once on the calling thread, and a thread without a Looper gets
        // its callback inline, while Realm Java runs the write on a background thread and needs a
        // Looper to deliver callbacks.
        if (frozen) throw new IllegalStateException("Write transactions cannot be used when a Realm is frozen.");
        Looper looper = Looper.myLooper();
        Realm writeRealm = new Realm(store, false);
        Runnable outcome;
        try {
            store.write(() -> transaction.execute(writeRealm));
            outcome = onSuccess == null ? null : onSuccess::onSuccess;
        } catch (RuntimeException failure) {
            outcome = () -> {
                throw new IllegalStateException("Async transaction failed", failure);
            };
        }
        if (outcome == null) return;
        if (looper != null) new Handler(looper).post(outcome);
        else outcome.run();
    }

    public void insert(RealmObject object) {
        store.insert(Collections.singletonList(object), false);
    }

    public void insert(Collection<? extends RealmObject> objects) {
        store.insert(objects, false);
    }

    public void insertOrUpdate(RealmObject object) {
        store.insert(Collections.singletonList(object), true);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        store.deleteClass(clazz);
    }

    public void deleteAll() {
        store.deleteAll();
    }
}
