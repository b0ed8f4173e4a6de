/*
 * Sets the dependencies of a TabAlarmDetailsFragment from four providers: one for both layout
 * managers, one for the location-log adapter, one for the live-log adapter and one for the
 * presenter. The constructor or create stores the providers. injectMembers pulls values from them
 * and writes each through a static inject method straight into the fragment's fields, so those
 * fields must be reachable from this package. Nothing here checks for null, and whatever a
 * provider returns is stored as is.
 */
package ch.galvonix.insta.ui.detail.tabdetails.alarm;

import androidx.recyclerview.widget.LinearLayoutManager;

import ch.galvonix.insta.ui.detail.tabdetails.TabDetailsMvpPresenter;
import ch.galvonix.insta.ui.detail.tabdetails.TabDetailsMvpView;
import ch.galvonix.insta.ui.detail.tabdetails.adapters.LiveLogAdapter;
import ch.galvonix.insta.ui.detail.tabdetails.adapters.LocationLogAdapter;

import dagger.MembersInjector;

public final class TabAlarmDetailsFragment_MembersInjector implements MembersInjector<TabAlarmDetailsFragment> {
    /**
     * A single provider feeds both layout-manager fields.
     */
    private final javax.inject.Provider<LinearLayoutManager> mLayoutManagerLiveAndMLayoutManagerLocationProvider;

    private final javax.inject.Provider<LocationLogAdapter> locationLogAdapterProvider;

    private final javax.inject.Provider<LiveLogAdapter> liveLogAdapterProvider;

    private final javax.inject.Provider<TabDetailsMvpPresenter<TabDetailsMvpView>> mPresenterProvider;

    public TabAlarmDetailsFragment_MembersInjector(
            javax.inject.Provider<LinearLayoutManager> mLayoutManagerLiveAndMLayoutManagerLocationProvider,
            javax.inject.Provider<LocationLogAdapter> locationLogAdapterProvider,
            javax.inject.Provider<LiveLogAdapter> liveLogAdapterProvider,
            javax.inject.Provider<TabDetailsMvpPresenter<TabDetailsMvpView>> mPresenterProvider) {
        this.mLayoutManagerLiveAndMLayoutManagerLocationProvider = mLayoutManagerLiveAndMLayoutManagerLocationProvider;
        this.locationLogAdapterProvider = locationLogAdapterProvider;
        this.liveLogAdapterProvider = liveLogAdapterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that does the same as the constructor and takes the providers in the same
     * order.
     */
    public static MembersInjector<TabAlarmDetailsFragment> create(
            javax.inject.Provider<LinearLayoutManager> mLayoutManagerLiveAndMLayoutManagerLocationProvider,
            javax.inject.Provider<LocationLogAdapter> locationLogAdapterProvider,
            javax.inject.Provider<LiveLogAdapter> liveLogAdapterProvider,
            javax.inject.Provider<TabDetailsMvpPresenter<TabDetailsMvpView>> mPresenterProvider) {
        return new TabAlarmDetailsFragment_MembersInjector(
                mLayoutManagerLiveAndMLayoutManagerLocationProvider,
                locationLogAdapterProvider,
                liveLogAdapterProvider,
                mPresenterProvider);
    }

    @Override
    public void injectMembers(TabAlarmDetailsFragment instance) {
        // get is called separately for mLayoutManagerLive and mLayoutManagerLocation. Whether both
        // fields hold one shared LinearLayoutManager depends on how the provider is bound, and a
        // layout manager can be attached to only one RecyclerView at a time.
        injectMLayoutManagerLive(instance, mLayoutManagerLiveAndMLayoutManagerLocationProvider.get());
        injectMLayoutManagerLocation(instance, mLayoutManagerLiveAndMLayoutManagerLocationProvider.get());
        // Each provider's get runs here, at injection time, not when the injector is built.
        injectLocationLogAdapter(instance, locationLogAdapterProvider.get());
        injectLiveLogAdapter(instance, liveLogAdapterProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Each static method writes one field and can be called on its own without going through the
     * providers.
     */
    public static void injectMLayoutManagerLive(
            TabAlarmDetailsFragment instance, LinearLayoutManager mLayoutManagerLive) {
        instance.mLayoutManagerLive = mLayoutManagerLive;
    }

    public static void injectMLayoutManagerLocation(
            TabAlarmDetailsFragment instance, LinearLayoutManager mLayoutManagerLocation) {
        instance.mLayoutManagerLocation = mLayoutManagerLocation;
    }

    public static void injectLocationLogAdapter(
            TabAlarmDetailsFragment instance, LocationLogAdapter locationLogAdapter) {
        instance.locationLogAdapter = locationLogAdapter;
    }

    public static void injectLiveLogAdapter(
            TabAlarmDetailsFragment instance, LiveLogAdapter liveLogAdapter) {
        instance.liveLogAdapter = liveLogAdapter;
    }

    public static void injectMPresenter(
            TabAlarmDetailsFragment instance, TabDetailsMvpPresenter<TabDetailsMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
