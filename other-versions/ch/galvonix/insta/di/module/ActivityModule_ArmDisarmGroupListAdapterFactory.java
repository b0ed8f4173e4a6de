/*
 * Supplies an ArmDisarmGroupAdapter by calling ActivityModule.armDisarmGroupListAdapter on every
 * get(), with no other inputs and no caching in this class.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupAdapter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ArmDisarmGroupListAdapterFactory implements Provider<ArmDisarmGroupAdapter> {
  private final ActivityModule module;

  public ActivityModule_ArmDisarmGroupListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ArmDisarmGroupAdapter get() {
    // A null adapter from the module is turned into a NullPointerException with this message
    // rather than being returned.
    return Preconditions.checkNotNull(
        module.armDisarmGroupListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ArmDisarmGroupListAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ArmDisarmGroupListAdapterFactory(module);
  }

  /**
   * Static variant for callers that hold a module instance; it performs the identical null check.
   */
  public static ArmDisarmGroupAdapter armDisarmGroupListAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.armDisarmGroupListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
