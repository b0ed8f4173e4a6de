/*
 * Supplies PostLogAdapter instances by calling ActivityModule.providePostLogAdapter through the
 * static providePostLogAdapter, which rejects a null result. get() repeats that call each time it
 * runs.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.postlog.PostLogAdapter;

public final class ActivityModule_ProvidePostLogAdapterFactory implements Factory<PostLogAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvidePostLogAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public PostLogAdapter get() {
    return providePostLogAdapter(module);
  }

  public static ActivityModule_ProvidePostLogAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidePostLogAdapterFactory(module);
  }

  public static PostLogAdapter providePostLogAdapter(ActivityModule instance) {
    // NullPointerException is thrown here if the module returns null; otherwise the module's value
    // is returned unchanged.
    return (PostLogAdapter) Preconditions.checkNotNullFromProvides(instance.providePostLogAdapter());
  }
}
