/*
 * Supplies a SchedulerSet through the javax.inject Provider interface by delegating to
 * InteractorModule.provideSchedulerSet and rejecting a null result.
 */
package ch.galvonix.insta.di.module.interactor;

import ch.galvonix.insta.core.rxutils.scheduler.SchedulerSet;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class InteractorModule_ProvideSchedulerSetFactory implements Provider {
    /**
     * The factory keeps no state, so create returns this one shared object on every call.
     */
    private static final InteractorModule_ProvideSchedulerSetFactory INSTANCE = new InteractorModule_ProvideSchedulerSetFactory();

    public static InteractorModule_ProvideSchedulerSetFactory create() {
        return INSTANCE;
    }

    public static SchedulerSet provideSchedulerSet() {
        // Throws NullPointerException with this message if the module method returns null.
        return Preconditions.checkNotNull(InteractorModule.provideSchedulerSet(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // javax.inject.Provider
    public SchedulerSet get() {
        return provideSchedulerSet();
    }
}
