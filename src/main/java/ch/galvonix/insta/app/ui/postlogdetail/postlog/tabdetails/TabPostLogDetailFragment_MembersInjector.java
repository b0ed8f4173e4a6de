/*
 * Dagger MembersInjector that fills five fields of TabPostLogDetailFragment: its presenter, the
 * layout managers for the live and location lists, and the LiveLogAdapter and LocationLogAdapter.
 * Each injectMembers call asks each provider once and writes the values straight into the
 * fragment's fields, so those fields must be visible from this package.
 */
package ch.galvonix.insta.app.ui.postlogdetail.postlog.tabdetails;

import dagger.MembersInjector;

import androidx.recyclerview.widget.LinearLayoutManager;

import ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters.LiveLogAdapter;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters.LocationLogAdapter;

import javax.inject.Provider;

/**
 * Declared with a raw MembersInjector type, so the Object overload below is the one the interface
 * calls.
 */
public final class TabPostLogDetailFragment_MembersInjector implements MembersInjector {
  private final Provider<TabPostLogDetailMvpPresenter<TabPostLogDetailMvpView>> mPresenterProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerLiveProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerLocationProvider;

  private final Provider<LiveLogAdapter> liveLogAdapterProvider;

  private final Provider<LocationLogAdapter> locationLogAdapterProvider;

  /**
   * The two LinearLayoutManager providers are kept apart so each list field gets the value of its
   * own provider.
   */
  public TabPostLogDetailFragment_MembersInjector(
      Provider<TabPostLogDetailMvpPresenter<TabPostLogDetailMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerLiveProvider,
      Provider<LinearLayoutManager> mLayoutManagerLocationProvider,
      Provider<LiveLogAdapter> liveLogAdapterProvider,
      Provider<LocationLogAdapter> locationLogAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerLiveProvider = mLayoutManagerLiveProvider;
    this.mLayoutManagerLocationProvider = mLayoutManagerLocationProvider;
    this.liveLogAdapterProvider = liveLogAdapterProvider;
    this.locationLogAdapterProvider = locationLogAdapterProvider;
  }

  /**
   * Static entry point equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector create(
      Provider<TabPostLogDetailMvpPresenter<TabPostLogDetailMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> mLayoutManagerLiveProvider,
      Provider<LinearLayoutManager> mLayoutManagerLocationProvider,
      Provider<LiveLogAdapter> liveLogAdapterProvider,
      Provider<LocationLogAdapter> locationLogAdapterProvider) {
    return new TabPostLogDetailFragment_MembersInjector(mPresenterProvider, mLayoutManagerLiveProvider, mLayoutManagerLocationProvider, liveLogAdapterProvider, locationLogAdapterProvider);
  }

  /**
   * Casts to TabPostLogDetailFragment, so any other object throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((TabPostLogDetailFragment) instance);
  }

  /**
   * Fields are set in a fixed order, presenter first and adapters last; each value is fetched from
   * its provider at this moment, not at construction.
   */
  public void injectMembers(TabPostLogDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManagerLive(instance, mLayoutManagerLiveProvider.get());
    injectMLayoutManagerLocation(instance, mLayoutManagerLocationProvider.get());
    injectLiveLogAdapter(instance, liveLogAdapterProvider.get());
    injectLocationLogAdapter(instance, locationLogAdapterProvider.get());
  }

  /**
   * Each static inject method sets one field directly, letting a caller inject a single member
   * without the providers; no null check is made.
   */
  public static void injectMPresenter(TabPostLogDetailFragment instance,
      TabPostLogDetailMvpPresenter<TabPostLogDetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLayoutManagerLive(TabPostLogDetailFragment instance,
      LinearLayoutManager mLayoutManagerLive) {
    instance.mLayoutManagerLive = mLayoutManagerLive;
  }

  public static void injectMLayoutManagerLocation(TabPostLogDetailFragment instance,
      LinearLayoutManager mLayoutManagerLocation) {
    instance.mLayoutManagerLocation = mLayoutManagerLocation;
  }

  public static void injectLiveLogAdapter(TabPostLogDetailFragment instance,
      LiveLogAdapter liveLogAdapter) {
    instance.liveLogAdapter = liveLogAdapter;
  }

  public static void injectLocationLogAdapter(TabPostLogDetailFragment instance,
      LocationLogAdapter locationLogAdapter) {
    instance.locationLogAdapter = locationLogAdapter;
  }
}
