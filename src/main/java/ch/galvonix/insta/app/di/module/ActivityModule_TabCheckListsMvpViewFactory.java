package ch.galvonix.insta.app.di.module;

import P.b_2;
import P.c;

import ch.galvonix.insta.app.screens.events.detail.tabchecklists.TabCheckListsMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.TabCheckListsMvpView;
import ch.galvonix.insta.app.screens.events.detail.tabchecklists.TabCheckListsPresenter;

import javax.inject.Provider;

/**
 * Returns the checklists tab presenter, though the name ends in MvpView. ActivityModule receives
 * the concrete presenter and decides the result.
 */
public final class ActivityModule_TabCheckListsMvpViewFactory implements c {
    private final ActivityModule module;

    private final Provider<TabCheckListsPresenter<TabCheckListsMvpView>> presenterProvider;

    /**
     * There are no null checks, so a null module or provider fails at get() with a
     * NullPointerException.
     */
    public ActivityModule_TabCheckListsMvpViewFactory(ActivityModule module, Provider<TabCheckListsPresenter<TabCheckListsMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public TabCheckListsMvpPresenter<TabCheckListsMvpView> get() {
        return tabCheckListsMvpView(module, presenterProvider.get());
    }

    public static ActivityModule_TabCheckListsMvpViewFactory create(ActivityModule module, Provider<TabCheckListsPresenter<TabCheckListsMvpView>> presenterProvider) {
        return new ActivityModule_TabCheckListsMvpViewFactory(module, presenterProvider);
    }

    public static TabCheckListsMvpPresenter<TabCheckListsMvpView> tabCheckListsMvpView(ActivityModule instance, TabCheckListsPresenter<TabCheckListsMvpView> presenter) {
        // A result of b_2.d of another type throws ClassCastException.
        return (TabCheckListsMvpPresenter) b_2.d(instance.tabCheckListsMvpView(presenter));
    }
}
