/*
 * Scans for Bluetooth LE beacons with the AltBeacon library and stores each sighting through a
 * DataManager, following the adapter's on/off state. The public startScan keeps the Context and
 * DataManager as weak references, gets a BeaconManager from BluetoothModule and subscribes to
 * Bluetooth state changes. When the adapter turns on, the private startScan binds this consumer,
 * and AltBeacon then calls onBeaconServiceConnect. That callback registers a range notifier that
 * saves each batch, fetches UUIDs from the server and ranges one region per valid UUID. Turning
 * Bluetooth off unbinds and deletes stored beacons; stopScan does the same and also ends the state
 * subscription.
 */
package ch.galvonix.insta.service;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;
import android.util.Log;

import ch.galvonix.insta.common.BluetoothState;
import ch.galvonix.insta.data.DataManager;
import ch.galvonix.insta.di.module.BluetoothModule;
import ch.galvonix.insta.utils.CommonUtils;
import ch.galvonix.insta.utils.beacon.BluetoothManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.Region;

import timber.log.Timber;

public class BleLocationService implements BeaconConsumer {

    private static final String TAG = "BleLocationService";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile BleLocationService sInstance;

    /**
     * Weak, so this long-lived singleton does not keep the Context or DataManager alive; any use
     * has to allow get() to return null.
     */
    private WeakReference<Context> mWeakContext;
    private WeakReference<DataManager> mWeakDataManager;
    private BluetoothManager mBluetoothState;
    /**
     * Held so a repeat call to observeBluetoothState, or a call to stopScan, can end the previous
     * subscription.
     */
    private Disposable mBluetoothStateDisposable;

    private BeaconManager mBeaconManager;

    public static BleLocationService getInstance() {
        if (sInstance == null) {
            synchronized (BleLocationService.class) {
                if (sInstance == null) {
                    sInstance = new BleLocationService();
                }
            }
        }
        return sInstance;
    }

    private void observeBluetoothState() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        mBluetoothState = new BluetoothManager(bluetoothAdapter, this.mWeakContext.get());
        if (this.mBluetoothStateDisposable != null) {
            // Disposing first stops repeated startScan calls from stacking subscriptions that
            // would each bind and unbind.
            this.mBluetoothStateDisposable.dispose();
        }
        // State changes are handled on the main thread, where the BeaconManager is bound and
        // unbound.
        this.mBluetoothStateDisposable = mBluetoothState.asFlowable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    if (state == BluetoothState.STATE_OFF) {
                        // Unbinds and deletes the stored beacons as stopScan does, but keeps this
                        // subscription, so Bluetooth turning back on resumes scanning.
                        unbindBeaconManager();
                        if (mWeakDataManager != null && mWeakDataManager.get() != null) {
                            mWeakDataManager.get().deleteBeacon();
                        }
                    } else if (state == BluetoothState.STATE_ON) {
                        // Only STATE_ON starts scanning; states other than on and off change
                        // nothing.
                        startScan();
                    }
                });
    }

    /**
     * AltBeacon binds its scanning service through these BeaconConsumer methods, which pass the
     * call to the held context; while the DataManager is gone, bindService reports success without
     * binding.
     */
    @Override
    public boolean bindService(Intent intent, ServiceConnection serviceConnection, int i) {
        if (mWeakDataManager.get() != null) {
            return mWeakContext.get().bindService(intent, serviceConnection, i);
        }
        return true;
    }

    @Override
    public Context getApplicationContext() {
        // Returns null once the Context has been collected.
        return mWeakContext.get();
    }

    @Override public void unbindService(ServiceConnection serviceConnection) {
        if (mWeakDataManager.get() != null) {
            mWeakContext.get().unbindService(serviceConnection);
        }
    }

    @Override
    public void onBeaconServiceConnect() {
        Timber.d("onBeaconServiceConnect");
        // Each connection adds a notifier, so every ranged batch reaches saveBeacons together with
        // the region it matched.
        mBeaconManager.addRangeNotifier((beacons, region) -> saveBeacons(beacons, region));

            // Get the UUIDs from the server and start ranging them
            CompositeDisposable compositeDisposable = new CompositeDisposable();

                    // UUIDs are fetched on an io thread and handled on the main thread; a null or
                    // empty list starts no ranging, and errors are only logged.
                    compositeDisposable.add(mWeakDataManager.get()
                    .getBeaconListApiCall()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(beaconResponse -> {
                        if (beaconResponse == null || beaconResponse.isEmpty()) {
                            return;
                        }

                        startRangingBeacons(beaconResponse);
                    }, throwable -> {
                        Log.e(TAG, "Error: " + throwable.getMessage());
                    }));
    }

    /**
     * Converts a non-empty batch into database entities that share one timestamp and hands them to
     * the DataManager; an empty batch writes nothing.
     */
    private void saveBeacons(Collection<Beacon> beaconCollection, Region region) {
        if (beaconCollection == null || beaconCollection.isEmpty()) {
            return;
        }

        List<ch.galvonix.insta.data.db.model.Beacon> list = new ArrayList<>();
        // Whole seconds by integer division, so 5,250 ms gives 5.
        long time = (long) (Calendar.getInstance().getTimeInMillis() / 1000);
        for (Beacon beacon : beaconCollection) {
            list.add(ch.galvonix.insta.data.db.model.Beacon.covertToEntity(beacon, time));
        }
        if (mWeakDataManager.get() != null) {
            mWeakDataManager.get().saveBeaconList(list);
        }
    }

    /**
     * Has to run first, since the other methods read the fields set here; the private overload
     * does the actual binding.
     */
    public void startScan(WeakReference<Context> weakContext, WeakReference<DataManager> dataManager) {
        Timber.d("startScan");
        this.mWeakContext = weakContext;
        this.mWeakDataManager = dataManager;
        this.mBeaconManager = BluetoothModule.getInstance(mWeakContext.get(), mWeakDataManager.get());
        observeBluetoothState();
    }

    /**
     * Unlike the STATE_OFF branch, this also disposes the state subscription, so Bluetooth turning
     * on later does not resume scanning.
     */
    public void stopScan() {
        Timber.d("stopScan");
        unbindBeaconManager();
        if (mWeakDataManager != null && mWeakDataManager.get() != null) {
            mWeakDataManager.get().deleteBeacon();
        }
        if (mBluetoothStateDisposable != null) {
            mBluetoothStateDisposable.dispose();
        }
    }

    private void startScan() {
        // Binds only when Bluetooth is on and a BeaconManager exists; the isBound check keeps a
        // second STATE_ON from binding twice.
        if (mBluetoothState != null && mBluetoothState.isEnabled() && mBeaconManager != null) {
            Timber.d("startScan");
            if (!mBeaconManager.isBound(sInstance)) {
                mBeaconManager.bind(sInstance);
            }
        }
    }

    /**
     * Strings that fail CommonUtils.checkValidateUUID are skipped without a log entry.
     */
    private void startRangingBeacons(List<String> beaconResponse) {
        // region start ranging each valid UUID
        for (String uuid : beaconResponse) {
            if (CommonUtils.checkValidateUUID(uuid)) {
                try {
                    // The region id is "region" plus the UUID, giving one region per UUID, and the
                    // null second and third identifiers match any major and minor; a
                    // RemoteException for one UUID is logged and the loop goes on.
                    mBeaconManager.startRangingBeaconsInRegion(
                            new Region("region" + uuid,
                                    Identifier.parse(uuid),
                                    null, null));
                } catch (RemoteException e) {
                    Log.e(TAG, "Error: " + e.getMessage());
                }
            }
        }
        // endregion
    }

    private void unbindBeaconManager() {
        // Unbinding only when bound lets stopScan and the STATE_OFF branch run in any order, or
        // more than once.
        if (mBeaconManager != null && mBeaconManager.isBound(sInstance)) {
            mBeaconManager.unbind(sInstance);
        }
    }
}
