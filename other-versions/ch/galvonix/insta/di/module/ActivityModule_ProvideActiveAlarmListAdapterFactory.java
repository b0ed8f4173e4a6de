/*
 * Supplies an ActiveAlarmAdapter by calling ActivityModule.provideActiveAlarmListAdapter with no
 * arguments. The factory keeps only the module, so get asks the module again on every call.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.activealarm.ActiveAlarmAdapter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActiveAlarmListAdapterFactory implements Provider {
  private final ActivityModule module;

  public ActivityModule_ProvideActiveAlarmListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ActiveAlarmAdapter get() {
    return provideActiveAlarmListAdapter(module);
  }

  public static ActivityModule_ProvideActiveAlarmListAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActiveAlarmListAdapterFactory(module);
  }

  /**
   * A null from the module is never returned. checkNotNull turns it into a NullPointerException
   * carrying the message below.
   */
  public static ActiveAlarmAdapter provideActiveAlarmListAdapter(ActivityModule module) {
    return Preconditions.checkNotNull(
        module.provideActiveAlarmListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
