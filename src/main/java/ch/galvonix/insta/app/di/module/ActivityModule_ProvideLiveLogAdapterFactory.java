/*
 * Provides a LiveLogAdapter by calling ActivityModule.provideLiveLogAdapter on every get(). It has
 * no other dependency and caches nothing, and a null return throws NullPointerException from
 * Preconditions.checkNotNullFromProvides.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters.LiveLogAdapter;

public final class ActivityModule_ProvideLiveLogAdapterFactory implements Factory<LiveLogAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideLiveLogAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LiveLogAdapter get() {
    return provideLiveLogAdapter(module);
  }

  /**
   * Equivalent to the constructor; the module is not checked, so a null one fails at get().
   */
  public static ActivityModule_ProvideLiveLogAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideLiveLogAdapterFactory(module);
  }

  public static LiveLogAdapter provideLiveLogAdapter(ActivityModule instance) {
    return (LiveLogAdapter) Preconditions.checkNotNullFromProvides(instance.provideLiveLogAdapter());
  }
}
