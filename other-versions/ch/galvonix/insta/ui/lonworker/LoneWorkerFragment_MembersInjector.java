/*
 * Supplies the fragment's presenter field from a provider: injectMembers fetches one presenter per
 * call and stores it through injectMPresenter, which also lets callers set the field directly. The
 * constructor and create only keep the provider, so nothing is fetched until injection runs.
 */
package ch.galvonix.insta.ui.lonworker;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoneWorkerFragment_MembersInjector implements MembersInjector<LoneWorkerFragment> {
  private final Provider<LoneWorkerMvpPresenter<LoneWorkerMvpView>> mPresenterProvider;

  public LoneWorkerFragment_MembersInjector(
      Provider<LoneWorkerMvpPresenter<LoneWorkerMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoneWorkerFragment> create(
      Provider<LoneWorkerMvpPresenter<LoneWorkerMvpView>> mPresenterProvider) {
    return new LoneWorkerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoneWorkerFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LoneWorkerFragment instance,
      LoneWorkerMvpPresenter<LoneWorkerMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
