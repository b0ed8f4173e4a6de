/*
 * Delivers TabPostLogChecklistMvpPresenter by delegating to
 * ActivityModule.provideTabPostLogChecklistPresenter. Its single dependency is a provider of the
 * concrete TabPostLogChecklistPresenter, whose value becomes that module method's argument. The
 * factory adds only the call order and a null check.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistMvpPresenter;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistMvpView;
import ch.galvonix.insta.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideTabPostLogChecklistPresenterFactory implements Provider {
    private final ActivityModule module;
    private final Provider<TabPostLogChecklistPresenter<TabPostLogChecklistMvpView>> presenterProvider;

    public ActivityModule_ProvideTabPostLogChecklistPresenterFactory(ActivityModule module, Provider<TabPostLogChecklistPresenter<TabPostLogChecklistMvpView>> provider) {
        this.module = module;
        this.presenterProvider = provider;
    }

    /**
     * Returns a new factory on every call; the module and provider are kept, not invoked.
     */
    public static ActivityModule_ProvideTabPostLogChecklistPresenterFactory create(ActivityModule module, Provider<TabPostLogChecklistPresenter<TabPostLogChecklistMvpView>> provider) {
        return new ActivityModule_ProvideTabPostLogChecklistPresenterFactory(module, provider);
    }

    public static TabPostLogChecklistMvpPresenter<TabPostLogChecklistMvpView> provideTabPostLogChecklistPresenter(ActivityModule instance, TabPostLogChecklistPresenter<TabPostLogChecklistMvpView> presenter) {
        // checkNotNull returns its first argument when that is non-null. On null it throws
        // NullPointerException with the given text, which states the rule that @Provides methods
        // not marked @Nullable must return a value.
        return Preconditions.checkNotNull(instance.provideTabPostLogChecklistPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TabPostLogChecklistMvpPresenter<TabPostLogChecklistMvpView> get() {
        return provideTabPostLogChecklistPresenter(this.module, this.presenterProvider.get());
    }
}
