// Stand-in for org.altbeacon.beacon.BeaconManager (android-beacon-library): binds consumers and ranges regions; with no radio here, the beacons come from reportBeacons.
package org.altbeacon.beacon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class BeaconManager {
    private static BeaconManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<InternalBeaconConsumer> consumers = new LinkedHashSet<>();
    private final Set<Region> rangedRegions = new LinkedHashSet<>();
    private final List<RangeNotifier> rangeNotifiers = new CopyOnWriteArrayList<>();

    private BeaconManager() {
    }

    /**
     * The context is ignored here, while the library keeps the application context to bind its
     * scanning service.
     */
    public static synchronized BeaconManager getInstanceForApplication(Context context) {
        if (instance == null) {
            instance = new BeaconManager();
        }
        return instance;
    }

    /**
     * Hands in the beacons of one ranging cycle, in place of a Bluetooth scan: every ranged region
     * gets, on the main thread, the beacons that match it (possibly none).
     */
    public static void reportBeacons(Collection<Beacon> beacons) {
        BeaconManager manager;
        synchronized (BeaconManager.class) {
            manager = instance;
        }
        if (manager == null) {
            return;
        }
        List<Beacon> seen = new ArrayList<>(beacons);
        manager.mainHandler.post(() -> {
            List<Region> regions;
            synchronized (manager) {
                regions = manager.consumers.isEmpty() ? new ArrayList<>() : new ArrayList<>(manager.rangedRegions);
            }
            for (Region region : regions) {
                List<Beacon> inRegion = new ArrayList<>();
                for (Beacon beacon : seen) {
                    if (region.matchesBeacon(beacon)) {
                        inRegion.add(beacon);
                    }
                }
                for (RangeNotifier notifier : manager.rangeNotifiers) {
                    notifier.didRangeBeaconsInRegion(inRegion, region);
                }
            }
        });
    }

    /** There is no scanning service to start: a new consumer is told it is connected, on the main thread. */
    public synchronized void bindInternal(InternalBeaconConsumer consumer) {
        if (consumers.add(consumer)) {
            mainHandler.post(consumer::onBeaconServiceConnect);
        }
    }

    /** When the last consumer leaves, ranging stops. */
    public synchronized void unbindInternal(InternalBeaconConsumer consumer) {
        if (consumers.remove(consumer) && consumers.isEmpty()) {
            rangedRegions.clear();
        }
    }

    public void addRangeNotifier(RangeNotifier notifier) {
        // The library keeps notifiers in a set, so adding one twice has no effect; this list keeps
        // duplicates, and each copy is called every cycle.
        rangeNotifiers.add(notifier);
    }

    public void removeAllRangeNotifiers() {
        rangeNotifiers.clear();
    }

    public synchronized void startRangingBeacons(Region region) {
        rangedRegions.remove(region);
        rangedRegions.add(region);
    }

    /** Monitoring is not offered here (no caller starts it), so no region is monitored. */
    public Collection<Region> getMonitoredRegions() {
        return new ArrayList<>();
    }

    public synchronized Collection<Region> getRangedRegions() {
        return new ArrayList<>(rangedRegions);
    }
}
