/*
 * Yields a RegisterMvpPresenter by feeding a RegisterPresenter from the injected provider into
 * ActivityModule.provideRegisterPresenter. Both the static helper and get go through the same null
 * check. A null from the module therefore surfaces here as NullPointerException instead of
 * reaching the caller.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.register.RegisterMvpPresenter;
import ch.galvonix.insta.ui.register.RegisterMvpView;
import ch.galvonix.insta.ui.register.RegisterPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideRegisterPresenterFactory implements Provider {
    private final ActivityModule module;
    private final Provider<RegisterPresenter<RegisterMvpView>> presenterProvider;

    public ActivityModule_ProvideRegisterPresenterFactory(ActivityModule module, Provider<RegisterPresenter<RegisterMvpView>> provider) {
        this.module = module;
        this.presenterProvider = provider;
    }

    /**
     * Matches the constructor: it stores the module and provider without calling either, so no
     * presenter exists until get runs.
     */
    public static ActivityModule_ProvideRegisterPresenterFactory create(ActivityModule module, Provider<RegisterPresenter<RegisterMvpView>> provider) {
        return new ActivityModule_ProvideRegisterPresenterFactory(module, provider);
    }

    public static RegisterMvpPresenter<RegisterMvpView> provideRegisterPresenter(ActivityModule instance, RegisterPresenter<RegisterMvpView> presenter) {
        return Preconditions.checkNotNull(instance.provideRegisterPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RegisterMvpPresenter<RegisterMvpView> get() {
        return provideRegisterPresenter(this.module, this.presenterProvider.get());
    }
}
