/*
 * Sets the fragment's presenter field from a provider, asking the provider for a value on every
 * injectMembers call. The static injectMPresenter makes the same assignment with a value the
 * caller supplies, so the field must stay non-private within this package.
 */
package ch.galvonix.insta.app.ui.helpsupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpSupportFragment_MembersInjector implements MembersInjector<HelpSupportFragment> {
  private final Provider<HelpSupportPresenter<HelpSupportMvpView>> mPresenterProvider;

  public HelpSupportFragment_MembersInjector(
      Provider<HelpSupportPresenter<HelpSupportMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HelpSupportFragment> create(
      Provider<HelpSupportPresenter<HelpSupportMvpView>> mPresenterProvider) {
    return new HelpSupportFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(HelpSupportFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());}

  public static void injectMPresenter(HelpSupportFragment instance,
      HelpSupportPresenter<HelpSupportMvpView> mPresenter) {
    instance.mPresenter = mPresenter;}}
