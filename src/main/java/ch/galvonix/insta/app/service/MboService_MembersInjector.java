/*
 * Sets MboService's DataManager and battery-level fields from two Providers through Dagger's
 * MembersInjector. injectMembers asks each provider once per call, DataManager first, and passes
 * the values to the static setters, which can also be called on their own.
 */
package ch.galvonix.insta.app.service;

import dagger.MembersInjector;

import ch.galvonix.insta.app.data.DataManager;
import ch.galvonix.insta.app.service.device.BatteryLevelService;

import javax.inject.Provider;

public final class MboService_MembersInjector implements MembersInjector<MboService> {
	private final Provider<DataManager> mDataManagerProvider;

	/**
	 * Its value goes into MboService's batteryStatusService field, whose name differs from the
	 * BatteryLevelService type it holds.
	 */
	private final Provider<BatteryLevelService> batteryStatusServiceProvider;

	public MboService_MembersInjector(Provider<DataManager> mDataManagerProvider,
			Provider<BatteryLevelService> batteryStatusServiceProvider) {
		this.mDataManagerProvider = mDataManagerProvider;
		this.batteryStatusServiceProvider = batteryStatusServiceProvider;
	}

	public static MembersInjector<MboService> create(Provider<DataManager> mDataManagerProvider,
	                                                 Provider<BatteryLevelService> batteryStatusServiceProvider) {
		return new MboService_MembersInjector(mDataManagerProvider, batteryStatusServiceProvider);
	}

	@Override
	public void injectMembers(MboService instance) {
		injectMDataManager(instance, mDataManagerProvider.get());
		injectBatteryStatusService(instance, batteryStatusServiceProvider.get());
	}

	public static void injectMDataManager(MboService instance, DataManager mDataManager) {
		instance.mDataManager = mDataManager;
	}

	/**
	 * Like injectMDataManager, it writes the field directly, so MboService must keep that field
	 * non-private and in this package.
	 */
	public static void injectBatteryStatusService(MboService instance, BatteryLevelService batteryStatusService) {
		instance.batteryStatusService = batteryStatusService;
	}
}
