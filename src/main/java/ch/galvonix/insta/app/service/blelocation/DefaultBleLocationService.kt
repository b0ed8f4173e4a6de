/*
 * Scans for BLE beacons whose UUIDs come from the server, stores each ranging result, and uploads
 * the beacon set once two consecutive non-empty results match. The public startScan stores weak
 * references, gets a BeaconManager and observes the Bluetooth state. STATE_ON binds the manager to
 * this consumer, and onBeaconServiceConnect then installs the range notifier and fetches the UUIDs
 * to range. STATE_OFF unbinds and deletes stored beacons but keeps observing, so Bluetooth coming
 * back resumes scanning. stopScan tears everything down. The context and data manager are held
 * weakly, so every use tolerates them having been collected.
 */
package ch.galvonix.insta.app.service.blelocation

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.RemoteException
import ch.galvonix.insta.app.common.BluetoothState
import ch.galvonix.insta.app.data.DataManager
import ch.galvonix.insta.app.data.network.model.NewBeaconsRequest
import ch.galvonix.insta.app.di.module.BluetoothModule
import ch.galvonix.insta.app.utils.CommonUtils
import ch.galvonix.insta.app.utils.beacon.BluetoothManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.InternalBeaconConsumer
import org.altbeacon.beacon.Region
import timber.log.Timber
import ch.galvonix.insta.app.data.db.model.Beacon as DbBeacon
import ch.galvonix.insta.app.data.network.model.Beacon as ApiBeacon

/**
 * AltBeacon calls bindService, unbindService and getApplicationContext on this consumer. Each of
 * these delegates to the weakly held context.
 */
class DefaultBleLocationService : BleLocationService, InternalBeaconConsumer {

    /**
     * This is a per-object field, so getInstance returns a stable result only for repeated calls
     * on the same object.
     */
    private var instance: BleLocationService? = null
    private var weakContext: WeakReference<Context>? = null
    private var weakDataManager: WeakReference<DataManager>? = null
    private var beaconManager: BeaconManager? = null
    private var bluetoothManagerDisposable: Disposable? = null
    private var bluetoothManager: BluetoothManager? = null
    /**
     * Holds the previous non-empty ranging result, while actualScannedBeaconSet collects the
     * current one. saveBeacons compares the two.
     */
    private val recentlyScannedBeaconSet: MutableSet<DbBeacon> = LinkedHashSet()
    private val actualScannedBeaconSet: MutableSet<DbBeacon> = LinkedHashSet()
    private val compositeDisposable = CompositeDisposable()

    /**
     * This does not bind the beacon manager. Binding waits until the Bluetooth subscription emits
     * STATE_ON.
     */
    override fun startScan(context: WeakReference<Context>,
                           dataManager: WeakReference<DataManager>) {
        Timber.d("startScan")
        weakContext = context
        weakDataManager = dataManager
        beaconManager = BluetoothModule.getInstance(context.get(), weakDataManager?.get())
        observeBluetoothState()
    }

    private fun startScan() {
        // A null bluetoothManager does not stop the scan here, because null == false is false.
        if (bluetoothManager?.isEnabled() == false) return
        Timber.d("startScan")
        // Binds only while no regions are monitored.
        if (beaconManager?.monitoredRegions?.isEmpty() == true) {
            beaconManager?.bindInternal(this)
        }
    }

    /**
     * Matches beacons by uuid, minorId and majorId only, ignoring any other field. Each match is
     * consumed from a copy, so duplicates must pair up one-to-one. For example, {u1/1/2} against
     * {u1/1/3} gives false.
     */
    private fun compareSets(set1: Set<DbBeacon>, set2: Set<DbBeacon>): Boolean {
        if (set1.size != set2.size) {
            return false
        }
        val tempSet = hashSetOf<DbBeacon>()
        tempSet.addAll(set2)
        for (item1: DbBeacon in set1) {
            var found = false
            val tempSetIterator = tempSet.iterator()
            while (tempSetIterator.hasNext()) {
                val item2 = tempSetIterator.next()
                if (item1.uuid == item2.uuid &&
                        item1.minorId == item2.minorId &&
                        item1.majorId == item2.majorId) {
                    // The loop breaks right after removing through the set, so the iterator is
                    // never advanced after the modification.
                    tempSet.remove(item2)
                    found = true
                    break
                }
            }
            if (!found) {
                return false
            }
        }
        return true
    }

    private fun observeBluetoothState() {
        Timber.d("observeBluetoothState")
        val bluetoothAdapter = (weakContext
                ?.get()
                ?.getSystemService(Context.BLUETOOTH_SERVICE)
                as? android.bluetooth.BluetoothManager)
                ?.adapter
        if (bluetoothAdapter != null) {
            bluetoothManager = BluetoothManager(bluetoothAdapter, weakContext?.get())
        }
        // Disposing the old subscription keeps repeated startScan calls from stacking handlers. If
        // no adapter was found, the previous manager, possibly null, is reused.
        bluetoothManagerDisposable?.dispose()
        bluetoothManagerDisposable = bluetoothManager?.asFlowable()
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe {
                    // Intermediate states such as turning on or off are ignored.
                    if (it == BluetoothState.STATE_OFF) {
                        Timber.d("onBluetoothState: STATE_OFF")
                        pauseScan()
                    } else if (it == BluetoothState.STATE_ON) {
                        Timber.d("onBluetoothState: STATE_ON")
                        startScan()
                    }
                }
    }

    /**
     * Unlike stopScan, this keeps the Bluetooth subscription and pending work, so a later STATE_ON
     * can rebind.
     */
    private fun pauseScan() {
        Timber.d("pauseScan")
        unbindBeaconManager()
        weakDataManager?.get()?.deleteBeacon()
    }

    private fun saveBeacons(beaconSet: MutableCollection<Beacon>, region: Region) {
        // An empty callback returns before the sets rotate, so it does not break a matching pair.
        // For example, {A}, then {}, then {A} still uploads on the third callback.
        if (beaconSet.isEmpty()) {
            return
        }
        Timber.d("saveBeacons")
        val newBeaconSet: MutableList<DbBeacon> = mutableListOf()
        // Insert beacons into database
        val time = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        for (beacon: Beacon in beaconSet) {
            val newBeacon = DbBeacon.convertToEntity(beacon, time)
            newBeaconSet.add(newBeacon)
        }
        weakDataManager?.get()?.saveBeaconList(newBeaconSet)
        Timber.d("Upload beacons")
        actualScannedBeaconSet.addAll(newBeaconSet)
        // An upload fires when this callback equals the previous non-empty one. For example, {A,B}
        // after {} does not upload, {A,B} again uploads, and a third {A,B} uploads once more.
        if (compareSets(actualScannedBeaconSet, recentlyScannedBeaconSet)) {
            weakDataManager?.get()?.let {
                val beaconList = mutableListOf<ApiBeacon>()
                for (bc in actualScannedBeaconSet) {
                    beaconList.add(ApiBeacon(
                            bc.uuid,
                            bc.minorId,
                            bc.majorId,
                            bc.order))
                }
                // The upload is added to the composite so that stopScan disposes it if it is still
                // running. No result is consumed.
                compositeDisposable.add(it.sendNewBeacons(NewBeaconsRequest(beaconList, "location"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe())
            }
        }
        // The current result becomes the baseline, and the collector is emptied for the next
        // callback.
        recentlyScannedBeaconSet.clear()
        recentlyScannedBeaconSet.addAll(actualScannedBeaconSet)
        actualScannedBeaconSet.clear()
    }

    private fun startRangingBeacons(uuidKeys: List<String>) {
        Timber.d("startRangingBeacons")
        for (uuidKey: String in uuidKeys) {
            // Invalid UUID strings are skipped silently.
            if (CommonUtils.checkValidateUUID(uuidKey)) {
                try {
                    // Null major and minor identifiers let any beacon with this UUID match the
                    // region.
                    val region = Region("region $uuidKey",
                            Identifier.parse(uuidKey), null, null)
                    beaconManager?.startRangingBeacons(region)
                } catch (e: RemoteException) {
                    Timber.e("Error: ${e.message}")
                }
            }
        }
    }

    private fun unbindBeaconManager() {
        Timber.d("unbindBeaconManager")
        // Unbinds only while some region is being ranged. A bound manager that has no ranged
        // regions yet stays bound.
        if (beaconManager?.rangedRegions?.isEmpty() == false) {
            beaconManager?.removeAllRangeNotifiers()
            beaconManager?.unbindInternal(this)
        }
    }

    override fun bindService(intent: Intent?,
                             serviceConnection: ServiceConnection?,
                             mode: Int): Boolean {
        Timber.d("bindService")
        // With a collected context or null arguments, this reports true without binding anything.
        return if (weakContext?.get() == null || serviceConnection == null || intent == null) {
            true
        } else {
            weakContext
                    ?.get()
                    ?.bindService(intent, serviceConnection, mode)
                    ?: true
        }
    }

    override fun getApplicationContext(): Context? {
        return weakContext?.get()
    }

    override fun getInstance(): BleLocationService {
        // Creation is synchronized on the interface's class object.
        synchronized(BleLocationService::class.java) {
            if (instance == null) {
                instance = DefaultBleLocationService()
            }
            return instance!!
        }
    }

    /**
     * Called after bindInternal succeeds. Existing notifiers are removed first so a rebind does
     * not double-save each result.
     */
    override fun onBeaconServiceConnect() {
        Timber.d("onBeaconServiceConnect")
        beaconManager?.removeAllRangeNotifiers()
        beaconManager?.addRangeNotifier { beaconSet, region ->
            saveBeacons(beaconSet, region)
        }
        weakDataManager?.get()?.let { dataManager ->
            compositeDisposable.add(dataManager.beaconListApiCall
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A null or empty UUID list ranges nothing, leaving the manager bound but
                        // idle.
                        if (!it.isNullOrEmpty()) {
                            startRangingBeacons(it)
                        }
                    }, {
                        Timber.e("Error: ${it?.message}")
                    }))
        }
    }

    /**
     * Beyond pauseScan, this also ends Bluetooth observation, so only the public startScan can
     * restart scanning.
     */
    override fun stopScan() {
        Timber.d("stopScan")
        unbindBeaconManager()
        weakDataManager?.get()?.deleteBeacon()
        // Clearing disposes running uploads and UUID fetches, while the composite stays usable
        // for a later startScan.
        compositeDisposable.clear()
        bluetoothManagerDisposable?.dispose()
        // The receiver is unregistered only through a context that is still alive.
        bluetoothManager?.unregisterReceiver(weakContext?.get())
    }

    override fun unbindService(serviceConnection: ServiceConnection?) {
        Timber.d("unbindService")
        serviceConnection?.let {
            weakContext?.get()?.unbindService(it)
        }
    }
}
