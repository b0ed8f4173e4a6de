package ch.galvonix.insta.app.di.module;

import P.b_2;
import P.c;

import ch.galvonix.insta.app.ui.postlog.PostLogAdapter;

/**
 * Obtains a PostLogAdapter from the module on each call. It holds no other state besides the
 * module.
 */
public final class ActivityModule_ProvidePostLogAdapterFactory implements c {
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
    return (PostLogAdapter) b_2.d(instance.providePostLogAdapter());
  }
}
