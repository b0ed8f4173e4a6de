package ch.galvonix.insta.di.module;

import ch.galvonix.insta.ui.detail.inner.ImageMvpPresenter;
import ch.galvonix.insta.ui.detail.inner.ImageMvpView;
import ch.galvonix.insta.ui.detail.inner.ImagePresenter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideImagePresenterFactory implements Provider {
  private final ActivityModule module;

  private final Provider<ImagePresenter<ImageMvpView>> presenterProvider;

  public ActivityModule_ProvideImagePresenterFactory(
    ActivityModule module,
    Provider<ImagePresenter<ImageMvpView>> presenterProvider
  ) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ActivityModule_ProvideImagePresenterFactory create(
    ActivityModule module,
    Provider<ImagePresenter<ImageMvpView>> presenterProvider
  ) {
    return new ActivityModule_ProvideImagePresenterFactory(module, presenterProvider);
  }

  public static ImageMvpPresenter<ImageMvpView> provideImagePresenter(
    ActivityModule instance,
    ImagePresenter<ImageMvpView> presenter
  ) {
    // The null check runs after the module call, so a module that returns null produces a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
      instance.provideImagePresenter(presenter),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ImageMvpPresenter<ImageMvpView> get() {
    return provideImagePresenter(module, presenterProvider.get());
  }
}
