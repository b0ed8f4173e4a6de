/*
 * Hands Dagger a PostLogMvpPresenter on PostLogMvpView: get asks the provider for a
 * PostLogPresenter and runs it through ActivityModule.postLogMvpView. No state is shared between
 * calls beyond the two final fields, so the result of each get depends only on what the provider
 * and module return that time.
 */
package ch.galvonix.insta.app.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import ch.galvonix.insta.app.ui.postlog.PostLogMvpPresenter;
import ch.galvonix.insta.app.ui.postlog.PostLogMvpView;
import ch.galvonix.insta.app.ui.postlog.PostLogPresenter;

import javax.inject.Provider;

public final class ActivityModule_PostLogMvpViewFactory implements Factory<PostLogMvpPresenter<PostLogMvpView>> {
  private final ActivityModule module;

  private final Provider<PostLogPresenter<PostLogMvpView>> presenterProvider;

  @Override
  public PostLogMvpPresenter<PostLogMvpView> get() {
    return postLogMvpView(module, presenterProvider.get());
  }

  public ActivityModule_PostLogMvpViewFactory(ActivityModule module,
      Provider<PostLogPresenter<PostLogMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ActivityModule_PostLogMvpViewFactory create(ActivityModule module,
      Provider<PostLogPresenter<PostLogMvpView>> presenterProvider) {
    return new ActivityModule_PostLogMvpViewFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link ActivityModule#postLogMvpView(PostLogPresenter)}.
   */
  public static PostLogMvpPresenter<PostLogMvpView> postLogMvpView(ActivityModule instance,
      PostLogPresenter<PostLogMvpView> presenter) {
    // The static form takes the presenter directly, and checkNotNull rejects a null module result
    // with NullPointerException.
    return Preconditions.checkNotNull(instance.postLogMvpView(presenter));
  }
}
