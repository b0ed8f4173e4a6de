/*
 * Assigns the dependencies of a TabAlarmDetailsFragment: two LinearLayoutManagers, the location
 * and live log adapters, and the details presenter. The injector keeps one Provider per field.
 * injectMembers fetches a value from each Provider and writes it straight into the fragment
 * through the static inject methods, in this order: live layout manager, location layout manager,
 * location adapter, live adapter, presenter. Whether each get() returns a new or a shared instance
 * depends on how the bindings are scoped in the Dagger component.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdetails.alarm;

import dagger.MembersInjector;

import androidx.recyclerview.widget.LinearLayoutManager;

import ch.galvonix.insta.app.screens.events.detail.tabdetails.TabDetailsMvpPresenter;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.TabDetailsMvpView;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters.LiveLogAdapter;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters.LocationLogAdapter;

import javax.inject.Provider;

public final class TabAlarmDetailsFragment_MembersInjector implements MembersInjector<TabAlarmDetailsFragment> {
  private final Provider<LinearLayoutManager> mLayoutManagerLiveProvider;

  private final Provider<LinearLayoutManager> mLayoutManagerLocationProvider;

  private final Provider<LocationLogAdapter> locationLogAdapterProvider;

  private final Provider<LiveLogAdapter> liveLogAdapterProvider;

  private final Provider<TabDetailsMvpPresenter<TabDetailsMvpView>> mPresenterProvider;

  /**
   * Both layout-manager providers have the same type, so only argument position tells them apart;
   * swapping the first two arguments would silently swap which list gets which manager.
   */
  public TabAlarmDetailsFragment_MembersInjector(
      Provider<LinearLayoutManager> mLayoutManagerLiveProvider,
      Provider<LinearLayoutManager> mLayoutManagerLocationProvider,
      Provider<LocationLogAdapter> locationLogAdapterProvider,
      Provider<LiveLogAdapter> liveLogAdapterProvider,
      Provider<TabDetailsMvpPresenter<TabDetailsMvpView>> mPresenterProvider) {
    this.mLayoutManagerLiveProvider = mLayoutManagerLiveProvider;
    this.mLayoutManagerLocationProvider = mLayoutManagerLocationProvider;
    this.locationLogAdapterProvider = locationLogAdapterProvider;
    this.liveLogAdapterProvider = liveLogAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TabAlarmDetailsFragment> create(
      Provider<LinearLayoutManager> mLayoutManagerLiveProvider,
      Provider<LinearLayoutManager> mLayoutManagerLocationProvider,
      Provider<LocationLogAdapter> locationLogAdapterProvider,
      Provider<LiveLogAdapter> liveLogAdapterProvider,
      Provider<TabDetailsMvpPresenter<TabDetailsMvpView>> mPresenterProvider) {
    return new TabAlarmDetailsFragment_MembersInjector(mLayoutManagerLiveProvider, mLayoutManagerLocationProvider, locationLogAdapterProvider, liveLogAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(TabAlarmDetailsFragment instance) {
    // Each call pulls from the providers again, so injecting the same fragment twice replaces all
    // five fields with whatever the providers return at that moment.
    injectMLayoutManagerLive(instance, mLayoutManagerLiveProvider.get());
    injectMLayoutManagerLocation(instance, mLayoutManagerLocationProvider.get());
    injectLocationLogAdapter(instance, locationLogAdapterProvider.get());
    injectLiveLogAdapter(instance, liveLogAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * These static setters let other code set a single field without the whole injector; they assign
   * directly, so the fragment's fields must be visible from this package.
   */
  public static void injectMLayoutManagerLive(TabAlarmDetailsFragment instance,
      LinearLayoutManager mLayoutManagerLive) {
    instance.mLayoutManagerLive = mLayoutManagerLive;
  }

  public static void injectMLayoutManagerLocation(TabAlarmDetailsFragment instance,
      LinearLayoutManager mLayoutManagerLocation) {
    instance.mLayoutManagerLocation = mLayoutManagerLocation;
  }

  public static void injectLocationLogAdapter(TabAlarmDetailsFragment instance,
      LocationLogAdapter locationLogAdapter) {
    instance.locationLogAdapter = locationLogAdapter;
  }

  public static void injectLiveLogAdapter(TabAlarmDetailsFragment instance,
      LiveLogAdapter liveLogAdapter) {
    instance.liveLogAdapter = liveLogAdapter;
  }

  public static void injectMPresenter(TabAlarmDetailsFragment instance,
      TabDetailsMvpPresenter<TabDetailsMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
