/*
 * Supplies ActivityModule's ArmDisarmGroupAdapter: each get() calls
 * module.armDisarmGroupListAdapter(), which takes no dependencies, and throws NullPointerException
 * if it returns null.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ch.galvonix.insta.app.ui.setting.armdisarmgroup.fragment.ArmDisarmGroupAdapter;

@SuppressWarnings("unchecked")
public final class ActivityModule_ArmDisarmGroupListAdapterFactory implements Factory<ArmDisarmGroupAdapter> {
  private final ActivityModule module;

  public ActivityModule_ArmDisarmGroupListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ArmDisarmGroupAdapter get() {
    return armDisarmGroupListAdapter(module);
  }

  /**
   * Static, so a caller holding only the module can obtain a null-checked adapter without building
   * a factory.
   */
  public static ArmDisarmGroupAdapter armDisarmGroupListAdapter(ActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.armDisarmGroupListAdapter());
  }

  public static ActivityModule_ArmDisarmGroupListAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ArmDisarmGroupListAdapterFactory(module);
  }
}
