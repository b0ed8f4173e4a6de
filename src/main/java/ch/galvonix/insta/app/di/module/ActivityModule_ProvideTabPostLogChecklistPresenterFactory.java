/*
 * Supplies the post-log checklist tab presenter to Dagger under its MVP interface type. On each
 * get() it asks presenterProvider for a TabPostLogChecklistPresenter, passes it to
 * ActivityModule.provideTabPostLogChecklistPresenter, and returns the module's result once
 * Preconditions.checkNotNullFromProvides has rejected null. The module and provider are fixed at
 * construction, so every call goes through the same module object.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistMvpPresenter;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistMvpView;
import ch.galvonix.insta.app.ui.postlogdetail.postlog.tabchecklist.TabPostLogChecklistPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideTabPostLogChecklistPresenterFactory implements Factory<TabPostLogChecklistMvpPresenter<TabPostLogChecklistMvpView>> {
    /**
     * Module whose provide method decides the returned object; it is only read, never reassigned.
     */
    private final ActivityModule module;

    /**
     * Queried once per get() call; whether this yields a new or a shared presenter depends on how
     * that provider was bound.
     */
    private final Provider<TabPostLogChecklistPresenter<TabPostLogChecklistMvpView>> presenterProvider;

    public ActivityModule_ProvideTabPostLogChecklistPresenterFactory(ActivityModule module,
                                                      Provider<TabPostLogChecklistPresenter<TabPostLogChecklistMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public TabPostLogChecklistMvpPresenter<TabPostLogChecklistMvpView> get() {
        // The provider is resolved before the module method runs, so a failure inside
        // presenterProvider.get() stops here and the module is never called.
        return provideTabPostLogChecklistPresenter(module, presenterProvider.get());
    }

    /**
     * Static equivalent of the constructor with no argument checks; a null module only fails
     * later, when get() dereferences it.
     */
    public static ActivityModule_ProvideTabPostLogChecklistPresenterFactory create(ActivityModule module,
                                                                Provider<TabPostLogChecklistPresenter<TabPostLogChecklistMvpView>> presenterProvider) {
        return new ActivityModule_ProvideTabPostLogChecklistPresenterFactory(module, presenterProvider);
    }

    /**
     * Static so a caller that already holds a presenter can run the module method and its null
     * check without a Provider.
     */
    public static TabPostLogChecklistMvpPresenter<TabPostLogChecklistMvpView> provideTabPostLogChecklistPresenter(
            ActivityModule instance, TabPostLogChecklistPresenter<TabPostLogChecklistMvpView> presenter) {
        // Whatever Preconditions.checkNotNullFromProvides returns must be a TabPostLogChecklistMvpPresenter, or this cast throws
        // ClassCastException.
        return (TabPostLogChecklistMvpPresenter) Preconditions.checkNotNullFromProvides(instance.provideTabPostLogChecklistPresenter(presenter));
    }
}
