package ch.galvonix.insta.ui.helpsupport;

import javax.inject.Provider;

import o.a_2;

public final class HelpSupportFragment_MembersInjector implements a_2<HelpSupportFragment> {
  private final Provider<HelpSupportPresenter<HelpSupportMvpView>> mPresenterProvider;

  public HelpSupportFragment_MembersInjector(
      Provider<HelpSupportPresenter<HelpSupportMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static a_2<HelpSupportFragment> create(
      Provider<HelpSupportPresenter<HelpSupportMvpView>> mPresenterProvider) {
    return new HelpSupportFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HelpSupportFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      HelpSupportFragment instance, HelpSupportPresenter<HelpSupportMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
