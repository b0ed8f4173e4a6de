/*
 * Builds a LinearLayoutManager for Dagger from the AppCompatActivity that activityProvider yields,
 * via ActivityModule.provideLinearLayoutManager. Each get() resolves the activity and calls the
 * module again. A null module result throws NullPointerException from
 * Preconditions.checkNotNullFromProvides.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

public final class ActivityModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final ActivityModule module;

  /**
   * Resolved on each get() rather than stored as an activity, so this factory holds only the
   * provider and no activity reference of its own.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideLinearLayoutManagerFactory(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideLinearLayoutManager(module, activityProvider.get());
  }

  public static ActivityModule_ProvideLinearLayoutManagerFactory create(ActivityModule module,
      Provider<AppCompatActivity> activityProvider) {
    return new ActivityModule_ProvideLinearLayoutManagerFactory(module, activityProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(ActivityModule instance,
      AppCompatActivity activity) {
    return (LinearLayoutManager) Preconditions.checkNotNullFromProvides(instance.provideLinearLayoutManager(activity));
  }
}
