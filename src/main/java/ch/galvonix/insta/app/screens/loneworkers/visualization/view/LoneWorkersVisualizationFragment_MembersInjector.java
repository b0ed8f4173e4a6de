/*
 * Hands a LoneWorkersVisualizationFragment its ApiHelper and its visualization presenter. The
 * constructor or create keeps the two providers. injectMembers asks each provider for a value and
 * passes it to the matching static setter, ApiHelper before presenter. Unlike the other fragment
 * injector, this one gives the fragment an ApiHelper of its own alongside the presenter.
 */
package ch.galvonix.insta.app.screens.loneworkers.visualization.view;

import dagger.MembersInjector;

import ch.galvonix.insta.app.data.network.ApiHelper;
import ch.galvonix.insta.app.screens.loneworkers.visualization.presenter.LoneWorkersVisualizationMvpPresenter;
import ch.galvonix.insta.app.screens.loneworkers.visualization.presenter.LoneWorkersVisualizationMvpView;

import javax.inject.Provider;

public final class LoneWorkersVisualizationFragment_MembersInjector implements MembersInjector<LoneWorkersVisualizationFragment> {
  /**
   * Read once per injectMembers call; nothing is cached between calls.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<LoneWorkersVisualizationMvpPresenter<LoneWorkersVisualizationMvpView>> presenterProvider;

  public LoneWorkersVisualizationFragment_MembersInjector(Provider<ApiHelper> apiHelperProvider,
      Provider<LoneWorkersVisualizationMvpPresenter<LoneWorkersVisualizationMvpView>> presenterProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoneWorkersVisualizationFragment> create(
      Provider<ApiHelper> apiHelperProvider,
      Provider<LoneWorkersVisualizationMvpPresenter<LoneWorkersVisualizationMvpView>> presenterProvider) {
    return new LoneWorkersVisualizationFragment_MembersInjector(apiHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoneWorkersVisualizationFragment instance) {
    // The setters only assign fields, so their order matters only on failure. If
    // apiHelperProvider.get() throws, the presenter field is never written.
    injectApiHelper(instance, apiHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectApiHelper(LoneWorkersVisualizationFragment instance,
      ApiHelper apiHelper) {
    // Stores whatever the provider returned, null included, with no check.
    instance.apiHelper = apiHelper;
  }

  public static void injectPresenter(LoneWorkersVisualizationFragment instance,
      LoneWorkersVisualizationMvpPresenter<LoneWorkersVisualizationMvpView> presenter) {
    instance.presenter = presenter;
  }
}
