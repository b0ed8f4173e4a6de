/*
 * Fills the two injected fields of a TabRecipientsFragment: injectMembers takes a value from each
 * Provider and writes it into the fragment through the static setters, adapter first, then
 * presenter. create and the constructor only store the providers, so no values are obtained until
 * injectMembers runs, and each call asks the providers again.
 */
package ch.galvonix.insta.app.screens.events.detail.tabrecipients;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabRecipientsFragment_MembersInjector
    implements MembersInjector<TabRecipientsFragment> {
  private final Provider<TabRecipientsAdapter> recipientsAdapterProvider;

  private final Provider<TabRecipientsMvpPresenter<TabRecipientsMvpView>> mPresenterProvider;

  public TabRecipientsFragment_MembersInjector(
      Provider<TabRecipientsAdapter> recipientsAdapterProvider,
      Provider<TabRecipientsMvpPresenter<TabRecipientsMvpView>> mPresenterProvider) {
    this.recipientsAdapterProvider = recipientsAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabRecipientsFragment> create(
      Provider<TabRecipientsAdapter> recipientsAdapterProvider,
      Provider<TabRecipientsMvpPresenter<TabRecipientsMvpView>> mPresenterProvider) {
    return new TabRecipientsFragment_MembersInjector(recipientsAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(TabRecipientsFragment instance) {
    injectRecipientsAdapter(instance, recipientsAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, so the fragment field cannot be private; being
   * static, it sets a single field without needing an injector instance.
   */
  public static void injectRecipientsAdapter(
      TabRecipientsFragment instance, TabRecipientsAdapter recipientsAdapter) {
    instance.recipientsAdapter = recipientsAdapter;
  }

  public static void injectMPresenter(
      TabRecipientsFragment instance,
      TabRecipientsMvpPresenter<TabRecipientsMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
