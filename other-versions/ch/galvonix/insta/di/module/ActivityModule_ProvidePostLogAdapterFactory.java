/*
 * Supplies a PostLogAdapter by calling ActivityModule.providePostLogAdapter, which takes no
 * arguments, so the factory needs only the module.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.postlog.PostLogAdapter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvidePostLogAdapterFactory implements Provider {
    private final ActivityModule module;

    public ActivityModule_ProvidePostLogAdapterFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvidePostLogAdapterFactory create(ActivityModule module) {
        return new ActivityModule_ProvidePostLogAdapterFactory(module);
    }

    public static PostLogAdapter providePostLogAdapter(ActivityModule instance) {
        // Preconditions.checkNotNull returns the adapter unchanged, or throws NullPointerException
        // with this message if the module returned null.
        return Preconditions.checkNotNull(instance.providePostLogAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PostLogAdapter get() {
        // Calls the module on each get; nothing is cached.
        return providePostLogAdapter(this.module);
    }
}
