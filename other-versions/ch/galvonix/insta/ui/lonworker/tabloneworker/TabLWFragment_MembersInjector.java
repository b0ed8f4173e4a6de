/*
 * Sets TabLWFragment's mPresenter from a Provider: create wraps the provider, and injectMembers
 * takes a presenter from it and passes it to the static injectMPresenter, which writes the
 * package-private field directly.
 */
package ch.galvonix.insta.ui.lonworker.tabloneworker;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TabLWFragment_MembersInjector implements MembersInjector<TabLWFragment> {
    private final Provider<TabLWMvpPresenter<TabLWMvpView>> mPresenterProvider;

    public TabLWFragment_MembersInjector(
            Provider<TabLWMvpPresenter<TabLWMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TabLWFragment> create(
            Provider<TabLWMvpPresenter<TabLWMvpView>> mPresenterProvider) {
        return new TabLWFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TabLWFragment instance) {
        // get() is called on each injection, so whether fragments share one presenter depends on
        // the provider's binding.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(
            TabLWFragment instance, TabLWMvpPresenter<TabLWMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
