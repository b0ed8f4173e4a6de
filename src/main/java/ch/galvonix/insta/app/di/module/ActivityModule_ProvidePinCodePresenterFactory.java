/*
 * Supplies PinCodeMvpPresenter<PinCodeMvpView> by routing a PinCodePresenter from
 * presenterProvider through ActivityModule.providePinCodePresenter. get() fetches the presenter,
 * then the static providePinCodePresenter calls the module and null-checks its result.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.pincode.PinCodeMvpPresenter;
import ch.galvonix.insta.app.ui.pincode.PinCodeMvpView;
import ch.galvonix.insta.app.ui.pincode.PinCodePresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvidePinCodePresenterFactory implements Factory<PinCodeMvpPresenter<PinCodeMvpView>> {
  private final ActivityModule module;

  /**
   * The source of the concrete PinCodePresenter, called anew on each get().
   */
  private final Provider<PinCodePresenter<PinCodeMvpView>> presenterProvider;

  public ActivityModule_ProvidePinCodePresenterFactory(
      ActivityModule module,
      Provider<PinCodePresenter<PinCodeMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PinCodeMvpPresenter<PinCodeMvpView> get() {
    return providePinCodePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvidePinCodePresenterFactory create(
      ActivityModule module,
      Provider<PinCodePresenter<PinCodeMvpView>> presenterProvider) {
    return new ActivityModule_ProvidePinCodePresenterFactory(module, presenterProvider);
  }

  /**
   * Static, so a caller with just the module and a presenter gets the same checked result as
   * get().
   */
  public static PinCodeMvpPresenter<PinCodeMvpView> providePinCodePresenter(
      ActivityModule instance,
      PinCodePresenter<PinCodeMvpView> presenter) {
    // A null from the module throws NullPointerException here, and the raw cast then yields the
    // typed interface by unchecked conversion.
    return (PinCodeMvpPresenter) Preconditions.checkNotNullFromProvides(instance.providePinCodePresenter(presenter));
  }
}
