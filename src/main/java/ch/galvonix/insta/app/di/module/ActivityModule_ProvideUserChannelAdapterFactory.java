/*
 * Gives Dagger a UserChannelAdapter by calling ActivityModule.provideUserChannelAdapter on every
 * get(). A null result is rejected by Preconditions.checkNotNullFromProvides.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.setting.UserChannelAdapter;

public final class ActivityModule_ProvideUserChannelAdapterFactory implements Factory<UserChannelAdapter> {
    /**
     * The only input; no Provider is needed because the module method takes no arguments.
     */
    private final ActivityModule module;

    public ActivityModule_ProvideUserChannelAdapterFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public UserChannelAdapter get() {
        // Shares the static method's null check rather than calling the module directly.
        return provideUserChannelAdapter(module);
    }

    /**
     * Stores the module unchecked.
     */
    public static ActivityModule_ProvideUserChannelAdapterFactory create(ActivityModule module) {
        return new ActivityModule_ProvideUserChannelAdapterFactory(module);
    }

    /**
     * A null instance throws NullPointerException before Preconditions.checkNotNullFromProvides is reached.
     */
    public static UserChannelAdapter provideUserChannelAdapter(ActivityModule instance) {
        // A null from provideUserChannelAdapter throws NullPointerException here instead of being
        // returned.
        return (UserChannelAdapter) Preconditions.checkNotNullFromProvides(instance.provideUserChannelAdapter());
    }
}
