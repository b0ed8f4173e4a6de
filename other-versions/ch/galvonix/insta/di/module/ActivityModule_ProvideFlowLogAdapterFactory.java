/*
 * Hands out the module's FlowLogAdapter through a Provider. get() and the static proxy both call
 * provideFlowLogAdapter() and throw a NullPointerException if it returns null. create() is a plain
 * constructor wrapper.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.flowlog.FlowLogAdapter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFlowLogAdapterFactory
    implements Provider<FlowLogAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideFlowLogAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FlowLogAdapter get() {
    // No caching happens here: whether callers share one adapter depends on what the module
    // returns on each call.
    return Preconditions.checkNotNull(
        module.provideFlowLogAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideFlowLogAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFlowLogAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideFlowLogAdapter()}. */
  public static FlowLogAdapter provideFlowLogAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFlowLogAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
