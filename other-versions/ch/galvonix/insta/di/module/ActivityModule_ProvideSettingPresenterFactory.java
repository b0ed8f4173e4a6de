/*
 * Exposes SettingMvpPresenter: get fetches a SettingPresenter from the injected provider, gives it
 * to ActivityModule.provideSettingPresenter and returns that result after a null check.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.setting.SettingMvpPresenter;
import ch.galvonix.insta.ui.setting.SettingMvpView;
import ch.galvonix.insta.ui.setting.SettingPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideSettingPresenterFactory implements Provider {
    private final ActivityModule module;
    private final Provider<SettingPresenter<SettingMvpView>> presenterProvider;

    public ActivityModule_ProvideSettingPresenterFactory(ActivityModule module, Provider<SettingPresenter<SettingMvpView>> provider) {
        this.module = module;
        this.presenterProvider = provider;
    }

    /**
     * Same as the constructor and builds nothing beyond the factory itself.
     */
    public static ActivityModule_ProvideSettingPresenterFactory create(ActivityModule module, Provider<SettingPresenter<SettingMvpView>> provider) {
        return new ActivityModule_ProvideSettingPresenterFactory(module, provider);
    }

    public static SettingMvpPresenter<SettingMvpView> provideSettingPresenter(ActivityModule instance, SettingPresenter<SettingMvpView> presenter) {
        // Throws NullPointerException with this message if the module returns null. Otherwise it
        // returns the module's value unchanged, which need not be the same object that was passed
        // in.
        return Preconditions.checkNotNull(instance.provideSettingPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SettingMvpPresenter<SettingMvpView> get() {
        return provideSettingPresenter(this.module, this.presenterProvider.get());
    }
}
