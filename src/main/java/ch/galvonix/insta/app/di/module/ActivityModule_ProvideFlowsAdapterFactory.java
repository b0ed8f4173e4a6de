/*
 * Provides a FlowsAdapter from ActivityModule.provideFlowsAdapter on each get(), with no
 * dependency besides the module. No instance is retained, so every call yields whatever the module
 * method returns at that moment, and a null return throws NullPointerException.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.flow.FlowsAdapter;

public final class ActivityModule_ProvideFlowsAdapterFactory implements Factory<FlowsAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideFlowsAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Delegates to the static method, so both paths share one null check and one cast.
   */
  @Override
  public FlowsAdapter get() {
    return provideFlowsAdapter(module);
  }

  public static ActivityModule_ProvideFlowsAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFlowsAdapterFactory(module);
  }

  public static FlowsAdapter provideFlowsAdapter(ActivityModule instance) {
    // The cast restores FlowsAdapter after Preconditions.checkNotNullFromProvides; a value of another type throws
    // ClassCastException.
    return (FlowsAdapter) Preconditions.checkNotNullFromProvides(instance.provideFlowsAdapter());
  }
}
