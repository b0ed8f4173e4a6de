/*
 * Exposes the Android Context returned by the module through a Provider, checked for null on every
 * lookup.
 */
package ch.galvonix.insta.di.module;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideContextFactory implements Provider<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvideContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Each get() asks the module again rather than keeping the first result. A null from
    // provideContext() becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvideContextFactory(module);
  }

  /** Proxies {@link ActivityModule#provideContext()}. */
  public static Context provideContext(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
