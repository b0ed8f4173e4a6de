/*
 * Hands out the RxJava CompositeDisposable that the module creates, with no dependency besides the
 * module itself. get() and the static proxy both call the module's no-argument method and throw a
 * NullPointerException if it returns null. create() simply wraps the module.
 */
package ch.galvonix.insta.di.module;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideCompositeDisposableFactory
    implements Provider<CompositeDisposable> {
  private final ActivityModule module;

  public ActivityModule_ProvideCompositeDisposableFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Nothing is cached here: each lookup goes back to the module, so whether callers share one
    // container is decided by provideCompositeDisposable().
    return Preconditions.checkNotNull(
        module.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideCompositeDisposableFactory create(ActivityModule module) {
    return new ActivityModule_ProvideCompositeDisposableFactory(module);
  }

  /** Proxies {@link ActivityModule#provideCompositeDisposable()}. */
  public static CompositeDisposable provideCompositeDisposable(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
