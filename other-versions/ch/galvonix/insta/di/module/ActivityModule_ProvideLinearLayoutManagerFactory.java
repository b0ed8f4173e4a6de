package ch.galvonix.insta.di.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideLinearLayoutManagerFactory implements Provider {
  private final ActivityModule module;

  /**
   * Read on every get() call, so each call passes whatever activity this provider returns at that
   * moment.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideLinearLayoutManagerFactory(
    ActivityModule module,
    Provider<AppCompatActivity> activityProvider
  ) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ActivityModule_ProvideLinearLayoutManagerFactory create(
    ActivityModule module,
    Provider<AppCompatActivity> activityProvider
  ) {
    return new ActivityModule_ProvideLinearLayoutManagerFactory(module, activityProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManager(
    ActivityModule instance,
    AppCompatActivity activity
  ) {
    // A null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
      instance.provideLinearLayoutManager(activity),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LinearLayoutManager get() {
    return provideLinearLayoutManager(module, activityProvider.get());
  }
}
