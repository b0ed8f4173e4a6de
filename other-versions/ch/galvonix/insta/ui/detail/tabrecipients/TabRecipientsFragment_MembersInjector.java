/*
 * Sets the adapter and presenter fields of a TabRecipientsFragment from two providers.
 * injectMembers asks each provider for a value on every call and assigns the adapter before the
 * presenter. The static inject methods can also be called alone to write a single field.
 */
package ch.galvonix.insta.ui.detail.tabrecipients;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TabRecipientsFragment_MembersInjector implements MembersInjector<TabRecipientsFragment> {
    /**
     * Providers are kept rather than values, so each injection receives whatever instance the
     * provider returns at that moment.
     */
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
        return new TabRecipientsFragment_MembersInjector(
                recipientsAdapterProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(TabRecipientsFragment instance) {
        injectRecipientsAdapter(instance, recipientsAdapterProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectRecipientsAdapter(
            TabRecipientsFragment instance, TabRecipientsAdapter recipientsAdapter) {
        // Writes the field directly, so the field must not be private and must be visible from
        // this package.
        instance.recipientsAdapter = recipientsAdapter;
    }

    public static void injectMPresenter(
            TabRecipientsFragment instance,
            TabRecipientsMvpPresenter<TabRecipientsMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
