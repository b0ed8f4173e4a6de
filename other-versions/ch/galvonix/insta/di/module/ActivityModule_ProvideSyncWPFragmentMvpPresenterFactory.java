/*
 * Supplies SyncWPFragmentMvpPresenter by chaining two sources: the injected provider yields a
 * SyncWPFragmentPresenter, and ActivityModule.provideSyncWPFragmentMvpPresenter maps it to the
 * interface type. The static helper holds the null check. The get method only feeds it the module
 * and the provider's current result.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentMvpPresenter;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentMvpView;
import ch.galvonix.insta.ui.waypoint_tracking.offlinemode.syncdata.SyncWPFragmentPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideSyncWPFragmentMvpPresenterFactory implements Provider {
    private final ActivityModule module;
    /**
     * Held unchanged for the factory's life and called only from get.
     */
    private final Provider<SyncWPFragmentPresenter<SyncWPFragmentMvpView>> presenterProvider;

    public ActivityModule_ProvideSyncWPFragmentMvpPresenterFactory(ActivityModule module, Provider<SyncWPFragmentPresenter<SyncWPFragmentMvpView>> provider) {
        this.module = module;
        this.presenterProvider = provider;
    }

    public static ActivityModule_ProvideSyncWPFragmentMvpPresenterFactory create(ActivityModule module, Provider<SyncWPFragmentPresenter<SyncWPFragmentMvpView>> provider) {
        return new ActivityModule_ProvideSyncWPFragmentMvpPresenterFactory(module, provider);
    }

    public static SyncWPFragmentMvpPresenter<SyncWPFragmentMvpView> provideSyncWPFragmentMvpPresenter(ActivityModule instance, SyncWPFragmentPresenter<SyncWPFragmentMvpView> presenter) {
        return Preconditions.checkNotNull(instance.provideSyncWPFragmentMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SyncWPFragmentMvpPresenter<SyncWPFragmentMvpView> get() {
        // Each call asks the provider first and then the module. A null module result makes
        // checkNotNull throw NullPointerException, which propagates out of get.
        return provideSyncWPFragmentMvpPresenter(this.module, this.presenterProvider.get());
    }
}
