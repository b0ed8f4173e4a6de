// Stand-in for Realm Java (io.realm.rx.RealmObservableFactory): the Rx factory named in a RealmConfiguration; the stand-in's results make their Flowables themselves.
package io.realm.rx;

public class RealmObservableFactory {

    private final boolean emitFrozenObjects;

    public RealmObservableFactory(boolean emitFrozenObjects) {
        this.emitFrozenObjects = emitFrozenObjects;
    }
}
