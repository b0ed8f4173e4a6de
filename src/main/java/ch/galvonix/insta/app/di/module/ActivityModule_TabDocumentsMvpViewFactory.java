/*
 * Supplies the documents tab presenter to Dagger as a TabDocumentsMvpPresenter. Each get() obtains
 * a TabDocumentsPresenter from presenterProvider, passes it to ActivityModule.tabDocumentsMvpView,
 * and returns the null-checked, cast result. The module and provider are set once and only read.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.events.detail.tabdocuments.TabDocumentsMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.TabDocumentsMvpView;
import ch.galvonix.insta.app.screens.events.detail.tabdocuments.TabDocumentsPresenter;

import javax.inject.Provider;

public final class ActivityModule_TabDocumentsMvpViewFactory implements Factory<TabDocumentsMvpPresenter<TabDocumentsMvpView>> {
    /**
     * Holds tabDocumentsMvpView, which chooses the value returned by get().
     */
    private final ActivityModule module;

    /**
     * A fresh lookup on each get(); reuse depends on how the provider was bound.
     */
    private final Provider<TabDocumentsPresenter<TabDocumentsMvpView>> presenterProvider;

    public ActivityModule_TabDocumentsMvpViewFactory(ActivityModule module, Provider<TabDocumentsPresenter<TabDocumentsMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public TabDocumentsMvpPresenter<TabDocumentsMvpView> get() {
        // The provider is resolved before the module call because its result is that call's
        // argument.
        return tabDocumentsMvpView(module, presenterProvider.get());
    }

    /**
     * Stores the arguments unchecked; a null fails on the first get().
     */
    public static ActivityModule_TabDocumentsMvpViewFactory create(ActivityModule module, Provider<TabDocumentsPresenter<TabDocumentsMvpView>> presenterProvider) {
        return new ActivityModule_TabDocumentsMvpViewFactory(module, presenterProvider);
    }

    public static TabDocumentsMvpPresenter<TabDocumentsMvpView> tabDocumentsMvpView(ActivityModule instance, TabDocumentsPresenter<TabDocumentsMvpView> presenter) {
        // NullPointerException if the module returns null; ClassCastException if its result is not
        // a TabDocumentsMvpPresenter.
        return (TabDocumentsMvpPresenter) Preconditions.checkNotNullFromProvides(instance.tabDocumentsMvpView(presenter));
    }
}
