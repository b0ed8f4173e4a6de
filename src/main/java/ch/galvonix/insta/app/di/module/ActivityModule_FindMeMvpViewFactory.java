package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.findme.FindMeMvpPresenter;
import ch.galvonix.insta.app.ui.findme.FindMeMvpView;
import ch.galvonix.insta.app.ui.findme.FindMePresenter;

import javax.inject.Provider;

/**
 * Binds FindMeMvpPresenter through ActivityModule.findMeMvpView.
 */
public final class ActivityModule_FindMeMvpViewFactory implements Factory<FindMeMvpPresenter<FindMeMvpView>> {
    private final ActivityModule module;

    private final Provider<FindMePresenter<FindMeMvpView>> presenterProvider;

    /**
     * Stores the arguments unchecked. Null values only fail later, inside get().
     */
    public ActivityModule_FindMeMvpViewFactory(ActivityModule module, Provider<FindMePresenter<FindMeMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public FindMeMvpPresenter<FindMeMvpView> get() {
        return findMeMvpView(module, presenterProvider.get());
    }

    public static ActivityModule_FindMeMvpViewFactory create(ActivityModule module, Provider<FindMePresenter<FindMeMvpView>> provider) {
        return new ActivityModule_FindMeMvpViewFactory(module, provider);
    }

    /**
     * The module sees the presenter exactly as passed, including null, since nothing here checks
     * it.
     */
    public static FindMeMvpPresenter<FindMeMvpView> findMeMvpView(ActivityModule instance, FindMePresenter<FindMeMvpView> presenter) {
        return Preconditions.checkNotNullFromProvides(instance.findMeMvpView(presenter));
    }
}
