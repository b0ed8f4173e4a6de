/*
 * Supplies the font size controller fragment's presenter under its
 * FontSizeControllerFragmentMvpPresenter interface. On get(), the concrete
 * FontSizeControllerFragmentPresenter is taken from presenterProvider and passed to
 * ActivityModule.provideFontSizeControllerFragmentMvpPresenter. The result is then null-checked
 * and cast. Nothing is stored between calls, so repeated requests repeat both steps, and any
 * sharing of one presenter comes from the provider's scope.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragmentMvpPresenter;
import ch.galvonix.insta.app.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragmentMvpView;
import ch.galvonix.insta.app.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragmentPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideFontSizeControllerFragmentMvpPresenterFactory implements Factory<FontSizeControllerFragmentMvpPresenter<FontSizeControllerFragmentMvpView>> {
  private final ActivityModule module;

  /**
   * Held unresolved; its get() is deferred until this factory's own get(), so constructing the
   * factory creates no presenter.
   */
  private final Provider<FontSizeControllerFragmentPresenter<FontSizeControllerFragmentMvpView>> presenterProvider;

  public ActivityModule_ProvideFontSizeControllerFragmentMvpPresenterFactory(ActivityModule module,
      Provider<FontSizeControllerFragmentPresenter<FontSizeControllerFragmentMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Resolves the presenter before calling the module, so provider errors surface first.
   */
  @Override
  public FontSizeControllerFragmentMvpPresenter<FontSizeControllerFragmentMvpView> get() {
    return provideFontSizeControllerFragmentMvpPresenter(module, presenterProvider.get());
  }

  /**
   * Builds a factory with the same two references the constructor stores; neither is checked here.
   */
  public static ActivityModule_ProvideFontSizeControllerFragmentMvpPresenterFactory create(
      ActivityModule module,
      Provider<FontSizeControllerFragmentPresenter<FontSizeControllerFragmentMvpView>> presenterProvider) {
    return new ActivityModule_ProvideFontSizeControllerFragmentMvpPresenterFactory(module, presenterProvider);
  }

  public static FontSizeControllerFragmentMvpPresenter<FontSizeControllerFragmentMvpView> provideFontSizeControllerFragmentMvpPresenter(
      ActivityModule instance,
      FontSizeControllerFragmentPresenter<FontSizeControllerFragmentMvpView> presenter) {
    // Casting after Preconditions.checkNotNullFromProvides restores the interface type; a mismatched value throws
    // ClassCastException, and a null instance throws NullPointerException first.
    return (FontSizeControllerFragmentMvpPresenter) Preconditions.checkNotNullFromProvides(instance.provideFontSizeControllerFragmentMvpPresenter(presenter));
  }
}
