/*
 * Dagger injector that fills the injectable fields of a TabDetailsFragment from providers passed
 * in at construction. injectMembers calls each provider's get() and assigns the result, so it must
 * run before the fragment reads those fields. The static inject methods each set one field, for
 * callers that already hold a value.
 */
package ch.galvonix.insta.ui.detail.tabdetails;

import androidx.recyclerview.widget.LinearLayoutManager;

import ch.galvonix.insta.ui.detail.tabdetails.adapters.LiveLogAdapter;
import ch.galvonix.insta.ui.detail.tabdetails.adapters.LocationLogAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabDetailsFragment_MembersInjector implements MembersInjector<TabDetailsFragment> {
  /**
   * One LinearLayoutManager provider backs two fields, mLayoutManagerLive and
   * mLayoutManagerLocation.
   */
  private final Provider<LinearLayoutManager> mLayoutManagerLiveAndMLayoutManagerLocationProvider;

  private final Provider<LocationLogAdapter> locationLogAdapterProvider;

  private final Provider<LiveLogAdapter> liveLogAdapterProvider;

  private final Provider<TabDetailsMvpPresenter<TabDetailsMvpView>> mPresenterProvider;

  public TabDetailsFragment_MembersInjector(
      Provider<LinearLayoutManager>
          mLayoutManagerLiveAndMLayoutManagerLocationProvider,
      Provider<LocationLogAdapter> locationLogAdapterProvider,
      Provider<LiveLogAdapter> liveLogAdapterProvider,
      Provider<TabDetailsMvpPresenter<TabDetailsMvpView>> mPresenterProvider) {
    this.mLayoutManagerLiveAndMLayoutManagerLocationProvider =
        mLayoutManagerLiveAndMLayoutManagerLocationProvider;
    this.locationLogAdapterProvider = locationLogAdapterProvider;
    this.liveLogAdapterProvider = liveLogAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory taking the same argument order as the constructor; the adapter providers have
   * different types, so swapping them does not compile.
   */
  public static MembersInjector<TabDetailsFragment> create(
      Provider<LinearLayoutManager>
          mLayoutManagerLiveAndMLayoutManagerLocationProvider,
      Provider<LocationLogAdapter> locationLogAdapterProvider,
      Provider<LiveLogAdapter> liveLogAdapterProvider,
      Provider<TabDetailsMvpPresenter<TabDetailsMvpView>> mPresenterProvider) {
    return new TabDetailsFragment_MembersInjector(
        mLayoutManagerLiveAndMLayoutManagerLocationProvider,
        locationLogAdapterProvider,
        liveLogAdapterProvider,
        mPresenterProvider);
  }

  /**
   * Fills five fields in a fixed order; if a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(TabDetailsFragment instance) {
    // get() is called once per field, so the two managers are separate objects unless the provider
    // hands back the same instance each time; a LayoutManager can be attached to only one
    // RecyclerView.
    instance.mLayoutManagerLive = mLayoutManagerLiveAndMLayoutManagerLocationProvider.get();
    instance.mLayoutManagerLocation = mLayoutManagerLiveAndMLayoutManagerLocationProvider.get();
    instance.locationLogAdapter = locationLogAdapterProvider.get();
    instance.liveLogAdapter = liveLogAdapterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only this one field and touches no provider.
   */
  public static void injectMLayoutManagerLive(
      TabDetailsFragment instance, LinearLayoutManager mLayoutManagerLive) {
    instance.mLayoutManagerLive = mLayoutManagerLive;
  }

  public static void injectMLayoutManagerLocation(
      TabDetailsFragment instance, LinearLayoutManager mLayoutManagerLocation) {
    instance.mLayoutManagerLocation = mLayoutManagerLocation;
  }

  public static void injectLocationLogAdapter(
      TabDetailsFragment instance, LocationLogAdapter locationLogAdapter) {
    instance.locationLogAdapter = locationLogAdapter;
  }

  public static void injectLiveLogAdapter(
      TabDetailsFragment instance, LiveLogAdapter liveLogAdapter) {
    instance.liveLogAdapter = liveLogAdapter;
  }

  public static void injectMPresenter(
      TabDetailsFragment instance, TabDetailsMvpPresenter<TabDetailsMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
