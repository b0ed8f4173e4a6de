/*
 * Fills the injectable fields of DocumentDetailActivity. Only the base class presenter field is
 * set, and that work is handed to BaseActivity_MembersInjector.
 */
package ch.galvonix.insta.ui.documentdetail;

import ch.galvonix.insta.ui.base.BaseActivity_MembersInjector;
import ch.galvonix.insta.ui.base.BasePresenter;
import ch.galvonix.insta.ui.base.MvpView;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DocumentDetailActivity_MembersInjector
    implements MembersInjector<DocumentDetailActivity> {
  private final Provider<BasePresenter<MvpView>> mBasePresenterProvider;

  public DocumentDetailActivity_MembersInjector(Provider<BasePresenter<MvpView>> mBasePresenterProvider) {
    this.mBasePresenterProvider = mBasePresenterProvider;
  }

  public static MembersInjector<DocumentDetailActivity> create(
      Provider<BasePresenter<MvpView>> mBasePresenterProvider) {
    return new DocumentDetailActivity_MembersInjector(mBasePresenterProvider);
  }

  @Override
  public void injectMembers(DocumentDetailActivity instance) {
    // The provider is asked again on each call, so whether activities share one presenter depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMBasePresenter(instance, mBasePresenterProvider.get());
  }
}
