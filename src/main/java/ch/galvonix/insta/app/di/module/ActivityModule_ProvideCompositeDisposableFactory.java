package ch.galvonix.insta.app.di.module;

import P.b_2;
import P.c;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Supplies a CompositeDisposable from ActivityModule. No provider is involved because the module
 * method takes no arguments.
 */
public final class ActivityModule_ProvideCompositeDisposableFactory
    implements c {
  private final ActivityModule module;

  public ActivityModule_ProvideCompositeDisposableFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static ActivityModule_ProvideCompositeDisposableFactory create(ActivityModule module) {
    return new ActivityModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(ActivityModule instance) {
    // The module is called again on each request. A null instance throws NullPointerException
    // here.
    return b_2.d(instance.provideCompositeDisposable());
  }
}
