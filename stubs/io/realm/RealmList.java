// Stand-in for Realm Java (io.realm.RealmList): a list field of a model (objects or plain values) that can be queried.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public class RealmList<E> extends AbstractList<E> implements RandomAccess {

    private final List<E> items;

    public RealmList() {
        items = new ArrayList<>();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        items = new ArrayList<>(Arrays.asList(objects));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        items.add(index, element);
        modCount++;
    }

    @Override
    public E remove(int index) {
        modCount++;
        return items.remove(index);
    }

    /** A query over the elements of this list. */
    public RealmQuery<E> where() {
        // Works on unmanaged lists too, querying a copy of the elements taken when the query runs,
        // while Realm Java's where() throws on a list that is not managed.
        return new RealmQuery<>(null, false, () -> new ArrayList<>(items));
    }
}
