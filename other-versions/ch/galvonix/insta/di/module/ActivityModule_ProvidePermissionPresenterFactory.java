/*
 * Supplies PermissionMvpPresenter by passing a concrete PermissionPresenter from the injected
 * provider into ActivityModule.providePermissionPresenter and returning the result. The get method
 * pulls the presenter first and then calls the module. Nothing is cached here, so each get repeats
 * both calls.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.permission.PermissionMvpPresenter;
import ch.galvonix.insta.ui.permission.PermissionMvpView;
import ch.galvonix.insta.ui.permission.PermissionPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvidePermissionPresenterFactory implements Provider {
    private final ActivityModule module;
    private final Provider<PermissionPresenter<PermissionMvpView>> presenterProvider;

    public ActivityModule_ProvidePermissionPresenterFactory(ActivityModule module, Provider<PermissionPresenter<PermissionMvpView>> provider) {
        this.module = module;
        this.presenterProvider = provider;
    }

    public static ActivityModule_ProvidePermissionPresenterFactory create(ActivityModule module, Provider<PermissionPresenter<PermissionMvpView>> provider) {
        return new ActivityModule_ProvidePermissionPresenterFactory(module, provider);
    }

    /**
     * This static form works without a factory instance. A null result from the module method
     * throws NullPointerException carrying the message below, so it is never returned.
     */
    public static PermissionMvpPresenter<PermissionMvpView> providePermissionPresenter(ActivityModule instance, PermissionPresenter<PermissionMvpView> presenter) {
        return Preconditions.checkNotNull(instance.providePermissionPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PermissionMvpPresenter<PermissionMvpView> get() {
        return providePermissionPresenter(this.module, this.presenterProvider.get());
    }
}
