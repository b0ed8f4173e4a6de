/*
 * Gives Dagger a TabRecipientsAdapter by calling ActivityModule.provideTabRecipientsAdapter on
 * each get(). Preconditions.checkNotNullFromProvides rejects a null result.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.events.detail.tabrecipients.TabRecipientsAdapter;

public final class ActivityModule_ProvideTabRecipientsAdapterFactory implements Factory<TabRecipientsAdapter> {
    /**
     * Only dependency; the adapter needs no other provided input.
     */
    private final ActivityModule module;

    public ActivityModule_ProvideTabRecipientsAdapterFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public TabRecipientsAdapter get() {
        // Delegates to the static method so both entry points share one null check.
        return provideTabRecipientsAdapter(module);
    }

    /**
     * Performs no checks; a null module fails only on the first get().
     */
    public static ActivityModule_ProvideTabRecipientsAdapterFactory create(ActivityModule module) {
        return new ActivityModule_ProvideTabRecipientsAdapterFactory(module);
    }

    /**
     * A null return from the module ends in NullPointerException, not a null adapter.
     */
    public static TabRecipientsAdapter provideTabRecipientsAdapter(ActivityModule instance) {
        // The cast throws ClassCastException if Preconditions.checkNotNullFromProvides yields any other type.
        return (TabRecipientsAdapter) Preconditions.checkNotNullFromProvides(instance.provideTabRecipientsAdapter());
    }
}
