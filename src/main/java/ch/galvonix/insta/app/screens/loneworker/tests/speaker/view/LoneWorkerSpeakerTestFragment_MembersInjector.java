/*
 * Sets the presenter and Router of a LoneWorkerSpeakerTestFragment using two providers held from
 * construction. Each injectMembers call asks both providers for a value and routes it through a
 * static setter that writes the fragment field directly, so those fields cannot become private
 * without breaking this class.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.speaker.view;

import dagger.MembersInjector;

import ch.galvonix.insta.app.screens.loneworker.tests.speaker.presenter.LoneWorkerSpeakerTestMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.speaker.presenter.LoneWorkerSpeakerTestMvpView;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class LoneWorkerSpeakerTestFragment_MembersInjector implements MembersInjector {
  private final Provider<LoneWorkerSpeakerTestMvpPresenter<LoneWorkerSpeakerTestMvpView>> presenterProvider;

  private final Provider<Router> routerProvider;

  public LoneWorkerSpeakerTestFragment_MembersInjector(
      Provider<LoneWorkerSpeakerTestMvpPresenter<LoneWorkerSpeakerTestMvpView>> presenterProvider,
      Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector create(
      Provider<LoneWorkerSpeakerTestMvpPresenter<LoneWorkerSpeakerTestMvpView>> presenterProvider,
      Provider<Router> routerProvider) {
    return new LoneWorkerSpeakerTestFragment_MembersInjector(presenterProvider, routerProvider);
  }

  public void injectMembers(Object instance) {
    // Called via the raw MembersInjector interface; a non-matching object causes
    // ClassCastException before any provider is used.
    injectMembers((LoneWorkerSpeakerTestFragment) instance);
  }

  public void injectMembers(LoneWorkerSpeakerTestFragment instance) {
    // Presenter first, then router; a null fragment throws NullPointerException once the presenter
    // value has been fetched.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(LoneWorkerSpeakerTestFragment instance,
      LoneWorkerSpeakerTestMvpPresenter<LoneWorkerSpeakerTestMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(LoneWorkerSpeakerTestFragment instance, Router router) {
    instance.router = router;
  }
}
