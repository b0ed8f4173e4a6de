/*
 * Fills the three injected fields of an EventFragment from their providers. injectMembers asks
 * each provider for one value per call, presenter first, then adapter, then layout manager, and
 * writes it straight into the package-visible field. Each static inject method sets one field, so
 * it can also be used with values obtained elsewhere. create only wraps the three providers in a
 * new injector.
 */
package ch.galvonix.insta.ui.event;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventFragment_MembersInjector implements MembersInjector<EventFragment> {
  private final Provider<EventMvpPresenter<EventMvpView>> mPresenterProvider;

  private final Provider<EventAdapter> mGroupListAdapterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public EventFragment_MembersInjector(
      Provider<EventMvpPresenter<EventMvpView>> mPresenterProvider,
      Provider<EventAdapter> mGroupListAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mGroupListAdapterProvider = mGroupListAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<EventFragment> create(
      Provider<EventMvpPresenter<EventMvpView>> mPresenterProvider,
      Provider<EventAdapter> mGroupListAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new EventFragment_MembersInjector(
        mPresenterProvider, mGroupListAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(EventFragment instance) {
    // Each call takes new values from the providers, so whether instances are shared between
    // fragments depends on how those providers are scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMGroupListAdapter(instance, mGroupListAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMPresenter(
      EventFragment instance, EventMvpPresenter<EventMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMGroupListAdapter(
      EventFragment instance, EventAdapter mGroupListAdapter) {
    instance.mGroupListAdapter = mGroupListAdapter;
  }

  public static void injectMLayoutManager(
      EventFragment instance, LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
