/*
 * Supplies MainMvpPresenter<MainMvpView> by passing a MainPresenter from presenterProvider into
 * ActivityModule.provideMainPresenter. The static provideMainPresenter makes the module call and
 * does the null check, so get() and a caller holding only the module take the same path.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.main.MainMvpPresenter;
import ch.galvonix.insta.app.ui.main.MainMvpView;
import ch.galvonix.insta.app.ui.main.MainPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideMainPresenterFactory implements Factory<MainMvpPresenter<MainMvpView>> {
  private final ActivityModule module;

  private final Provider<MainPresenter<MainMvpView>> presenterProvider;

  public ActivityModule_ProvideMainPresenterFactory(
      ActivityModule module,
      Provider<MainPresenter<MainMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainMvpPresenter<MainMvpView> get() {
    // Java evaluates presenterProvider.get() before the module is called, so a failure in the
    // provider surfaces before provideMainPresenter runs.
    return provideMainPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideMainPresenterFactory create(
      ActivityModule module,
      Provider<MainPresenter<MainMvpView>> presenterProvider) {
    return new ActivityModule_ProvideMainPresenterFactory(module, presenterProvider);
  }

  public static MainMvpPresenter<MainMvpView> provideMainPresenter(
      ActivityModule instance,
      MainPresenter<MainMvpView> presenter) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // returning.
    return (MainMvpPresenter) Preconditions.checkNotNullFromProvides(instance.provideMainPresenter(presenter));
  }
}
