/*
 * Supplies TabPostLogDetailMvpPresenter: get takes a TabPostLogDetailPresenter from the injected
 * provider and passes it to ActivityModule.provideTabPostLogDetailPresenter. It returns the
 * module's answer once that is known to be non-null. No result is stored, so repeated gets repeat
 * both calls.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailMvpPresenter;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailMvpView;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabdetails.TabPostLogDetailPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideTabPostLogDetailPresenterFactory implements Provider {
    private final ActivityModule module;
    /**
     * Kept for the factory's lifetime; its value is passed straight into the module method.
     */
    private final Provider<TabPostLogDetailPresenter<TabPostLogDetailMvpView>> presenterProvider;

    public ActivityModule_ProvideTabPostLogDetailPresenterFactory(ActivityModule module, Provider<TabPostLogDetailPresenter<TabPostLogDetailMvpView>> provider) {
        this.module = module;
        this.presenterProvider = provider;
    }

    public static ActivityModule_ProvideTabPostLogDetailPresenterFactory create(ActivityModule module, Provider<TabPostLogDetailPresenter<TabPostLogDetailMvpView>> provider) {
        return new ActivityModule_ProvideTabPostLogDetailPresenterFactory(module, provider);
    }

    public static TabPostLogDetailMvpPresenter<TabPostLogDetailMvpView> provideTabPostLogDetailPresenter(ActivityModule instance, TabPostLogDetailPresenter<TabPostLogDetailMvpView> presenter) {
        // Usable without a factory instance when the module and presenter are already at hand. A
        // null module result throws NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideTabPostLogDetailPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TabPostLogDetailMvpPresenter<TabPostLogDetailMvpView> get() {
        return provideTabPostLogDetailPresenter(this.module, this.presenterProvider.get());
    }
}
