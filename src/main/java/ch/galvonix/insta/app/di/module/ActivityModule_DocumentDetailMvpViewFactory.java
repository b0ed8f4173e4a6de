package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.documentdetail.DocumentDetailMvpPresenter;
import ch.galvonix.insta.app.ui.documentdetail.DocumentDetailMvpView;
import ch.galvonix.insta.app.ui.documentdetail.DocumentDetailPresenter;

import javax.inject.Provider;

/**
 * Binds DocumentDetailMvpPresenter via ActivityModule.documentDetailMvpView, taking a
 * DocumentDetailPresenter from the stored provider.
 */
public final class ActivityModule_DocumentDetailMvpViewFactory implements Factory<DocumentDetailMvpPresenter<DocumentDetailMvpView>> {
    private final ActivityModule module;

    private final Provider<DocumentDetailPresenter<DocumentDetailMvpView>> presenterProvider;

    public ActivityModule_DocumentDetailMvpViewFactory(ActivityModule module, Provider<DocumentDetailPresenter<DocumentDetailMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Delegates to the static method below, so the provider path and the direct path run the same
     * module call.
     */
    @Override
    public DocumentDetailMvpPresenter<DocumentDetailMvpView> get() {
        return documentDetailMvpView(module, presenterProvider.get());
    }

    /**
     * Builds a new factory on every call. Nothing is shared between factories.
     */
    public static ActivityModule_DocumentDetailMvpViewFactory create(ActivityModule module, Provider<DocumentDetailPresenter<DocumentDetailMvpView>> provider) {
        return new ActivityModule_DocumentDetailMvpViewFactory(module, provider);
    }

    public static DocumentDetailMvpPresenter<DocumentDetailMvpView> documentDetailMvpView(ActivityModule instance, DocumentDetailPresenter<DocumentDetailMvpView> presenter) {
        return Preconditions.checkNotNullFromProvides(instance.documentDetailMvpView(presenter));
    }
}
