/*
 * Assigns the presenter field of an existing LoneWorkerMainTabsFragment from a provider. The
 * fragment must go through injectMembers, or have injectPresenter called on it, before it uses its
 * presenter, or the field stays unset.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.view;

import dagger.MembersInjector;

import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.presenter.LoneWorkerMainTabsMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.presenter.LoneWorkerMainTabsMvpView;

import javax.inject.Provider;

public final class LoneWorkerMainTabsFragment_MembersInjector implements MembersInjector<LoneWorkerMainTabsFragment> {
  private final Provider<LoneWorkerMainTabsMvpPresenter<LoneWorkerMainTabsMvpView>> presenterProvider;

  public LoneWorkerMainTabsFragment_MembersInjector(
      Provider<LoneWorkerMainTabsMvpPresenter<LoneWorkerMainTabsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoneWorkerMainTabsFragment> create(
      Provider<LoneWorkerMainTabsMvpPresenter<LoneWorkerMainTabsMvpView>> presenterProvider) {
    return new LoneWorkerMainTabsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoneWorkerMainTabsFragment instance) {
    // The provider is asked on each call, so injecting the same fragment twice may replace its
    // presenter, depending on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoneWorkerMainTabsFragment instance,
      LoneWorkerMainTabsMvpPresenter<LoneWorkerMainTabsMvpView> presenter) {
    // The direct write needs the fragment's presenter field to be non-private and visible from
    // this package.
    instance.presenter = presenter;
  }
}
