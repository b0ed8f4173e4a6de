/*
 * Hands Dagger the details tab presenter as a TabDetailsMvpPresenter. get() fetches a
 * TabDetailsPresenter from presenterProvider, passes it to ActivityModule.tabDetailMvpView, and
 * returns the result after Preconditions.checkNotNullFromProvides has rejected null. Both fields
 * are fixed after construction.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.events.detail.tabdetails.TabDetailsMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.TabDetailsMvpView;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.TabDetailsPresenter;

import javax.inject.Provider;

public final class ActivityModule_TabDetailMvpViewFactory implements Factory<TabDetailsMvpPresenter<TabDetailsMvpView>> {
    /**
     * Provides tabDetailMvpView, through which each returned presenter passes.
     */
    private final ActivityModule module;

    /**
     * Queried once per get(); this class keeps no copy of the result.
     */
    private final Provider<TabDetailsPresenter<TabDetailsMvpView>> presenterProvider;

    public ActivityModule_TabDetailMvpViewFactory(ActivityModule module, Provider<TabDetailsPresenter<TabDetailsMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public TabDetailsMvpPresenter<TabDetailsMvpView> get() {
        // If presenterProvider.get() throws, the module method never runs.
        return tabDetailMvpView(module, presenterProvider.get());
    }

    /**
     * Static equivalent of the constructor, with no null checks.
     */
    public static ActivityModule_TabDetailMvpViewFactory create(ActivityModule module, Provider<TabDetailsPresenter<TabDetailsMvpView>> presenterProvider) {
        return new ActivityModule_TabDetailMvpViewFactory(module, presenterProvider);
    }

    /**
     * Static so the module call can be reused without a Provider; a null result throws
     * NullPointerException before the cast.
     */
    public static TabDetailsMvpPresenter<TabDetailsMvpView> tabDetailMvpView(ActivityModule instance, TabDetailsPresenter<TabDetailsMvpView> presenter) {
        // The cast throws ClassCastException for any other type returned by Preconditions.checkNotNullFromProvides.
        return (TabDetailsMvpPresenter) Preconditions.checkNotNullFromProvides(instance.tabDetailMvpView(presenter));
    }
}
