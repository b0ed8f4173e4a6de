/*
 * Supplies the AppCompatActivity held by ActivityModule. The get method forwards to the module's
 * provideActivity on every call and rejects a null result.
 */
package ch.galvonix.insta.di.module;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityFactory implements Provider {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return provideActivity(module);
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  /**
   * checkNotNull returns the activity unchanged when it is present. When the module gives null,
   * checkNotNull throws a NullPointerException with the message below.
   */
  public static AppCompatActivity provideActivity(ActivityModule module) {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
