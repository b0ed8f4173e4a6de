/*
 * Sets TabTaskFragment's mPresenter. injectMembers asks the provider for a presenter on each call,
 * and the static injectMPresenter writes a given presenter straight into the field.
 */
package ch.galvonix.insta.ui.detail.tabtask;

import javax.inject.Provider;

import dagger.MembersInjector;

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
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * This works because mPresenter is package-private and this class is in the same package.
   */
  public static void injectMPresenter(TabTaskFragment instance,
      TabTaskMvpPresenter<TabTaskMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
