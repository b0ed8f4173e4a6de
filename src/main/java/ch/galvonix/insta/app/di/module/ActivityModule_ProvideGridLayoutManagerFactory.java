/*
 * Builds a GridLayoutManager for Dagger by resolving an AppCompatActivity from activityProvider
 * and passing it to ActivityModule.provideGridLayoutManager on every get(). Each call returns what
 * the module method returns at that moment, null-checked by
 * Preconditions.checkNotNullFromProvides.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import javax.inject.Provider;

public final class ActivityModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final ActivityModule module;

  /**
   * Resolved on each get(), so the activity the provider yields at that time is the one handed to
   * the module.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideGridLayoutManagerFactory(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GridLayoutManager get() {
    return provideGridLayoutManager(module, activityProvider.get());
  }

  public static ActivityModule_ProvideGridLayoutManagerFactory create(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideGridLayoutManagerFactory(module, activityProvider);
  }

  /**
   * A null module result throws NullPointerException here, before the cast.
   */
  public static GridLayoutManager provideGridLayoutManager(ActivityModule instance,
      AppCompatActivity activity) {
    return (GridLayoutManager) Preconditions.checkNotNullFromProvides(instance.provideGridLayoutManager(activity));
  }
}
