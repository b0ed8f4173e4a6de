/*
 * Supplies FlowExecutionAdapter from ActivityModule.provideFlowExecutionAdapter, with the module
 * as its only dependency.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.flowexecution.FlowExecutionAdapter;

public final class ActivityModule_ProvideFlowExecutionAdapterFactory
    implements Factory<FlowExecutionAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideFlowExecutionAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FlowExecutionAdapter get() {
    // The module method runs on every call; adapter reuse, if any, depends on the module or outer
    // scoping, not on this class.
    return provideFlowExecutionAdapter(module);
  }

  public static ActivityModule_ProvideFlowExecutionAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFlowExecutionAdapterFactory(module);
  }

  public static FlowExecutionAdapter provideFlowExecutionAdapter(ActivityModule instance) {
    // A null module or a null adapter from it ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFlowExecutionAdapter());
  }
}
