/*
 * Supplies the documents-tab presenter. Each get() obtains a TabDocumentsPresenter from
 * presenterProvider, gives it to tabDocumentsMvpView on the stored ActivityModule, and returns the
 * module's result typed as TabDocumentsMvpPresenter.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.detail.tabdocuments.TabDocumentsMvpPresenter;
import ch.galvonix.insta.ui.detail.tabdocuments.TabDocumentsMvpView;
import ch.galvonix.insta.ui.detail.tabdocuments.TabDocumentsPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_TabDocumentsMvpViewFactory implements Provider {
  private final ActivityModule module;

  private final Provider<TabDocumentsPresenter<TabDocumentsMvpView>> presenterProvider;

  public ActivityModule_TabDocumentsMvpViewFactory(
      ActivityModule module,
      Provider<TabDocumentsPresenter<TabDocumentsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TabDocumentsMvpPresenter<TabDocumentsMvpView> get() {
    // The provider is queried first, so the module method always receives the presenter that the
    // provider produced for this call.
    return tabDocumentsMvpView(module, presenterProvider.get());
  }

  public static ActivityModule_TabDocumentsMvpViewFactory create(
      ActivityModule module,
      Provider<TabDocumentsPresenter<TabDocumentsMvpView>> presenterProvider) {
    return new ActivityModule_TabDocumentsMvpViewFactory(module, presenterProvider);
  }

  public static TabDocumentsMvpPresenter<TabDocumentsMvpView> tabDocumentsMvpView(
      ActivityModule instance, TabDocumentsPresenter<TabDocumentsMvpView> presenter) {
    // Converts a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.tabDocumentsMvpView(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
