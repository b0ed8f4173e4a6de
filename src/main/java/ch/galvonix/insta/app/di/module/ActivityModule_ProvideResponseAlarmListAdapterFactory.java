package ch.galvonix.insta.app.di.module;

import P.b_2;
import P.c;

import ch.galvonix.insta.app.ui.alarm.response.ResponseAlarmListAdapter;

/**
 * Each get() asks the module for a ResponseAlarmListAdapter. Holding the module by reference means
 * it reflects whatever the module returns at that call.
 */
public final class ActivityModule_ProvideResponseAlarmListAdapterFactory implements c {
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
    return (ResponseAlarmListAdapter) b_2.d(instance.provideResponseAlarmListAdapter());
  }
}
