/*
 * Supplies the SchedulerProvider returned by ActivityModule.provideSchedulerProvider and needs no
 * other dependency.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.utils.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideSchedulerProviderFactory implements Provider {
    private final ActivityModule module;

    public ActivityModule_ProvideSchedulerProviderFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityModule_ProvideSchedulerProviderFactory create(ActivityModule module) {
        return new ActivityModule_ProvideSchedulerProviderFactory(module);
    }

    /**
     * Callers that already hold the module can use this static form directly. checkNotNull passes
     * a non-null result through and throws NullPointerException with the given message on null.
     */
    public static SchedulerProvider provideSchedulerProvider(ActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SchedulerProvider get() {
        return provideSchedulerProvider(this.module);
    }
}
