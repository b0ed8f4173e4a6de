/*
 * Provides the TabRecipientsAdapter made by ActivityModule.provideTabRecipientsAdapter. That
 * method needs no arguments, so the module is the factory's only field.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.detail.tabrecipients.TabRecipientsAdapter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideTabRecipientsAdapterFactory implements Provider {
    private final ActivityModule module;

    public ActivityModule_ProvideTabRecipientsAdapterFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideTabRecipientsAdapterFactory create(ActivityModule module) {
        return new ActivityModule_ProvideTabRecipientsAdapterFactory(module);
    }

    public static TabRecipientsAdapter provideTabRecipientsAdapter(ActivityModule instance) {
        // Returns the adapter if it is non-null; otherwise checkNotNull throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideTabRecipientsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TabRecipientsAdapter get() {
        // The module is asked on every get; nothing is cached.
        return provideTabRecipientsAdapter(this.module);
    }
}
