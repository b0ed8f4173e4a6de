package ch.galvonix.insta.app.di.module;

import P.b_2;
import P.c;

import ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters.LiveLogAdapter;

/**
 * Supplies LiveLogAdapter from ActivityModule alone; each get call asks the module again, with
 * nothing cached here.
 */
public final class ActivityModule_ProvideLiveLogAdapterFactory implements c {
  private final ActivityModule module;

  public ActivityModule_ProvideLiveLogAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LiveLogAdapter get() {
    return provideLiveLogAdapter(module);
  }

  public static ActivityModule_ProvideLiveLogAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideLiveLogAdapterFactory(module);
  }

  /**
   * Static so the binding can run without a factory instance; a null module throws
   * NullPointerException.
   */
  public static LiveLogAdapter provideLiveLogAdapter(ActivityModule instance) {
    return (LiveLogAdapter) b_2.d(instance.provideLiveLogAdapter());
  }
}
