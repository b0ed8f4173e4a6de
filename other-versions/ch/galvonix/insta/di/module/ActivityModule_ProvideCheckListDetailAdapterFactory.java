/*
 * Supplies a CheckListDetailAdapter by calling ActivityModule.provideCheckListDetailAdapter with
 * no arguments. Only the module is stored, so each get call goes back to the module for the
 * adapter.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.checklistdetail.CheckListDetailAdapter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideCheckListDetailAdapterFactory implements Provider {
  private final ActivityModule module;

  public ActivityModule_ProvideCheckListDetailAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CheckListDetailAdapter get() {
    return provideCheckListDetailAdapter(module);
  }

  public static ActivityModule_ProvideCheckListDetailAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideCheckListDetailAdapterFactory(module);
  }

  /**
   * checkNotNull passes a present adapter straight through. When the module returns null, it
   * throws a NullPointerException instead of returning null to the caller.
   */
  public static CheckListDetailAdapter provideCheckListDetailAdapter(ActivityModule module) {
    return Preconditions.checkNotNull(
        module.provideCheckListDetailAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
