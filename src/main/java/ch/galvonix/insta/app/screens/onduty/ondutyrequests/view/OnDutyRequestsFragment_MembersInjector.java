/*
 * Dagger members injector for OnDutyRequestsFragment. Unlike the other on-duty injectors it
 * handles a single field: injectMembers takes a presenter from the stored provider and assigns it
 * to the fragment's presenter field.
 */
package ch.galvonix.insta.app.screens.onduty.ondutyrequests.view;

import dagger.MembersInjector;

import ch.galvonix.insta.app.screens.onduty.ondutyrequests.presenter.OnDutyRequestsMvpPresenter;
import ch.galvonix.insta.app.screens.onduty.ondutyrequests.presenter.OnDutyRequestsMvpView;

import javax.inject.Provider;

public final class OnDutyRequestsFragment_MembersInjector implements MembersInjector {

    private final Provider<OnDutyRequestsMvpPresenter<OnDutyRequestsMvpView>> presenterProvider;

    public OnDutyRequestsFragment_MembersInjector(Provider<OnDutyRequestsMvpPresenter<OnDutyRequestsMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector create(Provider<OnDutyRequestsMvpPresenter<OnDutyRequestsMvpView>> presenterProvider) {
        return new OnDutyRequestsFragment_MembersInjector(presenterProvider);
    }

    // Untyped entry point; delegates to the typed overload.
    public void injectMembers(Object instance) {
        injectMembers((OnDutyRequestsFragment) instance);
    }

    /**
     * The presenter is the only dependency set here, so the fragment receives no ApiHelper through
     * this injector.
     */
    public void injectMembers(OnDutyRequestsFragment onDutyRequestsFragment) {
        injectPresenter(onDutyRequestsFragment, presenterProvider.get());
    }

    /**
     * Static so callers can assign an already-resolved presenter without building an injector.
     */
    public static void injectPresenter(OnDutyRequestsFragment instance, OnDutyRequestsMvpPresenter<OnDutyRequestsMvpView> presenter) {
        instance.presenter = presenter;
    }

}
