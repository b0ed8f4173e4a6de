/*
 * Supplies DetailLogAdapter from ActivityModule.provideDetailLogAdapter, needing nothing besides
 * the module itself.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.postlogdetail.postlog.inner.detaillog.DetailLogAdapter;

public final class ActivityModule_ProvideDetailLogAdapterFactory
    implements Factory<DetailLogAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideDetailLogAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public DetailLogAdapter get() {
    // Calls the module again on every request; this class stores no adapter, so instance reuse
    // depends on the module or on outer scoping.
    return provideDetailLogAdapter(module);
  }

  public static ActivityModule_ProvideDetailLogAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideDetailLogAdapterFactory(module);
  }

  /**
   * A null adapter from the module makes checkNotNullFromProvides throw NullPointerException.
   */
  public static DetailLogAdapter provideDetailLogAdapter(ActivityModule instance) {
    // A null instance throws NullPointerException before Preconditions.checkNotNullFromProvides is reached.
    return Preconditions.checkNotNullFromProvides(instance.provideDetailLogAdapter());
  }
}
