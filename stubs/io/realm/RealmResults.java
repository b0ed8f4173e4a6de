// Stand-in for Realm Java (io.realm.RealmResults): the objects a query found; results of a live Realm are found again after writes that touch them and re-emitted by asFlowable, frozen ones stay as found.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class RealmResults<E> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private final RealmStore store;
    private final boolean frozen;
    /**
     * Only an asFlowable subscription refreshes this list, so without one live results keep what
     * the constructor found, while Realm Java's live results update on each refresh of their
     * thread.
     */
    private volatile List<E> items;

    RealmResults(RealmQuery<E> query, RealmStore store, boolean frozen) {
        this.query = query;
        this.store = store;
        this.frozen = frozen;
        this.items = query.evaluate();
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** The first object found; there must be one. */
    public E first() {
        if (items.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return items.get(0);
    }

    public boolean isLoaded() {
        // Always true here because the query ran in the constructor, while results from Realm
        // Java's findAllAsync report false until the background query finishes.
        return true;
    }

    /** A frozen copy: the same objects, no longer found again after writes. */
    public RealmResults<E> freeze() {
        return frozen ? this : new RealmResults<>(query, store, true);
    }

    /**
     * Frozen results emit once and complete. Live results emit now and again after each write that changes
     * which objects they hold or what those objects (or objects they link to) contain, on the Looper of
     * the subscribing thread when it has one; they never complete.
     */
    public Flowable<RealmResults<E>> asFlowable() {
        if (frozen || store == null) {
            return Flowable.just(this);
        }
        return Flowable.create(emitter -> {
            Looper looper = Looper.myLooper();
            Handler handler = looper != null ? new Handler(looper) : null;
            Consumer<Set<Object>> listener = changed -> {
                Runnable update = () -> {
                    if (emitter.isCancelled()) return;
                    List<E> found = query.evaluate();
                    if (!sameObjects(found, items) || touchesAny(found, changed)) {
                        items = found;
                        emitter.onNext(this);
                    }
                };
                if (handler != null) handler.post(update); else update.run();
            };
            store.addListener(listener);
            emitter.setCancellable(() -> store.removeListener(listener));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }

    private static boolean sameObjects(List<?> a, List<?> b) {
        if (a.size() != b.size()) return false;
        for (int i = 0; i < a.size(); i++) if (a.get(i) != b.get(i)) return false;
        return true;
    }

    private static boolean touchesAny(List<?> found, Set<Object> changed) {
        for (Object object : found) if (RealmStore.touches(object, changed, 4)) return true;
        return false;
    }

    @SuppressWarnings("unchecked")
    public boolean deleteAllFromRealm() {
        if (frozen) throw new IllegalStateException("This method is only available in write transactions.");
        List<E> found = items;
        if (found.isEmpty()) return false;
        RealmStore owner = store != null ? store : ((RealmObject) found.get(0)).realmStore;
        owner.delete((List<? extends RealmObject>) new ArrayList<>(found));
        items = new ArrayList<>();
        return true;
    }
}
