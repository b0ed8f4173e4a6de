/*
 * Supplies ResponseAlarmListAdapter by calling ActivityModule.provideResponseAlarmListAdapter
 * through the static provideResponseAlarmListAdapter, which null-checks the result. The factory
 * needs only the module, since the module method takes no arguments.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.alarm.response.ResponseAlarmListAdapter;

public final class ActivityModule_ProvideResponseAlarmListAdapterFactory implements Factory<ResponseAlarmListAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideResponseAlarmListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ResponseAlarmListAdapter get() {
    return provideResponseAlarmListAdapter(module);
  }

  public static ActivityModule_ProvideResponseAlarmListAdapterFactory create(
      ActivityModule module) {
    return new ActivityModule_ProvideResponseAlarmListAdapterFactory(module);
  }

  public static ResponseAlarmListAdapter provideResponseAlarmListAdapter(
      ActivityModule instance) {
    // A null from the module throws NullPointerException here, and a non-null adapter is returned
    // as is.
    return (ResponseAlarmListAdapter) Preconditions.checkNotNullFromProvides(instance.provideResponseAlarmListAdapter());
  }
}
