/*
 * Fills HelpSupportFragment's presenter field from a provider. injectMembers asks the provider for
 * a presenter on each call and writes it directly into the package-visible mPresenter field, so
 * that field must not be private.
 */
package ch.galvonix.insta.ui.helpsupport;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HelpSupportFragment_MembersInjector implements MembersInjector<HelpSupportFragment> {
  private final Provider<HelpSupportPresenter<HelpSupportMvpView>> mPresenterProvider;

  public HelpSupportFragment_MembersInjector(
      Provider<HelpSupportPresenter<HelpSupportMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HelpSupportFragment> create(
      Provider<HelpSupportPresenter<HelpSupportMvpView>> mPresenterProvider) {
    return new HelpSupportFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HelpSupportFragment instance) {
    // get() runs once per injection, so whether several fragments share one presenter depends
    // entirely on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      HelpSupportFragment instance, HelpSupportPresenter<HelpSupportMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
