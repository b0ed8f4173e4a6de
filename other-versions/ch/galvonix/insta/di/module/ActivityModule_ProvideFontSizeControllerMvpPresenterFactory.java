package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.setting.fontsizecontroller.FontSizeControllerMvpPresenter;
import ch.galvonix.insta.ui.setting.fontsizecontroller.FontSizeControllerMvpView;
import ch.galvonix.insta.ui.setting.fontsizecontroller.FontSizeControllerPresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFontSizeControllerMvpPresenterFactory implements Provider {
  private final ActivityModule module;

  /**
   * Called once per get() call, so whether the same presenter comes back each time depends on how
   * this provider was built.
   */
  private final Provider<FontSizeControllerPresenter<FontSizeControllerMvpView>> presenterProvider;

  public ActivityModule_ProvideFontSizeControllerMvpPresenterFactory(
    ActivityModule module,
    Provider<FontSizeControllerPresenter<FontSizeControllerMvpView>> presenterProvider
  ) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ActivityModule_ProvideFontSizeControllerMvpPresenterFactory create(
    ActivityModule module,
    Provider<FontSizeControllerPresenter<FontSizeControllerMvpView>> presenterProvider
  ) {
    return new ActivityModule_ProvideFontSizeControllerMvpPresenterFactory(module, presenterProvider);
  }

  public static FontSizeControllerMvpPresenter<FontSizeControllerMvpView> provideFontSizeControllerMvpPresenter(
    ActivityModule instance,
    FontSizeControllerPresenter<FontSizeControllerMvpView> presenter
  ) {
    // A null from the module method is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
      instance.provideFontSizeControllerMvpPresenter(presenter),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FontSizeControllerMvpPresenter<FontSizeControllerMvpView> get() {
    return provideFontSizeControllerMvpPresenter(module, presenterProvider.get());
  }
}
