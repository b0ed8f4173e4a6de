/*
 * Provides an ArmDisarmUserAdapter by delegating each get() to
 * ActivityModule.armDisarmUserListAdapter and null-checking what comes back.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.setting.armdisarmuser.fragment.ArmDisarmUserAdapter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ArmDisarmUserListAdapterFactory implements Provider<ArmDisarmUserAdapter> {
  /**
   * The only dependency; this factory passes no injected inputs to the adapter's module method.
   */
  private final ActivityModule module;

  public ActivityModule_ArmDisarmUserListAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public ArmDisarmUserAdapter get() {
    return Preconditions.checkNotNull(
        module.armDisarmUserListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor with no extra checks, so a null module is accepted here and fails in
   * get().
   */
  public static ActivityModule_ArmDisarmUserListAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ArmDisarmUserListAdapterFactory(module);
  }

  public static ArmDisarmUserAdapter armDisarmUserListAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.armDisarmUserListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
