/*
 * Sets a TabSOSFragment's presenter field from a Provider. Each injectMembers call asks the
 * provider again, so whether fragments share a presenter depends on how that provider is scoped.
 */
package ch.galvonix.insta.ui.lonworker.tabsos;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TabSOSFragment_MembersInjector implements MembersInjector<TabSOSFragment> {
  private final Provider<TabSOSMvpPresenter<TabSOSMvpView>> mPresenterProvider;

  public TabSOSFragment_MembersInjector(
      Provider<TabSOSMvpPresenter<TabSOSMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabSOSFragment> create(
      Provider<TabSOSMvpPresenter<TabSOSMvpView>> mPresenterProvider) {
    return new TabSOSFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabSOSFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TabSOSFragment instance,
      TabSOSMvpPresenter<TabSOSMvpView> mPresenter) {
    // A direct field write, which requires mPresenter in the fragment to be visible within this
    // package.
    instance.mPresenter = mPresenter;
  }
}
