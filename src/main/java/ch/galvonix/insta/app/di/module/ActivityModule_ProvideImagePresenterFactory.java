/*
 * Supplies ImageMvpPresenter, typed for ImageMvpView, by resolving a concrete ImagePresenter on
 * each get() and passing it to ActivityModule.provideImagePresenter. The result goes through
 * Preconditions.checkNotNullFromProvides, so a null from the module throws NullPointerException;
 * nothing is cached here.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.screens.events.detail.inner.ImageMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.inner.ImageMvpView;
import ch.galvonix.insta.app.screens.events.detail.inner.ImagePresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideImagePresenterFactory implements Factory<ImageMvpPresenter<ImageMvpView>> {
  private final ActivityModule module;

  /**
   * Resolved lazily inside get(), so constructing this factory creates no presenter.
   */
  private final Provider<ImagePresenter<ImageMvpView>> presenterProvider;

  public ActivityModule_ProvideImagePresenterFactory(ActivityModule module,
      Provider<ImagePresenter<ImageMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ImageMvpPresenter<ImageMvpView> get() {
    return provideImagePresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideImagePresenterFactory create(ActivityModule module,
      Provider<ImagePresenter<ImageMvpView>> presenterProvider) {
    return new ActivityModule_ProvideImagePresenterFactory(module, presenterProvider);
  }

  /**
   * Lets a caller that already holds a presenter run the binding without a factory; a null
   * instance throws NullPointerException before the null check is reached.
   */
  public static ImageMvpPresenter<ImageMvpView> provideImagePresenter(ActivityModule instance,
      ImagePresenter<ImageMvpView> presenter) {
    return (ImageMvpPresenter) Preconditions.checkNotNullFromProvides(instance.provideImagePresenter(presenter));
  }
}
