/*
 * Dagger members injector for OnDutyCreateRequestFragment: it keeps one Provider per injected
 * field, and injectMembers asks each for a value and writes it straight into the fragment's
 * presenter and apiHelper fields. The static inject methods each perform one field write and can
 * be called on their own.
 */
package ch.galvonix.insta.app.screens.onduty.ondutycreaterequest.view;

import dagger.MembersInjector;

import ch.galvonix.insta.app.data.network.ApiHelper;
import ch.galvonix.insta.app.screens.onduty.ondutycreaterequest.presenter.OnDutyCreateRequestMvpPresenter;
import ch.galvonix.insta.app.screens.onduty.ondutycreaterequest.presenter.OnDutyCreateRequestMvpView;

import javax.inject.Provider;

public final class OnDutyCreateRequestFragment_MembersInjector implements MembersInjector {

    private final Provider<OnDutyCreateRequestMvpPresenter<OnDutyCreateRequestMvpView>> presenterProvider;
    private final Provider<ApiHelper> apiHelperProvider;

    /**
     * Only stores the providers; none is called here, so values are resolved once for each
     * injectMembers call rather than once per injector.
     */
    public OnDutyCreateRequestFragment_MembersInjector(Provider<OnDutyCreateRequestMvpPresenter<OnDutyCreateRequestMvpView>> presenterProvider, Provider<ApiHelper> apiHelperProvider) {
        this.presenterProvider = presenterProvider;
        this.apiHelperProvider = apiHelperProvider;
    }

    public static MembersInjector create(Provider<OnDutyCreateRequestMvpPresenter<OnDutyCreateRequestMvpView>> presenterProvider, Provider<ApiHelper> apiHelperProvider) {
        return new OnDutyCreateRequestFragment_MembersInjector(presenterProvider, apiHelperProvider);
    }

    // Untyped entry point; delegates to the typed overload.
    public void injectMembers(Object instance) {
        injectMembers((OnDutyCreateRequestFragment) instance);
    }

    /**
     * The presenter is fetched and assigned before the ApiHelper. Both are plain field writes, so
     * the order only decides which provider's get() runs first.
     */
    public void injectMembers(OnDutyCreateRequestFragment onDutyCreateRequestFragment) {
        injectPresenter(onDutyCreateRequestFragment, presenterProvider.get());
        injectApiHelper(onDutyCreateRequestFragment, apiHelperProvider.get());
    }

    public static void injectApiHelper(OnDutyCreateRequestFragment instance, ApiHelper apiHelper) {
        instance.apiHelper = apiHelper;
    }

    public static void injectPresenter(OnDutyCreateRequestFragment instance, OnDutyCreateRequestMvpPresenter<OnDutyCreateRequestMvpView> presenter) {
        instance.presenter = presenter;
    }

}
