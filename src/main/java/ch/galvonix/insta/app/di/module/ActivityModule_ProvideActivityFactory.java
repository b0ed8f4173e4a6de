/*
 * Exposes the AppCompatActivity returned by ActivityModule.provideActivity as a Dagger Factory; it
 * needs only the module and calls it again on every get.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityModule_ProvideActivityFactory implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  @Override
  public AppCompatActivity get() {
    return provideActivity(module);
  }

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#provideActivity()}.
   */
  public static AppCompatActivity provideActivity(ActivityModule instance) {
    // A null activity from the module is rejected with NullPointerException.
    return Preconditions.checkNotNull(instance.provideActivity());
  }
}
