package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.events.detail.DetailMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.DetailMvpView;
import ch.galvonix.insta.app.screens.events.detail.DetailPresenter;

import javax.inject.Provider;

/**
 * Binds DetailMvpPresenter by routing a DetailPresenter through ActivityModule.detailMvpView.
 */
public final class ActivityModule_DetailMvpViewFactory implements Factory<DetailMvpPresenter<DetailMvpView>> {
    private final ActivityModule module;

    private final Provider<DetailPresenter<DetailMvpView>> presenterProvider;

    public ActivityModule_DetailMvpViewFactory(ActivityModule module, Provider<DetailPresenter<DetailMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    /**
     * A null module fails here with NullPointerException, after the presenter has already been
     * taken from the provider.
     */
    @Override
    public DetailMvpPresenter<DetailMvpView> get() {
        return detailMvpView(module, presenterProvider.get());
    }

    public static ActivityModule_DetailMvpViewFactory create(ActivityModule module, Provider<DetailPresenter<DetailMvpView>> provider) {
        return new ActivityModule_DetailMvpViewFactory(module, provider);
    }

    /**
     * Takes the presenter directly, skipping the provider.
     */
    public static DetailMvpPresenter<DetailMvpView> detailMvpView(ActivityModule instance, DetailPresenter<DetailMvpView> presenter) {
        return Preconditions.checkNotNullFromProvides(instance.detailMvpView(presenter));
    }
}
