/*
 * Fills a TabDetailsFragment's two LinearLayoutManager fields, two log adapter fields and its
 * presenter field from five javax.inject Providers held since construction. injectMembers calls
 * get on each provider once per call, in a fixed order, and writes the results straight into the
 * fragment's fields, so those fields cannot be private. The static inject methods set one field
 * from a value the caller already holds and bypass the providers.
 */
package ch.galvonix.insta.app.screens.events.detail.tabdetails;

import dagger.MembersInjector;

import androidx.recyclerview.widget.LinearLayoutManager;

import ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters.LiveLogAdapter;
import ch.galvonix.insta.app.screens.events.detail.tabdetails.adapters.LocationLogAdapter;

import javax.inject.Provider;

public final class TabDetailsFragment_MembersInjector implements MembersInjector {
	private final javax.inject.Provider<LinearLayoutManager> mLayoutManagerLiveProvider;
	
	private final javax.inject.Provider<LinearLayoutManager> mLayoutManagerLocationProvider;
	
	private final javax.inject.Provider<LocationLogAdapter> locationLogAdapterProvider;
	
	private final javax.inject.Provider<LiveLogAdapter> liveLogAdapterProvider;
	
	private final javax.inject.Provider<TabDetailsMvpPresenter<TabDetailsMvpView>> mPresenterProvider;
	
	/**
	 * Two parameters share the LinearLayoutManager type and are told apart only by position: live
	 * log first, location log second. Swapping the arguments swaps the managers without any error.
	 */
	public TabDetailsFragment_MembersInjector(javax.inject.Provider<LinearLayoutManager> mLayoutManagerLiveProvider,	javax.inject.Provider<LinearLayoutManager> mLayoutManagerLocationProvider,	javax.inject.Provider<LocationLogAdapter> locationLogAdapterProvider,	javax.inject.Provider<LiveLogAdapter> liveLogAdapterProvider,	javax.inject.Provider<TabDetailsMvpPresenter<TabDetailsMvpView>> mPresenterProvider) {  
		this.mLayoutManagerLiveProvider = mLayoutManagerLiveProvider;
		this.mLayoutManagerLocationProvider = mLayoutManagerLocationProvider;
		this.locationLogAdapterProvider = locationLogAdapterProvider;
		this.liveLogAdapterProvider = liveLogAdapterProvider;
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector create(javax.inject.Provider<LinearLayoutManager> mLayoutManagerLiveProvider, javax.inject.Provider<LinearLayoutManager> mLayoutManagerLocationProvider, javax.inject.Provider<LocationLogAdapter> locationLogAdapterProvider, javax.inject.Provider<LiveLogAdapter> liveLogAdapterProvider, javax.inject.Provider<TabDetailsMvpPresenter<TabDetailsMvpView>> mPresenterProvider) {  
		return new TabDetailsFragment_MembersInjector(mLayoutManagerLiveProvider, mLayoutManagerLocationProvider, locationLogAdapterProvider, liveLogAdapterProvider, mPresenterProvider);
	}

	@Override
	public void injectMembers(Object instance) {
		// Raw entry point of MembersInjector; anything other than a TabDetailsFragment fails here
		// with ClassCastException.
		injectMembers((TabDetailsFragment) instance);
	}

	public void injectMembers(TabDetailsFragment instance) {  
		// Each get runs on every injection. Whether the live and location managers are distinct
		// objects depends on the providers supplied.
		instance.mLayoutManagerLive = mLayoutManagerLiveProvider.get();
		instance.mLayoutManagerLocation = mLayoutManagerLocationProvider.get();
		instance.locationLogAdapter = locationLogAdapterProvider.get();
		instance.liveLogAdapter = liveLogAdapterProvider.get();
		instance.mPresenter = mPresenterProvider.get();
	}

	/**
	 * Sets only liveLogAdapter and leaves the other fields untouched; the other static setters
	 * work the same way for their own field.
	 */
	public static void injectLiveLogAdapter(TabDetailsFragment instance, LiveLogAdapter liveLogAdapter) {
		instance.liveLogAdapter = liveLogAdapter;
	}

	public static void injectLocationLogAdapter(TabDetailsFragment instance, LocationLogAdapter locationLogAdapter) {
		instance.locationLogAdapter = locationLogAdapter;
	}

	public static void injectMLayoutManagerLive(TabDetailsFragment instance, LinearLayoutManager mLayoutManagerLive) {
		instance.mLayoutManagerLive = mLayoutManagerLive;
	}

	public static void injectMLayoutManagerLocation(TabDetailsFragment instance, LinearLayoutManager mLayoutManagerLocation) {
		instance.mLayoutManagerLocation = mLayoutManagerLocation;
	}

	public static void injectMPresenter(TabDetailsFragment instance, TabDetailsMvpPresenter<TabDetailsMvpView> mPresenter) {
		instance.mPresenter = mPresenter;
	}
}
