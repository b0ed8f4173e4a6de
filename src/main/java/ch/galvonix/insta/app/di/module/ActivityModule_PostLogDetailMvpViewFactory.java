/*
 * Produces a PostLogDetailMvpPresenter on PostLogDetailMvpView for Dagger, taking a
 * PostLogDetailPresenter from the provider given at construction and passing it to
 * ActivityModule.postLogDetailMvpView. Both fields are final and set once, so one factory always
 * targets the same module and provider.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.postlogdetail.PostLogDetailMvpPresenter;
import ch.galvonix.insta.app.ui.postlogdetail.PostLogDetailMvpView;
import ch.galvonix.insta.app.ui.postlogdetail.PostLogDetailPresenter;

import javax.inject.Provider;

public final class ActivityModule_PostLogDetailMvpViewFactory implements Factory<PostLogDetailMvpPresenter<PostLogDetailMvpView>> {
  private final ActivityModule module;

  private final Provider<PostLogDetailPresenter<PostLogDetailMvpView>> presenterProvider;

  @Override
  public PostLogDetailMvpPresenter<PostLogDetailMvpView> get() {
    // Each call fetches a value from the provider again and reruns the module method; the factory
    // stores neither.
    return postLogDetailMvpView(module, presenterProvider.get());
  }

  public ActivityModule_PostLogDetailMvpViewFactory(ActivityModule module,
      Provider<PostLogDetailPresenter<PostLogDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ActivityModule_PostLogDetailMvpViewFactory create(
      ActivityModule module,
      Provider<PostLogDetailPresenter<PostLogDetailMvpView>> presenterProvider) {
    return new ActivityModule_PostLogDetailMvpViewFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#postLogDetailMvpView(PostLogDetailPresenter)}.
   */
  public static PostLogDetailMvpPresenter<PostLogDetailMvpView> postLogDetailMvpView(
      ActivityModule instance, PostLogDetailPresenter<PostLogDetailMvpView> presenter) {
    // Throws NullPointerException if the module method returns null, rather than letting null
    // reach the injection site.
    return Preconditions.checkNotNull(instance.postLogDetailMvpView(presenter));
  }
}
