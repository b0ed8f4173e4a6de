/*
 * Sets the callService field on an existing TabSOSPresenter. injectMembers takes a fresh value
 * from the provider on each call, while the static injectCallService takes a ready value and is
 * the path the factory uses.
 */
package ch.galvonix.insta.app.screens.loneworker.loneworkermaintabs.tabs.tabsos;

import dagger.MembersInjector;

import ch.galvonix.insta.app.service.callservice.CallService;

import javax.inject.Provider;

public final class TabSOSPresenter_MembersInjector<V extends TabSOSMvpView> implements MembersInjector<TabSOSPresenter<V>> {
  private final Provider<CallService> callServiceProvider;

  public TabSOSPresenter_MembersInjector(Provider<CallService> callServiceProvider) {
    this.callServiceProvider = callServiceProvider;
  }

  public static <V extends TabSOSMvpView> MembersInjector<TabSOSPresenter<V>> create(
      Provider<CallService> callServiceProvider) {
    return new TabSOSPresenter_MembersInjector<V>(callServiceProvider);
  }

  @Override
  public void injectMembers(TabSOSPresenter<V> instance) {
    injectCallService(instance, callServiceProvider.get());
  }

  public static <V extends TabSOSMvpView> void injectCallService(TabSOSPresenter<V> instance,
      CallService callService) {
    // Writes the package-visible field directly, which is why this class shares the presenter's
    // package.
    instance.callService = callService;
  }
}
