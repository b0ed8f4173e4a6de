/*
 * Sets the mPresenter field of a HomeWPFragment from a provider typed to the
 * HomeWPFragmentMvpPresenter interface over the base view type. injectMembers fetches one
 * presenter per call and passes it to the static injectMPresenter, which writes the field
 * directly, so that field must be visible to this package.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.condition;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HomeWPFragment_MembersInjector implements MembersInjector<HomeWPFragment> {
    private final Provider<HomeWPFragmentMvpPresenter<HomeWPFragmentMvpView>> mPresenterProvider;

    public HomeWPFragment_MembersInjector(
            Provider<HomeWPFragmentMvpPresenter<HomeWPFragmentMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HomeWPFragment> create(
            Provider<HomeWPFragmentMvpPresenter<HomeWPFragmentMvpView>> mPresenterProvider) {
        return new HomeWPFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HomeWPFragment instance) {
        // Runs once per injection of a fragment; a later call replaces any presenter already set.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(HomeWPFragment instance,
                                        HomeWPFragmentMvpPresenter<HomeWPFragmentMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
