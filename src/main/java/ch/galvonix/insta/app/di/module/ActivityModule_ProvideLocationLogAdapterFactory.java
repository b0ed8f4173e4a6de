/*
 * Supplies LocationLogAdapter instances to the injection graph by delegating to
 * ActivityModule.provideLocationLogAdapter. get() goes through the static
 * provideLocationLogAdapter, which null-checks the module's result, and create() is the static way
 * to build the factory.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters.LocationLogAdapter;

public final class ActivityModule_ProvideLocationLogAdapterFactory implements Factory<LocationLogAdapter> {
  /**
   * The module whose provideLocationLogAdapter runs on every get(); nothing here caches the
   * adapter it returns.
   */
  private final ActivityModule module;

  public ActivityModule_ProvideLocationLogAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LocationLogAdapter get() {
    return provideLocationLogAdapter(module);
  }

  public static ActivityModule_ProvideLocationLogAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideLocationLogAdapterFactory(module);
  }

  /**
   * Static, so the module can be called without a factory instance. The result passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static LocationLogAdapter provideLocationLogAdapter(ActivityModule instance) {
    return (LocationLogAdapter) Preconditions.checkNotNullFromProvides(instance.provideLocationLogAdapter());
  }
}
