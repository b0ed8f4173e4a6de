/*
 * Lets Dagger set the fragment's presenter field. injectMembers takes one value from the provider
 * and writes it into mPresenter through injectMPresenter, which can also be called directly with a
 * presenter.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdocuments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabDocumentsFragment_MembersInjector
    implements MembersInjector<TabDocumentsFragment> {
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
    // Each injection asks the provider anew, so whether fragments share a presenter depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TabDocumentsFragment instance,
      TabDocumentsMvpPresenter<TabDocumentsMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
