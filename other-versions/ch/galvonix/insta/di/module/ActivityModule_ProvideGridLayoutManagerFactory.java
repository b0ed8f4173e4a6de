package ch.galvonix.insta.di.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideGridLayoutManagerFactory implements Provider {
  private final ActivityModule module;

  /**
   * Supplies the activity handed to the module method. It is read at each get() call rather than
   * kept as a stored activity.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityModule_ProvideGridLayoutManagerFactory(
    ActivityModule module,
    Provider<AppCompatActivity> activityProvider
  ) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ActivityModule_ProvideGridLayoutManagerFactory create(
    ActivityModule module,
    Provider<AppCompatActivity> activityProvider
  ) {
    return new ActivityModule_ProvideGridLayoutManagerFactory(module, activityProvider);
  }

  public static GridLayoutManager provideGridLayoutManager(
    ActivityModule instance,
    AppCompatActivity activity
  ) {
    // Throws a NullPointerException with the given message when the module returns null.
    return Preconditions.checkNotNull(
      instance.provideGridLayoutManager(activity),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GridLayoutManager get() {
    return provideGridLayoutManager(module, activityProvider.get());
  }
}
