/*
 * Supplies the detail-log adapter from the module through a Provider. get() and the static proxy
 * both call the module's no-argument method and turn a null result into a NullPointerException.
 * create() is a plain wrapper around the constructor, and the module reference is the only state
 * held.
 */
package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.postlogdetail.postlog.inner.detaillog.DetailLogAdapter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideDetailLogAdapterFactory
    implements Provider<DetailLogAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideDetailLogAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public DetailLogAdapter get() {
    // No result is stored, so each lookup yields whatever the module returns on that call.
    return Preconditions.checkNotNull(
        module.provideDetailLogAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideDetailLogAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideDetailLogAdapterFactory(module);
  }

  /** Proxies {@link ActivityModule#provideDetailLogAdapter()}. */
  public static DetailLogAdapter provideDetailLogAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDetailLogAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
