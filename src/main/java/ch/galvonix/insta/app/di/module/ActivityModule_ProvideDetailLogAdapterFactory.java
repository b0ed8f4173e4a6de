package ch.galvonix.insta.app.di.module;

import P.b_2;
import P.c;

import ch.galvonix.insta.app.ui.postlogdetail.postlog.inner.detaillog.DetailLogAdapter;

/**
 * Supplies the detail log adapter from ActivityModule alone. Nothing is cached, so each get()
 * calls the module again.
 */
public final class ActivityModule_ProvideDetailLogAdapterFactory
    implements c {
  private final ActivityModule module;

  public ActivityModule_ProvideDetailLogAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public DetailLogAdapter get() {
    return provideDetailLogAdapter(module);
  }

  public static ActivityModule_ProvideDetailLogAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideDetailLogAdapterFactory(module);
  }

  public static DetailLogAdapter provideDetailLogAdapter(ActivityModule instance) {
    // A null instance throws NullPointerException before b_2.d is reached.
    return b_2.d(instance.provideDetailLogAdapter());
  }
}
