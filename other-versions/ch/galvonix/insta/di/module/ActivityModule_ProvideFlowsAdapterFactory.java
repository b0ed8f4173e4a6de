/*
 * Supplies the module's FlowsAdapter through a Provider. get() and the static proxy each call
 * provideFlowsAdapter() and reject a null result with a NullPointerException.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.flow.FlowsAdapter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFlowsAdapterFactory implements Provider<FlowsAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideFlowsAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FlowsAdapter get() {
    // The result is not stored, so every lookup asks the module again and returns whatever it
    // yields then.
    return Preconditions.checkNotNull(
        module.provideFlowsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideFlowsAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideFlowsAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideFlowsAdapter()}. */
  public static FlowsAdapter provideFlowsAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFlowsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
