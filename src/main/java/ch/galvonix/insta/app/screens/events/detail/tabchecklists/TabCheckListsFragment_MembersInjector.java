/*
 * Sets TabCheckListsFragment's mPresenter from a Provider when the component's inject(this) runs
 * in onCreateView. Each injectMembers call takes a fresh get() from the provider, so whether
 * fragments share a presenter depends on the provider's scope.
 */
package ch.galvonix.insta.app.screens.events.detail.tabchecklists;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabCheckListsFragment_MembersInjector implements MembersInjector<TabCheckListsFragment> {
  private final Provider<TabCheckListsMvpPresenter<TabCheckListsMvpView>> mPresenterProvider;

  public TabCheckListsFragment_MembersInjector(
      Provider<TabCheckListsMvpPresenter<TabCheckListsMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabCheckListsFragment> create(
      Provider<TabCheckListsMvpPresenter<TabCheckListsMvpView>> mPresenterProvider) {
    return new TabCheckListsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabCheckListsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TabCheckListsFragment instance,
      TabCheckListsMvpPresenter<TabCheckListsMvpView> mPresenter) {
    // Assigning the field directly requires mPresenter to be visible within the package, not
    // private.
    instance.mPresenter = mPresenter;
  }
}
