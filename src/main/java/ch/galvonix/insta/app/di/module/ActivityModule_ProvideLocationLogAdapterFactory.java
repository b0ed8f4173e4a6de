package ch.galvonix.insta.app.di.module;

import P.b_2;
import P.c;

import ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters.LocationLogAdapter;

/**
 * Hands out LocationLogAdapter values by asking the ActivityModule it holds on every call. It
 * keeps no adapter of its own.
 */
public final class ActivityModule_ProvideLocationLogAdapterFactory implements c {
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
   * b_2.d before it is returned.
   */
  public static LocationLogAdapter provideLocationLogAdapter(ActivityModule instance) {
    return (LocationLogAdapter) b_2.d(instance.provideLocationLogAdapter());
  }
}
