/*
 * Assigns a SyncWPFragment's mPresenter field from a provider of SyncWPFragmentMvpPresenter over
 * the base SyncWPFragmentMvpView. The fragment arrives already constructed; injectMembers asks the
 * provider once and hands the presenter to the static injectMPresenter.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.syncdata;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SyncWPFragment_MembersInjector implements MembersInjector<SyncWPFragment> {
    private final Provider<SyncWPFragmentMvpPresenter<SyncWPFragmentMvpView>> mPresenterProvider;

    public SyncWPFragment_MembersInjector(
            Provider<SyncWPFragmentMvpPresenter<SyncWPFragmentMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SyncWPFragment> create(
            Provider<SyncWPFragmentMvpPresenter<SyncWPFragmentMvpView>> mPresenterProvider) {
        return new SyncWPFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SyncWPFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(SyncWPFragment instance,
                                        SyncWPFragmentMvpPresenter<SyncWPFragmentMvpView> mPresenter) {
        // This is a direct field write, so the field must be accessible from this package, and the
        // fragment should not read it before injection has run.
        instance.mPresenter = mPresenter;
    }
}
