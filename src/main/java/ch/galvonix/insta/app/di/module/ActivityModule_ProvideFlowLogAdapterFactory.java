/*
 * Hands Dagger a FlowLogAdapter by calling ActivityModule.provideFlowLogAdapter on every get(). It
 * needs no dependency other than the module, and a null result from the module throws
 * NullPointerException from Preconditions.checkNotNullFromProvides.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.flowlog.FlowLogAdapter;

public final class ActivityModule_ProvideFlowLogAdapterFactory implements Factory<FlowLogAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideFlowLogAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FlowLogAdapter get() {
    return provideFlowLogAdapter(module);
  }

  /**
   * Equivalent to the constructor; the module is not checked, so a null one fails only when get()
   * runs.
   */
  public static ActivityModule_ProvideFlowLogAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFlowLogAdapterFactory(module);
  }

  public static FlowLogAdapter provideFlowLogAdapter(ActivityModule instance) {
    return (FlowLogAdapter) Preconditions.checkNotNullFromProvides(instance.provideFlowLogAdapter());
  }
}
