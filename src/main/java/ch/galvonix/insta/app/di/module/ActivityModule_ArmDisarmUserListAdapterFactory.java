/*
 * Supplies ActivityModule's ArmDisarmUserAdapter: each get() calls
 * module.armDisarmUserListAdapter() with no arguments and throws NullPointerException if it
 * returns null.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ch.galvonix.insta.app.ui.setting.armdisarmuser.fragment.ArmDisarmUserAdapter;

@SuppressWarnings("unchecked")
public final class ActivityModule_ArmDisarmUserListAdapterFactory implements Factory<ArmDisarmUserAdapter> {
  private final ActivityModule module;

  public ActivityModule_ArmDisarmUserListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ArmDisarmUserAdapter get() {
    return armDisarmUserListAdapter(module);
  }

  /**
   * Usable without a factory instance; applies the same null check as get().
   */
  public static ArmDisarmUserAdapter armDisarmUserListAdapter(ActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.armDisarmUserListAdapter());
  }

  public static ActivityModule_ArmDisarmUserListAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ArmDisarmUserListAdapterFactory(module);
  }
}
