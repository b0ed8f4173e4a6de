/*
 * Exposes the Android Context returned by ActivityModule.provideContext, checked for null before
 * it is handed out.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import android.content.Context;

public final class ActivityModule_ProvideContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvideContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ActivityModule_ProvideContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ActivityModule instance) {
    // A null module throws NullPointerException here, as does a null Context returned by the
    // module.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
