/*
 * Fills a LoneWorkerTestsListFragment's presenter, router and TestsAdapter from three Dagger
 * providers. injectMembers takes one value from each provider, in that order, and writes it
 * straight into the fragment's fields, so those fields must be reachable from this package and
 * stay unset until injection runs. The static inject methods set one field from a value already in
 * hand, without a provider.
 */
package ch.galvonix.insta.app.screens.loneworker.tests.list.view;

import dagger.MembersInjector;

import ch.galvonix.insta.app.screens.loneworker.tests.list.adapter.TestsAdapter;
import ch.galvonix.insta.app.screens.loneworker.tests.list.presenter.LoneWorkerTestsListMvpPresenter;
import ch.galvonix.insta.app.screens.loneworker.tests.list.presenter.LoneWorkerTestsListMvpView;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

public final class LoneWorkerTestsListFragment_MembersInjector implements MembersInjector<LoneWorkerTestsListFragment> {
  private final Provider<LoneWorkerTestsListMvpPresenter<LoneWorkerTestsListMvpView>> presenterProvider;

  private final Provider<Router> routerProvider;

  private final Provider<TestsAdapter> testsAdapterProvider;

  public LoneWorkerTestsListFragment_MembersInjector(
      Provider<LoneWorkerTestsListMvpPresenter<LoneWorkerTestsListMvpView>> presenterProvider,
      Provider<Router> routerProvider, Provider<TestsAdapter> testsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.testsAdapterProvider = testsAdapterProvider;
  }

  /**
   * Same result as calling the constructor with the three providers.
   */
  public static MembersInjector<LoneWorkerTestsListFragment> create(
      Provider<LoneWorkerTestsListMvpPresenter<LoneWorkerTestsListMvpView>> presenterProvider,
      Provider<Router> routerProvider, Provider<TestsAdapter> testsAdapterProvider) {
    return new LoneWorkerTestsListFragment_MembersInjector(presenterProvider, routerProvider, testsAdapterProvider);
  }

  @Override
  public void injectMembers(LoneWorkerTestsListFragment instance) {
    // Each call asks every provider again, so whether the fragment gets a new or a shared
    // presenter, router or adapter depends on how those bindings are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
    injectTestsAdapter(instance, testsAdapterProvider.get());
  }

  public static void injectPresenter(LoneWorkerTestsListFragment instance,
      LoneWorkerTestsListMvpPresenter<LoneWorkerTestsListMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(LoneWorkerTestsListFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectTestsAdapter(LoneWorkerTestsListFragment instance,
      TestsAdapter testsAdapter) {
    // The adapter is assigned as given, with no null check.
    instance.testsAdapter = testsAdapter;
  }
}
