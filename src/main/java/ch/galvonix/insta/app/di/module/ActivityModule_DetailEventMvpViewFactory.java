package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.events.detail.event.DetailEventMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.event.DetailEventMvpView;
import ch.galvonix.insta.app.screens.events.detail.event.DetailEventPresenter;

import javax.inject.Provider;

/**
 * Binds DetailEventMvpPresenter through ActivityModule.detailEventMvpView, with the presenter
 * supplied by a Provider.
 */
public final class ActivityModule_DetailEventMvpViewFactory implements Factory<DetailEventMvpPresenter<DetailEventMvpView>> {
    private final ActivityModule module;

    private final Provider<DetailEventPresenter<DetailEventMvpView>> presenterProvider;

    public ActivityModule_DetailEventMvpViewFactory(ActivityModule module, Provider<DetailEventPresenter<DetailEventMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    /**
     * The provider lookup happens inside get(), not at construction, so the presenter is resolved
     * only when the binding is requested.
     */
    @Override
    public DetailEventMvpPresenter<DetailEventMvpView> get() {
        return detailEventMvpView(module, presenterProvider.get());
    }

    /**
     * Returns a new factory on every call.
     */
    public static ActivityModule_DetailEventMvpViewFactory create(ActivityModule module, Provider<DetailEventPresenter<DetailEventMvpView>> provider) {
        return new ActivityModule_DetailEventMvpViewFactory(module, provider);
    }

    public static DetailEventMvpPresenter<DetailEventMvpView> detailEventMvpView(ActivityModule instance, DetailEventPresenter<DetailEventMvpView> presenter) {
        return Preconditions.checkNotNullFromProvides(instance.detailEventMvpView(presenter));
    }
}
