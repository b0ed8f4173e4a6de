package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.utils.rx.SchedulerProvider;

/**
 * Provides the {@link SchedulerProvider} from the activity module.
 */
public final class ActivityModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final ActivityModule module;

  public ActivityModule_ProvideSchedulerProviderFactory(ActivityModule module) {
    this.module = module;
  }

  /**
   * Nothing is stored, so each call returns what the module's provideSchedulerProvider yields
   * then, after Preconditions.checkNotNullFromProvides.
   */
  @Override
  public SchedulerProvider get() {
    return provideSchedulerProvider(module);
  }

  public static ActivityModule_ProvideSchedulerProviderFactory create(ActivityModule module) {
    return new ActivityModule_ProvideSchedulerProviderFactory(module);
  }

  public static SchedulerProvider provideSchedulerProvider(ActivityModule instance) {
    return (SchedulerProvider) Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
