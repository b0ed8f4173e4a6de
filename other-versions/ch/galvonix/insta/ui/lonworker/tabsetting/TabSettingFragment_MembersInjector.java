/*
 * Supplies a TabSettingFragment with its presenter. injectMembers asks the provider for a
 * presenter on each call and hands it to injectMPresenter, which writes it into the fragment's
 * mPresenter field.
 */
package ch.galvonix.insta.ui.lonworker.tabsetting;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TabSettingFragment_MembersInjector implements MembersInjector<TabSettingFragment> {
  private final Provider<TabSettingMvpPresenter<TabSettingMvpView>> mPresenterProvider;

  public TabSettingFragment_MembersInjector(Provider<TabSettingMvpPresenter<TabSettingMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabSettingFragment> create(
      Provider<TabSettingMvpPresenter<TabSettingMvpView>> mPresenterProvider) {
    return new TabSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TabSettingFragment instance) {
    // get() runs once per injection, so whether fragments share a presenter depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TabSettingFragment instance,
      TabSettingMvpPresenter<TabSettingMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
