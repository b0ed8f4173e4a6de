/*
 * Supplies CheckListDetailAdapter straight from ActivityModule.provideCheckListDetailAdapter; the
 * module method takes no arguments, so the factory depends on nothing but the module.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.checklistdetail.CheckListDetailAdapter;

public final class ActivityModule_ProvideCheckListDetailAdapterFactory
    implements Factory<CheckListDetailAdapter> {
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

  public static CheckListDetailAdapter provideCheckListDetailAdapter(ActivityModule instance) {
    // A null module throws NullPointerException, and a null adapter from the module is rejected by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckListDetailAdapter());
  }
}
