/*
 * Supplies the checklists tab presenter to Dagger under the TabCheckListsMvpPresenter type. Each
 * get() obtains a TabCheckListsPresenter from presenterProvider and hands it to
 * ActivityModule.tabCheckListsMvpView. The returned value is rejected if null and then cast.
 * Module and provider are fixed at construction.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.events.detail.tabchecklists.TabCheckListsMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.TabCheckListsMvpView;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.TabCheckListsPresenter;

import javax.inject.Provider;

public final class ActivityModule_TabCheckListsMvpViewFactory implements Factory<TabCheckListsMvpPresenter<TabCheckListsMvpView>> {
    /**
     * Owner of tabCheckListsMvpView, which decides the presenter returned by get().
     */
    private final ActivityModule module;

    /**
     * A separate lookup per get(); whether presenters are shared depends on this provider's
     * binding.
     */
    private final Provider<TabCheckListsPresenter<TabCheckListsMvpView>> presenterProvider;

    public ActivityModule_TabCheckListsMvpViewFactory(ActivityModule module, Provider<TabCheckListsPresenter<TabCheckListsMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public TabCheckListsMvpPresenter<TabCheckListsMvpView> get() {
        // The provider runs first, since its result is the module method's argument.
        return tabCheckListsMvpView(module, presenterProvider.get());
    }

    /**
     * Static factory that does not validate its arguments; nulls fail on the first get().
     */
    public static ActivityModule_TabCheckListsMvpViewFactory create(ActivityModule module, Provider<TabCheckListsPresenter<TabCheckListsMvpView>> presenterProvider) {
        return new ActivityModule_TabCheckListsMvpViewFactory(module, presenterProvider);
    }

    /**
     * Static so a caller holding the concrete presenter can reuse the null check; a null module
     * result throws NullPointerException.
     */
    public static TabCheckListsMvpPresenter<TabCheckListsMvpView> tabCheckListsMvpView(ActivityModule instance, TabCheckListsPresenter<TabCheckListsMvpView> presenter) {
        // A result of Preconditions.checkNotNullFromProvides of another type throws ClassCastException.
        return (TabCheckListsMvpPresenter) Preconditions.checkNotNullFromProvides(instance.tabCheckListsMvpView(presenter));
    }
}
