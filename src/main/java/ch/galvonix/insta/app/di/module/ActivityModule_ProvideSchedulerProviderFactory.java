package ch.galvonix.insta.app.di.module;

import P.b_2;
import P.c;

import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

/**
 * Provides the {@link SchedulerProvider} from the activity module.
 */
public final class ActivityModule_ProvideSchedulerProviderFactory implements c {
  private final ActivityModule module;

  public ActivityModule_ProvideSchedulerProviderFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Nothing is stored, so each call returns what the module's provideSchedulerProvider yields
   * then, after b_2.d.
   */
  @Override
  public SchedulerProvider get() {
    return provideSchedulerProvider(module);
  }

  public static ActivityModule_ProvideSchedulerProviderFactory create(ActivityModule module) {
    return new ActivityModule_ProvideSchedulerProviderFactory(module);
  }

  public static SchedulerProvider provideSchedulerProvider(ActivityModule instance) {
    return (SchedulerProvider) b_2.d(instance.provideSchedulerProvider());
  }
}
