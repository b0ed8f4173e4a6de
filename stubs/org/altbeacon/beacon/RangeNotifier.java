// Stand-in for org.altbeacon.beacon.RangeNotifier (android-beacon-library): receives the beacons of a ranged region each cycle.
package org.altbeacon.beacon;

import java.util.Collection;

public interface RangeNotifier {
    void didRangeBeaconsInRegion(Collection<Beacon> beacons, Region region);
}
