/*
 * Injects four fields into an EventsListFragment for Dagger: a navigation router, the presenter,
 * the list adapter and the list's layout manager. The create method or the constructor stores one
 * provider per field. injectMembers then asks each provider for a value and writes it into the
 * fragment through the static inject methods. The fields must be reachable from this package,
 * because the helpers assign them directly.
 */
package ch.galvonix.insta.app.screens.events.eventslist;

import dagger.MembersInjector;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.terrakok.cicerone.Router;

import javax.inject.Provider;

// This class is for dependency injection (Dagger2)
public final class EventsListFragment_MembersInjector implements MembersInjector<EventsListFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<EventMvpPresenter<EventsListMvpView>> mPresenterProvider;

  private final Provider<EventsListAdapter> mGroupListAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public EventsListFragment_MembersInjector(Provider<Router> routerProvider,
      Provider<EventMvpPresenter<EventsListMvpView>> mPresenterProvider,
      Provider<EventsListAdapter> mGroupListAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.routerProvider = routerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mGroupListAdapterProvider = mGroupListAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<EventsListFragment> create(Provider<Router> routerProvider,
      Provider<EventMvpPresenter<EventsListMvpView>> mPresenterProvider,
      Provider<EventsListAdapter> mGroupListAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new EventsListFragment_MembersInjector(routerProvider, mPresenterProvider, mGroupListAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(EventsListFragment instance) {
    // Each provider is asked for a value once per call, so a provider that creates new objects
    // gives each injected fragment its own adapter and layout manager.
    injectRouter(instance, routerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMGroupListAdapter(instance, mGroupListAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * The static helpers set one field without any provider, so a caller can inject a single member
   * or pass a value it built itself.
   */
  public static void injectRouter(EventsListFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectMPresenter(EventsListFragment instance,
      EventMvpPresenter<EventsListMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMGroupListAdapter(EventsListFragment instance,
      EventsListAdapter mGroupListAdapter) {
    instance.mGroupListAdapter = mGroupListAdapter;
  }

  public static void injectMLayoutManager(EventsListFragment instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
