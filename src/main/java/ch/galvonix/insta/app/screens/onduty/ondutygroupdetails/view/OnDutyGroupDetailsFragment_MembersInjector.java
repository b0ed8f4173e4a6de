/*
 * Dagger members injector for OnDutyGroupDetailsFragment: on injectMembers it pulls an ApiHelper
 * and a presenter from its two stored providers and assigns them to the fragment's fields. The
 * static helpers each do one assignment, and the typed injectMembers calls them in turn.
 */
package ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.view;

import dagger.MembersInjector;

import ch.galvonix.insta.app.data.network.ApiHelper;
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.presenter.OnDutyGroupDetailsMvpPresenter;
import ch.galvonix.insta.app.screens.onduty.ondutygroupdetails.presenter.OnDutyGroupDetailsMvpView;

import javax.inject.Provider;

public final class OnDutyGroupDetailsFragment_MembersInjector implements MembersInjector {

    private final Provider<ApiHelper> apiHelperProvider;
    private final Provider<OnDutyGroupDetailsMvpPresenter<OnDutyGroupDetailsMvpView>> presenterProvider;

    /**
     * Argument order is ApiHelper first, then presenter, the reverse of the create-request
     * injector, so positional calls must follow this signature.
     */
    public OnDutyGroupDetailsFragment_MembersInjector(Provider<ApiHelper> apiHelperProvider, Provider<OnDutyGroupDetailsMvpPresenter<OnDutyGroupDetailsMvpView>> presenterProvider) {
        this.apiHelperProvider = apiHelperProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector create(Provider<ApiHelper> apiHelperProvider, Provider<OnDutyGroupDetailsMvpPresenter<OnDutyGroupDetailsMvpView>> presenterProvider) {
        return new OnDutyGroupDetailsFragment_MembersInjector(apiHelperProvider, presenterProvider);
    }

    // Untyped entry point; delegates to the typed overload.
    public void injectMembers(Object instance) {
        injectMembers((OnDutyGroupDetailsFragment) instance);
    }

    /**
     * Each call asks both providers again, so injecting a recreated fragment gets whatever those
     * bindings hand out at that moment.
     */
    public void injectMembers(OnDutyGroupDetailsFragment onDutyGroupDetailsFragment) {
        injectApiHelper(onDutyGroupDetailsFragment, apiHelperProvider.get());
        injectPresenter(onDutyGroupDetailsFragment, presenterProvider.get());
    }

    public static void injectApiHelper(OnDutyGroupDetailsFragment instance, ApiHelper apiHelper) {
        instance.apiHelper = apiHelper;
    }

    public static void injectPresenter(OnDutyGroupDetailsFragment instance, OnDutyGroupDetailsMvpPresenter<OnDutyGroupDetailsMvpView> presenter) {
        instance.presenter = presenter;
    }

}
