/*
 * Supplies TestsAdapter instances to the injection graph by calling
 * ActivityModule.provideSensorAdapter through the static provideSensorAdapter, which null-checks
 * the result before get() returns it.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.loneworker.tests.list.adapter.TestsAdapter;

public final class ActivityModule_ProvideSensorAdapterFactory implements Factory<TestsAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideSensorAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public TestsAdapter get() {
    return provideSensorAdapter(module);
  }

  public static ActivityModule_ProvideSensorAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideSensorAdapterFactory(module);
  }

  public static TestsAdapter provideSensorAdapter(ActivityModule instance) {
    // If the module returns null, NullPointerException is thrown here, and a non-null TestsAdapter
    // passes through unchanged.
    return (TestsAdapter) Preconditions.checkNotNullFromProvides(instance.provideSensorAdapter());
  }
}
