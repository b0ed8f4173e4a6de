/*
 * Hands out the SchedulerSet from InteractorModule.provideSchedulerSet, checking each result for
 * null and sharing one factory object among all callers.
 */
package ch.galvonix.insta.app.di.module.interactor;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.core.rxutils.scheduler.SchedulerSet;

public final class InteractorModule_ProvideSchedulerSetFactory implements Factory<SchedulerSet> {
  @Override
  public SchedulerSet get() {
    return provideSchedulerSet();
  }

  public static InteractorModule_ProvideSchedulerSetFactory create() {
    // The JVM initializes the holder class once, on first access, so every call returns the same
    // factory.
    return InstanceHolder.INSTANCE;
  }

  public static SchedulerSet provideSchedulerSet() {
    // The module method runs again on each call, and a null result becomes a NullPointerException.
    return (SchedulerSet) Preconditions.checkNotNullFromProvides(InteractorModule.provideSchedulerSet());
  }

  private static final class InstanceHolder {
    private static final InteractorModule_ProvideSchedulerSetFactory INSTANCE = new InteractorModule_ProvideSchedulerSetFactory();
  }
}
