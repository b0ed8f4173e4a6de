/*
 * Fills the two injected fields of TabSOSFragment, the presenter and the call service, from their
 * providers. injectMembers takes one instance from each provider on every call and assigns it
 * through the static helpers, which write the fragment's package-private fields directly.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos;

import dagger.MembersInjector;

import ch.galvonix.insta.app.service.callservice.CallService;

import javax.inject.Provider;

public final class TabSOSFragment_MembersInjector implements MembersInjector<TabSOSFragment> {
  private final Provider<TabSOSMvpPresenter<TabSOSMvpView>> mPresenterProvider;

  private final Provider<CallService> callServiceProvider;

  public TabSOSFragment_MembersInjector(
      Provider<TabSOSMvpPresenter<TabSOSMvpView>> mPresenterProvider,
      Provider<CallService> callServiceProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.callServiceProvider = callServiceProvider;
  }

  public static MembersInjector<TabSOSFragment> create(
      Provider<TabSOSMvpPresenter<TabSOSMvpView>> mPresenterProvider,
      Provider<CallService> callServiceProvider) {
    return new TabSOSFragment_MembersInjector(mPresenterProvider, callServiceProvider);
  }

  @Override
  public void injectMembers(TabSOSFragment instance) {
    // Each injection calls get again, so whether the fragment shares an instance with others
    // depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
    injectCallService(instance, callServiceProvider.get());
  }

  public static void injectCallService(TabSOSFragment instance, CallService callService) {
    instance.callService = callService;
  }

  public static void injectMPresenter(TabSOSFragment instance,
      TabSOSMvpPresenter<TabSOSMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
