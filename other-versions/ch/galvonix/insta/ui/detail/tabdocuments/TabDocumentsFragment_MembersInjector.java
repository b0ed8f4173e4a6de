/*
 * Dagger member injector that assigns TabDocumentsFragment's mPresenter field from a Provider.
 * injectMembers fetches a presenter and writes it through injectMPresenter, which needs the field
 * to be non-private.
 */
package ch.galvonix.insta.ui.detail.tabdocuments;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TabDocumentsFragment_MembersInjector implements MembersInjector<TabDocumentsFragment> {
  private final Provider<TabDocumentsMvpPresenter<TabDocumentsMvpView>> mPresenterProvider;

  public TabDocumentsFragment_MembersInjector(
      Provider<TabDocumentsMvpPresenter<TabDocumentsMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabDocumentsFragment> create(
      Provider<TabDocumentsMvpPresenter<TabDocumentsMvpView>> mPresenterProvider) {
    return new TabDocumentsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabDocumentsFragment instance) {
    // Each call asks the provider anew, so whether instances are shared depends on the provider's
    // scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TabDocumentsFragment instance,
      TabDocumentsMvpPresenter<TabDocumentsMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
