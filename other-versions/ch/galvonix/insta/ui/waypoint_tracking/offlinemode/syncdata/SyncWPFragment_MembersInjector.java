/*
 * Injects a SyncWPFragment's presenter through the MembersInjector contract. A presenter provider
 * is stored once, and injectMembers pulls a presenter from it and writes it into the fragment's
 * mPresenter field.
 */
package ch.galvonix.insta.ui.waypoint_tracking.offlinemode.syncdata;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SyncWPFragment_MembersInjector implements MembersInjector<SyncWPFragment> {
    private final Provider<SyncWPFragmentMvpPresenter<SyncWPFragmentMvpView>> mPresenterProvider;

    public SyncWPFragment_MembersInjector(Provider<SyncWPFragmentMvpPresenter<SyncWPFragmentMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SyncWPFragment> create(Provider<SyncWPFragmentMvpPresenter<SyncWPFragmentMvpView>> mPresenterProvider) {
        return new SyncWPFragment_MembersInjector(mPresenterProvider);
    }

    public static void injectMPresenter(SyncWPFragment instance, SyncWPFragmentMvpPresenter<SyncWPFragmentMvpView> mPresenter) {
        // A repeated call simply overwrites the field, and a null instance throws here.
        instance.mPresenter = mPresenter;
    }

    public void injectMembers(SyncWPFragment instance) {
        // The provider is consulted on every injectMembers call, so the fragment gets whatever
        // that provider yields at that moment.
        injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
