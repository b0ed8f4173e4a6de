/*
 * Exposes the font size controller presenter as FontSizeControllerMvpPresenter. Each get()
 * resolves a concrete FontSizeControllerPresenter, passes it to
 * ActivityModule.provideFontSizeControllerMvpPresenter and returns the null-checked result. No
 * instance is kept, so any caching depends on the provider and the module.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.setting.fontsizecontroller.FontSizeControllerMvpPresenter;
import ch.galvonix.insta.app.ui.setting.fontsizecontroller.FontSizeControllerMvpView;
import ch.galvonix.insta.app.ui.setting.fontsizecontroller.FontSizeControllerPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideFontSizeControllerMvpPresenterFactory implements Factory<FontSizeControllerMvpPresenter<FontSizeControllerMvpView>> {
  private final ActivityModule module;

  /**
   * Queried on every get() and never in the constructor, so constructing this factory builds no
   * presenter.
   */
  private final Provider<FontSizeControllerPresenter<FontSizeControllerMvpView>> presenterProvider;

  public ActivityModule_ProvideFontSizeControllerMvpPresenterFactory(ActivityModule module,
      Provider<FontSizeControllerPresenter<FontSizeControllerMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FontSizeControllerMvpPresenter<FontSizeControllerMvpView> get() {
    return provideFontSizeControllerMvpPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideFontSizeControllerMvpPresenterFactory create(
      ActivityModule module,
      Provider<FontSizeControllerPresenter<FontSizeControllerMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFontSizeControllerMvpPresenterFactory(module, presenterProvider);
  }

  /**
   * Lets a caller that already holds a resolved presenter run the binding directly. A null module
   * result throws NullPointerException, and a null instance throws it before the module is called.
   */
  public static FontSizeControllerMvpPresenter<FontSizeControllerMvpView> provideFontSizeControllerMvpPresenter(
      ActivityModule instance, FontSizeControllerPresenter<FontSizeControllerMvpView> presenter) {
    return (FontSizeControllerMvpPresenter) Preconditions.checkNotNullFromProvides(instance.provideFontSizeControllerMvpPresenter(presenter));
  }
}
