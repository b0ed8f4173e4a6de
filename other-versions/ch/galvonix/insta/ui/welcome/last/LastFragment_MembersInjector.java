/*
 * Fills LastFragment's presenter field from a provider. injectMembers asks the provider for one
 * presenter per call and passes it to injectMPresenter. That method writes it straight into the
 * package-private mPresenter field, which is why this class sits in the fragment's package.
 */
package ch.galvonix.insta.ui.welcome.last;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LastFragment_MembersInjector implements MembersInjector<ch.galvonix.insta.ui.welcome.last.LastFragment> {
    private final Provider<LastMvpPresenter<LastMvpView>> mPresenterProvider;

    public LastFragment_MembersInjector(Provider<LastMvpPresenter<LastMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LastFragment> create(
            Provider<LastMvpPresenter<LastMvpView>> mPresenterProvider) {
        return new LastFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LastFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(LastFragment instance, LastMvpPresenter<LastMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
