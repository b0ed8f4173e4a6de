/*
 * Fills the mPresenter field of a FetchWPFragment with a presenter taken from a provider.
 * injectMembers gets one presenter per call and delegates to the static injectMPresenter, which
 * assigns the field and does nothing else.
 */
package ch.galvonix.insta.app.ui.waypoint_tracking.offlinemode.fetchdata;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FetchWPFragment_MembersInjector implements MembersInjector<FetchWPFragment> {
    // Typed to the concrete FetchWPFragmentPresenter class over FetchWPFragmentMvpView, so the
    // graph must supply exactly that type for this fragment.
    private final Provider<FetchWPFragmentPresenter<FetchWPFragmentMvpView>> mPresenterProvider;

    public FetchWPFragment_MembersInjector(
            Provider<FetchWPFragmentPresenter<FetchWPFragmentMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FetchWPFragment> create(
            Provider<FetchWPFragmentPresenter<FetchWPFragmentMvpView>> mPresenterProvider) {
        return new FetchWPFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FetchWPFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(FetchWPFragment instance,
                                        FetchWPFragmentPresenter<FetchWPFragmentMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
