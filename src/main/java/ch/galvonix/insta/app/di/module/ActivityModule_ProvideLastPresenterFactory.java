/*
 * Binds LastMvpPresenter for LastMvpView to the value ActivityModule.provideLastPresenter returns
 * when given a concrete LastPresenter. get() resolves that presenter from presenterProvider each
 * time and runs the module method again. No instance is kept, so any sharing depends on the
 * provider's scope.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.welcome.last.LastMvpPresenter;
import ch.galvonix.insta.app.ui.welcome.last.LastMvpView;
import ch.galvonix.insta.app.ui.welcome.last.LastPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideLastPresenterFactory implements Factory<LastMvpPresenter<LastMvpView>> {
  private final ActivityModule module;

  /**
   * Only get() queries it, so the concrete presenter is built on demand rather than when the
   * factory is constructed.
   */
  private final Provider<LastPresenter<LastMvpView>> presenterProvider;

  public ActivityModule_ProvideLastPresenterFactory(ActivityModule module,
      Provider<LastPresenter<LastMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LastMvpPresenter<LastMvpView> get() {
    return provideLastPresenter(module, presenterProvider.get());
  }

  /**
   * Stores the same references as the constructor without checks; a null argument surfaces only in
   * get().
   */
  public static ActivityModule_ProvideLastPresenterFactory create(ActivityModule module,
      Provider<LastPresenter<LastMvpView>> presenterProvider) {
    return new ActivityModule_ProvideLastPresenterFactory(module, presenterProvider);
  }

  public static LastMvpPresenter<LastMvpView> provideLastPresenter(ActivityModule instance,
      LastPresenter<LastMvpView> presenter) {
    // The raw cast restores LastMvpPresenter after Preconditions.checkNotNullFromProvides; a mismatched value throws
    // ClassCastException.
    return (LastMvpPresenter) Preconditions.checkNotNullFromProvides(instance.provideLastPresenter(presenter));
  }
}
