package ch.galvonix.insta.app.di.module;

import P.b_2;
import P.c;

import ch.galvonix.insta.app.ui.flow.FlowsAdapter;

/**
 * Supplies FlowsAdapter from ActivityModule alone; every get call asks the module again, with no
 * caching here.
 */
public final class ActivityModule_ProvideFlowsAdapterFactory implements c {
  private final ActivityModule module;

  public ActivityModule_ProvideFlowsAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FlowsAdapter get() {
    return provideFlowsAdapter(module);
  }

  public static ActivityModule_ProvideFlowsAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFlowsAdapterFactory(module);
  }

  public static FlowsAdapter provideFlowsAdapter(ActivityModule instance) {
    // The cast restores FlowsAdapter after b_2.d; a value of another type throws
    // ClassCastException.
    return (FlowsAdapter) b_2.d(instance.provideFlowsAdapter());
  }
}
