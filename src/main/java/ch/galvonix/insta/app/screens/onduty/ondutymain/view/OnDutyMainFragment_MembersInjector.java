/*
 * Dagger members injector for OnDutyMainFragment: it stores an ApiHelper provider and a presenter
 * provider, and injectMembers resolves both and assigns them to the fragment's apiHelper and
 * presenter fields.
 */
package ch.galvonix.insta.app.screens.onduty.ondutymain.view;

import dagger.MembersInjector;

import ch.galvonix.insta.app.data.network.ApiHelper;
import ch.galvonix.insta.app.screens.onduty.ondutymain.presenter.OnDutyMainMvpPresenter;
import ch.galvonix.insta.app.screens.onduty.ondutymain.presenter.OnDutyMainMvpView;

import javax.inject.Provider;

public final class OnDutyMainFragment_MembersInjector implements MembersInjector {

    private final Provider<ApiHelper> apiHelperProvider;
    private final Provider<OnDutyMainMvpPresenter<OnDutyMainMvpView>> presenterProvider;

    public OnDutyMainFragment_MembersInjector(Provider<ApiHelper> apiHelperProvider, Provider<OnDutyMainMvpPresenter<OnDutyMainMvpView>> presenterProvider) {
        this.apiHelperProvider = apiHelperProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector create(Provider<ApiHelper> apiHelperProvider, Provider<OnDutyMainMvpPresenter<OnDutyMainMvpView>> presenterProvider) {
        return new OnDutyMainFragment_MembersInjector(apiHelperProvider, presenterProvider);
    }

    // Untyped entry point; delegates to the typed overload.
    public void injectMembers(Object instance) {
        injectMembers((OnDutyMainFragment) instance);
    }

    /**
     * The ApiHelper is resolved and set first, then the presenter. A provider that throws stops
     * the call part-way, leaving the later field unset.
     */
    public void injectMembers(OnDutyMainFragment onDutyMainFragment) {
        injectApiHelper(onDutyMainFragment, apiHelperProvider.get());
        injectPresenter(onDutyMainFragment, presenterProvider.get());
    }

    public static void injectApiHelper(OnDutyMainFragment instance, ApiHelper apiHelper) {
        instance.apiHelper = apiHelper;
    }

    /**
     * Plain field write with no null check, so a null presenter from the caller is stored as is.
     */
    public static void injectPresenter(OnDutyMainFragment instance, OnDutyMainMvpPresenter<OnDutyMainMvpView> presenter) {
        instance.presenter = presenter;
    }

}
