/*
 * Supplies an ActiveAlarmAdapter to Dagger by calling
 * ActivityModule.provideActiveAlarmListAdapter, which takes no arguments. This factory therefore
 * holds only the module and has no provider to consult.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.activealarm.ActiveAlarmAdapter;

public final class ActivityModule_ProvideActiveAlarmListAdapterFactory implements Factory<ActiveAlarmAdapter> {
  private final ActivityModule module;

  @Override
  public ActiveAlarmAdapter get() {
    // Calls the module on every get; whether the same adapter comes back each time rests on the
    // module method.
    return provideActiveAlarmListAdapter(module);
  }

  public ActivityModule_ProvideActiveAlarmListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideActiveAlarmListAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActiveAlarmListAdapterFactory(module);
  }

  /**
   * Proxies {@link ActivityModule#provideActiveAlarmListAdapter()}.
   */
  public static ActiveAlarmAdapter provideActiveAlarmListAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActiveAlarmListAdapter());
  }
}
