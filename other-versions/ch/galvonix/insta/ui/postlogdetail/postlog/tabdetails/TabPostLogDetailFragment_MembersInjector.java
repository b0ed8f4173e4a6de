/*
 * Fills the injectable fields of a TabPostLogDetailFragment from four providers: the presenter, a
 * LinearLayoutManager provider used for two fields, and the live-log and location-log adapters.
 * injectMembers pulls a value for each field and assigns it through static helpers that write the
 * fields directly, so those fields cannot be private. The helpers can also be called one at a time
 * to set a single field.
 */
package ch.galvonix.insta.ui.postlogdetail.postlog.tabdetails;

import androidx.recyclerview.widget.LinearLayoutManager;

import ch.galvonix.insta.ui.detail.tabdetails.adapters.LiveLogAdapter;
import ch.galvonix.insta.ui.detail.tabdetails.adapters.LocationLogAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabPostLogDetailFragment_MembersInjector implements MembersInjector<TabPostLogDetailFragment> {
  private final Provider<TabPostLogDetailMvpPresenter<TabPostLogDetailMvpView>> mPresenterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<LiveLogAdapter> liveLogAdapterProvider;

  private final Provider<LocationLogAdapter> locationLogAdapterProvider;

  public TabPostLogDetailFragment_MembersInjector(
      Provider<TabPostLogDetailMvpPresenter<TabPostLogDetailMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<LiveLogAdapter> liveLogAdapterProvider,
      Provider<LocationLogAdapter> locationLogAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.liveLogAdapterProvider = liveLogAdapterProvider;
    this.locationLogAdapterProvider = locationLogAdapterProvider;
  }

  public static MembersInjector<TabPostLogDetailFragment> create(
      Provider<TabPostLogDetailMvpPresenter<TabPostLogDetailMvpView>> mPresenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<LiveLogAdapter> liveLogAdapterProvider,
      Provider<LocationLogAdapter> locationLogAdapterProvider) {
    return new TabPostLogDetailFragment_MembersInjector(mPresenterProvider, layoutManagerProvider, liveLogAdapterProvider, locationLogAdapterProvider);
  }

  @Override
  public void injectMembers(TabPostLogDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    // The layout-manager provider is asked twice, so when it is unscoped the live and location
    // lists get separate LinearLayoutManager objects; this matters because one LayoutManager can
    // be attached to only one RecyclerView at a time.
    injectMLayoutManagerLive(instance, layoutManagerProvider.get());
    injectMLayoutManagerLocation(instance, layoutManagerProvider.get());
    injectLiveLogAdapter(instance, liveLogAdapterProvider.get());
    injectLocationLogAdapter(instance, locationLogAdapterProvider.get());
  }

  /**
   * Each helper only stores its argument, with no null check, so whatever a provider returns lands
   * in the fragment unchanged.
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
