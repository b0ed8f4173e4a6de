/*
 * Fills the mPresenter field of a HomeWPFragment. create wraps a presenter provider, and
 * injectMembers pulls one presenter from it and hands it to injectMPresenter for the assignment.
 */
package ch.galvonix.insta.ui.waypoint_tracking.condition;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HomeWPFragment_MembersInjector implements MembersInjector<HomeWPFragment> {
    private final Provider<HomeWPFragmentMvpPresenter<HomeWPFragmentMvpView>> mPresenterProvider;

    public HomeWPFragment_MembersInjector(Provider<HomeWPFragmentMvpPresenter<HomeWPFragmentMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HomeWPFragment> create(Provider<HomeWPFragmentMvpPresenter<HomeWPFragmentMvpView>> mPresenterProvider) {
        return new HomeWPFragment_MembersInjector(mPresenterProvider);
    }

    public static void injectMPresenter(HomeWPFragment instance, HomeWPFragmentMvpPresenter<HomeWPFragmentMvpView> mPresenter) {
        // This plain field write leaves any earlier value in the field unused.
        instance.mPresenter = mPresenter;
    }

    public void injectMembers(HomeWPFragment instance) {
        // The provider is asked once per call, so injecting the same fragment twice replaces its
        // presenter. A null instance fails only after the provider has already run.
        injectMPresenter(instance, this.mPresenterProvider.get());
    }
}
