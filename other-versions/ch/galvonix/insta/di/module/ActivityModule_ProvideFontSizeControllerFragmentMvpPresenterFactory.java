package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragmentMvpPresenter;
import ch.galvonix.insta.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragmentMvpView;
import ch.galvonix.insta.ui.setting.fontsizecontroller.fragment.FontSizeControllerFragmentPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFontSizeControllerFragmentMvpPresenterFactory implements Provider {
  private final ActivityModule module;

  /**
   * Resolved only when get() runs, not when the factory is built.
   */
  private final Provider<FontSizeControllerFragmentPresenter<FontSizeControllerFragmentMvpView>> presenterProvider;

  public ActivityModule_ProvideFontSizeControllerFragmentMvpPresenterFactory(
    ActivityModule module,
    Provider<FontSizeControllerFragmentPresenter<FontSizeControllerFragmentMvpView>> presenterProvider
  ) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ActivityModule_ProvideFontSizeControllerFragmentMvpPresenterFactory create(
    ActivityModule module,
    Provider<FontSizeControllerFragmentPresenter<FontSizeControllerFragmentMvpView>> presenterProvider
  ) {
    return new ActivityModule_ProvideFontSizeControllerFragmentMvpPresenterFactory(module, presenterProvider);
  }

  public static FontSizeControllerFragmentMvpPresenter<FontSizeControllerFragmentMvpView> provideFontSizeControllerFragmentMvpPresenter(
    ActivityModule instance,
    FontSizeControllerFragmentPresenter<FontSizeControllerFragmentMvpView> presenter
  ) {
    // If ActivityModule returns null, checkNotNull throws a NullPointerException with this
    // message, so this path never yields null.
    return Preconditions.checkNotNull(
      instance.provideFontSizeControllerFragmentMvpPresenter(presenter),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FontSizeControllerFragmentMvpPresenter<FontSizeControllerFragmentMvpView> get() {
    // The provider is resolved first because the module method needs the presenter as its
    // argument.
    return provideFontSizeControllerFragmentMvpPresenter(module, presenterProvider.get());
  }
}
