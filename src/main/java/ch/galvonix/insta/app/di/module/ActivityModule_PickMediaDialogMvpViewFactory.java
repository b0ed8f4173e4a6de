/*
 * Binds PickMediaDialogMvpPresenter on PickMediaDialogMvpView for Dagger by routing a
 * PickMediaDialogPresenter from the injected provider through
 * ActivityModule.pickMediaDialogMvpView. The static create and the constructor build the same
 * object. The static pickMediaDialogMvpView lets callers reach the module method with a presenter
 * they already hold, skipping the provider.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.pickmedia.PickMediaDialogMvpPresenter;
import ch.galvonix.insta.app.ui.pickmedia.PickMediaDialogMvpView;
import ch.galvonix.insta.app.ui.pickmedia.PickMediaDialogPresenter;

import javax.inject.Provider;

public final class ActivityModule_PickMediaDialogMvpViewFactory implements Factory<PickMediaDialogMvpPresenter<PickMediaDialogMvpView>> {
  private final ActivityModule module;

  /**
   * This provider is read on every get call and nothing is cached here, so any scoping lives in
   * the provider.
   */
  private final Provider<PickMediaDialogPresenter<PickMediaDialogMvpView>> presenterProvider;

  @Override
  public PickMediaDialogMvpPresenter<PickMediaDialogMvpView> get() {
    return pickMediaDialogMvpView(module, presenterProvider.get());
  }

  public ActivityModule_PickMediaDialogMvpViewFactory(ActivityModule module,
      Provider<PickMediaDialogPresenter<PickMediaDialogMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ActivityModule_PickMediaDialogMvpViewFactory create(
      ActivityModule module,
      Provider<PickMediaDialogPresenter<PickMediaDialogMvpView>> presenterProvider) {
    return new ActivityModule_PickMediaDialogMvpViewFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#pickMediaDialogMvpView(PickMediaDialogPresenter)}.
   */
  public static PickMediaDialogMvpPresenter<PickMediaDialogMvpView> pickMediaDialogMvpView(
      ActivityModule instance, PickMediaDialogPresenter<PickMediaDialogMvpView> presenter) {
    // checkNotNull turns a null module result into a NullPointerException at injection time.
    return Preconditions.checkNotNull(instance.pickMediaDialogMvpView(presenter));
  }
}
