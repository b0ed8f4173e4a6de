package ch.galvonix.insta.app.di.module;

import P.b_2;
import P.c;

import ch.galvonix.insta.app.ui.flowlog.FlowLogAdapter;

/**
 * Supplies FlowLogAdapter from ActivityModule; it needs no other dependencies, so only the module
 * is held.
 */
public final class ActivityModule_ProvideFlowLogAdapterFactory implements c {
  private final ActivityModule module;

  public ActivityModule_ProvideFlowLogAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FlowLogAdapter get() {
    return provideFlowLogAdapter(module);
  }

  public static ActivityModule_ProvideFlowLogAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFlowLogAdapterFactory(module);
  }

  /**
   * Static so the binding can be invoked without a factory instance; a null module throws
   * NullPointerException.
   */
  public static FlowLogAdapter provideFlowLogAdapter(ActivityModule instance) {
    return (FlowLogAdapter) b_2.d(instance.provideFlowLogAdapter());
  }
}
