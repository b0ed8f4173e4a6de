/*
 * Assigns FirebaseService's DataManager field from a Provider through Dagger's MembersInjector;
 * injectMembers asks the provider for a value on each call.
 */
package ch.galvonix.insta.app.service;

import dagger.MembersInjector;

import ch.galvonix.insta.app.data.DataManager;

import javax.inject.Provider;

public final class FirebaseService_MembersInjector implements MembersInjector<FirebaseService> {
	private final Provider<DataManager> mDataManagerProvider;

	public FirebaseService_MembersInjector(Provider<DataManager> mDataManagerProvider) {
		this.mDataManagerProvider = mDataManagerProvider;
	}

	public static MembersInjector<FirebaseService> create(Provider<DataManager> mDataManagerProvider) {
		return new FirebaseService_MembersInjector(mDataManagerProvider);
	}

	@Override
	public void injectMembers(FirebaseService instance) {
		injectMDataManager(instance, mDataManagerProvider.get());
	}

	/**
	 * Writes the field directly, which works because the field is package-private and this class
	 * is in the same package.
	 */
	public static void injectMDataManager(FirebaseService instance, DataManager mDataManager) {
		instance.mDataManager = mDataManager;
	}
}
