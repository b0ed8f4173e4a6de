/*
 * Returns the module's FlowExecutionAdapter through a Provider. get() and the static proxy both
 * call the no-argument module method and convert a null result into a NullPointerException.
 * create() only wraps the constructor, and the module reference is the sole state held.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.flowexecution.FlowExecutionAdapter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFlowExecutionAdapterFactory
    implements Provider<FlowExecutionAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideFlowExecutionAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FlowExecutionAdapter get() {
    // The adapter is not kept between calls. Each lookup gets exactly what
    // provideFlowExecutionAdapter() returns at that moment.
    return Preconditions.checkNotNull(
        module.provideFlowExecutionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideFlowExecutionAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFlowExecutionAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideFlowExecutionAdapter()}. */
  public static FlowExecutionAdapter provideFlowExecutionAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFlowExecutionAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
