/*
 * Dagger injector for TabTaskFragment. injectMembers takes a presenter from the provider and
 * writes it straight into the fragment's package-private mPresenter field through
 * injectMPresenter.
 */
package ch.galvonix.insta.app.screens.events.detail.tabtask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabTaskFragment_MembersInjector implements MembersInjector<TabTaskFragment> {
  private final Provider<TabTaskMvpPresenter<TabTaskMvpView>> mPresenterProvider;

  public TabTaskFragment_MembersInjector(
      Provider<TabTaskMvpPresenter<TabTaskMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabTaskFragment> create(
      Provider<TabTaskMvpPresenter<TabTaskMvpView>> mPresenterProvider) {
    return new TabTaskFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabTaskFragment instance) {
    // The provider is asked again on each call, so its scope decides whether instances are shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TabTaskFragment instance,
      TabTaskMvpPresenter<TabTaskMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
